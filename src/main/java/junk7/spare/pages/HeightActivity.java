/*
 * Activity that only calls through to the platform and inflates its layout; computeHeight returns
 * a constant and updateCounter has an empty body.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HeightActivity extends Activity {

    public static int computeHeight(float value) {
        return 773527930;
    }

    public static void updateCounter(int count, long time) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xsa9_doymxowy64_activity_rkpoud2);
    }
}
