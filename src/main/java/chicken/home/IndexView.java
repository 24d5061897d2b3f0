/*
 * Callbacks a home-screen view implements so other code can show index data, loading state,
 * errors, feed gains, progress, dialogs and messages, and post work.
 */
package chicken.home;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

public interface IndexView {
    void showIndexData(IndexData indexData);
    void showLoading();
    void hideLoading();
    void onError(int code, String msg);
    void postTask(Runnable runnable);

    void showFeed(int addFeedValue);

    void onProgress(int progress);

    void showDialog(CharSequence msg, boolean isSuccess, boolean isAddFeed);

    void showMessage(CharSequence msg, boolean isSuccess, int addFeedValue, int duration);
}
