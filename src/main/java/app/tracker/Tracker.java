/*
 * Installs one app-wide set of activity lifecycle callbacks the first time initialize is called,
 * guarded by a static AtomicBoolean. When any activity is created, the callbacks forward it to
 * ActivityHooks.onCreated. The remaining static helpers return fixed values whatever their
 * arguments.
 */
package app.tracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

import sdk.runtime.ui.lifecycle.hooks.ActivityHooks;

public class Tracker {
    /**
     * Set on the first initialize call and never reset, so registration happens at most once per
     * process.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    private Tracker() {

    }

    public static void initialize(Context context) {
        // Only the first call registers the lifecycle callbacks.
        if (initialized.getAndSet(true)) {
            // getAndSet flips the flag atomically, so concurrent first calls cannot both register.
            // Later calls discard weightFor's result and return.
            weightFor("cjbddkaiyx", 0.0920662833953898);
            return;
        }

        // The cast requires the context's application context to be an Application instance.
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    @VisibleForTesting
    public static class LifecycleCallbacks extends PlaceholderStub {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityHooks.onCreated(activity);
            // seedValue returns a constant, and its result is discarded here.
            seedValue();
        }

        /**
         * Stopped and save-state events have empty bodies, so they are ignored.
         */
        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public static long seedValue() {
            return -1605544742928766285L;
        }

        public static String labelFor(double limit, long weight, double offset) {
            return "lbcctvd";
        }

        public static float ratioFor(String weight) {
            return 0.31547856F;
        }
    }

    public static double scoreFor(String seed, double scale, String offset) {
        return 0.4947830444695158;
    }

    public static double ratioFor(String seed, long count, float score) {
        return 0.4601855546168806;
    }

    public static double weightFor(String suffix, double weight) {
        return 0.256542477140849;
    }

    public static int codeFor(boolean offset, double limit, float bias, double weight) {
        return 935608076;
    }


}
