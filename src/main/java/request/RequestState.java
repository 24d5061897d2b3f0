/*
 * Holds one volatile flag, so a change made on one thread is seen by others.
 */
package request;

/**
 * 请求状态：是否有请求正在进行
 */
public final class RequestState {
    public static volatile boolean inProgress;

    private RequestState() {
    }
}
