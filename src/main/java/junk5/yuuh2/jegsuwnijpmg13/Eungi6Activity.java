/*
 * An Activity that calls buildCode with a string argument, then inflates its layout. buildCode
 * returns a fixed string and never reads the text, so passing null does not throw.
 */
package junk5.yuuh2.jegsuwnijpmg13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eungi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.56964886F, "vkvbosrpmc", true);
        setContentView(R.layout.junk5_yuuh2_jegsuwnijpmg13_activity_eungi6);
    }

    public static String buildCode(float floatValue, String text, boolean flag) {
        return "srudidys";
    }
}
