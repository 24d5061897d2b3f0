/*
 * Calls mixValue before inflating its layout in onCreate. mixValue returns one fixed long for any
 * input, so the order of the two steps has no visible effect.
 */
package junk8.pplm6.fagdyighputm5;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qhtcxyyse4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixValue(3289759821450990505L);

        setContentView(R.layout.junk8_pplm6_fagdyighputm5_activity_qhtcxyyse4);
    }

    public static long mixValue(long value) {
        return -7167439074621551830L;
    }
}
