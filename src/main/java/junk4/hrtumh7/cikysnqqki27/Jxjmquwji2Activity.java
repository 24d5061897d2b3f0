/*
 * Activity showing one layout; onCreate calls the scaleFactor helper before inflating, and each
 * static method returns a constant without keeping state.
 */
package junk4.hrtumh7.cikysnqqki27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxjmquwji2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 0.7945234f whatever multiplier and score are passed.
        scaleFactor(0.81055605f,0.32931357106878334);
        setContentView(R.layout.junk4_hrtumh7_cikysnqqki27_activity_jxjmquwji2);
    }
public static String readTitle(){return  "tmssrdl"; }
public static float scaleFactor(float multiplier,double    score){return  0.7945234f; }
public static long defaultTimeout(){return  4510062345538069906L; }
}
