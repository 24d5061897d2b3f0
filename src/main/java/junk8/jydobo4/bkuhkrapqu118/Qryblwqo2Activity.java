/*
 * On creation, saves a key and value through a helper, then inflates a fixed layout; the save
 * method stores nothing and the other helpers return constants.
 */
package junk8.jydobo4.bkuhkrapqu118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qryblwqo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveItem("euve", "nmeinsq", true);
        setContentView(R.layout.junk8_jydobo4_bkuhkrapqu118_activity_qryblwqo2);
    }

    public static long getTotal(String key, String group, double factor, long base) {
        return -5213644098394556761L;
    }

    public static boolean isVisible(float alpha) {
        return false;
    }

    /**
     * Empty body: nothing is stored, whatever overwrite is set to.
     */
    public static void saveItem(String key, String value, boolean overwrite) {
    }

    public static int getIndex(float position, String key, long seed) {
        return 282503436;
    }

}
