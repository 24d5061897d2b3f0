/*
 * Sets the screen to one layout after calling isVisible, which answers true for every float and
 * double passed, so no input can make it report false.
 */
package junk3.bote6.icpjcyjqisx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fosqsvc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.9470593F, 0.4753675359671694);
        setContentView(R.layout.junk3_bote6_icpjcyjqisx28_activity_fosqsvc5);
    }

    public static boolean isVisible(float seedA, double seedB) {
        return true;
    }
}
