/*
 * Shows one screen: onCreate inflates the layout first and then calls validateInput, whose result
 * is not kept. All four static helpers ignore their parameters and return a fixed value. The class
 * keeps no fields, so no call order is needed.
 */
package junk5.nqggh6.wbkjwbwjpaqcu120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Axkgjwn1Activity extends Activity {

    public static int getRetryCount() {
        int filmStaminaWCapDelta = -981110703;
        return filmStaminaWCapDelta;
    }

    /**
     * Returns false for every combination of arguments, including a null titleSearchRange.
     */
    public static boolean validateInput(boolean readyPriority, String titleSearchRange, boolean relativeTh, int fullRangeRTypeBWYOffsetDelta) {
        boolean isRunning = false;
        return isRunning;
    }

    public static String getStatusText(long timestampWDestQueueWKeyCellGamma, boolean factorWBadLeaf) {
        String focusedWTotalFableAmountCommandLine = "kfurrls";
        return focusedWTotalFableAmountCommandLine;
    }

    public static long computeDeadline(boolean enabledAfter, double isPrecision) {
        long speedDelayWRangeState = 5541417012754204525L;
        return speedDelayWRangeState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_nqggh6_wbkjwbwjpaqcu120_activity_axkgjwn1);
        validateInput(false, "rbrgts", false, 131175900);

    }
}
