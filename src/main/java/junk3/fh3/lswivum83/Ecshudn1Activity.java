/*
 * Inflates one layout after calling isMatch, which reports true for every double and every string,
 * null included. pickCode returns a fixed negative int, and clearBuffer has an empty body.
 */
package junk3.fh3.lswivum83;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecshudn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is true here and would be true for any other pair of arguments.
        isMatch(0.8739531152487663, "aunufl");
        setContentView(R.layout.junk3_fh3_lswivum83_activity_ecshudn1);
    }

    public static void clearBuffer(boolean seedA, String seedB, long seedC, int seedD) {
    }

    public static int pickCode(int seedA, float seedB, float seedC, String seedD) {
        return -790731095;
    }

    public static boolean isMatch(double seedA, String seedB) {
        return true;
    }
}
