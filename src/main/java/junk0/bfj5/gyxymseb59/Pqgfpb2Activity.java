/*
 * Shows one screen: on creation it calls a static helper that returns a fixed double, then
 * inflates its own layout resource.
 */
package junk0.bfj5.gyxymseb59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pqgfpb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleRatio reads none of its arguments, so the values passed here have no effect on what
        // it returns.
        scaleRatio(929229816, 5947713005399280093L, "wnqikg", 0.49613518F);
        setContentView(R.layout.junk0_bfj5_gyxymseb59_activity_pqgfpb2);
    }

    public static double scaleRatio(int count, long stamp, String label, float ratio) {
        return 0.29493976036963077;
    }

    /**
     * Returns one constant float whatever start and end are, including equal or reversed bounds.
     */
    public static float measureGap(double start, double end) {
        return 0.31606734F;
    }
}
