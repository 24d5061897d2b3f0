/*
 * An activity that passes literal arguments to computeIndex and then sets its layout.
 */
package junk2.ombi2.rbicxgaqbbe105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bwocr4Activity extends Activity {

    /**
     * Returns the same int for any arguments; a null input3 is accepted since it is never read.
     */
    public static int computeIndex(int input, double input1, float input2, String input3) {
        return 1598576908;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(1054109466, 0.04835657676825178, 0.52888954f, "dddcjneeg");
        setContentView(R.layout.junk2_ombi2_rbicxgaqbbe105_activity_bwocr4);
    }
}
