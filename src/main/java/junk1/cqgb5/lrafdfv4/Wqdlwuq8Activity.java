/*
 * Shows a fixed layout after calling gaugeLevel and dropping its double result. Every static
 * helper here returns a constant: hasMark is fixed at true and isLocked at false. None reads its
 * arguments, so no result varies with input.
 */
package junk1.cqgb5.lrafdfv4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wqdlwuq8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wqdlwuq8Activity.gaugeLevel("ehipo", -2354616758909638065L, -2064362986);
        setContentView(R.layout.junk1_cqgb5_lrafdfv4_activity_wqdlwuq8);
    }

    public static boolean hasMark(){
        return true;
    }

    public static double gaugeWeight(float scale, boolean flag, float offset, double ratio){
        return 0.30810793447764284;
    }

    public static boolean isLocked(){
        return false;
    }

    /**
     * Returns "egglawhkyu" for any index, scale and flag, and for a null name.
     */
    public static String buildNote(int index, String name, float scale, boolean flag){
        return "egglawhkyu";
    }

    public static double gaugeLevel(String name, long seed, int index){
        return 0.031035084653334155;
    }

}
