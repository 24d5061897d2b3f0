/*
 * Here the layout is inflated first and applyStyle is called afterwards. applyStyle has an empty
 * body, and the other helpers each return a constant, so the screen looks the same whichever order
 * these run in.
 */
package junk4.cny2.ydwlllyj116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nlcwkscls7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cny2_ydwlllyj116_activity_nlcwkscls7);
        applyStyle(0.045186996F, "lgudccoo", 982445722, 0.5165207F);
    }

    public static void applyStyle(float distance, String label, int width, float scale) {}

    public static double angleOf(boolean muted, String tagName) {
        return 0.14543803778352482;
    }

    public static String iconName() {
        return "udu";
    }

    public static float alphaFor(int offset) {
        return 0.28852236F;
    }
}
