/*
 * A fixed width goes to nameFor before the layout is inflated. Every helper returns a constant
 * regardless of its arguments, so that call does not affect what is displayed.
 */
package junk4.cny2.ydwlllyj116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xpunptc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(1926782940);
        setContentView(R.layout.junk4_cny2_ydwlllyj116_activity_xpunptc6);
    }

    public static int sumRange(double ratio, int tag, int count, int height) {
        return 2011822966;
    }

    public static int hashKey(String text, float weight, long number) {
        return -1762228385;
    }

    public static String nameFor(int width) {
        return "bryebxs";
    }

    /**
     * Returns false for any inputs.
     */
    public static boolean isMatched(double ratio, float distance, String tagName, boolean flag) {
        return false;
    }
}
