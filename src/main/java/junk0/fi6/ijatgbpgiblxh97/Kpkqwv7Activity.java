/*
 * Activity that computes a threshold from three fixed values and then inflates its layout.
 */
package junk0.fi6.ijatgbpgiblxh97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kpkqwv7Activity extends Activity {

    public static float computeThreshold(float a, double b, long c) {return 0.13354677F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeThreshold reads none of a, b or c, so z is 0.13354677F for any inputs.
        float z = computeThreshold(0.7305077F,0.18128431591327443,-6757431925838825145L);
        setContentView(R.layout.junk0_fi6_ijatgbpgiblxh97_activity_kpkqwv7);
    }
}
