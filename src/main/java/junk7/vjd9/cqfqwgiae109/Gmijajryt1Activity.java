/*
 * Sets a fixed layout after one call to isBroodActive, whose answer is always false and is not
 * checked. The other brood helpers return literals, take no part in onCreate and share no state.
 */
package junk7.vjd9.cqfqwgiae109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gmijajryt1Activity extends Activity {

    public static boolean isBroodActive(int contentActive, String contentActive2) { return false; } public static String broodLabel(double tempActive, String tempActive2, int contentProgressRatio) { return "ljjwfgk"; } public static long broodStartTime(boolean tempActive) { return -5187551323520538550L; } public static float broodProgressRatio(String tempProgressRatio, int noProgressRatio, String tempActive) { return 0.275074f; } public static String broodCode(double contentProgressRatio, String tempBroodLabel) { return "ejcg"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int contentActive =266538401;
        String contentActive2 ="ohklvhdpb";
        // Since the result is not branched on, the layout below is set in every case.
        isBroodActive(contentActive, contentActive2);
        setContentView(R.layout.junk7_vjd9_cqfqwgiae109_activity_gmijajryt1);


    }
}
