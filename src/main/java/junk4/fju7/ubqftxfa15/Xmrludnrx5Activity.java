/*
 * After the layout is inflated, labelText is called and its result is not kept. Each of the three
 * helpers returns a fixed literal without reading any arguments.
 */
package junk4.fju7.ubqftxfa15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xmrludnrx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fju7_ubqftxfa15_activity_xmrludnrx5);
        labelText();
    }

    public static String labelText() {
        return "kemponpi";
    }

    public static int colorIndex(long x, long y, String label) {
        return -1650559142;
    }

    public static double opacityValue() {
        return 0.7124512537396703;
    }
}
