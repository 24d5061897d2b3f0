/*
 * Calls buildKey once before setting the layout. buildKey returns one fixed string whatever its
 * float, name and flag arguments, and computeHeight likewise returns a constant.
 */
package junk9.isxk1.nmuromvtjrplyj66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owwrwl1Activity extends Activity {

    public static double computeHeight(float value) {
        return 0.8607755382172995;
    }

    public static String buildKey(float value, String name, boolean flag) {
        return "qiqmd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey(0.05034536F, "vnhtkho", true);
        setContentView(R.layout.junk9_isxk1_nmuromvtjrplyj66_activity_owwrwl1);
    }
}
