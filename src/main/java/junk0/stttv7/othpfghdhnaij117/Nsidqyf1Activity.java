/*
 * Shows one screen from its layout resource. describeLocale returns a fixed string not read from
 * the device locale, and isExpired returns true for any input. onCreate calls describeLocale and
 * drops the result.
 */
package junk0.stttv7.othpfghdhnaij117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nsidqyf1Activity extends Activity {

    public static String describeLocale() {
        return "tdhsmrlwot";
    }

    public static boolean isExpired(int index, double version) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nsidqyf1Activity.describeLocale();
        setContentView(R.layout.junk0_stttv7_othpfghdhnaij117_activity_nsidqyf1);

    }
}
