/*
 * Creates an activity that sets one fixed layout. Of its five static helpers, onCreate calls only
 * eggTimestamp, and every helper returns a constant that ignores its arguments, so no state or
 * call order links them.
 */
package junk7.oo7.tmuavek63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecxxsnai5Activity extends Activity {

    public static int countEggsInt(float baseFactor, long temp1) { return -57189739; } public static float scaleFeedRatio(String useEggs, double tempEggs, String noFeed, double noEggs) { return 0.58585024f; } public static boolean isCollectionDue() { return false; } public static String formatEggName(String contentEggs, double baseEggs, boolean tempEggs) { return "fkwu"; } public static long eggTimestamp(float contentFeed, float noEggs, boolean tempEggs, boolean tempFeed) { return 2273251485334224375L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float contentFeed =0.39325565f;
        float noEggs =0.66027886f;
        boolean tempEggs =true;
        boolean tempFeed =false;
        // The returned long is dropped, and eggTimestamp touches no view, so calling it before
        // setContentView does not change the screen.
        eggTimestamp(contentFeed, noEggs, tempEggs, tempFeed);

        setContentView(R.layout.junk7_oo7_tmuavek63_activity_ecxxsnai5);

    }
}
