/*
 * A process-wide singleton runs a synchronous device check and records in its shared RiskState
 * that a check has happened. Callers reach that same state through getRiskState or through
 * ServiceManager.RiskService.
 */
package riskcheck;

import android.app.Activity;
import android.os.Build;

import java.io.File;

/**
 * Checks once whether the device is risky for the app's rewards (an emulator by its build, or a
 * rooted device with an su binary) and remembers that the check was done.
 */
public class RiskChecker {

    /**
     * Results of a check.
     */
    public static final int RESULT_SAFE = 0;
    public static final int RESULT_RISKY = 1;

    private static final RiskChecker INSTANCE = new RiskChecker();

    private final RiskState riskState = new RiskState();

    private RiskChecker() {
    }

    public static RiskChecker getInstance() {
        return INSTANCE;
    }

    public RiskState getRiskState() {
        return riskState;
    }

    /**
     * Checks the device for the scene and passes RESULT_RISKY or RESULT_SAFE to the callback.
     */
    public void check(Activity activity, String scene, RiskCallback callback) {
        // The device counts as risky if any one test holds: a build fingerprint starting with
        // "generic", one of two hardware names, or an su file in either system path. The file
        // tests read the disk on the calling thread.
        boolean risky = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu") || new File("/system/bin/su").exists()
                || new File("/system/xbin/su").exists();
        // Set before the callback runs and never cleared, so isChecked stays true for the rest of
        // the process after the first check, whatever its result.
        riskState.checked = true;
        if (callback != null) {
            // The callback runs on the calling thread before check returns.
            callback.onResult(risky ? RESULT_RISKY : RESULT_SAFE);
        }
    }

    public interface RiskCallback {
        void onResult(int result);
    }

    public static class RiskState {
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }
    }
}
