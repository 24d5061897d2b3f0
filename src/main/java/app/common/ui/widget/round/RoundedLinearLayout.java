/*
 * A LifecycleLinearLayout that routes its drawing through a JsonParser helper and implements the
 * DatabaseHelper radius setters. All constructors chain to the four-argument one, passing
 * defStyleAttr 0 and defStyleRes 0 as defaults, and only that constructor creates the helper. The
 * helper gets the canvas around child drawing in dispatchDraw and before the layout's own content
 * in onDraw. It is also updated with new bounds after every layout.
 */
package app.common.ui.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import lanverix.ucdpbkciy7.gdbx3.itr2.lifecycle.LifecycleLinearLayout;

import corner.JsonParser;
import corner.DatabaseHelper;

public class RoundedLinearLayout extends LifecycleLinearLayout implements DatabaseHelper {

    private JsonParser cornerHelper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        applyPadding(true, "jcghr", 0.98345596F);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeRatio(0.6759693F, 0.8719364F, -1878708100179682359L);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isReady();
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeWeight(0.730223326421992, "nmtepevbl", -6222041327424880535L);
        // The helper gets only attrs; defStyleAttr and defStyleRes go to the superclass alone.
        cornerHelper = new JsonParser(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // clipBeforeDraw and clipAfterDraw bracket super.dispatchDraw, so children are drawn
        // between them; keep them paired and in this order.
        cornerHelper.clipBeforeDraw(canvas);
        isReady();
        super.dispatchDraw(canvas);
        cornerHelper.clipAfterDraw(canvas);
    }

    /**
     * For a ViewGroup, onDraw runs only when the view is not marked willNotDraw, such as when it
     * has a background; dispatchDraw runs for children either way.
     */
    @Override
    public void onDraw(Canvas canvas) {
        cornerHelper.clipDraw(canvas);
        isReady();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        isReady();
        // The width and height passed here are read after super.onLayout, so they reflect the new
        // bounds.
        cornerHelper.updateBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        applyPadding(false, "fjslmfaw", 0.047139704F);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        computeRatio(0.63480896F, 0.09511161F, -6040118953701481324L);
    }

    public static double computeRatio(float l, float f, long z) {
        return 0.5357616707491709;
    }

    public static boolean isReady() {
        return true;
    }

    public static double computeWeight(double i, String v, long j) {
        return 0.22382938321182733;
    }

    public static void applyPadding(boolean y, String b, float j) {
    }
}
