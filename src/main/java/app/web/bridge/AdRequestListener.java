/*
 * Adapts ad callbacks for the web bridge. A response's success flag and message go straight to the
 * handler's notifyStatus. Video bar clicks, video shows, skips and reward verification are passed
 * to AdEventHelper with this listener as the source, and the handler is not called for them.
 */
package app.web.bridge;

import ads.banner.AdEventHelper;
import listener.AdListener2;

public final class AdRequestListener implements AdListener2.AdCallback {

    /**
     * Supplied once at construction; only onResponse uses it.
     */
    public final AbstractWebBridge handler;

    public AdRequestListener(AbstractWebBridge handler) {
        this.handler = handler;
    }


    @Override
    public final void onResponse(boolean success, String message) {
        handler.notifyStatus(success, message);
    }

    @Override
    public void onAdVideoBarClick() {
        AdEventHelper.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoShow(String type) {
        AdEventHelper.notifyVideoShow(this,type);
    }

    @Override
    public void onVideoSkip() {
        AdEventHelper.notifyVideoSkip(this);
    }

    @Override
    public void onRewardVerify() {
        AdEventHelper.notifyRewardVerify(this);
    }
}
