/*
 * Inflates a fixed layout on creation, then builds label text whose result is discarded; each
 * static helper returns a constant of its type and ignores its arguments.
 */
package junk8.jydobo4.bkuhkrapqu118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xdfpid1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jydobo4_bkuhkrapqu118_activity_xdfpid1);
        getLabelText(false, -1700735000, 0.7907462975789769d, true);
    }

    /**
     * Returns false for any text and value, null text included.
     */
    public static boolean isValid(String text, float value) {
        return false;
    }

    public static String getLabelText(boolean bold, int index, double scale, boolean upperCase) {
        return "eqpnahv";
    }

    public static float getRadius(int size) {
        return 0.24509728f;
    }

    public static long getCount(float value, int step) {
        return 2939547711268739114L;
    }

}
