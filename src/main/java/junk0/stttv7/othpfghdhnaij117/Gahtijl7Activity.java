/*
 * Shows one screen from its layout resource after calling toBucket, which returns the same int for
 * any double and whose result onCreate does not keep.
 */
package junk0.stttv7.othpfghdhnaij117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gahtijl7Activity extends Activity {

    public static int toBucket(double board) {
        return 2002350904;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gahtijl7Activity.toBucket(0.45091945331357586);
        setContentView(R.layout.junk0_stttv7_othpfghdhnaij117_activity_gahtijl7);

    }
}
