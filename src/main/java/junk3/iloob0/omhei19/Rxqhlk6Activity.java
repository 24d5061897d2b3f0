/*
 * Activity that calls computeSupportId before inflating its layout; each helper returns a fixed
 * long or does nothing, ignoring its inputs and sharing no state with the others.
 */
package junk3.iloob0.omhei19;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxqhlk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSupportId(false, false, 0.7940916861451613, "rie");
        setContentView(R.layout.junk3_iloob0_omhei19_activity_rxqhlk6);
    }

    /**
     * A null seed causes no error here because no parameter is read, and the same long comes back
     * on every call.
     */
    public static long computeSupportId(boolean anonymous, boolean strict, double threshold, String seed) {
        return 7600875395075203877L;
    }

    public static long computeQueueSlot(boolean enabled, int ttl, boolean priority) {
        return -5891677122307874793L;
    }

    public static void showHelp() {
    }

    public static long computeTicketKey(double permitted, String from, long cap) {
        return 3744715653374937759L;
    }

}
