/*
 * Activity that inflates its layout first and only then builds a header string that it discards.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeFourteenActivity extends Activity {
    
    public static String buildHeader(boolean active, int total, String items) {
        return "avwd";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nyhmc2_keuup57_activity_pugter4);
        // Runs after setContentView; the returned string is not placed into any of the inflated
        // views.
        buildHeader(true, -420428336, "gbp");
    }
}
