/*
 * Lays out and draws the pager's holders, holding the lock on PageRenderer.holders for each pass.
 * layout() gives each holder that has no length yet its measured text width, a line taken in turn,
 * and a start x past the right edge. draw() writes the texts in white at their x on their line,
 * and only between start() and stop().
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.config.PagerConfig;
import app.holder.PagerItemHolder;

/**
 * Places the pager's items on their lines and draws them.
 */
public class PageLayoutEngine {

    private final PageRenderer renderer;
    private final PagerConfig config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private int nextLine;

    public PageLayoutEngine(PageRenderer renderer, PagerConfig config) {
        this.renderer = renderer;
        // A null config falls back to a default PagerConfig, so config is never null after this.
        this.config = config == null ? new PagerConfig() : config;
        paint.setColor(Color.WHITE);
        paint.setTextSize(this.config.textSize);
    }

    /**
     * Gives each new item a line (in turn) and its length, and starts it at the right edge.
     */
    public void layout() {
        synchronized (renderer.holders) {
            for (PagerItemHolder holder : renderer.holders) {
                // Only holders whose end is still zero or less are laid out, so each holder gets
                // its line and start x once.
                if (holder.item.getEnd() <= 0) {
                    // A null text measures as "", which gives length 0, so that holder is measured
                    // again on the next layout().
                    holder.item.setEnd(paint.measureText(holder.item.getText() == null ? "" : holder.item.getText()));
                    holder.line = nextLine;
                    // Lines go round in turn: with lineCount 3 they are 0, 1, 2, 0. The max(1, …)
                    // keeps a zero or negative lineCount from dividing by zero.
                    nextLine = (nextLine + 1) % Math.max(1, config.lineCount);
                    // Overwrites any x set earlier, such as the width PageAnimator assigns, with
                    // the pager width plus the item's start offset.
                    holder.x = renderer.width + holder.item.getStart();
                }
            }
        }
    }

    public void draw(Canvas canvas) {
        if (!running) {
            return;
        }
        float lineHeight = config.textSize * 1.5f;
        synchronized (renderer.holders) {
            for (PagerItemHolder holder : renderer.holders) {
                if (!holder.item.isEmpty()) {
                    canvas.drawText(holder.item.getText(), holder.x, lineHeight * (holder.line + 1), paint);
                }
            }
        }
    }

    /**
     * Removes every item from the pager.
     */
    public void flush() {
        synchronized (renderer.holders) {
            // Cleared under the same lock the animator and layout use, so no pass sees a
            // half-cleared list.
            renderer.holders.clear();
        }
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
