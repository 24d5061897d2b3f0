/*
 * Activity that, when created, calls a fixed-value helper, discards its result, then inflates its
 * layout; every static helper ignores its arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeFourActivity extends Activity {
    
    public static void applyOffsets(float age, double pct, long step, long total) {
    }
    
    public static double measureRatio(int index, String prefix, long limit, float bonus) {
        return 0.2571687517797171;
    }
    
    public static String buildLabel(int index, double score) {
        return "eurhuavc";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio returned here is dropped, so this call changes nothing that the inflated
        // screen shows.
        measureRatio(922047736, "dgcbbwrmqw", -2250000733709784837L, 0.6841463f);
        setContentView(R.layout.junk9_mgc2_tknplyy74_activity_rjbamkms2);
    }
}
