/*
 * Pairs a RequestCallback virtual view with a holder View, and exposes a type plus recycle and
 * destroy.
 */
package view.holder;

import android.view.View;

import app.ui.PlaceholderStub;
import app.ad.feed.RequestCallback;

public interface VirtualViewHolder {
    void destroy();

    RequestCallback getVirtualView();

    void setVirtualView(RequestCallback cb, PlaceholderStub stub);

    View getHolderView();

    int getType();

    void recycle();
}
