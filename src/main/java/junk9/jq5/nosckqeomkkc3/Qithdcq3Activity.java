/*
 * Calls getTrackingTime and then sets the layout. getTrackingTime returns a fixed negative long,
 * and computeDistance and computeEta return fixed floats without reading any argument.
 */
package junk9.jq5.nosckqeomkkc3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qithdcq3Activity extends Activity {

    public static float computeDistance(float x, int count, float y, float z) {
        return 0.23133504F;
    }

    public static float computeEta(int first, long time, int second, String name) {
        return 0.09791058F;
    }

    public static long getTrackingTime() {
        return -5878098450078595076L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTrackingTime();

        setContentView(R.layout.junk9_jq5_nosckqeomkkc3_activity_qithdcq3);
    }
}
