/*
 * Activity that calls expandCount before inflating its layout. Each static helper returns a
 * constant regardless of input, and none reads or writes shared state.
 */
package junk4.jd9.otijn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hiqmcwm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative ratio still yields 7593969594586066185L.
        expandCount(-373941001);
        setContentView(R.layout.junk4_jd9_otijn94_activity_hiqmcwm7);
    }
public static double baseWeight(){return  0.7128280968755678; }
public static long expandCount(int    ratio){return  7593969594586066185L; }
public static int pickIndex(float    label,String    gain){return  1231763235; }
}
