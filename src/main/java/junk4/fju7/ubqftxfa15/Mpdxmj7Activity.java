/*
 * scaleLevel runs before the layout is inflated, and its result is not kept. scaleLevel,
 * weightValue and indexFor each return a fixed literal regardless of input, and the class holds no
 * fields.
 */
package junk4.fju7.ubqftxfa15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mpdxmj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleLevel(0.16776568F, -1793724024, 0.5370045F, 3489750324295623145L);
        setContentView(R.layout.junk4_fju7_ubqftxfa15_activity_mpdxmj7);
    }

    public static float scaleLevel(float p1, int tag, float opacity, long stamp) {
        return 0.32426012F;
    }

    public static double weightValue() {
        return 0.30486735458259817;
    }

    public static int indexFor(int duration, String label) {
        return -1513256237;
    }
}
