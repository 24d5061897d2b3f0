// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: runs posted tasks on the main thread, in the order they were posted.
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskPoster {
    private static final TaskPoster INSTANCE = new TaskPoster();

    private final Handler main = new Handler(Looper.getMainLooper());

    private TaskPoster() {
    }

    public static TaskPoster getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        main.post(task);
    }
}
