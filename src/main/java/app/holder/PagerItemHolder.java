/*
 * Pairs a fixed item with mutable placement. line and x start at 0 and are changed by whoever
 * moves the holder.
 */
package app.holder;

import app.page.PageViewItem;

/**
 * An item placed in the pager: the item, its line and its current position.
 */
public class PagerItemHolder {

    public final PageViewItem item;
    public int line;
    public float x;

    public PagerItemHolder(PageViewItem item) {
        this.item = item;
    }
}
