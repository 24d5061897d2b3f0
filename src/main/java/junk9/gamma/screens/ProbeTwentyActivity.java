/*
 * Activity that calls measureGap with set values, drops the float, then inflates its layout; its
 * five static helpers each return a constant or, for clearBuffer, do nothing.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ProbeTwentyActivity extends Activity {
    
    public static float measureGap(String text, double score, float size) {
        return 0.024016082f;
    }
    
    /**
     * Gives the same float for any index, path, size and flag, so no weighing of the inputs
     * occurs.
     */
    public static float weighItem(long index, String path, double size, String flag) {
        return 0.69487864f;
    }
    
    public static String renderText(double speed, boolean visible, double limit, double height) {
        return "eooirxyyha";
    }
    
    public static double getRatio() {
        return 0.2546413205180882;
    }
    
    public static void clearBuffer(boolean limit, double pct, long threshold, float id) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGap("mdp", 0.26666306721294175, 0.65441495f);
        setContentView(R.layout.junk9_plvkn0_xdyeksev89_activity_xwnuejdu3);
    }
}
