/*
 * Shows a fixed layout after calling hashSeed and throwing away its long result. hashSeed,
 * sampleRate and buildHandle each return a constant and read none of their parameters, so no value
 * here depends on input or on earlier calls.
 */
package junk1.cqgb5.lrafdfv4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mlpooamm0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mlpooamm0Activity.hashSeed(0.47563058F, 0.7560487893545049, 0.15824962924875186, 0.6010533F);
        setContentView(R.layout.junk1_cqgb5_lrafdfv4_activity_mlpooamm0);
    }

    public static long hashSeed(float a, double b, double c, float d){
        return 2794106338958636436L;
    }

    public static double sampleRate(int count, float scale, long seed, boolean flag){
        return 0.05294253229853996;
    }

    /**
     * A null name still gives "trrndvw".
     */
    public static String buildHandle(float scale, String name, long seed){
        return "trrndvw";
    }

}
