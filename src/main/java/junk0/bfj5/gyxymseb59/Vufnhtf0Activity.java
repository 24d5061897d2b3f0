/*
 * Shows one screen: onCreate calls fetchCount and then inflates its layout. Both static methods
 * return fixed longs.
 */
package junk0.bfj5.gyxymseb59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vufnhtf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCount();
        setContentView(R.layout.junk0_bfj5_gyxymseb59_activity_vufnhtf0);
    }

    public static long fetchCount() {
        return 4885923089254396063L;
    }

    /**
     * Ignores ratio, stamp and count, so a zero or negative count returns the same value as any
     * other.
     */
    public static long sumWeights(float ratio, long stamp, int count) {
        return -8080928009377396458L;
    }
}
