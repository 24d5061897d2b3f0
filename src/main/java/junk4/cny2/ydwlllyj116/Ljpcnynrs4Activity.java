/*
 * onCreate does nothing beyond inflating this activity's layout. None of the static helpers is
 * called here; each returns a constant literal without reading its parameters, so the class keeps
 * no state.
 */
package junk4.cny2.ydwlllyj116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ljpcnynrs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cny2_ydwlllyj116_activity_ljpcnynrs4);
    }

    public static long baseValue() {
        return -2088650553630196370L;
    }

    public static int slotIndex(long delay, int opacity) {
        return 350512358;
    }

    public static int countItems(String text, long scale) {
        return -70450863;
    }

    public static float weightOf(boolean muted, long number, float weight) {
        return 0.05159408F;
    }

    /**
     * Returns true for any inputs.
     */
    public static boolean isInRange(float offsetY, float click, float weight, int count) {
        return true;
    }
}
