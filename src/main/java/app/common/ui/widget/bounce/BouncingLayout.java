/*
 * Moves the view across a rectangle in straight diagonal segments, turning back at each edge.
 * Calling prepare waits for a layout pass if no range is set; show then takes the parent's visible
 * area as the range, places the view, makes it visible and starts the first segment. Each segment
 * animates x linearly while updatePosition derives y from an angle. Reaching the top or bottom
 * cancels the segment, and the end listener starts the next one unless stop was called. Host
 * lifecycle pause and resume events pause and resume the running animator.
 */
package app.common.ui.widget.bounce;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingLayout extends RelativeLayout {
    private LifecycleObserver lifecycleObserver;

    private final Random random = new Random();

    /**
     * True while moving toward the left edge; updateEndX flips it only when x sits exactly on an
     * edge.
     */
    private boolean headingLeft;
    /**
     * False while y grows toward the bottom, true while it falls back toward the top.
     */
    private boolean atBottom;

    /**
     * Set once prepare starts a run, so repeated calls, including the one from
     * setVisibility(VISIBLE) inside show, return early; cleared by stop and when a stopped run
     * ends.
     */
    private boolean released;
    private boolean stopped;

    private int currentX;
    private int endX;

    private int startY;
    /**
     * Degrees between the path and the vertical: y changes by the x offset divided by tan(angle).
     */
    private int angle = 60;

    private ValueAnimator animator;
    private long maxDuration = 5000;

    /**
     * Stays empty until setMovingRange or ensureMovingRange fills it; its edges are compared with
     * getX and getY.
     */
    private final Rect movingRange = new Rect();


    public BouncingLayout(@NonNull Context context) {
        this(context, null);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setTranslationZ(10f);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the animator so no segment keeps moving a detached view.
        stop();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect movingRect) {
        // A null or empty rectangle leaves the current range unchanged.
        if (movingRect != null && !movingRect.isEmpty()) {
            this.movingRange.set(movingRect);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding stops the run; making the view visible clears stopped and calls prepare, which
        // returns early if a run is already released.
        if (visibility != VISIBLE) {
            stop();
        }else {
            this.stopped = false;
            prepare(false);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        // A second call removes the earlier observer from the given lifecycle before adding a new
        // one.
        if (lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            this.lifecycleObserver = null;
        }
        this.lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
        lifecycle.addObserver(lifecycleObserver);
    }

    public void stop() {
        this.stopped = true;
        this.released = false;
        if (animator != null) {
            // Listeners are removed first so the cancel does not reach onAnimationEnd and start
            // another segment.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void prepare(boolean hide) {
        if (released) {
            return;
        }
        if (hide) {
            //  need to hide it first.
            setVisibility(INVISIBLE);
        }
        this.released = true;
        this.stopped = false;
        // Without a range, the sizes and the parent's rectangle are read after the next layout
        // pass instead.
        if (movingRange.isEmpty()) {
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(hide);
                }
            });
            return;
        }
        show(hide);
    }

    private void show(boolean hide) {
        ensureMovingRange();
        if (hide) {
            randomizePosition();
        }else {
            snapToBounds();
        }
        setVisibility(VISIBLE);
        startBouncing();
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        }else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String message = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    private void updateEndX() {
        int width = getWidth();
        float x = getX();
        // Exact float comparison: the direction flips only when the previous segment ended on an
        // edge, which works because x is always set from whole pixel values.
        if (x == (float) movingRange.left) {
            this.headingLeft = false;
        }
        if (x == (float) (movingRange.right - width)) {
            this.headingLeft = true;
        }
        this.currentX = (int) x;
        if (this.headingLeft) {
            this.endX = movingRange.left;
        }else {
            this.endX = movingRange.right - width;
        }
    }

    private void randomizePosition() {
        int width = getWidth();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        int x, y;
        if (maxX > movingRange.left) {
            // left is added to an offset below maxX minus left, keeping x inside the range.
            x = movingRange.left + random.nextInt(maxX - movingRange.left);
            setX(x);
            String message = "setRandomPosition x:" + x;
        }
        if (maxY > movingRange.top) {
            y = movingRange.top + random.nextInt(maxY - movingRange.top);
            setY(y);
            String message = "setRandomPosition y:" + y;
        }
    }

    private void snapToBounds() {
        int width = getWidth();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        // Places the view at the right edge and at the top, each only when maxX or maxY is
        // positive.
        if (maxX > 0) {
            setX(maxX);
        }
        if (maxY > 0) {
            setY(movingRange.top);
        }
    }

    private void startBouncing() {
        // Returns without animating unless the range is both wider and taller than the view.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        // Picks a fresh angle from 30 to 69 degrees for every segment.
        angle = 30 + random.nextInt(40);
        updateEndX();
        animator = ObjectAnimator.ofInt(currentX, endX);
        int distance = Math.abs(currentX - endX);
        int range = movingRange.right - getWidth();
        /**
         * Speed -> 0.05
         */
        long duration = (long) ((distance / 0.05) * 0.3);

        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(distance, animation));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Also reached when updatePosition cancels at the top or bottom, so each vertical
                // bounce starts a new segment from the current position.
                if (stopped) {
                    released = false;
                } else {
                    startBouncing();
                }
            }
        });
        animator.start();
    }

    private void updatePosition(int distance, ValueAnimator animation) {
        int currX = (int) animation.getAnimatedValue();
        setX(currX);
        int offset;
        if (headingLeft) {
            // Leftward offset is measured from currentX.
            offset = this.currentX - currX;
        }else {
            offset = currX - this.currentX;
        }
        double y;
        if (atBottom) {
            // With angle 60, tan is about 1.73, so 100 px sideways moves y by about 57 px.
            y = startY - offset / Math.tan(Math.toRadians(angle));
        }else {
            y = startY + offset / Math.tan(Math.toRadians(angle));
        }
        int currY = (int) y;
        setY(currY);
        // On reaching the bottom the segment is cancelled; the next one starts from this y and
        // heads up.
        if (!atBottom && currY >= movingRange.bottom - getHeight()) {
            atBottom = true;
            animator.cancel();
        }
        if (atBottom && currY <= movingRange.top) {
            atBottom = false;
            animator.cancel();
        }
    }

}
