/*
 * Calls mixRatio on two ints before inflating the layout and ignores the double it returns.
 * mixRatio, countFrames and scaleWeight each return a constant, so none of their arguments has any
 * effect.
 */
package junk1.fp4.vqxxkmdkvtwoc111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rrdesa0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rrdesa0Activity.mixRatio(174130913, 583271490);
        setContentView(R.layout.junk1_fp4_vqxxkmdkvtwoc111_activity_rrdesa0);
    }

    /**
     * a and b are never added or multiplied, so large values cannot overflow here.
     */
    public static double mixRatio(int a, int b){
        return 0.06480321369539044;
    }

    public static int countFrames(float scale, String name, long seed, double ratio){
        return -298009320;
    }

    public static double scaleWeight(String name, float scale){
        return 0.6837772692144971;
    }

}
