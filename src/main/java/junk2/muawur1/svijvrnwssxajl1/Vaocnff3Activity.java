/*
 * An activity that sets its layout and then calls readHeight; its three static readers return
 * fixed values without touching their inputs.
 */
package junk2.muawur1.svijvrnwssxajl1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vaocnff3Activity extends Activity {

    public static double readAngle(boolean flag, float input, int input1, int input2) {
        return 0.9668182932832718;
    }

    public static float readHeight() {
        return 0.9305766f;
    }

    /**
     * The two long and two boolean arguments are ignored, so every call yields the same int.
     */
    public static int readIndex(long input, boolean flag, boolean flag1, long input2) {
        return 1216451521;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_muawur1_svijvrnwssxajl1_activity_vaocnff3);
        readHeight();
    }
}
