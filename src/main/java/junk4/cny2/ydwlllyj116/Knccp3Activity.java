/*
 * onCreate passes a fixed stamp to ratioOf and then inflates the layout. Every helper returns a
 * literal regardless of its arguments, and the class keeps no fields, so the order of calls does
 * not matter.
 */
package junk4.cny2.ydwlllyj116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knccp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(330556545527972133L);
        setContentView(R.layout.junk4_cny2_ydwlllyj116_activity_knccp3);
    }

    public static float ratioOf(long stamp) {
        return 0.96533155F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String makeTag(int count, long stamp, int index, int row) {
        return "lgqxukwxnq";
    }

    public static long lastTimestamp() {
        return 577908629440344953L;
    }
}
