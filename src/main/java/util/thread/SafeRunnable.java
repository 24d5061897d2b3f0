/*
 * run calls execute and swallows any Throwable, Errors included. A failing task therefore ends
 * quietly, and neither the caller nor the thread sees an exception.
 */
package util.thread;

public abstract class SafeRunnable implements Runnable {
    public static final String NAME = "SafeRunnable";

    @Override
    public void run() {
        try {
            this.execute();
        } catch (Throwable throwable) {
        }
    }

    public abstract void execute();
}
