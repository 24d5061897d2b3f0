/*
 * Component contract: attach to a context and RequestCallback, detach, and receive payloads,
 * errors, activation flags and typed change notices.
 */
package view.holder;

import android.content.Context;

import app.ad.feed.RequestCallback;

public interface ComponentLifecycle {
    void attach(Context ctx, RequestCallback cb);
    void detach();

    void onPayload(Object data);
    void onError(Object err);
    void setActive(int type, boolean active);
    void notifyChange(int type, int code, Object data);
}
