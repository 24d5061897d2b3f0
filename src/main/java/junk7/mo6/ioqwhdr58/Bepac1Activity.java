/*
 * Inflates its layout and then calls get with a literal; get returns a constant float, which
 * onCreate drops.
 */
package junk7.mo6.ioqwhdr58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bepac1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_mo6_ioqwhdr58_activity_bepac1);
        get("vmj");
    }

    public static float get(String value) {

        return 0.3487169F;
    }

    /**
     * Returns a fixed string; the two longs and ratio are not read.
     */
    public static String getValue(long first, double ratio, long second) {

        return "eiy";
    }

}
