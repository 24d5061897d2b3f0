/*
 * Displays a fixed layout after one call to computeOffset. Each of the three static helpers
 * returns a constant and reads none of its parameters, so no result depends on input.
 */
package junk1.ausai0.qwjhw103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Euhmjvndw0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int it returns is discarded, and any other arguments would give the same -691395620.
        Euhmjvndw0Activity.computeOffset(true, "xhpb", 1169836052, 0.723224621325865);
        setContentView(R.layout.junk1_ausai0_qwjhw103_activity_euhmjvndw0);
    }

    public static float computeScale(float base, float factor, float ratio, String label){
        return 0.006538093F;
    }

    public static int computeOffset(boolean flag, String name, int index, double value){
        return -691395620;
    }

    public static float computeWeight(long start, long end){
        return 0.03419763F;
    }

}
