/*
 * Draws the wrapped image rotated about the centre of its bounds. The angle comes from the time
 * elapsed since start, not from a frame count, so a late frame does not slow the turn. start and
 * run keep a redraw loop going through scheduleSelf and invalidateSelf, and stop ends that loop
 * and redraws the image upright.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The loading indicator of the web pages: the image of a resource, turning round while started.
 */
public class UrlConfig extends Drawable implements Animatable, Runnable {

    private static final long FRAME_MS = 16L;
    /**
     * 0.36 degrees per ms is one full turn every 1000 ms.
     */
    private static final float DEGREES_PER_MS = 0.36f;

    private final Drawable image;
    private boolean running;
    private long startTime;

    public UrlConfig(Resources resources, int resId) {
        image = resources.getDrawable(resId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Example: 2500 ms after start gives 900 degrees, and 900 % 360 = 180, so the image is
        // drawn upside down. When stopped, it is drawn at 0.
        float degrees = running ? ((SystemClock.uptimeMillis() - startTime) * DEGREES_PER_MS) % 360f : 0f;
        // Restoring to this save count keeps the rotation from affecting whatever the canvas draws
        // next.
        int save = canvas.save();
        canvas.rotate(degrees, bounds.exactCenterX(), bounds.exactCenterY());
        image.setBounds(bounds);
        image.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // A second start keeps the first start time and does not queue a second loop.
        if (running) {
            return;
        }
        running = true;
        startTime = SystemClock.uptimeMillis();
        // scheduleSelf goes through the drawable's callback, normally its host view; with no
        // callback set, run is never posted.
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        if (running) {
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }
}
