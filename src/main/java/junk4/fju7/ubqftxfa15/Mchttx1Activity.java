/*
 * Only the layout inflation happens in onCreate. Neither helper is called here; pageCount and
 * fractionOf each return a constant, whatever fractionOf is passed.
 */
package junk4.fju7.ubqftxfa15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mchttx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fju7_ubqftxfa15_activity_mchttx1);
    }

    public static int pageCount() {
        return 985672670;
    }

    public static double fractionOf(String tagName, int offset) {
        return 0.39812731995239004;
    }
}
