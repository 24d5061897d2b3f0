/*
 * Draws scrolling comment items on a transparent view through a DanMuController and lets the user
 * tap them. sendDanMu passes each item to the controller and to allDanMu, and touchable items also
 * go to danMuList, which ACTION_UP uses for hit testing. Each onDraw first prunes dead touchable
 * items and reports whether any remain, then lets the controller draw, then signals lockDraw.
 * lockDraw requests a repaint and blocks its caller until that frame is drawn. release drops the
 * listeners and the controller, then releases every item in allDanMu.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import danmu.PagerConfig;
import danmu.PhoneVerifier;
import danmu.RequestCallback;
import danmudraw.DanMuController;
import danmuitem.PageViewItem;

import game.speed.SpeedSource;

/**
 * @Description 完全“自定义”弹幕
 */
public class DanMuView extends View implements PagerConfig {

    /**
     * Created in initView and set to null by release; addItem, onDraw, release and setConfig skip
     * their work while it is null.
     */
    private DanMuController danMuManager;

    /**
     * Holds touchable items only; each entry is cast to PageViewItem when read, so only
     * PageViewItem instances belong here.
     */
    private volatile ArrayList<RequestCallback> danMuList;

    /**
     * Holds every item accepted by addItem, touchable or not, so release can release each one;
     * nothing here removes from it.
     */
    public List<PageViewItem> allDanMu;

    private PhoneVerifier parentTouchListener;

    /**
     * 帧同步信号：
     * 本帧绘制完成后置为 true，并唤醒等待绘制的线程
     */
    private boolean frameReady;
    /**
     * Monitor for frameReady: signalFrameReady notifies on it and lockDraw waits on it.
     */
    private Object lock;

    private boolean addDanMu;//是否添加过新的弹幕消息

    public boolean isAddDanMu() {
        return addDanMu;
    }

    public void setAddDanMu(boolean addDanMu) {
        this.addDanMu = addDanMu;
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameReady = false;
        setAddDanMu(false);
        allDanMu = new ArrayList<>();
        lock = new Object();
        initView(context);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameReady = false;
        setAddDanMu(false);
        allDanMu = new ArrayList<>();
        lock = new Object();
        initView(context);
    }

    public OnDanMuExistListener existListener;

    public void setOnDanMuExistListener(OnDanMuExistListener l) {
        this.existListener = l;
    }

    /**
     * 信号：本帧绘制完成，可以开始下一次绘制了
     */
    private void signalFrameReady() {
        synchronized (lock) {
            frameReady = true;
            lock.notifyAll();
        }
    }

    /**
     * Null items are dropped, and so is every item once release has nulled the controller; -1 goes
     * to the controller as the index, whereas insertDanMu forwards the caller's index.
     */
    private void addItem(PageViewItem item) {
        if (item == null) {
            return;
        }
        if (danMuManager != null) {
            if (item.isTouchable()) {
                danMuList.add(item);
            }
            allDanMu.add(item);
            danMuManager.add(-1, item);
        }
    }

    private void initView(Context context) {
        setBackgroundColor(Color.TRANSPARENT);
        danMuList = new ArrayList<>();
        if (danMuManager == null) {
            danMuManager = new DanMuController(this);
        }
    }

    /**
     * Empties only the touchable list; the controller keeps its items, which clearDanMu clears
     * instead.
     */
    @Override
    public void clear() {
        danMuList.clear();
    }

