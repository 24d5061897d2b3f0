/*
 * A single-method interface that carries the check's outcome in three values.
 */
package callback;

/**
 * Result of a daily-withdraw check: success, the code (1 = dialog done, 0 = can open, negative =
 * why not) and a message.
 */
public interface WithdrawCallback {
    void onResult(boolean isSuccess, int code, String msg);
}
