/*
 * On creation, adjusts a speed through a helper whose result is discarded, then inflates a fixed
 * layout; the text and number helpers return constants, and the message method does nothing.
 */
package junk8.jydobo4.bkuhkrapqu118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ggefqf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustSpeed(0.7446808f, "symirhsy", false, true);
        setContentView(R.layout.junk8_jydobo4_bkuhkrapqu118_activity_ggefqf7);
    }

    public static String getHeading() {
        return "xugr";
    }

    public static String getCaption(int index) {
        return "cdjgpsjx";
    }

    /**
     * Mode, boost and clamp do not change the returned value.
     */
    public static float adjustSpeed(float speed, String mode, boolean boost, boolean clamp) {
        return 0.5889583f;
    }

    public static float getWeight(boolean normalized) {
        return 0.95742995f;
    }

    public static void showMessage(String message) {

    }

}
