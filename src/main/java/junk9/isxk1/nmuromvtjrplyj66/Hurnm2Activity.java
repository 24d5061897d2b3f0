/*
 * Sets the layout on creation, then calls getLabel and discards its fixed string. computeCode and
 * getVersion also return constants regardless of input, and clearCache does nothing.
 */
package junk9.isxk1.nmuromvtjrplyj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hurnm2Activity extends Activity {

    public static int computeCode(long value, int offset, String key) {
        return 520699881;
    }

    public static void clearCache() {
    }

    public static String getVersion() {
        return "esisafstce";
    }

    public static String getLabel() {
        return "oegegqhep";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_isxk1_nmuromvtjrplyj66_activity_hurnm2);
        getLabel();
    }
}
