/*
 * Calls getMessage before setting the layout and does not keep the string. getMessage returns one
 * fixed string for any flag and time, and getPriority returns a constant.
 */
package junk9.jq5.nosckqeomkkc3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tnohhjd1Activity extends Activity {

    public static int getPriority() {
        return 1216060127;
    }

    public static String getMessage(boolean flag, long time) {
        return "umt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMessage(false, -7196440716716777462L);
        setContentView(R.layout.junk9_jq5_nosckqeomkkc3_activity_tnohhjd1);
    }
}
