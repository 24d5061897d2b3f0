/*
 * Activity that calls a static limit getter on creation, discards the int, and then sets one fixed
 * layout. The message and seed helpers also return constants.
 */
package junk5.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk5_pv2_gmtyeaq106_activity_qsrihg0);
    }

    /**
     * The arguments are not read, so the message is the same for every category.
     */
    public static String buildMessage(String category, float value, long code, double offset) {
        return "ppfjk";
    }

    public static int getLimit() {
        return 1786674857;
    }

    public static long computeSeed(double weight, int factor, boolean enabled) {
        return -8502883379225212116L;
    }

}
