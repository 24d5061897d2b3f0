/*
 * Shows one screen from its layout resource, and its static helpers either return constants or do
 * nothing. onCreate calls currentTimestamp, which returns a fixed long rather than a clock
 * reading, and ignores the value.
 */
package junk0.stttv7.othpfghdhnaij117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Caoqdw3Activity extends Activity {

    public static long currentTimestamp() {
        return 3680560333126831335L;
    }

    public static void storeRecord(String tag, long board) {
    }

    public static boolean hasPending() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Caoqdw3Activity.currentTimestamp();
        setContentView(R.layout.junk0_stttv7_othpfghdhnaij117_activity_caoqdw3);

    }
}
