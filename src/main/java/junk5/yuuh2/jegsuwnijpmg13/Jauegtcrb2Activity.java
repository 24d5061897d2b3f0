/*
 * An Activity that calls applyLimit, whose body is empty, before setting its layout. The value
 * helpers return fixed literals and clearState does nothing, as the class holds no fields to
 * reset.
 */
package junk5.yuuh2.jegsuwnijpmg13;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jauegtcrb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(7742442511759078830L, 0.8497197F);
        setContentView(R.layout.junk5_yuuh2_jegsuwnijpmg13_activity_jauegtcrb2);
    }

    public static void applyLimit(long longValue, float floatValue) {
    }

    public static double scaleAmount(long longValue) {
        return 0.35106536639839125;
    }

    /**
     * All four arguments are ignored, so even extreme long values cannot change the result.
     */
    public static long computeTotal(long longValue, float floatValue, long otherLongValue, int intValue) {
        return 34358664285088315L;
    }

    public static double computeYield(String text, boolean flag, int intValue, float floatValue) {
        return 0.7472606838949157;
    }

    public static void clearState() {
    }
}
