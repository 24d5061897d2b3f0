package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class WeightActivity extends Activity {

    /**
     * Fixed result; negative count or time is never checked.
     */
    public static float computeWeight(int count, float factor, String name, long time) {
        return 0.44297433f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xrq9_aegwmvehjk23_activity_uqqfqtfq7);
        // The discarded call runs after the layout is set and has no effect on it.
        computeWeight(-489887428, 0.9054576f, "bucb", -6395632368081454930L);
    }
}
