/*
 * Activity that picks an index with a cached flag, discards it, and then inflates its layout.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeTenActivity extends Activity {
    
    /**
     * The same int comes back whether cached is true or false.
     */
    public static int pickIndex(boolean cached) {
        return 755045553;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true);
        setContentView(R.layout.junk9_nyhmc2_keuup57_activity_nndwsh2);
    }
}
