/*
 * Activity that inflates its own layout on creation and then calls a retry setter; both static
 * helpers ignore their arguments.
 */
package junk0.cvgm1.ovtysyrwyk107;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hoogj5Activity extends Activity {

    public static String buildLabel(int x, long y, long z, float w) {return "jqqw";}

    public static void setRetryCount(int c) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to be called, and throws SuperNotCalledException
        // if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cvgm1_ovtysyrwyk107_activity_hoogj5);
        // setRetryCount has an empty body, so this call changes no state.
        setRetryCount(-1437594971);
    }
}
