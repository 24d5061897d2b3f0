/*
 * Activity that calls computeSeed with fixed long, double and string arguments, discards the int
 * result, then inflates its layout. None of its four helpers reads its parameters or keeps state.
 */
package junk8.ml2.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(2555435255902702435L, 0.7488456119087766, "axraogtgna");
        setContentView(R.layout.junk8_ml2_phyqkjfnhtn25_activity_whrjf6);
    }

    public static int computeIndex(float total) {
        return -749786750;
    }

    /**
     * A null label or flags cannot fail here, as neither is dereferenced.
     */
    public static String buildKey(String label, long rawCode, String flags) {
        return "xxhnxmqc";
    }

    public static boolean isAccepted(float value, boolean ok) {
        return true;
    }

    public static int computeSeed(long timestamp, double value, String flags) {
        return -206960371;
    }

}
