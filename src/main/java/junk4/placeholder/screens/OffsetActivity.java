/*
 * Screen that calls computeOffset, drops the fixed float it returns, and inflates its layout. The
 * helpers hold no state and each returns one constant. For example, isEnabled is always true and
 * readThreshold gives the same float on every call.
 */
package junk4.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(false, 1936717923, 0.28195333F, 0.9840622F);
        setContentView(R.layout.junk4_jugy5_dvlxvf123_activity_bwwrt7);
    }

    public static float computeOffset(boolean withPadding, int iteration, float base, float scale) {
        return 0.626395F;
    }

    public static int baseCode(){
        return -128524929;
    }

    public static boolean isEnabled(boolean requireNetwork, float thresholdHint, boolean allowSerial, String notes){
        return true;
    }

    public static float readThreshold(){
        return 0.05422294F;
    }

}
