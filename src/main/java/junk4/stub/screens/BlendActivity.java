/*
 * Screen that calls blendWeight with literal arguments and ignores the result before inflating its
 * layout. Both static helpers return fixed doubles without reading their parameters, so selector,
 * bounds and delta have no effect.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BlendActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight(1224041620, 0.1839982643161978, 1895647567);
        setContentView(R.layout.junk4_qjd1_vijilbie49_activity_qlgpdedy2);
    }

    public static double blendWeight(int selector, double left, int right){
        return 0.7015475418182722;
    }

    public static double projectRange(double min, long total, float delta){
        return 0.6481243252455297;
    }

}
