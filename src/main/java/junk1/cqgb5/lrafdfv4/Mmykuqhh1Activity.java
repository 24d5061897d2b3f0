/*
 * Calls scoreFactor once before inflating the layout and ignores its float result. Each of the
 * five static helpers returns a fixed constant. None reads an argument or keeps state, so the
 * order in which they are called does not matter.
 */
package junk1.cqgb5.lrafdfv4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mmykuqhh1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mmykuqhh1Activity.scoreFactor(6697766600999589561L, 1461838130, -1163236886);
        setContentView(R.layout.junk1_cqgb5_lrafdfv4_activity_mmykuqhh1);
    }

    public static float readFactor(){
        return 0.37110043F;
    }

    /**
     * Returns false on every call, since there is no state for it to check.
     */
    public static boolean isReady(){
        return false;
    }

    public static double tuneRatio(double value, long seed, boolean flag){
        return 0.4384462945693577;
    }

    public static float tuneFactor(double value, long seed, double offset){
        return 0.9319333F;
    }

    public static float scoreFactor(long seed, int index, int count){
        return 0.87879366F;
    }

}
