/*
 * Activity that only inflates its layout in onCreate; its two static helpers are not called here,
 * and one has an empty body while the other returns a fixed int.
 */
package junk3.jekwhr9.lyfslevd6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xwwveod2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jekwhr9_lyfslevd6_activity_xwwveod2);
    }

    public static void addEvent(float humidity, double temperature) {
    }

    public static int computeEventId(long type, String severity, float durationHours, boolean active) {
        return -1353048638;
    }

}
