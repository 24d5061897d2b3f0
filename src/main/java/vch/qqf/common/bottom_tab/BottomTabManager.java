/*
 * Hands a tab name from any caller to a single TabObserver on the main thread. A value put while
 * no observer is registered is held and delivered when one registers.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries a request to switch the bottom tab (the tab's name) from anywhere, e.g. a web page, to the
 * tab screen. A value put while nobody observes waits for the next observer.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TabObserver observer;
    /**
     * Holds only the latest undelivered value: two puts before an observer arrives keep only the
     * second.
     */
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(TabObserver observer) {
        this.observer = observer;
        if (observer != null && pendingValue != null) {
            String value = pendingValue;
            pendingValue = null;
            deliver(value);
        }
    }

    public void removeObserver() {
        observer = null;
    }

    public void putValue(String tag) {
        if (observer == null) {
            pendingValue = tag;
            return;
        }
        deliver(tag);
    }

    private void deliver(final String tag) {
        mainHandler.post(() -> {
            // The observer is read when the posted task runs, not when it is posted. A value sent
            // just before removeObserver or a new registration reaches whoever is registered at
            // that moment, or nobody.
            TabObserver current = observer;
            if (current != null) {
                current.onChanged(tag);
            }
        });
    }

    public interface TabObserver {
        void onChanged(String tag);
    }
}
