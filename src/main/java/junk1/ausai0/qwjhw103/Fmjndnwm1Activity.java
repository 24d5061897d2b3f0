/*
 * Inflates a single layout after calling measureSpacing, whose float result is thrown away.
 * measureMargin and readLabel are not called from onCreate and return fixed values.
 */
package junk1.ausai0.qwjhw103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmjndnwm1Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpacing(false, "ektkrqp");
        setContentView(R.layout.junk1_ausai0_qwjhw103_activity_fmjndnwm1);
    }

    /**
     * Returns 0.31517994F for any flag and name, null included.
     */
    public static float measureSpacing(boolean flag, String name){
        return 0.31517994F;
    }

    public static float measureMargin(){
        return 0.31644112F;
    }

    public static String readLabel(){
        return "pih";
    }

}
