/*
 * One abstract method, so a lambda or method reference can implement it.
 */
package listener;

/**
 * 事件回调
 */
public interface EventListener {
    void onEvent(String event);
}
