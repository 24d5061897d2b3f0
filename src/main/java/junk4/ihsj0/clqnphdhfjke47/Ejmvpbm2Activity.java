/*
 * Activity that calls sampleRate and then inflates its layout. The static helpers keep no state;
 * the String ones return fixed literals no matter which strings, floats or flags are passed, null
 * included.
 */
package junk4.ihsj0.clqnphdhfjke47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ejmvpbm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its constant result is not stored, so this call has no effect on the screen.
        sampleRate();
        setContentView(R.layout.junk4_ihsj0_clqnphdhfjke47_activity_ejmvpbm2);
    }
public static double sampleRate(){return  0.9089777544856187; }
public static String formatPercent(float    weight){return  "rchwlawf"; }
public static String composeMessage(String    score,float    rate,String    name){return  "yfetru"; }
public static String composeHeader(float    threshold,long    index,boolean    duration){return  "vsqmronds"; }
}
