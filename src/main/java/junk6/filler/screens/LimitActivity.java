/*
 * Shows one screen: onCreate queries getLimit, discards the int and inflates a fixed layout. Each
 * static helper returns a constant negative number no matter what it receives, so key, seed,
 * weight and label make no difference to any result.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LimitActivity.getLimit();
        setContentView(R.layout.junk6_fqdcs9_jenugsrxchx72_activity_jopmkxfke0);
    }

    public static int computeIndex(String key,
                                   double factor) {
        return -1040562858;
    }

    public static int getLimit() {
        return -1890650493;
    }

    public static int computeSlot(
            float weight, long seed) {
        return -812327340;
    }

    public static long computeStamp(int count,
                                    float weight, String label) {
        return -7828682014720398384L;
    }
}
