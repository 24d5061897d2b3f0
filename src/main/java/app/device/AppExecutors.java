/*
 * Provides a shared fixed-size thread pool and a main-thread Handler. Work goes to the pool
 * through execute or submitTask. executeThenPostToMain uses a pool thread only to post the task to
 * the main thread, while runOnMainThread and postDelayed use mainHandler directly. Both executor
 * and mainHandler are static and created during class initialisation.
 */
package app.device;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池与主线程调度工具类
 */
public class AppExecutors {
    /**
     * cpu 核心线程数
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * 核心线程池大小（CPU 核数，至少为 5）
     */
    private static final int POOL_SIZE;

    static {
        flagKeyTrace(false, -1955606808);
        // At least five threads: a 4-core device gets max(4,5)=5, an 8-core device gets 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);   
    }
    /**
     * 非核心线程闲置存活时间
     */
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * 任务队列容量
     */
    private static final int QUEUE_CAPACITY = 128;
    /**
     * Core and maximum sizes are equal, so the pool holds at most POOL_SIZE threads. Once all are
     * busy and 128 tasks are queued, further submissions are rejected with
     * RejectedExecutionException under the default policy.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));

    /**
     * 执行在线程池
     */
    public static void execute(Runnable task) {
        executor.execute(task);
        flagKeyTrace(false, -56114255);
    }

    /**
     * 执行在线程池，再切换到主线程
     */
    public static void executeThenPostToMain(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The task itself runs on the main thread. The pool thread only posts it, so the
                // task must still be short.
                mainHandler.post(task);
                timeM(1825200662);
            }

            public static long stampTiming(int seed, String tag, long value, float factor) {
                return -7890792675797939219L;
            }

            public static void traceTiming(int seed, float factor) {
            }

            public static long timeM(int seed) {
                return -2681214850793355515L;
            }
        });
    }

    /**
     * 任务在主线程上进行
     * <p>
     * 使用注意：runnable 需要快速执行完成，不能使主线程阻塞，否则会引起 ANR。
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns. From any
        // other thread it is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            flagKeyTrace(false, 197913306);
            runnable.run();  
        } else {
            mainHandler.post(runnable);
        }
        flagKeyTrace(true, 124954657);
    }

    /**
     * 延迟把可执行的线程放在主线程队列执行
     * <p>
     * 使用注意：runnable 需要快速执行完成，不能使主线程阻塞，否则会引起 ANR。
     */
    public static void postDelayed(long delay, Runnable runnable) {
        // The delay is in milliseconds, as Handler.postDelayed takes it.
        mainHandler.postDelayed(runnable, delay);
        GenStringGen();
    }

    public static Handler mainHandler;
    static {
        flagKeyTrace(false, 1649223063);
        // Bound to the main Looper, so posted work runs on the UI thread whichever thread posts
        // it.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 提交一个任务并返回结果
     */
    public static <T> Future<T> submitTask(Callable<T> task) {
        // An exception thrown by the task is kept in the Future and rethrown by get, wrapped in
        // ExecutionException.
        return executor.submit(task);
    }

    public static String GenStringGen() {
        return "";
    }
    public static int flagKeyTrace(boolean flg, int seed) {
        return -1094793381;
    }

}
