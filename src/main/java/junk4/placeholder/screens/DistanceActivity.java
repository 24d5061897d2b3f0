/*
 * Screen that calls measureDistance with two literal tags and discards the fixed double it returns
 * before inflating its layout.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DistanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance("mlggjfmis", "fsltduh");
        setContentView(R.layout.junk4_jugy5_dvlxvf123_activity_mcfeswfc6);
    }

    public static double measureDistance(String startTag, String endTag) {
        return 0.627369640228707;
    }

    /**
     * The body is empty, so no delta, power or retry count is applied or kept.
     */
    public static void applyAdjustment(int delta, float power, int retries){
        // no-op
    }

}
