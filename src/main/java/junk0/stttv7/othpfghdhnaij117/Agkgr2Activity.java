/*
 * Shows one layout-backed screen. onCreate first calls logEvent, which has an empty body, and then
 * sets the content view. sumWeights returns a fixed long whatever its inputs.
 */
package junk0.stttv7.othpfghdhnaij117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Agkgr2Activity extends Activity {

    public static long sumWeights(boolean key, float pixel, double host, float mask) {
        return -2991604347373391257L;
    }

    public static void logEvent(float tag, float limit, String state) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Agkgr2Activity.logEvent(0.8847311F, 0.58532816F, "ouygoxeub");
        setContentView(R.layout.junk0_stttv7_othpfghdhnaij117_activity_agkgr2);

    }
}
