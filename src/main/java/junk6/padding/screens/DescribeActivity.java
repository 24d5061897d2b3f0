/*
 * Shows one screen after calling describeLevel, whose fixed string result is discarded. isSameKind
 * answers false for every pair of ints.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DescribeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DescribeActivity.describeLevel(0.7853766F);
        setContentView(R.layout.junk6_jkfqql7_llvneoohhfpv38_activity_eltbun3);
    }

    /**
     * The level is not read, so 0.0F and the 0.785F passed from onCreate produce the same string.
     */
    public static String describeLevel(
            float level) {
        return "rud";
    }

    public static boolean isSameKind(int first,
                                     int second) {
        return false;
    }
}
