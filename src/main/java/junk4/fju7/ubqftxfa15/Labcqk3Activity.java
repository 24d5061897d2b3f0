/*
 * scoreOf receives fixed row, column and p2 values, its result is discarded, and the layout is
 * then inflated. All three helpers return literals that do not depend on their arguments.
 */
package junk4.fju7.ubqftxfa15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Labcqk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(600313090, -1148104692, 0.6784920146544947);
        setContentView(R.layout.junk4_fju7_ubqftxfa15_activity_labcqk3);
    }

    public static String keyName(double scale) {
        return "wxuufimlhf";
    }

    public static double ratioFrom(float p1, long opacity) {
        return 0.46145407611330125;
    }

    public static float scoreOf(int row, int column, double p2) {
        return 0.75632626F;
    }
}
