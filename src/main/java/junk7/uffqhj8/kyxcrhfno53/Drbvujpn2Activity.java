/*
 * Shows a fixed layout when the activity starts. onCreate calls feederLabel and ignores its
 * constant string, and the other helpers, including refillFeeder with its empty body, are not
 * called here.
 */
package junk7.uffqhj8.kyxcrhfno53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Drbvujpn2Activity extends Activity {

    public static String feederLabel(int contentType, String noType, int tempRefillTime) { return "sfxvuqgeyq"; } public static void refillFeeder(String contentRefillTime, String contentType, int tempRefillTime) { } public static double feederRatio(long baseCapacity) { return 0.50768956538844d; } public static float feederLevel() { return 0.3236637f; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int contentType =602113821;
        String noType ="qagtoiodyw";
        int tempRefillTime =1961097578;
        // The arguments have no effect on the returned label, so any values give the same result.
        feederLabel(contentType, noType, tempRefillTime);

        setContentView(R.layout.junk7_uffqhj8_kyxcrhfno53_activity_drbvujpn2);

    }
}
