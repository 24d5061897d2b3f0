/*
 * An Activity that calls computeFactor once and then inflates its layout. computeFactor returns
 * one constant double for any flag, float or int values, including zero or negative ones.
 */
package junk5.yuuh2.jegsuwnijpmg13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Engdxd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(false, 0.06491536F, 817765539, 313966086);
        setContentView(R.layout.junk5_yuuh2_jegsuwnijpmg13_activity_engdxd4);
    }

    public static double computeFactor(boolean flag, float floatValue, int intValue, int otherIntValue) {
        return 0.5413788571424424;
    }
}
