/*
 * Sets one layout after calling encodeName. encodeName returns "khnsx" and sumWeights returns
 * 0.5807496253576836 whatever values are passed, including null strings, because neither method
 * uses its parameters.
 */
package junk3.bote6.icpjcyjqisx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vxrcdtqb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeName("bmlucv", 2850259378185584692L, 0.4353245048287451, 0.2653305F);
        setContentView(R.layout.junk3_bote6_icpjcyjqisx28_activity_vxrcdtqb0);
    }

    public static String encodeName(String seedA, long seedB, double seedC, float seedD) {
        return "khnsx";
    }

    public static double sumWeights(double seedA, String seedB, String seedC, double seedD) {
        return 0.5807496253576836;
    }
}
