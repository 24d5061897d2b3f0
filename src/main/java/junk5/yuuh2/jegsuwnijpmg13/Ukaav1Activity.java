/*
 * An Activity that calls computeStamp and then sets its layout. computeStamp returns one fixed
 * negative long and buildPrefix one fixed string, whatever inputs arrive.
 */
package junk5.yuuh2.jegsuwnijpmg13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ukaav1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.99701685F, false);
        setContentView(R.layout.junk5_yuuh2_jegsuwnijpmg13_activity_ukaav1);
    }

    public static long computeStamp(float floatValue, boolean flag) {
        return -7760076504609717991L;
    }

    public static String buildPrefix() {
        return "sfj";
    }
}
