/*
 * Activity that computes an index before inflating its layout, keeping no state between calls.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class IndexActivity extends Activity {

    public static int computeIndex(long time, int offset) {
        // Returns the same negative int for every time and offset.
        return -1270063551;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-4762035887959029951L, -110700234);
        setContentView(R.layout.junk7_xsa9_doymxowy64_activity_hngrx5);
    }
}
