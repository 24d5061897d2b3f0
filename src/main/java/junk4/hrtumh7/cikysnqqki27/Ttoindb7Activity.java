/*
 * Activity that calls shouldRefresh before inflating its layout; that helper returns true for
 * every input, and onCreate does not branch on the result.
 */
package junk4.hrtumh7.cikysnqqki27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ttoindb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(true,0.7688421742317684);
        setContentView(R.layout.junk4_hrtumh7_cikysnqqki27_activity_ttoindb7);
    }
public static boolean shouldRefresh(boolean    scale,double    count){return  true; }
}
