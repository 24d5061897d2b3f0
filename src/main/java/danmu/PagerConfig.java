/*
 * Declares the operations a danmaku view offers: sending, inserting and adding lists of items,
 * pausing, stopping, showing or hiding, clearing and releasing, plus tracking which items take
 * touches.
 */
package danmu;

import java.util.List;

import danmuitem.PageViewItem;

/**
 * The danmaku view as its users drive it.
 */
public interface PagerConfig {

    void clear();

    void release();

    void clearDanMu();

    void sendDanMu(PageViewItem item);

    void setShow(boolean isShow);

    void addTouchableItems(List<PageViewItem> items);

    void removeTouchableItem(PageViewItem item);

    void insertDanMu(int index, PageViewItem item);

    void setPause(boolean isPause);

    void addDanMuList(List<PageViewItem> list);

    boolean hasTouchableItems();

    void stopDanMu();

    void lockDraw();
}
