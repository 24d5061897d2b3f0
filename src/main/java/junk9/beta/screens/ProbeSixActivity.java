/*
 * Activity that only inflates one layout on creation; its five static helpers are not called from
 * onCreate, and each returns a constant or does nothing.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeSixActivity extends Activity {
    
    public static String formatKey(float score, double size, int count) {
        return "jts";
    }
    
    public static int getLimit() {
        return 1868846200;
    }
    
    public static void resetCounter(long stamp) {
    }
    
    public static String describeValue(long delta, float count) {
        return "kcabqpjdtn";
    }
    
    /**
     * Ignores seconds and returns one fixed negative long, so no conversion from the input takes
     * place.
     */
    public static long toTimestamp(float seconds) {
        return -7369181415292833212L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nyhmc2_keuup57_activity_bfxtlvp8);
    }
}
