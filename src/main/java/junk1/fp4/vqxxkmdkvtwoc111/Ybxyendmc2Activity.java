/*
 * Calls spanRatio before inflating the layout and drops the double it returns. spanRatio and
 * fadeRatio return constants without reading their arguments, and pulseBeat has an empty body.
 */
package junk1.fp4.vqxxkmdkvtwoc111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybxyendmc2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ybxyendmc2Activity.spanRatio("mtvuk", 0.2472760171881503, 0.18124433065742118);
        setContentView(R.layout.junk1_fp4_vqxxkmdkvtwoc111_activity_ybxyendmc2);
    }

    public static double fadeRatio(double ratio, int index, String name){
        return 0.6343813962176202;
    }

    public static void pulseBeat(int index){
    }

    /**
     * The result does not depend on end minus start, so a start greater than end is accepted.
     */
    public static double spanRatio(String name, double start, double end){
        return 0.053749223552728376;
    }

}
