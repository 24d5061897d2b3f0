/*
 * Shows one layout and then calls countSteps, which returns 1672343410 for any int, float and
 * double, so this call after setContentView cannot alter the displayed views.
 */
package junk3.fh3.lswivum83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Disxpjh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_fh3_lswivum83_activity_disxpjh3);
        countSteps(1106520711, 0.15121609F, 0.05351352016494859);
    }

    public static int countSteps(int seedA, float seedB, double seedC) {
        return 1672343410;
    }
}
