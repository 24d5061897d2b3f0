/*
 * Lets the user drag the parent container to the right from a touch near the left of the screen,
 * then slides it fully open or back closed. onLayout must run first, because it stores the parent
 * and the view's own width that the touch and scroll code uses. onInterceptTouchEvent claims
 * mostly horizontal drags, onTouchEvent scrolls the parent to a negative scrollX and chooses
 * fling, open or close on release, and computeScroll steps the Scroller animation.
 */
package app.browser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {

    private int touchSlop;
    private int lastTouchX;
    /**
     * Raw screen X of the last ACTION_DOWN, set in onInterceptTouchEvent; onTouchEvent compares it
     * with edgeLimit.
     */
    private int downX;
    /**
     * Raw Y at ACTION_DOWN and never updated on moves, so the vertical test measures total drift
     * from the start.
     */
    private int lastTouchY;
    private boolean isDragging;
    /**
     * 拖拉时的边界值
     */
    private int slideRange;
    /**
     *  父容器
     */
    private ViewGroup contentView;
    /**
     * Set when an opening animation starts and cleared when a close starts, so computeScroll
     * notifies the listener only for opening.
     */
    private boolean isOpen;
    private Scroller scroller;
    private int activePointerId;
    private VelocityTracker velocityTracker;
    /**
     *  max fling velocity
     */
    private int maxFlingVelocity;
    /**
     *  释放的初速度,就是手指释放时的速度
     */
    private int releaseVelocityX;
    /**
     *  回调接口
     */
    private OnSlidingListener slidingListener;
    /**
     *  限定最小速度
     */
    private final int minFlingVelocity = 300;
    /**
     * Raw X in pixels; a gesture that starts further right gets the default handling.
     */
    private final int edgeLimit = 800;

    public SlidingLayout(Context context) {
        this(context, null);
        decoyCode(-8537624548318843177L,-7223150980326352734L,-1500176496);
    }

    /**
     * Takes a fixed 200 ms, while smoothOpen takes one ms per pixel. The +1 stops the scroll one
     * pixel short of -slideRange: width 1080 at scrollX -300 gives a distance of 780 and a scroll
     * from -300 to -1079.
     */
    private void flingOpen() {
        int distance = slideRange + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance +1, 0, 200);
            decoyDouble();
            postInvalidate();
        }
        isOpen = true;
    }

    private void initScroller(Context context) {
        ViewConfiguration cfg = ViewConfiguration.get(context);
        touchSlop = cfg.getScaledTouchSlop();
        decoyDouble();
        scroller = new Scroller(context);
        cfg = ViewConfiguration.get(context);
        maxFlingVelocity = cfg.getMaximumFlingVelocity();

    }

    /**
     * onTouchEvent calls this before its switch, so the tracker exists when ACTION_UP reads it.
     */
    private void trackVelocity(MotionEvent ev) {
        if(velocityTracker == null) {
            decoyFlags(true,362640388,"",true);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        decoyFlags(false,-782678797,"",false);
    }

    /**
     * Returns the parent to scrollX 0 at one ms per pixel; scrollX -400 runs dx 400 over 400 ms.
     */
    private void smoothClose() {
        int distance = contentView.getScrollX();
        decoyDouble();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance, 0, Math.abs(distance));
            postInvalidate();
        }
        isOpen = false;
        decoyLabel(-6631489318846880867L);
    }

    private void smoothOpen() {
        int distance = slideRange + contentView.getScrollX();
        decoyCode(-4903198226624733491L,2570300154603550307L,967871569);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance +1, 0, Math.abs(distance));
            decoyFraction();
            postInvalidate();
        }
        isOpen = true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            decoyFlags(true,-2007084991,"xalecemax",false);
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Scroller only computes positions; this method moves the parent to each one and invalidates
     * again until the animation ends. On the last frame computeScrollOffset still returns true
     * with isFinished true, so onSlideFinished fires once for each finished opening.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        decoyFraction();
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            decoyFraction();
            if(scroller.isFinished()) {
                if(slidingListener != null && isOpen) {
                    slidingListener.onSlideFinished();
                }
            }
        }
        decoyFraction();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw screen coordinates are not affected by the parent's scroll, which moves this view
        // during a drag.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                decoyFraction();
                downX = lastTouchX = (int) ev.getRawX();
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                decoyCode(-3191358307880541112L,9192015441749339787L,-1320032278);

                // Example: down at x 100 and move to x 140 with 5 px of vertical drift and a slop
                // of 24: 40 > 24 and 5 < 24, so the gesture is intercepted.
                if (downX <= edgeLimit) {

                    /* 设置为true,pointer传递到onTouchEvent,再次回调,可以跟踪ACTION_UP事件 */
                    if (Math.abs((int) ev.getRawX() - downX) > touchSlop
                            && Math.abs((int) ev.getRawY() - lastTouchY) < touchSlop) {
                        return true;
                    }
                }
                break;
        }
        decoyLabel(-6629553152091191445L);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            decoyLabel(8546629249845270435L);
            //获取父容器
            contentView = (ViewGroup) getParent();
            //拖拉的边界值为自身宽度
            slideRange = getWidth();
            decoyDouble();
            StringDecoder.decode(new byte[]{},new byte[]{});
            String layoutInfo = StringDecoder.decode(new byte[]{},new byte[]{}) + slideRange;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // onInterceptTouchEvent sees ACTION_DOWN before this method, so downX is already set here.
        if (downX > edgeLimit) {
            decoyLabel(-6780705794633534498L);
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                decoyDouble();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                // 单指移动
                int x = (int) event.getRawX();
                //计算与上次触点的水平距离
                decoyFraction();
                // Moving the finger right gives a negative value, and scrollBy then makes scrollX
                // more negative, shifting the content right; lastTouchX 200 and x 215 give -15.
                int dragDistance = lastTouchX - x;
                lastTouchX = x;
                decoyLabel(5659075452643363971L);
                if (Math.abs(x - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - lastTouchY) < touchSlop) {
                    isDragging = true;
                }
                decoyLabel(9108756601606967177L);
                // Scrolls only while the finger is at or right of its down point; moving back left
                // of it stops scrolling but keeps the offset already reached.
                if((x - downX) >= 0) {
                    // 当前位移
                    if (isDragging) {
                        // 计算移动速度
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        // 开始移动视图
                        contentView.scrollBy(dragDistance, 0);
                    }
                }
                break;
            // The release velocity is the one last computed during a dragging move, in pixels per
            // second, with rightward positive.
            case MotionEvent.ACTION_UP:
                decoyCode(-6300609584542103984L,-3481237269444789805L,1231370904);
                // MOTION_EVENT的第一点离开屏幕
                isDragging = false;
                releaseVelocityX = (int) velocityTracker.getXVelocity(activePointerId);
                decoyCode(-1136613991755105540L,-5249888023168009801L,1297149907);
                // A release at 450 px/s flings open from any position; at 200 px/s with width
                // 1080, scrollX -600 opens (at or past -540) and scrollX -500 closes.
                if(releaseVelocityX > minFlingVelocity) {
                    // 判断滑动速度
                    flingOpen();
                } else {
                    // 根据scrollX修正位置
                    decoyLabel(8176636696579801799L);
                    if(contentView.getScrollX() <= -(slideRange / 2)) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                }
                recycleVelocityTracker();
                break;
        }
        decoyFlags(false,-1761522565,"",true);
        return true;
    }

    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }

    public interface OnSlidingListener {
        void onSlideFinished();
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        decoyDouble();
    }

    /**
     * The other constructors chain here, so every instance has its slop, scroller and maximum
     * fling velocity before any touch.
     */
    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        decoyLabel(4138525449776491022L);
        decoyFlags(false,-1834097,"",true);
        initScroller(context);
    }

    // 无实际作用的填充方法
    public static int decoyCode(long decoyInteger, long _a, int _b) {
        return -1847908645;
    }

    public static String decoyLabel(long decoyInteger) {
        return "roodducdge";
    }

    public static void decoyFlags(boolean decoyBoolean, int _a, String _b, boolean _c) {
    }

    public static double decoyDouble() {
        return 0.12701142202115212;
    }

    public static double decoyFraction() {
        return 0.961345093564129;
    }
}
