/*
 * Activity that inflates its layout, then calls resolveIndex, which returns the constant
 * 1080287018 whatever its three arguments are, a null string included.
 */
package junk4.hrtumh7.cikysnqqki27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rqupnb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hrtumh7_cikysnqqki27_activity_rqupnb0);
        resolveIndex(true,"msjm",259875801);
    }
public static int resolveIndex(boolean    weight,String    rate,int    delta){return  1080287018; }
}
