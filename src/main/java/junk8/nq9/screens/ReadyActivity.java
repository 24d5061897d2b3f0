/*
 * Activity that calls isReady with fixed numbers, ignores the result, then inflates its layout.
 * The message, header and label helpers each return a fixed string.
 */
package junk8.nq9.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.7551845f, 0.6134770399721382, 0.8871903016723129);
        setContentView(R.layout.junk8_nq9_ngtdpapkcv77_activity_bccwo3);
    }

    public static String buildMessage(String label, boolean ok, String payload) {
        return "fvewubktc";
    }

    /**
     * Returns true whatever the threshold, value or scale, so it never reports not ready.
     */
    public static boolean isReady(float threshold, double value, double scale) {
        return true;
    }

    public static String readHeader() {
        return "pydhmqo";
    }

    public static String formatLabel(long rawCode) {
        return "yofdoa";
    }

    /**
     * False for any name, null included.
     */
    public static boolean matchName(long timestamp, String name) {
        return false;
    }

}
