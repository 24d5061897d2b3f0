/*
 * Activity that reads a fixed multiplier and inflates its layout; the code, prefix and key
 * builders return fixed strings whatever their inputs.
 */
package junk0.fi6.ijatgbpgiblxh97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qoeugr6Activity extends Activity {

    public static float getMultiplier() {return 0.5585891F;}

    public static float getOffsetRatio(boolean active) {return 0.7002738F;}

    public static String formatCode(int x, String n) {return "jrnhjd";}

    public static String getPrefix(boolean zeroPad, float precision) {return "wwoncb";}

    /**
     * Different ids, prefixes or seeds give the same string, so two calls never produce distinct
     * keys.
     */
    public static String buildKey(long a, String p, boolean b, long seed) {return "bpiumaps";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getMultiplier always returns 0.5585891F.
        float x = getMultiplier();
        setContentView(R.layout.junk0_fi6_ijatgbpgiblxh97_activity_qoeugr6);
    }
}
