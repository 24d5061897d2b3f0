/*
 * Shows one screen: onCreate calls formatLabel, which returns a fixed string, and then inflates
 * the screen's layout.
 */
package junk0.bfj5.gyxymseb59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pwvap1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.051892936F);
        setContentView(R.layout.junk0_bfj5_gyxymseb59_activity_pwvap1);
    }

    public static String formatLabel(float ratio) {
        return "ihobkmhj";
    }

    /**
     * Has an empty body, so calling it clears nothing and changes no state.
     */
    public static void clearCache() {
    }
}
