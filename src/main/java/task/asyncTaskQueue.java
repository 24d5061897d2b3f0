/*
 * A process-wide map of named tasks, each run at most once, because runPendingTask removes a task
 * before running it.
 */
package task;

import java.util.HashMap;
import java.util.Map;

/**
 * Tasks waiting for the tab of their name: switching to a name that is no tab runs the task kept
 * for it.
 */
public class asyncTaskQueue {

    private static final asyncTaskQueue INSTANCE = new asyncTaskQueue();

    /**
     * A plain HashMap without locking, so calls belong on one thread. It holds one task per tag,
     * and a null tag is a valid key.
     */
    private final Map<String, Runnable> pendingTasks = new HashMap<>();

    private asyncTaskQueue() {
    }

    public static asyncTaskQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Runs and forgets the task kept for the tag.
     *
     * @return false when none was kept
     */
    public boolean runPendingTask(String tag) {
        // The task is removed first, so it is forgotten even if run throws.
        Runnable task = pendingTasks.remove(tag);
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
