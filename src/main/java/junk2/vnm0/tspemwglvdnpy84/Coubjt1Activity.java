/*
 * Sets its content to one layout and then calls computeSpan once. Each static helper returns the
 * same literal, or does nothing in the case of applyPreset, whatever arguments it receives, so
 * every call gives the same result.
 */
package junk2.vnm0.tspemwglvdnpy84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Coubjt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vnm0_tspemwglvdnpy84_activity_coubjt1);
        // Runs after setContentView, so the views already exist. The call returns
        // 2155095908369614733L no matter what the inputs are, and the activity does not keep the
        // value.
        computeSpan(-5723940979554112572L, -6413687321367292016L, -175360459, 0.1408696647967227);
    }

    public static boolean checkFlag(long seedA) {
        return true;
    }

    public static long computeSpan(long seedA, long seedB, int seedC, double seedD) {
        return 2155095908369614733L;
    }

    public static String buildLabel(int seedA, double seedB, long seedC, float seedD) {
        return "vaabwnjhai";
    }

    public static void applyPreset(int seedA, long seedB, float seedC) {
    }

    public static float scoreText(String seedA, long seedB, double seedC) {
        return 0.7231424F;
    }
}
