/*
 * Activity that passes a fixed event name to an empty static logging method on creation and then
 * sets one fixed layout. The other static helpers store, flush or compute nothing from their
 * inputs.
 */
package junk5.padding.panels;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("cljm");
        setContentView(R.layout.junk5_si2_fexthnob78_activity_qedtqwy0);
    }

    public static void storeEntry(int index, String key, String value) {

    }

    public static long computeChecksum(double factor, boolean flag, long seed, String salt) {
        return -5355072980423130690L;
    }

    public static void logEvent(String event) {

    }

    /**
     * Returns the same negative int for any two keys, equal ones included.
     */
    public static int compareKeys(String first, String second) {
        return -1178087208;
    }

    public static void flush() {

    }
}
