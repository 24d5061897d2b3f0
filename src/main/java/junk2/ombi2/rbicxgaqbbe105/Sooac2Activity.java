/*
 * An activity that calls readNonce before setting its layout; its five static helpers each return
 * a constant without reading their arguments.
 */
package junk2.ombi2.rbicxgaqbbe105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sooac2Activity extends Activity {

    /**
     * A null input is accepted, since the fixed string is returned without touching it.
     */
    public static String readPath(String input) {
        return "riis";
    }

    public static double readBeta(int input, boolean flag, float input1, double input2) {
        return 0.907019718741353;
    }

    /**
     * Returns the same long on every call.
     */
    public static long readNonce() {
        return -9170967723581920007L;
    }

    public static float readAlpha(double input, boolean flag, String input2, long input3) {
        return 0.4636948f;
    }

    public static String readSource(String input, long input1) {
        return "mmdewrmo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readNonce();
        setContentView(R.layout.junk2_ombi2_rbicxgaqbbe105_activity_sooac2);
    }
}
