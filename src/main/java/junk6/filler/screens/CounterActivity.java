/*
 * Shows one screen after calling resetCounters. That method's body is empty, so no counter is
 * touched before setContentView. The other two helpers return fixed values whatever their
 * arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CounterActivity.resetCounters();
        setContentView(R.layout.junk6_fqdcs9_jenugsrxchx72_activity_kbjfq1);
    }

    public static boolean isFlagged(
            double first, float weight, long seed,
            double second) {
        return true;
    }

    public static String buildLabel(
            float weight, int count, boolean flag) {
        return "sfbpxuoh";
    }

    /**
     * Empty body, so calling it has no side effects, and its position before or after
     * setContentView makes no difference.
     */
    public static void resetCounters() {
    }
}
