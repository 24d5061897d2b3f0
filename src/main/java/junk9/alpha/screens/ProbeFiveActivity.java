/*
 * Activity that inflates one layout on creation; its static helpers ignore their arguments, one
 * doing nothing and one returning a fixed number.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeFiveActivity extends Activity {
    
    public static void updateState(float score, boolean visible, float ratio, boolean enabled) {
    }
    
    public static double computeWeight(int count, long limit, double base) {
        return 0.4278854472261372;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView so the base Activity is set up before its
        // content view is assigned.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mgc2_tknplyy74_activity_vwyxkrpjb3);
    }
}
