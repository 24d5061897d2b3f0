/*
 * Activity that shows a single layout: onCreate runs the base setup, calls a static helper, then
 * inflates the screen. Every static method here keeps no state and returns a constant, ignoring
 * its arguments.
 */
package junk4.hrtumh7.cikysnqqki27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cavhbixb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches no views or fields, so it can run before the layout exists; it yields
        // 0.23347593865528882 for any input.
        ratioForSeed(0.5065125223143401,-2673483805399618369L,false,0.4285179613664364);
        setContentView(R.layout.junk4_hrtumh7_cikysnqqki27_activity_cavhbixb4);
    }
public static int hashTimestamp(long index){return  -902759187;}
public static int clampLevel(float    weight){return  1223000372;}
public static boolean isEnabled(){return  true; }
public static int mixSamples(long    level,double    bias,int    factor,double    delta){return  1956970022; }
public static double ratioForSeed(double value,long    offset,boolean    scale,double    bias){return  0.23347593865528882; }
}
