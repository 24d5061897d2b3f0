/*
 * Activity that calls a static limit check on creation and then sets one fixed layout.
 */
package junk5.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.38030428F, 581357646020569900L, 5880755237333050017L, 2752038381855099719L);
        setContentView(R.layout.junk5_pv2_gmtyeaq106_activity_dvtxtypur2);
    }

    /**
     * Returns true for any value, mask, code and buffer.
     */
    public static boolean checkLimit(float value, long mask, long code, long buffer) {
        return true;
    }
}
