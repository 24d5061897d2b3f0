/*
 * Inflates one layout and then calls refreshView, whose body is empty. loadRatio and scaleFactor
 * return fixed values regardless of their arguments.
 */
package junk3.bote6.icpjcyjqisx28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Huugo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bote6_icpjcyjqisx28_activity_huugo3);
        // refreshView runs after setContentView but has no statements, so it changes nothing on
        // the inflated views.
        refreshView();
    }

    public static double loadRatio() {
        return 0.9527153532949871;
    }

    public static void refreshView() {
    }

    public static float scaleFactor(int seedA, double seedB) {
        return 0.4512257F;
    }
}
