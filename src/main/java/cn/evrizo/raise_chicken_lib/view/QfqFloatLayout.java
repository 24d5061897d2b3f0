/*
 * Makes the view drift diagonally inside a rectangle, bouncing between its edges. Each leg is an
 * int animator that moves x at constant speed from the current x to the left or right edge, while
 * y follows x along a random angle. The leg is cut short when y reaches the top or bottom bound,
 * and the vertical direction flips. Every animation end starts a new leg from where the view
 * stands, until cancelAnimation sets stopped. hide() is the entry point: it places the view, makes
 * it visible and starts the loop. A bound Lifecycle pauses the loop on ON_PAUSE and resumes it on
 * ON_RESUME.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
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

/**
 * 漂浮的view
 */
public class QfqFloatLayout extends RelativeLayout {
    /**
     * Degrees between the path and the vertical, since the vertical step is the horizontal step
     * divided by tan(angle); it is re-rolled for each leg.
     */
    private int angle;
    private final Random random;
    private long maxDuration;
    private LifecycleObserver lifecycleObserver;
    /**
     * Bounds in the parent's coordinates; while empty, the parent's visible rect is used instead.
     */
    private final Rect movingRange;
    private ValueAnimator animator;
    // 往左下移动还是右下移动
    private boolean movingLeft;
    // 上下移动的方向
    private boolean movingUp;
    private int endX;
    private int startX;
    private int startY;
    /**
     * Set while a float run is being started or running, so repeated hide() calls return early;
     * cleared only when a stopped animator ends.
     */
    private boolean hiding;
    /**
     * Breaks the restart loop in onAnimationEnd; cancelAnimation sets it and a new start clears
     * it.
     */
    private boolean stopped;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        angle = 60;
        maxDuration = 5000L;
        movingRange = new Rect();

        // 大于父布局
        setTranslationZ(10f);
    }

    public void bindLifecycle(Lifecycle lifecycle){
        if (lifecycle != null){
            // The stored observer is removed from the given lifecycle before it is replaced, so
            // rebinding to the same lifecycle leaves a single observer.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event){
        if (Lifecycle.Event.ON_RESUME == event){
            resumeAnimation();
        }else if (Lifecycle.Event.ON_PAUSE == event){
            pauseAnimation();
        }
    }

    /**
     * 运行时长
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 可运动的范围
     *
     * @param movingRange 范围
     */
    public void setMovingRange(@Nullable Rect movingRange) {
        // A null or empty rect is ignored, which keeps the previous range, or the parent fallback
        // if none was set.
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    public void hide(boolean fromRandomPosition) {
        if (hiding) {
            return;
        }
        hiding = true;
        stopped = false;
        if (fromRandomPosition){
            setVisibility(View.INVISIBLE);
        }
        // The parent's rect and this view's size are only known after layout, so the start waits
        // for one global layout and then unregisters.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showLayout(fromRandomPosition);
                }
            });
        }else {
            showLayout(fromRandomPosition);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-VISIBLE value stops the loop; VISIBLE goes through hide(false), which returns
        // early if a run is already underway.
        if (visibility != View.VISIBLE){
            cancelAnimation();
        }else{
            stopped = false;
            hide(false);
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void cancelAnimation() {
        stopped = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 是否在滑动
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    private void showLayout(boolean fromRandomPosition){
        ensureMovingRange();

        if (fromRandomPosition) {
            setRandomPosition();
        }else {
            resetPosition();
        }
        // hiding is already true here, so the override only clears stopped and shows the view
        // without re-entering hide().
        setVisibility(VISIBLE);
        startFloating();
    }

    private void ensureMovingRange(){
        if (movingRange.isEmpty()){
            ((ViewGroup)getParent()).getLocalVisibleRect(movingRange);
        }
    }
    private void resetPosition() {
        int width = getWidth();
        int height = getHeight();

        // Puts the view at the top right, e.g. right 1080 with width 200 gives x 880.
        int maxRightX = movingRange.right - width;
        int maxBottomY = movingRange.bottom - height;
        if (maxRightX > 0) {
            setX(maxRightX);
        }
        if (maxBottomY > 0) {
            setY(movingRange.top);
        }
    }
    private void setRandomPosition() {
        //这个参数不能为0
        int width = getWidth();
        int height = getHeight();

        // nextInt needs a positive bound, which the checks ensure; e.g. left 0, right 1080, width
        // 200 gives x in 0..879.
        int maxRightX = movingRange.right - width;
        int maxBottomY = movingRange.bottom - height;
        if (maxRightX > movingRange.left) {
            int x = movingRange.left + random.nextInt(maxRightX - movingRange.left);
            setX(x);
        }
        if (maxBottomY > movingRange.top) {
            int y = movingRange.top + random.nextInt(maxBottomY - movingRange.top);
            setY(y);
        }
    }

    @SuppressLint("Recycle")
    private void startFloating() {
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            return;
        }

        if (animator != null) {
            // Listeners are removed before cancel so the old animator's end callback cannot start
            // a second loop.
            animator.removeAllListeners();
            if (animator.isRunning())
                animator.cancel();
            animator = null;
        }

        //y的位置不变
        startY = (int) getY();

        //随机取出一个向右下的斜率
        angle = random.nextInt(40) + 30;

        //x的移动区域是可移动区域的左右两个边
        computeStart();

        animator = ObjectAnimator.ofInt(startX, endX);
        final int finalDistance = Math.abs(startX - endX);
        final int slowDistance = movingRange.right - getWidth();


        double slowRatio = 0.05;
        // Works out to 6 ms per pixel, e.g. 880 px takes 5280 ms, so speed is the same on every
        // leg.
        long slowDuration = (long) ((finalDistance / slowRatio) * 0.3);

        animator.setDuration(slowDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(update -> updatePosition(finalDistance, update));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each end, including a cancel from a vertical bounce, restarts from the current
                // position unless the view was stopped.
                if (stopped){
                    hiding = false;
                }else {
                    QfqFloatLayout.this.startFloating();
                }
            }
        });
        animator.start();
    }

    private void updatePosition(int distance, ValueAnimator update) {
        int x = (int) update.getAnimatedValue();
        setX(x);
        int deltaX;
        if (movingLeft){
            deltaX = startX - x;
        }else {
            deltaX = x - startX;
        }
        // With a 45-degree angle, 100 px across moves 100 px down; at 60 degrees it moves about 57
        // px.
        double deltaY = deltaX / Math.tan(Math.toRadians(angle));
        int newY = (int) (movingUp ? startY - deltaY : startY + deltaY);
        setY(newY);
        if (!movingUp && newY >= movingRange.bottom - getHeight()) {
            movingUp = true;
            // Cancelling ends this leg, and onAnimationEnd starts the next one with the flipped
            // vertical direction and a new angle.
            animator.cancel();
        }
        if (movingUp && newY <= movingRange.top) {
            movingUp = false;
            animator.cancel();
        }
    }
    private void computeStart() {
        int width = getWidth();
        float x = getX();

        // Horizontal direction flips only when x sits exactly on an edge; otherwise the previous
        // direction carries on toward the opposite edge.
        if (x == movingRange.left) {
            movingLeft = false;
        }
        if (x == movingRange.right - width) {
            movingLeft = true;
        }
        startX = (int) x;
        if (movingLeft) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - width;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the restart loop once the view leaves the window.
        cancelAnimation();
    }
}
