/*
 * Holds a result code and its message, both fixed in the constructor and read as public final
 * fields.
 */
package app.sdk.web.core.model;

/**
 * The outcome of a load: a code (0 for success) and a message.
 */
public class ErrorInfo {

    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
