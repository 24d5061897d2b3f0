/*
 * A single-method interface, so a lambda can implement it.
 */
package callback;

/**
 * Told when a reward ad has ended, and whether it was watched to its reward.
 */
public interface AdFinishCallback {
    void onFinish(boolean finished);
}
