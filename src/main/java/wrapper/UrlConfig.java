/*
 * Adapts RequestCallback results to the QfqVideoCallback given at construction and sends each
 * result through AdLoaderImpl's static notify methods.
 */
package wrapper;

import adapp.sdk.loader.impl.AdLoaderImpl;
import app.ad.feed.RequestCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Passes the result of a video ad or reward dialog on to the SDK's {@link QfqAdLoader.QfqVideoCallback}:
 * finished with the success flag; a skipped video counts as not finished.
 */
public class UrlConfig implements RequestCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public UrlConfig(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdLoaderImpl.notifyFinish(callback, success, message);
    }

    @Override
    public void onVideoSkip() {
        // A skip reports failure with no message, through the quiet variant rather than
        // notifyFinish.
        AdLoaderImpl.notifyFinishQuietly(callback, false, null);
    }
}
