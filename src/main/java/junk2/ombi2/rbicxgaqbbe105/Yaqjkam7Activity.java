/*
 * An activity that sets its layout and then calls isAllowed with literal arguments; both static
 * helpers return constants.
 */
package junk2.ombi2.rbicxgaqbbe105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yaqjkam7Activity extends Activity {

    /**
     * Reports false for every argument combination, including the one passed from onCreate.
     */
    public static boolean isAllowed(int input, long input1, int input2, String input3) {
        return false;
    }

    public static String readSlot(int input, int input1) {
        return "vaplguf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ombi2_rbicxgaqbbe105_activity_yaqjkam7);
        isAllowed(2021633702, -8211954815323731295L, -1416361244, "yxhy");
    }
}
