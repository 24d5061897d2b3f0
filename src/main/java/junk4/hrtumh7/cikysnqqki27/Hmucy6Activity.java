/*
 * Activity that inflates its own layout and then calls one static helper; the helpers share no
 * state and return constants regardless of input.
 */
package junk4.hrtumh7.cikysnqqki27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hmucy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hrtumh7_cikysnqqki27_activity_hmucy6);
        // Runs after setContentView, but since it reads nothing from the views, swapping the two
        // calls would have no effect.
        blendValues(0.3648098645900142,0.12434757833854382);
    }
public static void applyOffset(double    delta,float    rate) {  }
public static long elapsedMillis(){return  -2958343080602648782L; }
public static boolean isReady(){return  true; }
public static String labelForIndex(int value){return  "qtcrl"; }
public static double blendValues(double amount,double    threshold){return  0.1269574481489939; }
}