    /**
     * Pruning runs before drawing so hit testing matches what is shown, and the frame signal is
     * sent even without a controller so a waiting lockDraw is released.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        removeFinishedItems();
        if (danMuManager != null) {
            danMuManager.preDraw(canvas);
            danMuManager.draw(canvas);
        }
        signalFrameReady();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While any touchable item exists, the parent is told not to intercept, so it leaves the
        // gesture to this view.
        if (hasTouchableItems()) getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // The first item in list order that contains the point and has a click listener
                // receives onClick, and the method returns at once.
                int size = danMuList.size();
                for (int i = 0; i < size; i++) {
                    RequestCallback item = danMuList.get(i);
                    boolean isContain = item.contains(event.getX(), event.getY());
                    PageViewItem pageViewItem = (PageViewItem) item;
                    if (pageViewItem.getOnClickListener() != null && isContain) {
                        pageViewItem.getOnClickListener().onClick(pageViewItem);
                        return true;
                    }
                }
                //没有点中弹幕时，按是否存在可点击弹幕通知父 View
                if (!hasTouchableItems() && parentTouchListener != null) {
                    parentTouchListener.onParentTouch();
                } else if (parentTouchListener != null) {
                    parentTouchListener.onDanMuTouch();
                }
                break;
        }
        // Returning true for every action keeps this view the target of the whole gesture, so it
        // still receives the ACTION_UP.
        return true;
    }

    @Override
    public void release() {
        //清除全部弹幕，会释放相关资源
        existListener = null;
        parentTouchListener = null;
        clear();
        if (danMuManager != null)
            danMuManager.release();
        danMuManager = null;
        for (PageViewItem item : allDanMu) {
            item.release();
        }
    }

    @Override
    public void clearDanMu() {
        danMuManager.clear();
    }

    @Override
    public void sendDanMu(PageViewItem item) {
        item.setUserSent(true);
        addItem(item);
        setAddDanMu(true);
    }

    @Override
    public void setShow(boolean isShow) {
        danMuManager.setShow(isShow);
    }

    /**
     * Adds to the touchable list only; these items are not passed to the controller or to
     * allDanMu, just as insertDanMu and addDanMuList reach only the controller.
     */
    @Override
    public void addTouchableItems(List<PageViewItem> danmuList) {
        danMuList.addAll(danmuList);
    }

    @Override
    public void removeTouchableItem(PageViewItem item) {
        danMuList.remove(item);
    }

    @Override
    public void insertDanMu(int i, PageViewItem item) {
        danMuManager.add(i, item);
    }

    @Override
    public void setPause(boolean isPause) {
        danMuManager.setPause(isPause);
    }

    @Override
    public void addDanMuList(List<PageViewItem> list) {
        danMuManager.addAll(list);
    }

    @Override
    public boolean hasTouchableItems() {
        return danMuList.size() > 0;
    }

    @Override
    public void stopDanMu() {
        danMuManager.stop();
    }

    /**
     * 请求重绘，并等待本帧绘制完成
     */
    @Override
    public void lockDraw() {
        // Returns without posting a repaint when the controller is not running.
        if (!danMuManager.isRunning()) return;
        synchronized (lock) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            // A true frameReady means a frame finished since the last reset, so there is no wait;
            // resetting it to false makes the next call wait for a new frame, and an interrupt
            // ends the wait silently.
            if (!frameReady) {
                try {
                    lock.wait();
                } catch (InterruptedException ignored) {
                }
            }
            frameReady = false;
        }
    }

    /**
     * Starts the controller with the given speed source; detachManager passes null here, which
     * still calls start.
     */
    public void setConfig(SpeedSource config) {
        if (danMuManager != null) {
            danMuManager.setSpeedSource(config);
            danMuManager.start();
        }
    }

    public void detachManager() {
        setConfig(null);
    }

    /**
     * 移除已失效的弹幕，并通知当前是否还有弹幕
     */
    public void removeFinishedItems() {
        // Removes items whose isAlive is false and steps i back so the item shifted into slot i is
        // checked, e.g. [A dead, B alive]: A goes at i=0, i becomes -1 then 0, and B is tested.
        for (int i = 0; i < danMuList.size(); i++) {
            boolean isFinish = ((PageViewItem) danMuList.get(i)).isAlive();
            if (!isFinish) {
                danMuList.remove(i);
                i--;
            }
        }
        // The listener hears the current state on every call, so once per frame, not only on a
        // change.
        if (danMuList.size() == 0) {
            if (null != existListener) existListener.onDanMuExistChanged(false);
        } else {
            if (null != existListener) existListener.onDanMuExistChanged(true);
        }
    }


    public interface OnDanMuExistListener {
        void onDanMuExistChanged(boolean isExist);
    }

    public void setOnDanMuParentViewTouchCallBackListener(PhoneVerifier l) {
        this.parentTouchListener = l;
    }
}
