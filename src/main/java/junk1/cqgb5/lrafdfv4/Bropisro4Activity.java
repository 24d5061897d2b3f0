/*
 * Calls mixValue once before inflating the layout. mixValue reads none of its four arguments and
 * returns 0.21041132386327088 every time, so the call does not change what is shown.
 */
package junk1.cqgb5.lrafdfv4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bropisro4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bropisro4Activity.mixValue(0.38675594F, -1919403384, 1682477131, 0.1055702F);
        setContentView(R.layout.junk1_cqgb5_lrafdfv4_activity_bropisro4);
    }

    public static double mixValue(float a, int b, int c, float d){
        return 0.21041132386327088;
    }

}
