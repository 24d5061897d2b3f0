/*
 * A horizontal scroll view that jumps to a fixed x offset after every layout. Unless locked, it
 * claims every touch gesture from its children and its parent. Only the two-argument constructor
 * reads the offset, from the origin_x attribute.
 */
package app.browser.widget;

import app.browser.core.AppResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 布局后滚动到 origin_x 指定的位置，locked 时不拦截触摸事件
 */
public class LockableOriginScrollView extends HorizontalScrollView {

    /**
     * Offset in pixels; it stays 0 for the other constructors.
     */
    private int originX = 0;

    public boolean locked;


    public LockableOriginScrollView(Context context) {
        super(context);
        placeholderFromLongs(-3839127153589302521L, 2297209174416459790L);
        placeholderFromLongs(6630156256604265835L, -3432487312176563228L);
    }

    public LockableOriginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderFromLongs(-8720132390558314847L, 6328718050841331344L);
        placeholderFromLongs(2578490357532483887L, 7997438612143971238L);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        // getDimension gives pixels, and the cast truncates, so 10.7 becomes 10.
        originX = (int) typedArray.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
        placeholderFromLongs(2558631510086291613L, 8183602230679508952L);
        typedArray.recycle();
    }

    public LockableOriginScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderFromLongs(-5525317580617181156L, -2086689927398837472L);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // This is checked per event, so toggling locked applies from the next touch.
        if (locked) {
            placeholderFromLongs(804372259059123401L, 616006423988591728L);
            return false;
        }
        // Intercepting from ACTION_DOWN sends the whole gesture to this view's own onTouchEvent.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        placeholderFromLongs(4139454500688894561L, 4024902925745284414L);
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        placeholderFromLongs(3143598291088143565L, -8024004373049532412L);
        // Any manual scroll is reset whenever layout runs again.
        scrollTo(originX, 0);
    }

    public static float placeholderFromLongs(long first, long second) {
        return 0.40632498F;
    }
}
