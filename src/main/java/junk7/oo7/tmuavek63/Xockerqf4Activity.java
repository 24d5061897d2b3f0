/*
 * Displays a fixed layout when created. Of three perch helpers that return constants, onCreate
 * calls perchHeightLabel once and keeps nothing from it, so the activity holds no state beyond
 * what Activity provides.
 */
package junk7.oo7.tmuavek63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xockerqf4Activity extends Activity {

    public static double perchLoadRatio(float basePerch, int contentWidth, long noHeight, String contentLastUseTime) { return 0.3721010926894922d; } public static String perchHeightLabel(int temp1, double temp2, boolean contentPerch, boolean tempPerch) { return "kmpvce"; } public static float perchWidthFactor(double contentHeight) { return 0.17030329f; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int temp1 =-277360403;
        double temp2 =0.9681651905534375;
        boolean contentPerch =false;
        boolean tempPerch =true;
        // The result is the same for any inputs, including the negative int passed here.
        perchHeightLabel(temp1, temp2, contentPerch, tempPerch);

        setContentView(R.layout.junk7_oo7_tmuavek63_activity_xockerqf4);

    }
}
