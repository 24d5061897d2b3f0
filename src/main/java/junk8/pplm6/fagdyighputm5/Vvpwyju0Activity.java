/*
 * Inflates its layout in onCreate, then passes four fixed doubles to hashSamples. hashSamples
 * returns the same int whatever samples it gets, so its result never changes between launches.
 */
package junk8.pplm6.fagdyighputm5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vvpwyju0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_pplm6_fagdyighputm5_activity_vvpwyju0);

        hashSamples(0.14846365013450824, 0.4213965409528818, 0.4319058785727633, 0.36589320698331007);
    }

    public static int hashSamples(double first, double second, double third, double fourth) {
        return 309872033;
    }
}
