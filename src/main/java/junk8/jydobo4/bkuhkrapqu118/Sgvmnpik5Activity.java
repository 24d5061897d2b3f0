/*
 * Inflates a fixed layout on creation and then calls a cache-clearing method whose body is empty;
 * the remaining getters return constants.
 */
package junk8.jydobo4.bkuhkrapqu118;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sgvmnpik5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jydobo4_bkuhkrapqu118_activity_sgvmnpik5);
        clearCache();
    }

    /**
     * No cache or other state exists here, so calling it any number of times has no effect.
     */
    public static void clearCache() {

    }

    public static long getSize(double factor, int count, boolean rounded) {
        return -6907623576480719576L;
    }

    public static long getDelay(long base) {
        return -6503895390978956562L;
    }

    public static int getPriority() {
        return -743271531;
    }

    public static String getSource() {
        return "xkwscy";
    }

}
