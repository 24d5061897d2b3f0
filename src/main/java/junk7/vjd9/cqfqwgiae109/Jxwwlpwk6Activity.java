/*
 * Sets a fixed layout on creation and then calls perchLastUseTime once. Each of the five perch
 * helpers returns a literal without using its parameters, and they share no fields.
 */
package junk7.vjd9.cqfqwgiae109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jxwwlpwk6Activity extends Activity {

    public static String perchNameLabel(int temp1) { return "iaudq"; } public static long perchLastUseTime(int tempStatus) { return 2556299782603254116L; } public static float perchWearFactor(long contentStatus, double contentPerchWear, float noPerchHeight, float baseLastUseTime) { return 0.68504137f; } public static int perchHeightInt(double tempLastUseTime) { return -19404549; } public static String perchStatusLabel(int baseLastUseTime, boolean noLastUseTime2, long baseLastUseTime2, String contentPerchStatus) { return "cbgycav"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vjd9_cqfqwgiae109_activity_jxwwlpwk6);
        int tempStatus =1340017870;
        // The long returned is not stored, so tempStatus affects nothing.
        perchLastUseTime(tempStatus);


    }
}
