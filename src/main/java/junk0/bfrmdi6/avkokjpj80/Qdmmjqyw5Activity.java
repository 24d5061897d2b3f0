/*
 * Shows one screen: onCreate calls hashSeed, then inflates its layout. The static helpers either
 * return literals or do nothing, and they keep no shared state.
 */
package junk0.bfrmdi6.avkokjpj80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdmmjqyw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed(-8228781905292553736L, -1027012730732468191L, 1275067963, 1945514748);
        setContentView(R.layout.junk0_bfrmdi6_avkokjpj80_activity_qdmmjqyw5);
    }

    public static String tagName(long stamp) {
        return "aib";
    }

    /**
     * Always returns true, so callers cannot observe a not-ready state through it.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Empty body, so no event is recorded for any arguments.
     */
    public static void logEvent(float ratio, int count, boolean enabled, long stamp) {
    }

    public static int hashSeed(long stamp, long stamp2, int count, int count2) {
        return 1909409394;
    }
}
