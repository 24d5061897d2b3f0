/*
 * Has one abstract method, so a lambda can implement it.
 */
package listener;

/**
 * 广告弹窗页的结果回调：data 为页面返回的数据，没有结果时为空串。
 */
public interface AdActivityCallback {
    void onResult(String data);
}
