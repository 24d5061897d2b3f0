/*
 * Activity that builds a mode description it does not keep, then inflates its layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeTwelveActivity extends Activity {
    
    /**
     * Yields one fixed string for any active flag and stamp.
     */
    public static String describeMode(boolean active, long stamp) {
        return "yhkhnon";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(true, -8770464796568469054L);
        setContentView(R.layout.junk9_nyhmc2_keuup57_activity_pdeyjl0);
    }
}
