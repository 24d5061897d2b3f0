/*
 * Shows one screen: onCreate calls measureLabel, discards the returned float, then inflates the
 * layout.
 */
package junk9.his5.dlyspxlywbkop17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sbtlqyjoj5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        measureLabel("mfmjplevdv", 0.8429160111659104d, 2188474042664247648L, "chyynevr");
        setContentView(R.layout.junk9_his5_dlyspxlywbkop17_activity_sbtlqyjoj5);
    }

    /**
     * Whatever String and numeric inputs it gets, it returns the same float.
     */
    public static float measureLabel(String flag, double value, long delta, String tag) {
        return 0.5805549f;
    }
}
