/*
 * Gives a LinearLayout rounded corners through a RoundCornerLayout helper built in initRenderer
 * from the GeneralRoundLinearLayout styleable. Drawing is split so the helper paints before and
 * after the children. Layout bounds reach the helper only after LinearLayout has arranged its
 * children. Corner-radius changes from RoundCornerView go straight to the helper. The static
 * helpers at the end return constants and change no state.
 */
package app.ui.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import roundcorner.RoundCornerLayout;
import roundcorner.RoundCornerView;

public class RoundedLinearLayout extends LinearLayout implements RoundCornerView {

    /**
     * Set only by initRenderer, which each of the four constructors calls last. All overridden
     * methods dereference it without checking.
     */
    private RoundCornerLayout renderer;

    /**
     * Null attributes reach both LinearLayout and the helper, so no XML radius or orientation
     * applies to a layout created this way.
     */
    public RoundedLinearLayout(Context context){
        super(context,null);
        lookupTag(
                580623362,false,-7570994084475729928L,
                -1130498153756747753L
        );
        initRenderer(this, context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        ratioFor(0.39210355f);
        initRenderer(this, context,attrs);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        scaleFor(
                0.45356079227009405,-270990324,-1154784553,
                "yhye"
        );
        initRenderer(this, context,attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context,attrs,defStyleAttr,defStyleRes);

        initRenderer(this, context,attrs);

    }

    /**
     * Receives the view, the XML attrs and the styleable array with its corner_radius index. The
     * style arguments of the longer constructors are not included.
     */
    private void initRenderer(View v, Context context, AttributeSet attrs){
        renderer = new RoundCornerLayout(v,context,attrs, app.browser.widget.R.styleable.GeneralRoundLinearLayout,
                app.browser.widget.R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    /**
     * The background pass runs before the children and the foreground pass after them. Swapping
     * them would put the children on top of the foreground.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        renderer.drawBackground(canvas);
        scaleFor(
                0.6620828140492218,-452919213,1648460200,
                "vdfwvekfqx"
        );
        super.dispatchDraw(canvas);
        renderer.drawForeground(canvas);
    }

    /**
     * LinearLayout positions the children first. The helper then receives the same parent-relative
     * bounds and changed flag.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ratioFor(0.42267096f);
        renderer.onLayout(changed,l,t,r,b);
    }

    /**
     * Forwards the value unchanged. No invalidate or requestLayout is issued here.
     */
    @Override
    public void setCornerRadius(float radiusRoundCornDimen) {
        renderer.setCornerRadius(radiusRoundCornDimen);
        seedValue();
    }

    /**
     * seedValue, ratioFor, scaleFor and lookupTag each return a fixed value regardless of input
     * and read no field.
     */
    public static long seedValue() {
        return -4421643437486065065L;
    }

    public static double ratioFor(float weight) {
        return 0.3617057236955199;
    }

    public static float scaleFor(double ratio, int first, int second, String label) {
        return 0.50944656f;
    }

    public static String lookupTag(int code, boolean enabled, long seed, long offset) {
        return "ivak";
    }
}
