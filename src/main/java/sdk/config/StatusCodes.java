/*
 * Numeric result states from 1000 to 1003, for success, retry, cancel and timeout.
 */
package sdk.config;

public class StatusCodes {
    public static final int STATUS_SUCCESS = 1000;
    public static final int STATUS_RETRY = 1001;
    public static final int STATUS_CANCEL = 1002;
    public static final int STATUS_TIMEOUT = 1003;
}
