// Stand-in for a helper of the Noah ad SDK's adapter, which no registry serves here.
// Not the real SDK: runs tasks on the main thread, in the order they were posted.
package task;

import android.os.Handler;
import android.os.Looper;

public final class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
