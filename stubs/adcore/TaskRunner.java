// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: runs tasks on one background thread, in the order they were handed over.
package adcore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "TaskRunner");
        thread.setDaemon(true);
        return thread;
    });

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }
}
