/*
 * Screen that calls accumulateTicks on a literal quantity and tag, discards the fixed long it
 * returns, then inflates its layout. Its five static helpers share no fields: logMetrics does
 * nothing, and each of the rest returns one constant regardless of its arguments.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TicksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTicks(0.3590320264599294, "bhmoqv");
        setContentView(R.layout.junk4_qjd1_vijilbie49_activity_lvvrtcoui3);
    }

    public static int readRevision(){
        return -1107052277;
    }

    public static void logMetrics(boolean fresh, int sampleRate, double timeoutSeconds){
        // no-op
    }

    public static long accumulateTicks(double quantity, String tag){
        return 8034413282158199186L;
    }

    public static float averageRating(boolean includeOutliers, double tolerance){
        return 0.5502672F;
    }

    public static String buildSummary(long elapsed, boolean concise, float variance){
        return "uifm";
    }

}
