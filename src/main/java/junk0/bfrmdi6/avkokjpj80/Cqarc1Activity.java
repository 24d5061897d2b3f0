/*
 * Shows one screen: onCreate calls toggleVisibility, then inflates its layout. Each static helper
 * returns a literal and reads none of its parameters, so none of them touches views or state.
 */
package junk0.bfrmdi6.avkokjpj80;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cqarc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleVisibility(true);
        setContentView(R.layout.junk0_bfrmdi6_avkokjpj80_activity_cqarc1);
    }

    /**
     * A null label or name is accepted, since neither argument is read.
     */
    public static String tagEntry(float ratio, String label, long stamp, String name) {
        return "kkek";
    }

    public static double toggleVisibility(boolean enabled) {
        return 0.9973854123498657;
    }

    public static int countItems() {
        return -2140127442;
    }

    /**
     * Zero count causes no division here, because the result is a constant.
     */
    public static double averageScore(double value, int count, long stamp) {
        return 0.18459652396308868;
    }
}
