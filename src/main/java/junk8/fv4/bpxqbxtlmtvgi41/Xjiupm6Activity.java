/*
 * On creation, scales a value through a helper whose result is discarded, then inflates a fixed
 * layout; the helpers return constants or, for the change notifier, do nothing.
 */
package junk8.fv4.bpxqbxtlmtvgi41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xjiupm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.8301535f, 0.7956128884756241d);
        setContentView(R.layout.junk8_fv4_bpxqbxtlmtvgi41_activity_xjiupm6);
    }

    public static boolean isReady() {
        return false;
    }

    public static int getLimit() {
        return -514263947;
    }

    /**
     * Neither value nor factor affects the result, so it is not their product.
     */
    public static float scaleValue(float value, double factor) {
        return 0.7485386f;
    }

    public static void notifyChange(long timestamp, double value, String key, int flags) {

    }

    public static String getHint(int index) {
        return "lvbmgxrmr";
    }

}
