/*
 * Shows one screen: onCreate calls maxAttempts and then inflates its layout. The static helpers
 * either return literals or do nothing.
 */
package junk0.bfrmdi6.avkokjpj80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yghmdyx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxAttempts();
        setContentView(R.layout.junk0_bfrmdi6_avkokjpj80_activity_yghmdyx8);
    }

    /**
     * Empty body, and the stamp is not read.
     */
    public static void resetTimer(long stamp) {
    }

    public static float sampleRate(long stamp, long stamp2, String label) {
        return 0.84293354F;
    }

    public static int maxAttempts() {
        return 625147606;
    }

    /**
     * A null label is accepted because no argument is read, and the tag returned is the same on
     * every call.
     */
    public static String formatTag(long stamp, String label, double value) {
        return "wbi";
    }
}
