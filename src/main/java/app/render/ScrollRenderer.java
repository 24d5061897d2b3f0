/*
 * Keeps the size of the pager's visible area and forwards finished items to a PagerListener.
 * PageAnimator reads the width to decide when to feed new items and calls notifyFinished for each
 * item that has scrolled off.
 */
package app.render;

import android.content.Context;

import app.listener.PagerListener;
import app.page.PageViewItem;

/**
 * The visible area of the pager: its size, and the listener told when an item has left it.
 */
public class ScrollRenderer {

    /**
     * Null until setCallback; finished items are then not reported.
     */
    private PagerListener callback;
    /**
     * Zero until resize, which makes PageAnimator use the PageRenderer width instead.
     */
    private int width;
    private int height;

    public ScrollRenderer(Context context) {
    }

    public void setCallback(PagerListener callback) {
        this.callback = callback;
    }

    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    void notifyFinished(PageViewItem item) {
        if (callback != null) {
            callback.onItemFinished(item);
        }
    }
}
