/*
 * Calls parseWeight before inflating its layout. parseWeight returns one fixed float without
 * reading its text, so no parsing error can arise from any input, null included.
 */
package junk8.reg1.lqjcxovn87;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iitoafi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseWeight("qte");

        setContentView(R.layout.junk8_reg1_lqjcxovn87_activity_iitoafi2);
    }

    public static int fixedCode() {
        return -1477168713;
    }

    public static float parseWeight(String text) {
        return 0.33470607F;
    }
}
