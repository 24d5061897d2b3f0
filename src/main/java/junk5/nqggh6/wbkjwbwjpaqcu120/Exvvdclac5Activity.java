/*
 * Shows one screen: onCreate calls getMaxRetries, discards its fixed negative int, then inflates
 * the layout. The other helpers also return constants and keep no state.
 */
package junk5.nqggh6.wbkjwbwjpaqcu120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Exvvdclac5Activity extends Activity {

    public static boolean isActive(boolean isUpto) {
        boolean willCancel = false;
        return willCancel;
    }

    /**
     * Returns the same long for any categoryBase, null or empty included, so distinct keys are not
     * told apart.
     */
    public static long hashKey(String categoryBase) {
        long hash = -5435595309106794804L;
        return hash;
    }

    public static int computeScale(boolean base, double condition, double videoRatio, int maxCountSpeedLatencyOffset) {
        int maxIndex = -1251139335;
        return maxIndex;
    }

    public static int getMaxRetries() {
        int limit = -13981272;
        return limit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxRetries();
        setContentView(R.layout.junk5_nqggh6_wbkjwbwjpaqcu120_activity_exvvdclac5);

    }
}
