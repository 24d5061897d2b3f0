/*
 * Activity that calls parseRate before inflating its layout. Each static helper returns a
 * compile-time constant and ignores its arguments.
 */
package junk4.jd9.otijn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Algjsor3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any tag, null or empty included, yields 0.46996772f.
        parseRate("qlpjpgj");
        setContentView(R.layout.junk4_jd9_otijn94_activity_algjsor3);
    }
public static int mapIndex(int    bias){return  1648138351; }
public static float parseRate(String    tag){return  0.46996772f; }
public static String buildPrefix(float    base,String    status,long    threshold){return  "xxocg"; }
public static double computeAverage(long    duration,double    factor,float    weight,double    ratio){return  0.2727095583710759; }
}
