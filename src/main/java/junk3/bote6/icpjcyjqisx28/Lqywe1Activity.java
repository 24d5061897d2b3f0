/*
 * Inflates one layout after calling estimateScore, which returns 0.8237960653563534 for any
 * string, int, float and boolean. labelFor likewise ignores its inputs and returns a fixed string.
 */
package junk3.bote6.icpjcyjqisx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lqywe1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateScore("vdbvos", -1306044161, 0.16375756F, false);
        setContentView(R.layout.junk3_bote6_icpjcyjqisx28_activity_lqywe1);
    }

    public static double estimateScore(String seedA, int seedB, float seedC, boolean seedD) {
        return 0.8237960653563534;
    }

    public static String labelFor(float seedA, float seedB, boolean seedC) {
        return "fmwcxlbt";
    }
}
