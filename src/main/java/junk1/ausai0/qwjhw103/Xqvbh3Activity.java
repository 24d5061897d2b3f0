/*
 * Sets a fixed layout after calling blendRatio and discards its double result. scaleRatio and
 * blendRatio both ignore their arguments, so each gives the same constant on every call.
 */
package junk1.ausai0.qwjhw103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xqvbh3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xqvbh3Activity.blendRatio(0.72541595F, 0.13860425012564093, -1605146920, -548081112);
        setContentView(R.layout.junk1_ausai0_qwjhw103_activity_xqvbh3);
    }

    public static double scaleRatio(boolean flag){
        return 0.21335944061517687;
    }

    /**
     * The int arguments may be negative, as in onCreate, and nothing reads them.
     */
    public static double blendRatio(float scale, double ratio, int count, int index){
        return 0.4679339305676341;
    }

}
