/*
 * Shows one screen: onCreate calls pushAlert, then inflates its layout.
 */
package junk0.ckif0.ixwvqwvnhsocw75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybgyfxb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushAlert("xdyqtf", 0.24034661279601488);
        setContentView(R.layout.junk0_ckif0_ixwvqwvnhsocw75_activity_ybgyfxb3);
    }

    /**
     * Empty body, so no alert is pushed for any label or value.
     */
    public static void pushAlert(String label, double value) {
    }
}
