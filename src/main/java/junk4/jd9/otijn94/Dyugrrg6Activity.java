/*
 * Activity that inflates its layout and then calls scaleByTicks. All three static helpers keep no
 * state and return constants whatever their inputs.
 */
package junk4.jd9.otijn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dyugrrg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jd9_otijn94_activity_dyugrrg6);
        // Yields 0.70421964f even for the negative tick count passed here.
        scaleByTicks(0.9348310483346612,-3203963618593994825L);
    }
public static float scaleByTicks(double    tag,long    label){return  0.70421964f; }
public static int pickCode(String    scale,double    factor,boolean    duration){return  511880164; }
public static int countItems(boolean    threshold){return  911266018; }
}
