/*
 * Activity that inflates its layout and then calls mixLevels. The static helpers share no state:
 * the boolean ones return false, the others return fixed values, and applyScale does nothing.
 */
package junk4.jd9.otijn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cahoovkko2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jd9_otijn94_activity_cahoovkko2);
        // The two floats do not enter the result; mixLevels returns 0.47654915f each time.
        mixLevels(0.40190965f,0.7808901f);
    }
public static void applyScale(float    weight,boolean    bias) {  }
public static float mixLevels(float    score,float    base){return  0.47654915f; }
public static boolean isEmptyState(){return  false; }
public static boolean isWithinBounds(long    threshold,long    offset,long    duration){return  false; }
public static long lastUpdate(){return  6033785911823926332L; }
}
