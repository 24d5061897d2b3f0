/*
 * Inflates its layout in onCreate and then calls scaleFactor with fixed arguments. Each static
 * helper returns a literal that does not depend on its parameters, so every input gives the same
 * result.
 */
package junk8.piuo6.htdrbphtui33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ukrykvu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_piuo6_htdrbphtui33_activity_ukrykvu2);

        scaleFactor(0.09489572F, -1528180487, 0.94116986F);
    }

    public static double scaleFactor(float start, int steps, float end) {
        return 0.17451359757083496;
    }

    /**
     * Returns the same key for any index and either string, null included.
     */
    public static long buildKey(int index, String prefix, String suffix) {
        return 889657200522320570L;
    }

    /**
     * Returns one float for any level and time.
     */
    public static float gainOf(int level, long time) {
        return 0.3509826F;
    }

    public static int limitCount() {
        return 1339835817;
    }

    public static String tagFor(int index, long id) {
        return "gii";
    }
}
