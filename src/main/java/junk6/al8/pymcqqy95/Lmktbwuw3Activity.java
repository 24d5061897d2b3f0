/*
 * An Activity that calls computeIndex before inflating its layout. computeIndex returns a fixed
 * negative int and computeToken a fixed long, and neither reads its arguments.
 */
package junk6.al8.pymcqqy95;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lmktbwuw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(4130980591854392204L, 0.25158806146356316, 0.15224612F, "fewgkqkar");
        setContentView(R.layout.junk6_al8_pymcqqy95_activity_lmktbwuw3);
    }

    /**
     * Both boolean flags and the double are ignored, so every call yields the same long.
     */
    public static long computeToken(int intValue, boolean flag, double doubleValue, boolean otherFlag) {
        return -1173361549604348857L;
    }

    public static int computeIndex(long longValue, double doubleValue, float floatValue, String text) {
        return -1104185003;
    }
}
