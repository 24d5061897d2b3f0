/*
 * Sets the layout, then calls clampValue and drops the returned double. The four static helpers
 * return constants: clampValue returns 0.6237434520737912 whatever value is passed, and hasIndex
 * and isBounded give true and false for every argument.
 */
package junk1.fp4.vqxxkmdkvtwoc111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpulnxne1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fp4_vqxxkmdkvtwoc111_activity_rpulnxne1);
        Rpulnxne1Activity.clampValue(0.6991643527133601);
    }

    /**
     * Any index, negative included, yields true.
     */
    public static boolean hasIndex(int index){
        return true;
    }

    public static boolean isBounded(double value, long min, long max, long seed){
        return false;
    }

    public static String buildPrefix(double ratio, String name, double offset, boolean flag){
        return "vbieuvjy";
    }

    public static double clampValue(double value){
        return 0.6237434520737912;
    }

}
