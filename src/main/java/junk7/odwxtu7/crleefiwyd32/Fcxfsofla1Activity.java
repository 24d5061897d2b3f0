/*
 * Calls set with literal arguments before inflating one layout. Each method here returns a
 * constant or does nothing, so none of them depends on call order.
 */
package junk7.odwxtu7.crleefiwyd32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fcxfsofla1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        set(0.15529734F, "amylokljh", false, 1148138252397349595L);
        setContentView(R.layout.junk7_odwxtu7_crleefiwyd32_activity_fcxfsofla1);
    }

    /**
     * Returns false; start and end are not compared.
     */
    public static boolean check(int count, long start, long end, String name) {

        return false;
    }

    /**
     * The body is empty, so nothing is logged.
     */
    public static void logNotiDetail(double strV, String name) {
    }

    public static boolean isValid(boolean sty) {

        return true;
    }

    /**
     * Returns a fixed double; div is a string and is never used in a division.
     */
    public static double set(float ratio, String div, boolean flag, long mm) {

        return 0.30871328791650954;
    }

    public static float ratio(String first, String second, double value) {

        return 0.11324382F;
    }

}
