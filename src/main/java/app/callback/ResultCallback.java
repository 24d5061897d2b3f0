/*
 * A single abstract method, so a lambda or method reference can implement it.
 */
package app.callback;

/**
 * Result of an operation as a code (for an APK install: 1 installed, 0 not).
 */
public interface ResultCallback {
    void onResult(int code);
}
