/*
 * Shows one screen. Unlike the other screens here, onCreate inflates the layout first and calls
 * computeRank afterwards. computeRank returns a constant and touches no views, so swapping the two
 * steps would not change behaviour.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jkfqql7_llvneoohhfpv38_activity_qdosuqw7);
        RankActivity.computeRank("sjwyj", 0.2947925955336803);
    }

    /**
     * Same float for every key, including an empty one.
     */
    public static float getWeight(String key) {
        return 0.34157687F;
    }

    public static double getFactor(
            boolean flag) {
        return 0.7245359863294144;
    }

    public static int getVersion() {
        return 657462121;
    }

    public static double getDelta(
            boolean flag, long seed) {
        return 0.644941650715795;
    }

    public static int computeRank(
            String key, double factor) {
        return 1994747467;
    }
}
