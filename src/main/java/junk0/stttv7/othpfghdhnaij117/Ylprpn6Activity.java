/*
 * Shows one screen from its layout resource after calling describeHint, which returns a fixed
 * string that onCreate neither keeps nor displays.
 */
package junk0.stttv7.othpfghdhnaij117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ylprpn6Activity extends Activity {

    public static String describeHint() {
        return "sifyu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ylprpn6Activity.describeHint();
        setContentView(R.layout.junk0_stttv7_othpfghdhnaij117_activity_ylprpn6);

    }
}
