/*
 * Screen that calls validateInput, ignores its answer and inflates its layout. The static helpers
 * keep no state: refreshCache does nothing, and each other method returns a constant, so
 * validateInput returns false for every input.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ValidationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput("svdqea", -954777514, false, -87258126);
        setContentView(R.layout.junk4_qjd1_vijilbie49_activity_hgwld5);
    }

    public static boolean validateInput(String secretKey, int offset, boolean strict, int maxRetries){
        return false;
    }

    public static void refreshCache(){
        // no-op
    }

    /**
     * Returns the same long for any bias, scope or flag, so different tokens never give different
     * results.
     */
    public static long hashToken(long bias, String scope, boolean flag){
        return 195896021287779300L;
    }

    public static long sumSamples(float start, String prefix, String suffix, int seed){
        return 2429275828317413182L;
    }

    public static float normalizeValue(float input){
        return 0.87857103F;
    }

}
