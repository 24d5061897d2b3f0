/*
 * A single-method interface, so a lambda taking the flag can implement it.
 */
package callback;

/**
 * Told whether an ad request ended with its reward.
 */
public interface AdResultCallback {
    void onResult(boolean success);
}
