/*
 * Shows one screen: onCreate calls estimateSpan and then inflates its layout resource.
 */
package junk0.bfrmdi6.avkokjpj80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ppcoucfpm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateSpan(0.16447717265687867, false, 833184344, 0.960954F);
        setContentView(R.layout.junk0_bfrmdi6_avkokjpj80_activity_ppcoucfpm0);
    }

    /**
     * Returns one negative long for every input, including a false flag, a zero count or a NaN
     * value.
     */
    public static long estimateSpan(double value, boolean enabled, int count, float ratio) {
        return -6187417285634230877L;
    }
}
