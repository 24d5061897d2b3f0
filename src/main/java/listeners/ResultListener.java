/*
 * Single abstract method, so a lambda can implement it.
 */
package listeners;

/**
 * Receives a yes/no result (for SecureFlagHelper: whether the window may be shown without
 * FLAG_SECURE).
 */
public interface ResultListener {
    void setResult(boolean result);
}
