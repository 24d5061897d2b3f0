/*
 * A Handler bound to the main looper whichever thread creates it, so scheduled tasks run on the UI
 * thread.
 */
package app.ad;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} on the main thread.
 */
public class MainHandler extends Handler {

    public MainHandler() {
        super(Looper.getMainLooper());
    }

    /** Runs the task after the delay (ms). */
    public boolean schedule(Runnable task, long delayMillis) {
        // Returns false when the task could not be queued, for example while the looper is
        // quitting.
        return postDelayed(task, delayMillis);
    }

    /** Drops the pending tasks and messages with this token (all of them for null). */
    public void cancel(Object token) {
        removeCallbacksAndMessages(token);
    }
}
