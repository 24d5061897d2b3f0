/*
 * An Activity whose onCreate calls only computeWeight and then sets its content view. Each static
 * helper returns a fixed literal regardless of its inputs.
 */
package junk5.xg8.rpnfyotq43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xheaktvg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("phdbnwq", -340165998134017261L, 710745957037415489L);
        setContentView(R.layout.junk5_xg8_rpnfyotq43_activity_xheaktvg1);
    }

    public static double computeWeight(String text, long longValue, long otherLongValue) {
        return 0.2789483825066008;
    }

    public static float computeAlpha(int intValue, long longValue, String text, boolean flag) {
        return 0.24403304F;
    }

    public static double scaleValue(long longValue) {
        return 0.4084972054886786;
    }

    /**
     * The int and String arguments are ignored, and a null text does not throw because it is never
     * dereferenced.
     */
    public static long computeOffset(int intValue, String text) {
        return -3396860424924652926L;
    }
}
