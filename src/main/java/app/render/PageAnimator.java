/*
 * Drives the pager frame by frame on the main thread. Each step moves every holder left by
 * PageRenderer.stepFor and removes those whose tail has passed x = 0. It tells the
 * ScrollRenderer's listener about them, then takes at most one waiting item and places it at the
 * right edge once the rightmost tail is FEED_GAP inside the screen. It shares PageRenderer.holders
 * under that list's lock and guards the waiting queue with its own lock, so items can be queued
 * from other threads.
 */
package app.render;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.holder.PagerItemHolder;
import app.page.PageViewItem;

/**
 * Moves the pager's items each frame, drops those that have left the screen (telling the scroll
 * renderer's listener) and feeds in the waiting items one per gap.
 */
public class PageAnimator {

    /**
     * About 60 frames a second: each frame reposts itself 16 ms after its step.
     */
    private static final long FRAME_MS = 16L;
    /**
     * Gap in pixels that must open between the rightmost item's tail and the right edge before the
     * next item enters.
     */
    private static final float FEED_GAP = 60f;

    private final ScrollRenderer scrollRenderer;
    private final PageRenderer renderer;
    private final LinkedList<PageViewItem> waiting = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            step();
            // The loop only continues while running; stop() clears the flag and removes the
            // pending post.
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public PageAnimator(ScrollRenderer scrollRenderer, PageRenderer renderer) {
        this.scrollRenderer = scrollRenderer;
        this.renderer = renderer;
    }

    /**
     * Replaces the whole queue; a null list just empties it.
     */
    public void setItems(List<PageViewItem> items) {
        synchronized (waiting) {
            waiting.clear();
            if (items != null) {
                waiting.addAll(items);
            }
        }
    }

    public void enqueue(int index, PageViewItem item) {
        synchronized (waiting) {
            // The index is clamped into 0..size: with 3 waiting, index 10 appends at 3 and index
            // -1 inserts at the front.
            waiting.add(Math.max(0, Math.min(index, waiting.size())), item);
        }
    }

    public void start() {
        // The guard keeps a second start() from posting a second, parallel frame loop.
        if (!running) {
            running = true;
            handler.post(frame);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(frame);
    }

    private void step() {
        // While the renderer is disabled nothing moves and nothing is fed, but the frame loop
        // keeps running.
        if (!renderer.isEnabled()) {
            return;
        }
        List<PageViewItem> finished = new ArrayList<>();
        // Starts below any real value, so an empty screen always passes the feed test below.
        float rightmost = -Float.MAX_VALUE;
        synchronized (renderer.holders) {
            for (Iterator<PagerItemHolder> it = renderer.holders.iterator(); it.hasNext(); ) {
                PagerItemHolder holder = it.next();
                holder.x -= renderer.stepFor(holder);
                // Example: x 5, length 30, step 40 gives x = -35, and -35 + 30 = -5 < 0, so the
                // item is removed and reported.
                if (holder.x + holder.item.getEnd() < 0) {
                    it.remove();
                    finished.add(holder.item);
                } else {
                    rightmost = Math.max(rightmost, holder.x + holder.item.getEnd());
                }
            }
        }
        // The listener is called after the holders lock is released, so it never runs while that
        // lock is held.
        for (PageViewItem item : finished) {
            scrollRenderer.notifyFinished(item);
        }
        // A ScrollRenderer not yet resized reports 0, so the PageRenderer width is used instead.
        int width = scrollRenderer.getWidth() > 0 ? scrollRenderer.getWidth() : renderer.width;
        // With width 720, a rightmost tail at 650 feeds (650 + 60 = 710 < 720), and one at 670
        // does not (730).
        if (rightmost + FEED_GAP < width) {
            PageViewItem next;
            synchronized (waiting) {
                next = waiting.poll();
            }
            if (next != null) {
                PagerItemHolder holder = new PagerItemHolder(next);
                holder.x = width;
                // Integer.MAX_VALUE is clamped to the list size, so the new holder is appended
                // after all others.
                renderer.insertItem(holder, Integer.MAX_VALUE);
            }
        }
    }
}
