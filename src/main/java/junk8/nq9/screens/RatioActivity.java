/*
 * Activity that calls getRatio, discards the constant double it returns, and then sets its layout.
 */
package junk8.nq9.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk8_nq9_ngtdpapkcv77_activity_qnipsfqxa5);
    }

    /**
     * Has no inputs and returns one fixed value.
     */
    public static double getRatio() {
        return 0.11204614952663727;
    }

}
