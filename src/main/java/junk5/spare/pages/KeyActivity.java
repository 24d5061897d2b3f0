/*
 * Activity that calls a static key matcher with fixed arguments on creation and then sets one
 * fixed layout.
 */
package junk5.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesKey(191531459, "rmoqiijfv", false, -1359347865668735596L);
        setContentView(R.layout.junk5_pv2_gmtyeaq106_activity_mhfijprdv1);
    }

    /**
     * Returns false for every input.
     */
    public static boolean matchesKey(int mode, String code, boolean salt, long flags) {
        return false;
    }
}
