/*
 * Sets a fixed layout on creation. onCreate passes two locals to henCountInt and drops its
 * constant result, while the other hen helpers, among them logHenVisit with an empty body, return
 * literals or nothing.
 */
package junk7.uffqhj8.kyxcrhfno53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hnopbw4Activity extends Activity {

    public static void logHenVisit(String temp1, boolean temp2) { } public static long henAgeTime(String noLastVisitTime, int contentHenMood) { return -3970142460020867277L; } public static int henMoodIndex(float noAge, boolean tempAge) { return -1531713040; } public static int henCountInt(int tempAge, double noLastVisitTime) { return 1687926947; } public static float henWeight(int temp1, boolean tempName, long tempAge, int tempName2) { return 0.27795804f; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int tempAge =-1050234910;
        double noLastVisitTime =0.7609923561710714;
        // The int returned is the same for any age or visit value.
        henCountInt(tempAge, noLastVisitTime);

        setContentView(R.layout.junk7_uffqhj8_kyxcrhfno53_activity_hnopbw4);

    }
}
