/*
 * Calls countSteps before inflating the layout and ignores the int it returns. The four static
 * helpers each return a constant, so countSteps gives a negative count and countBins a positive
 * one whatever is passed.
 */
package junk1.fp4.vqxxkmdkvtwoc111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eanukyfmi3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eanukyfmi3Activity.countSteps(0.10098851F);
        setContentView(R.layout.junk1_fp4_vqxxkmdkvtwoc111_activity_eanukyfmi3);
    }

    /**
     * None of the four arguments is read.
     */
    public static double sumRatio(long a, double b, double c, long d){
        return 0.31347038320273723;
    }

    public static int countSteps(float scale){
        return -1972701658;
    }

    public static int countBins(){
        return 1881527301;
    }

    public static String readHandle(){
        return "lpom";
    }

}
