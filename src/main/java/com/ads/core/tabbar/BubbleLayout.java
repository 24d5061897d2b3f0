/*
 * Draws a white tab-bar background with a raised circular bump centred at the top. The constructor
 * fixes the paints and the dp-based sizes, and onMeasure caches the measured size. onDraw then
 * paints in an order where later fills cover earlier strokes, so only the upper arc of the
 * circle's outline stays visible.
 */
package com.ads.core.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.display.ScreenUtil;

import codec.StringDecoder;

public class BubbleLayout extends ConstraintLayout {

    private final Paint fillPaint;
    private final Paint strokePaint;
    private int viewWidth;
    private int viewHeight;
    private final int strokeWidth;
    private final int radius;
    private final int markerTop;

    public BubbleLayout(Context context) {
        this(context, null);
        unusedString(0.9144522f, "");
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        unusedFloat();
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        unusedFloat();
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, so without this call the bump background would never
        // be painted.
        setWillNotDraw(false);
        unusedStringOf(-171792465);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unusedStringOf(415617861);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtil.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        int margin = ScreenUtil.dpToPx(context, 5.0f);
        unusedInt(-1745514101, "");
        // The circle radius is half of 42dp plus a 5dp margin, for example 21 + 5 = 26 at one
        // pixel per dp. The circle is centred at y = radius, so its top touches the view's top
        // edge.
        radius = ScreenUtil.dpToPx(context, 42.0f) / 2 + margin;
        // The flat body starts here. It lies above the circle's centre (23 < 26 at one pixel per
        // dp), so the body rectangle hides the lower part of the circle.
        markerTop = ScreenUtil.dpToPx(context, 23.0f);
    }

    public static float unusedFloat() {
        return 0.6591999f;
    }

    public static double unusedDouble() {
        return 0.874024886319929;
    }

    public static int unusedInt(int a, String b) {
        return -1967950769;
    }

    public static String unusedString(float a, String b) {
        return "";
    }

    public static String unusedStringOf(int a) {
        return "";
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        unusedFloat();
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = viewWidth / 2f;
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        unusedStringOf(1375329709);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        // This is painted after the circle's outline so that the outline below markerTop is
        // covered.
        canvas.drawRect(0, markerTop, viewWidth, viewHeight, fillPaint);

        // stroke
        float top = markerTop + strokeWidth / 2f;
        // Offsetting by half the stroke width puts the line's upper edge on markerTop. The two
        // segments stop at the circle's left and right extremes, leaving the arc as the middle of
        // the border.
        unusedStringOf(-1797775584);
        canvas.drawLine(0, top, centerX - radius, top, strokePaint);
        canvas.drawLine(centerX + radius, top, viewWidth, top, strokePaint);
    }


}
