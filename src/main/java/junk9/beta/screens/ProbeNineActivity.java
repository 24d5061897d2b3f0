/*
 * Activity that inflates its layout and then reads a delay value that it throws away.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeNineActivity extends Activity {
    
    /**
     * Returns one fixed float for any seed, negative seeds included.
     */
    public static float readDelay(long seed) {
        return 0.3200041f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nyhmc2_keuup57_activity_ipblggqkf3);
        readDelay(-1903307826311379119L);
    }
}
