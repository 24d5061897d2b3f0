/*
 * Creates threads named from a pool prefix, a pool number and a per-factory counter. The threads
 * go in the security manager's thread group when one is installed, otherwise in the creating
 * thread's group. Each thread is forced to be non-daemon and to run at normal priority.
 */
package util.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories, so two factories built with "io" get the prefixes "io1" and "io2".
     */
    private static final AtomicInteger poolNumber = new AtomicInteger(1); // 线程池编号
    /**
     * Per factory, so the threads of prefix "io1" are named "io11", "io12" and so on. Names have
     * no separator, so "io1" plus 11 and "io11" plus 1 both give "io111".
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1); // 线程编号
    private final ThreadGroup group;
    private final String namePrefix;

    /**
     * 构造器.
     */
    public NamedThreadFactory(String poolName) {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = (securityManager != null) ? securityManager.getThreadGroup()
                : Thread.currentThread().getThreadGroup();
        this.namePrefix = poolName + poolNumber.getAndIncrement();
    }

    /**
     * @param runnable 一个任务
     * @return 线程
     */
    @Override
    public Thread newThread(Runnable runnable) {
        // 为每个线程设置名称
        Thread thread = new Thread(
                this.group,
                runnable,
                this.namePrefix + this.threadNumber.getAndIncrement(),
                0
        );
        // 是否是守护线程
        if (thread.isDaemon()) {
            // A new thread inherits daemon status from its creator, so it is reset here;
            // non-daemon threads keep the JVM alive until they finish.
            thread.setDaemon(false);
        }
        // 线程优先级
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            // Priority is also inherited from the creating thread, so it is normalized here
            // regardless of who calls newThread.
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
