/*
 * Keeps one shared instance, records whether any callback has registered yet, and delivers each
 * result on the main thread.
 */
package framework.shared.base.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Tells a main screen that the app's start is done, and whether it is the first main screen of this
 * run of the app (a new main page) or one opened again later.
 */
public class StartupTaskManager {

    private static final StartupTaskManager INSTANCE = new StartupTaskManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean mainPageShown;

    private StartupTaskManager() {
    }

    public static StartupTaskManager getInstance() {
        return INSTANCE;
    }

    public void addCallback(StartupCallback callback) {
        if (callback == null) {
            return;
        }
        // The flag is set at registration, not at delivery, so only the first non-null callback
        // gets true. A null callback returns earlier and does not use up that first turn.
        final boolean isNewMainPage = !mainPageShown;
        mainPageShown = true;
        // The callback is posted even when called from the main thread, so it always runs after
        // addCallback has returned.
        mainHandler.post(() -> callback.onStartupDone(isNewMainPage));
    }

    public interface StartupCallback {
        void onStartupDone(boolean isNewMainPage);
    }
}
