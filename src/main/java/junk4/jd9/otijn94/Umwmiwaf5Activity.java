/*
 * Activity that calls timestampFor and then inflates its layout; timestampFor returns
 * 2557165354252670170L for any string and floats, and defaultGain always returns 0.3196069f.
 */
package junk4.jd9.otijn94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Umwmiwaf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor("hrjceg",0.28664404f,0.02491939f);
        setContentView(R.layout.junk4_jd9_otijn94_activity_umwmiwaf5);
    }
public static long timestampFor(String    duration,float    phase,float    gain){return  2557165354252670170L; }
public static float defaultGain(){return  0.3196069f; }
}
