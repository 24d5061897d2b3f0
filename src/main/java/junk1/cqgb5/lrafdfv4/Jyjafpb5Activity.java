/*
 * Inflates its layout, then calls deriveStamp and discards the long it returns. deriveStamp
 * ignores both flags and both ints and gives the same constant each time.
 */
package junk1.cqgb5.lrafdfv4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jyjafpb5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cqgb5_lrafdfv4_activity_jyjafpb5);
        Jyjafpb5Activity.deriveStamp(true, true, 1238028090, 296490476);
    }

    /**
     * The returned constant fits in a long but not in an int.
     */
    public static long deriveStamp(boolean flag, boolean visible, int index, int count){
        return 707202037192940409L;
    }

}
