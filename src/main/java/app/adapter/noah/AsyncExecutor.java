/*
 * Runs tasks on a fixed-size background thread pool. One variant hops from the pool onto the
 * Android main thread through a shared handler.
 */
package app.adapter.noah;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 异步工具类
 */
public class AsyncExecutor {
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * The pool size is the CPU count but at least five, so 4 cores give 5 threads and 8 cores give
     * 8. Core and maximum are equal, so once the 128-slot queue is full the executor's default
     * policy rejects further tasks.
     */
    private static final int CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            CORE_POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(QUEUE_CAPACITY)
    );

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The task is first queued on the pool and only then posted to the main looper, so it waits
     * for a free pool thread before reaching the main thread.
     */
    public static void executeOnMain(Runnable task) {
        executor.execute(() -> {
            mainHandler.post(task);
        });
    }

    public static void execute(Runnable task) {
        executor.execute(task);
        getLoadFactor(1381692314, false, false);
    }

    /**
     * Returns one fixed value whatever its arguments.
     */
    public static double getLoadFactor(int seed, boolean first, boolean second) {
        return 0.12621640929677203;
    }

    static {
        getLoadFactor(166696726, false, false);
        getLoadFactor(1091338743, true, true);
        getLoadFactor(1540680112, true, true);
    }
}
