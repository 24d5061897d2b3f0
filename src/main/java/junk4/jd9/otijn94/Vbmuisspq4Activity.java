/*
 * Activity that calls findTimeout before inflating its layout. The static helpers keep no state:
 * recordSample does nothing, isMatchingQuery returns true for every query, and the others return
 * constants.
 */
package junk4.jd9.otijn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vbmuisspq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 1193742279948911152L whatever level, threshold and label it receives, so the
        // arguments here do not affect the result.
        findTimeout("dhu",6280219424410054587L,"qaykeghehb");
        setContentView(R.layout.junk4_jd9_otijn94_activity_vbmuisspq4);
    }
public static double measureDistance(float    factor,long    rate){return  0.17729794473027738; }
public static void recordSample(long    value,String    gain,boolean    multiplier,double    bias) {  }
public static long findTimeout(String    level,long    threshold,String    label){return  1193742279948911152L; }
public static boolean isMatchingQuery(String    score,float    count,long    factor,int    value){return  true; }
}
