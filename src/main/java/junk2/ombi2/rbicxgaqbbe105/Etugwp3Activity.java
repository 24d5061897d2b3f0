/*
 * An activity that sets its layout and then calls readUnit; both static readers take no arguments
 * and return constants.
 */
package junk2.ombi2.rbicxgaqbbe105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Etugwp3Activity extends Activity {

    /**
     * Same string on every call.
     */
    public static String readUnit() {
        return "hxt";
    }

    public static double readWidth() {
        return 0.22626707575546856;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ombi2_rbicxgaqbbe105_activity_etugwp3);
        readUnit();
    }
}
