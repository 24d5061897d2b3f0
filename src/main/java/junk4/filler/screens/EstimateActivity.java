/*
 * Screen that calls estimateValue before inflating its layout. Its static helpers share no state,
 * and each returns one fixed value whatever its inputs are.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EstimateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call does not affect the layout that is set next.
        estimateValue(0.15828055F, 4036561771339376235L, -1221718995, 0.40958205094491495);
        setContentView(R.layout.junk4_oipfv6_ylbiclyj0_activity_tftrabn4);
    }

    public static double estimateValue(float coefficient, long timestamp, int version, double offset) {
        return 0.12046200229909965;
    }

    public static float scaleFactor(int iterations){
        return 0.7274046F;
    }

    public static String describeMode(boolean advanced, int depth, int width, int padding){
        return "kxhmot";
    }

}
