/*
 * Activity that calls normalizeValue before inflating its layout; each static helper keeps no
 * state and either returns a constant or, like trackAction, does nothing.
 */
package junk4.jd9.otijn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Equgnbu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.3449511083293234 for any float, so the input is not mapped into any range.
        normalizeValue(0.7146317f);
        setContentView(R.layout.junk4_jd9_otijn94_activity_equgnbu0);
    }
public static int defaultCount(){return  -115935312; }
public static double deriveRatio(long    group,int    status,double    phase){return  0.8446963086380418; }
public static void trackAction(String    group,boolean    threshold,String    label,double    bias) {  }
public static double normalizeValue(float    duration){return  0.3449511083293234; }
}
