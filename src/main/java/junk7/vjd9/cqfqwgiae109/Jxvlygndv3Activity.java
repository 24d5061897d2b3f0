/*
 * Sets a fixed layout on creation, then calls moultProgressRate once. Like moultDaysFactor, it
 * returns a constant whatever its inputs, and the double it yields is not kept.
 */
package junk7.vjd9.cqfqwgiae109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxvlygndv3Activity extends Activity {

    public static float moultDaysFactor(int noMoulting) { return 0.42634547f; } public static double moultProgressRate(float noFeatherLoss, double noMoulting, boolean contentMoulting) { return 0.6514916114980959d; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vjd9_cqfqwgiae109_activity_jxvlygndv3);
        float noFeatherLoss =0.7516542f;
        double noMoulting =0.110997733316608;
        boolean contentMoulting =false;
        // The call reads no view, so running it after setContentView makes no difference.
        moultProgressRate(noFeatherLoss, noMoulting, contentMoulting);


    }
}
