/*
 * Activity that calls dispatchEvent with two true flags and a fixed timestamp before setting its
 * layout. dispatchEvent has an empty body and delivers nothing.
 */
package junk8.nq9.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EventActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchEvent(true, true, -7075424134012073183L);
        setContentView(R.layout.junk8_nq9_ngtdpapkcv77_activity_iylyucor0);
    }

    public static void dispatchEvent(boolean ok, boolean flag, long timestamp) {
    }

}
