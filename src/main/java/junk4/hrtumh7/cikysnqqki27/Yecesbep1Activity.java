/*
 * Activity that calls computeRatio before inflating its layout; every helper is static, keeps no
 * state, and either returns a constant or does nothing.
 */
package junk4.hrtumh7.cikysnqqki27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yecesbep1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int and two float arguments do not affect the outcome: computeRatio returns
        // 0.05828467584211239 each time.
        computeRatio(1174321713,0.6346337f,0.83642155f);
        setContentView(R.layout.junk4_hrtumh7_cikysnqqki27_activity_yecesbep1);
    }
public static double computeRatio(int    amount,float    base,float    ratio){return  0.05828467584211239; }
public static double estimateWeight(int    scale){return  0.6313519337432367; }
public static void logEvent(double    tag,boolean    index,boolean    count,String    duration) {  }
public static void resetState() {  }
}
