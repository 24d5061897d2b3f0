/*
 * Adds rounded corners to a FrameLayout by handing drawing and layout to a RoundCornerLayout
 * helper, which every constructor creates last. The helper is built from the
 * GeneralRoundFrameLayout styleable and its corner_radius index, so the radius can come from XML.
 * dispatchDraw puts the children's drawing between the helper's background and foreground passes.
 * onLayout passes the final bounds to the helper after the frame has placed its children.
 * setCornerRadius from RoundCornerView goes straight to the same helper, and the view keeps no
 * corner state of its own.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import roundcorner.RoundCornerLayout;
import roundcorner.RoundCornerView;

public class RoundedFrameLayout extends FrameLayout implements RoundCornerView {

    /**
     * Assigned once in initRenderer and never replaced. dispatchDraw, onLayout and setCornerRadius
     * use it without a null check, so every constructor must end by calling initRenderer.
     */
    private RoundCornerLayout renderer;

    /**
     * Passes null attributes both to FrameLayout and to the helper, so a frame built in code gets
     * no XML-declared radius.
     */
    public RoundedFrameLayout(Context context){
        super(context,null);
        lookupCode(
                6210685524093175226L,
                "mvcunfw",
                -1419600592
        );
        initRenderer(this, context, null);
    }

    /**
     * The inflation path: the XML attrs reach the helper together with the styleable array and the
     * index it looks the radius up by.
     */
    public RoundedFrameLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        lookupCode(
                9068068441759598790L,
                "sjpebuqtcv",
                -1920618555
        );
        initRenderer(this, context,attrs);
    }

    /**
     * defStyleAttr goes only to FrameLayout. The helper receives attrs alone, so it is not given a
     * radius that comes through a default style attribute.
     */
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        lookupCode(
                7561162696552816356L,
                "sgbwaom",
                2119602367
        );

        initRenderer(this, context,attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs,defStyleAttr,defStyleRes);
        lookupCode(
                541165632112525328L,
                "xoxngwsv",
                907430520
        );
        initRenderer(this, context,attrs);

    }

    /**
     * Runs after the superclass constructor has finished, so the helper receives a fully
     * initialised FrameLayout as its target view.
     */
    private void initRenderer(View v, Context context, AttributeSet attrs){
        renderer = new RoundCornerLayout(v,context,attrs,app.browser.widget.R.styleable.GeneralRoundFrameLayout,
                app.browser.widget.R.styleable.GeneralRoundFrameLayout_corner_radius);
        lookupCode(
                3280503792723260669L,
                "ocebndsvtc",
                1460435911
        );
    }

    /**
     * Order matters: the background pass goes under the children and the foreground pass over
     * them. Moving drawForeground before super.dispatchDraw would let the children paint over it.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        renderer.drawBackground(canvas);
        lookupCode(
                5708998815713723888L,
                "jrkcdreo",
                -1927130809
        );
        super.dispatchDraw(canvas);
        renderer.drawForeground(canvas);
    }

    /**
     * super runs first, so the children are placed before the helper gets the new bounds. l, t, r
     * and b are relative to the parent, and changed is passed on as received.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        lookupCode(
                4345346441085251317L,
                "ngv",
                -570549017
        );
        renderer.onLayout(changed,l,t,r,b);
    }

    /**
     * Delegates entirely. This class does not call invalidate itself.
     */
    @Override
    public void setCornerRadius(float radiusRoundCornDimen) {
        renderer.setCornerRadius(radiusRoundCornDimen);
        lookupCode(
                -7506775451425937352L,
                "xptpuh",
                -209511085
        );
    }

    /**
     * Returns a fixed value whatever its arguments are and touches no field, so the calls to it
     * leave drawing and layout unchanged.
     */
    public static int lookupCode(long seed, String tag, int code) {
        return 1665839956;
    }
}
