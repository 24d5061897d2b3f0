/*
 * Shows one layout after calling formatCode. formatCode and joinText each return their own fixed
 * string, sampleGain returns a fixed float, and notifyChange has an empty body, so none of them
 * reads or changes any state.
 */
package junk3.bote6.icpjcyjqisx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ibamdc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative int and the double do not affect the result, which is "kjhgvitfgt".
        formatCode(-1405407753, 0.6186935345697842);
        setContentView(R.layout.junk3_bote6_icpjcyjqisx28_activity_ibamdc7);
    }

    public static String formatCode(int seedA, double seedB) {
        return "kjhgvitfgt";
    }

    public static float sampleGain(long seedA) {
        return 0.5032773F;
    }

    public static String joinText(float seedA, String seedB) {
        return "hiavl";
    }

    public static void notifyChange(double seedA, boolean seedB) {
    }
}
