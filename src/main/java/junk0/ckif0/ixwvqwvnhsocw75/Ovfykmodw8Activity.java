/*
 * Shows one screen: onCreate calls isPremium and then inflates its layout.
 */
package junk0.ckif0.ixwvqwvnhsocw75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovfykmodw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPremium(0.8313365F);
        setContentView(R.layout.junk0_ckif0_ixwvqwvnhsocw75_activity_ovfykmodw8);
    }

    /**
     * Returns true for any ratio, including zero, negative or NaN.
     */
    public static boolean isPremium(float ratio) {
        return true;
    }

    public static String labelCode(int count) {
        return "mwcck";
    }

    /**
     * The result is a fixed negative int that does not depend on either value or the count.
     */
    public static int packScore(double value, int count, double value2) {
        return -1977364637;
    }

    /**
     * Returns the same double on each call.
     */
    public static double sampleNoise() {
        return 0.8511058166835868;
    }
}
