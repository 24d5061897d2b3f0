/*
 * Holds the text, paint and position of one danmaku item. A controller places it once at the right
 * edge and then moves it left each frame. It dies when its end passes the left edge or when it is
 * released, and a dead or unplaced item neither draws nor reports a hit.
 */
package danmuitem;

import android.graphics.Canvas;
import android.graphics.Paint;

import danmu.RequestCallback;

/**
 * One danmaku: a line of text that enters at the right edge of the view and moves left until it
 * has left the view. A touchable item takes taps through its click listener.
 */
public class PageViewItem implements RequestCallback {

    public interface OnClickListener {
        void onClick(PageViewItem item);
    }

    private final String text;
    private final boolean touchable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnClickListener onClickListener;
    private boolean userSent;
    private boolean placed;
    private boolean alive = true;
    private float x;
    private float y;

    public PageViewItem(String text, float textSize, int color, boolean touchable) {
        // Null text becomes empty, so measuring and drawing never see null.
        this.text = text == null ? "" : text;
        this.touchable = touchable;
        paint.setTextSize(textSize);
        paint.setColor(color);
    }

    public boolean isTouchable() {
        return touchable;
    }

    /** False once the item has left the view or was released. */
    public boolean isAlive() {
        return alive;
    }

    public void release() {
        alive = false;
        onClickListener = null;
    }

    /** Marks the item as sent by the user. */
    public void setUserSent(boolean userSent) {
        this.userSent = userSent;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public float getHeight() {
        // Font spacing serves as the line height, used both for placing the item on a line and for
        // its hit box.
        return paint.getFontSpacing();
    }

    /** Puts the item at the right edge on the given line top, once. */
    public void place(int viewWidth, float top) {
        // Later calls are ignored, so an item keeps its first line and starting x.
        if (!placed) {
            placed = true;
            x = viewWidth;
            y = top;
        }
    }

    public boolean isPlaced() {
        return placed;
    }

    /** Moves the item left by dx; it dies once its end has passed the left edge. */
    public void move(float dx) {
        x -= dx;
        // For example, text 120 px wide at x -119, moved by 4, reaches -123; since -123 + 120 < 0,
        // the item dies.
        if (x + paint.measureText(text) < 0) {
            alive = false;
        }
    }

    public void draw(Canvas canvas) {
        if (placed && alive) {
            // y is the top of the line. Because ascent is negative, y - ascent puts the baseline
            // one ascent lower, so the text's top sits at y.
            canvas.drawText(text, x, y - paint.ascent(), paint);
        }
    }

    @Override
    public boolean contains(float px, float py) {
        // The hit box runs the width of the text from x and one line height down from y, edges
        // included.
        return placed && alive && px >= x && px <= x + paint.measureText(text) && py >= y && py <= y + getHeight();
    }
}
