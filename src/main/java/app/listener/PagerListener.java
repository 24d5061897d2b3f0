/*
 * A one-method callback. PagerItemHolder wraps the same PageViewItem type along with its
 * placement.
 */
package app.listener;

import app.page.PageViewItem;

/**
 * Told when an item has scrolled out of the pager.
 */
public interface PagerListener {
    void onItemFinished(PageViewItem item);
}
