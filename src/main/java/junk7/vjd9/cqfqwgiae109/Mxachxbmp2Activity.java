/*
 * Calls roostCountTotal once and drops its constant long, then sets a fixed layout.
 * isRoostOccupied always returns false and is not called here.
 */
package junk7.vjd9.cqfqwgiae109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mxachxbmp2Activity extends Activity {

    public static boolean isRoostOccupied(int contentWaterLevel, boolean noEggs) { return false; } public static long roostCountTotal(long tempEggs, double tempFeed) { return 1074271339479972320L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long tempEggs =3215652233393949583L;
        double tempFeed =0.44834761828874825;
        // The result depends on neither argument.
        roostCountTotal(tempEggs, tempFeed);
        setContentView(R.layout.junk7_vjd9_cqfqwgiae109_activity_mxachxbmp2);


    }
}
