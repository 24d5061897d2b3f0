/*
 * Shows one screen: onCreate calls setRatio, whose body is empty, and then inflates its layout.
 * avgRate returns a fixed double and does not read its flag.
 */
package junk7.lrkmx3.jykatggsyirnek24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Acqkcua3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRatio(0.27466643F, "qblokn", 122003506);
        setContentView(R.layout.junk7_lrkmx3_jykatggsyirnek24_activity_acqkcua3);
    }

    /**
     * Returns the same constant for both true and false.
     */
    public static double avgRate(boolean flag) {
        return 0.6368245757771984;
    }

    public static void setRatio(float number, String num2, int count) {
    }

}
