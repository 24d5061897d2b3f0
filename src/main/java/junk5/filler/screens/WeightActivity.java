/*
 * Activity that calls a static parser with a fixed string on creation and then sets one fixed
 * layout. The parser and the other static helpers return constants.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("eayokeeu");
        setContentView(R.layout.junk5_oncft4_tanmvb50_activity_nwvogjhkj2);
    }

    public static String getTag(long salt, double weight, double threshold) {
        return "urtjhg";
    }

    public static long computeToken(int value, boolean enabled, float ratio) {
        return -8616250642857771678L;
    }

    /**
     * The label is never read, so a null label also yields the same double.
     */
    public static double parseWeight(String label) {
        return 0.6327124038468545;
    }

    public static void reset() {

    }
}
