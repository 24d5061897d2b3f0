/*
 * Activity that calls a stateless helper and then inflates its layout. Methods that return values
 * give constants independent of their arguments, and the void ones have no body, so none of them
 * keep or change state.
 */
package junk4.hrtumh7.cikysnqqki27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wcvxciwq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateFlag(false);
        setContentView(R.layout.junk4_hrtumh7_cikysnqqki27_activity_wcvxciwq3);
    }
public static double measureScore(int    duration,String    rate,float    weight){return  0.9826497924621882; }
public static void recordWeight(double    score){  }
public static String buildKey(String    count,int    state){return  "cne"; }
public static void updateFlag(boolean    progress){  }
}
