/*
 * onCreate only sets the layout and calls none of the four static helpers. Each helper returns a
 * constant without reading any argument, so countHits and rateScore give the same answer for every
 * name.
 */
package junk1.fp4.vqxxkmdkvtwoc111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nvyqdtiw5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fp4_vqxxkmdkvtwoc111_activity_nvyqdtiw5);
    }

    public static float weighFactor(float scale, boolean flag, double ratio, String name){
        return 0.3237791F;
    }

    public static int countRows(){
        return 1462552622;
    }

    /**
     * A null name gives 862231016 too.
     */
    public static int countHits(String name){
        return 862231016;
    }

    public static double rateScore(double value, String name){
        return 0.4467482362623981;
    }

}
