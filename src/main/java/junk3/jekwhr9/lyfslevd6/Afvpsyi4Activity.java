/*
 * Activity that calls computeStepId before inflating its layout; the onboarding checks return
 * fixed booleans, so their answers never depend on the arguments passed.
 */
package junk3.jekwhr9.lyfslevd6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Afvpsyi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStepId(false);
        setContentView(R.layout.junk3_jekwhr9_lyfslevd6_activity_afvpsyi4);
    }

    public static long computeStepId(boolean strict) {
        return -4369461169856263574L;
    }

    public static boolean isStepSkipped(double factor, boolean force, long timeout, String tag) {
        return false;
    }

    public static boolean isOnboardingDone(double steps, double threshold) {
        return false;
    }

    /**
     * Always returns true, so admin has no effect, while isOnboardingDone always returns false.
     */
    public static boolean shouldShowIntro(boolean admin) {
        return true;
    }

}
