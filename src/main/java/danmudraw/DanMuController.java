/*
 * Guards the queue with the object's lock, which add, clear, preDraw and draw share, so items can
 * be queued from any thread while the view draws. preDraw advances a frame only while the
 * controller is started and not paused. draw requests the next frame only while items remain, so
 * the loop stops by itself when the queue empties, and the next add or start wakes it.
 */
package danmudraw;

import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import danmuitem.PageViewItem;
import game.speed.SpeedSource;

/**
 * Runs the danmaku of one view: keeps the queued items, places each new one on the next line at the
 * right edge, moves them left by the speed of the speed source each frame and drops the ones that
 * have left the view. Drawing happens in the view's onDraw (preDraw, then draw).
 */
public class DanMuController {

    /** Pixels per frame when no speed source is set. */
    private static final float DEFAULT_SPEED = 4f;

    private final View view;
    private final List<PageViewItem> items = new ArrayList<>();
    private SpeedSource speedSource;
    private boolean running;
    private boolean paused;
    private boolean show = true;
    /**
     * Counts placed items. Taken modulo the number of lines, it spreads new items over the lines
     * from top to bottom and then starts again at the top.
     */
    private int nextLine;

    public DanMuController(View view) {
        this.view = view;
    }

    /** Adds the item at the index of the queue; a negative or too large index adds it at the end. */
    public synchronized void add(int index, PageViewItem item) {
        if (item == null) {
            return;
        }
        // For example, with three items queued, index 1 inserts before the second item, while
        // index 3, 4 or -1 appends.
        if (index < 0 || index > items.size()) {
            items.add(item);
        } else {
            items.add(index, item);
        }
        view.postInvalidate();
    }

    public synchronized void addAll(List<PageViewItem> list) {
        if (list != null) {
            for (PageViewItem item : list) {
                add(-1, item);
            }
        }
    }

    public void setSpeedSource(SpeedSource speedSource) {
        this.speedSource = speedSource;
    }

    public void start() {
        running = true;
        view.postInvalidate();
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void setPause(boolean paused) {
        this.paused = paused;
        view.postInvalidate();
    }

    public void setShow(boolean show) {
        this.show = show;
        view.postInvalidate();
    }

    public synchronized void clear() {
        items.clear();
        view.postInvalidate();
    }

    public synchronized void release() {
        running = false;
        // Unlike clear, this does not request a redraw, so what was last drawn stays until the
        // view redraws.
        items.clear();
    }

    /** Places the new items and moves all by one frame; the ones that left the view are dropped. */
    public synchronized void preDraw(Canvas canvas) {
        if (!running || paused) {
            return;
        }
        // The speed is read once per frame and subtracted from every item's x.
        float speed = speedSource == null ? DEFAULT_SPEED : speedSource.getSpeed();
        Iterator<PageViewItem> it = items.iterator();
        while (it.hasNext()) {
            PageViewItem item = it.next();
            if (!item.isPlaced()) {
                int lines = Math.max(1, (int) (canvas.getHeight() / item.getHeight()));
                item.place(canvas.getWidth(), (nextLine++ % lines) * item.getHeight());
            }
            item.move(speed);
            if (!item.isAlive()) {
                it.remove();
            }
        }
    }

    public synchronized void draw(Canvas canvas) {
        // Hidden items are not drawn, but preDraw still moves and drops them, so showing them
        // again picks up wherever they have moved to.
        if (show) {
            for (PageViewItem item : items) {
                item.draw(canvas);
            }
        }
        if (running && !paused && !items.isEmpty()) {
            view.postInvalidateOnAnimation();
        }
    }
}
