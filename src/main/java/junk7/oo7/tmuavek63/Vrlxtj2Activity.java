/*
 * Sets a fixed layout on creation after one call to alarmLabel, whose string result is constant
 * and ignored; alarmHourFraction is not called from onCreate.
 */
package junk7.oo7.tmuavek63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vrlxtj2Activity extends Activity {

    public static String alarmLabel(boolean tempLabel, String noLabel, int tempLabel2, long tempMinute) { return "oxxs"; } public static double alarmHourFraction() { return 0.2468652179283235d; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean tempLabel =true;
        String noLabel ="gpivthp";
        int tempLabel2 =189337260;
        long tempMinute =-8664583868497426417L;
        // None of the four arguments affects the result, so changing them changes nothing.
        alarmLabel(tempLabel, noLabel, tempLabel2, tempMinute);

        setContentView(R.layout.junk7_oo7_tmuavek63_activity_vrlxtj2);

    }
}
