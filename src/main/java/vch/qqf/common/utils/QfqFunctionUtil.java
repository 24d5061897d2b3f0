/*
 * Drops repeated runs of an action that come too close together, timed by
 * SystemClock.elapsedRealtime, which keeps counting through wall-clock changes. setClickEvent
 * keeps the last accepted time inside each listener it creates. The two throttle methods keep that
 * time in static maps shared by every caller: one map is keyed by text, the other by view, and
 * each has its own lock.
 */
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click handling that ignores repeated clicks.
 */
public class QfqFunctionUtil {

    /** Clicks closer together than this are taken as one. */
    private static final long CLICK_INTERVAL_MS = 500L;

    private static final Map<String, Long> LAST_RUN = new HashMap<>();

    /** Runs {@code action} on a click of the view, at most once per half second. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Starts at 0, and elapsedRealtime is normally far above 500, so the first click runs.
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - last < CLICK_INTERVAL_MS) {
                    return;
                }
                last = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /** Runs {@code action} unless the same key ran less than {@code intervalMs} ago. */
    public static void throttle(String key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            // With intervalMs 1000, a run at 10,000 is stored. A call at 10,600 is skipped (600 <
            // 1000) and leaves 10,000 in place, so the window counts from the last run and not the
            // last try. A call at 11,000 runs, since 1000 is not below 1000.
            if (last != null && now - last < intervalMs) {
                return;
            }
            LAST_RUN.put(key, now);
        }
        // The action runs outside the lock, so a slow action does not hold up other keys; the time
        // is stored even when action is null.
        if (action != null) {
            action.run();
        }
    }

    /**
     * Weak keys: an entry goes away once its view is no longer reachable from elsewhere.
     */
    private static final Map<View, Long> LAST_RUN_BY_VIEW = new java.util.WeakHashMap<>();

    /** Runs {@code action} unless it ran for the same view less than {@code intervalMs} ago. */
    public static void throttle(View view, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN_BY_VIEW) {
            Long last = LAST_RUN_BY_VIEW.get(view);
            if (last != null && now - last < intervalMs) {
                return;
            }
            LAST_RUN_BY_VIEW.put(view, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
