package task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread after what is already queued there, so that posted steps run in
 * the order they were posted.
 */
public final class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
