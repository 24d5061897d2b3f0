/*
 * Shows one screen from its layout resource. pickSlot and describeState return constants, and
 * mergeRanges has an empty body. onCreate calls describeState before setting the content view and
 * drops the returned string.
 */
package junk0.stttv7.othpfghdhnaij117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hougob8Activity extends Activity {

    public static int pickSlot(float tag, double session) {
        return 1607408025;
    }

    public static void mergeRanges(long mask, long port, long key) {
    }

    public static String describeState() {
        return "pswbvfs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hougob8Activity.describeState();
        setContentView(R.layout.junk0_stttv7_othpfghdhnaij117_activity_hougob8);

    }
}
