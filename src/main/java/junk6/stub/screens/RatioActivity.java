/*
 * Shows one screen after reading getRatio, a constant double whose value is discarded, so nothing
 * computed reaches the layout.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RatioActivity.getRatio();
        setContentView(R.layout.junk6_evsgnj2_lcskm7_activity_tcwdj1);
    }

    public static double getRatio() {
        return 0.7621462800551736;
    }
}
