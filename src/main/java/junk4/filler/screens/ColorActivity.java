/*
 * Android screen that inflates one fixed layout when created. Its two static helpers keep no
 * state: notifyUser does nothing.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ColorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oipfv6_ylbiclyj0_activity_temks2);
    }

    public static void notifyUser(boolean critical, String channel) {
        // no-op
    }

    /**
     * Gives the same int for true and false, because the argument is never read.
     */
    public static int pickColor(boolean hue){
        return 1007829086;
    }

}
