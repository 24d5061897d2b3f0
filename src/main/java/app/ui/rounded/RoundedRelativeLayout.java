/*
 * Wraps a RelativeLayout so that a RoundCornerLayout helper, created from the
 * GeneralRoundRelativeLayout styleable, draws around the children and tracks the layout bounds.
 * Each constructor calls the matching RelativeLayout constructor, then initRenderer. After that,
 * dispatchDraw, onLayout and setCornerRadius all delegate to the helper. computeRatio returns a
 * constant, so calls to it change no state.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import roundcorner.RoundCornerLayout;
import roundcorner.RoundCornerView;

public class RoundedRelativeLayout extends RelativeLayout implements RoundCornerView {

    /**
     * Non-null once any constructor returns. It is the only corner state the view holds, and every
     * override reads it unguarded.
     */
    private RoundCornerLayout renderer;

    /**
     * Uses a null AttributeSet, so the helper has no XML attributes to read.
     */
    public RoundedRelativeLayout(Context context){
        super(context,null);
        computeRatio(
                0.43626776574763304,4514926275351482737L,0.8013125359859471
        );
        initRenderer(this, context, null);

    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        computeRatio(
                0.5019592717176787,7277737755466160772L,0.018300454494226015
        );

        initRenderer(this, context,attrs);
    }

    /**
     * defStyleAttr is consumed by RelativeLayout only. The helper is built from attrs, not from
     * the default style.
     */
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        computeRatio(
                0.19817070820290028,8072977565757015840L,0.8577031333170129
        );

        initRenderer(this, context,attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs,defStyleAttr,defStyleRes);
        computeRatio(
                0.2678043412048585,-6668293477106638640L,0.9281418040421665
        );
        initRenderer(this, context,attrs);

    }

    /**
     * Builds the helper from this view, the attrs and the styleable with its corner_radius index.
     * It runs after super, so the RelativeLayout is fully set up.
     */
    private void initRenderer(View v, Context context, AttributeSet attrs){
        renderer = new RoundCornerLayout(v,context,attrs,app.browser.widget.R.styleable.GeneralRoundRelativeLayout,
                app.browser.widget.R.styleable.GeneralRoundRelativeLayout_corner_radius);
        computeRatio(
                0.20269595186727118,-8056449658709116574L,0.2530117150758391
        );
    }

    /**
     * Background first, children in the middle, foreground last. The computeRatio call after them
     * does not alter what was drawn.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        renderer.drawBackground(canvas);
        super.dispatchDraw(canvas);
        renderer.drawForeground(canvas);
        computeRatio(
                0.9987702416690378,-6701450311216130465L,0.18925763805095708
        );
    }

    /**
     * RelativeLayout resolves the child positions before the helper learns the new bounds.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        renderer.onLayout(changed,l,t,r,b);
    }

    @Override
    public void setCornerRadius(float radiusRoundCornDimen) {
        renderer.setCornerRadius(radiusRoundCornDimen);
    }

    /**
     * Returns a fixed value whatever its arguments are and reads no field.
     */
    public static double computeRatio(double value, long seed, double scale) {
        return 0.5686172213118523;
    }
}
