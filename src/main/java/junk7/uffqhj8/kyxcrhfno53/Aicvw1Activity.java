/*
 * Sets a fixed layout on creation. Its five static nest helpers each return a literal without
 * reading their parameters, and onCreate calls only nestLabel and discards the string, so the
 * screen does not depend on any of them.
 */
package junk7.uffqhj8.kyxcrhfno53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aicvw1Activity extends Activity {

    public static String nestLabel(int tempName, String baseVisitTime, String contentLocation) { return "jnmwo"; } public static long nestLastVisitTime() { return 7426378971528663483L; } public static float nestHumidity(String contentTemperature, boolean tempVisitTime) { return 0.38190007f; } public static long nestEggTime(String tempHumidity, double tempEggTime) { return 6847207057873371129L; } public static float nestTemperature(String baseTemperature, double contentTemperature) { return 0.9982642f; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int tempName =-2067197770;
        String baseVisitTime ="rkdrpvgum";
        String contentLocation ="ssjyqtbw";
        // No null check is needed for the two strings, since nestLabel never reads them.
        nestLabel(tempName, baseVisitTime, contentLocation);

        setContentView(R.layout.junk7_uffqhj8_kyxcrhfno53_activity_aicvw1);

    }
}
