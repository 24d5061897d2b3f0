/*
 * Activity that inflates its layout first and then calls adjustLevel. All static helpers here
 * share no state: the void ones have empty bodies and the others return constants, so nothing set
 * by one is seen by another.
 */
package junk4.ihsj0.clqnphdhfjke47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pbycchrjg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ihsj0_clqnphdhfjke47_activity_pbycchrjg0);
        // Runs after the layout is set, yet changes no view, so its place in onCreate does not
        // matter.
        adjustLevel(0.83864945f,false,0.94125676f);
    }
public static float weighFactor(boolean    label,boolean    rate,long    scale,boolean    status){return  0.76683605f; }
public static String defaultLabel(){return  "pmpseji"; }
public static boolean isInRange(boolean    duration,double    level,double    index){return  true; }
public static void adjustLevel(float    index,boolean    scale,float    multiplier) {  }
public static void notifyChange(boolean    gain,float    score) {  }
}
