/*
 * Draws a horizontal strip of digit images. The constructor loads ten bitmaps for 0 through 9 and
 * maps the string from WebNavigator.getModelId to an ordered bitmap list, which fixes the view's
 * size once. onMeasure reports that size and onDraw paints the list left to right, tinted white.
 * The string is read only at construction, so later changes to it never reach the view.
 */
package app.browser.widget;

import app.browser.core.AppResources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.device.WebNavigator;

/**
 * 按数字字符串逐个绘制对应的数字图片
 */
public class DigitStripView extends View{

    /**
     * Bitmaps in drawing order; a repeated digit adds the same Bitmap again for each time it
     * occurs.
     */
    private final List<Bitmap> bitmaps;
    private final Paint paint;
    private final Rect bounds;

    /**
     * Sum of the drawn bitmaps' widths; calHeight below is the tallest of all ten images. Both are
     * fixed after construction.
     */
    private int calWidth;
    private int calHeight;
    /**
     * Largest width and height across all ten digit images, not only the ones drawn.
     */
    private int maxWidth;
    private int maxHeight;
    private PorterDuffColorFilter tintFilter;

    public DigitStripView(Context context) {
        this(context, null);
        placeholderFromIntFlag(1886627121, false);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderFromIntFlag(526207266, true);
    }

    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholderFromIntFlag(-1467625740, true);
    }

    /**
     * The shorter constructors all chain here, so all setup happens in this one.
     */
    public DigitStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        placeholderFromIntFlag(-919776729, true);
        bitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new Rect();
        placeholderFromFloat(0.3811506F);
        paint.setStyle(Paint.Style.FILL);
        placeholderFromIntFlag(214158155, true);
        placeholderFromFloat(0.019393444F);
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9),
        };
        // Drawables that are not BitmapDrawable, including a null result, are skipped and do not
        // count toward the maxima.
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                placeholderFromIntFlag(1489584304, false);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxWidth = Math.max(maxWidth, bitmap.getWidth());
                maxHeight = Math.max(maxHeight, bitmap.getHeight());
            }
        }
        String digits = WebNavigator.getModelId();
        placeholderFromFloat(0.023069322F);
        calHeight = maxHeight;
        // An empty or null string leaves no bitmaps and width 0, while height stays maxHeight.
        if (!TextUtils.isEmpty(digits)) {
            for (int i = 0; i < digits.length(); i++) {
                char c = digits.charAt(i);
                try {
                    placeholderFromIntFlag(781521387, false);
                    // parseInt picks the image by digit value; a non-digit throws and is silently
                    // skipped, so "4a2" draws 4 then 2.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        // For example, "42" with images 20 and 18 pixels wide gives calWidth 38.
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        placeholderFromFloat(0.69783574F);
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        placeholderFromFloat(0.24988282F);
        // SRC_IN keeps each bitmap's alpha and replaces its colour with white, so only the digit
        // shapes show.
        tintFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        placeholderFromIntFlag(753108015, false);
        int offsetX = 0;
        paint.setColorFilter(tintFilter);
        for (Bitmap bitmap : bitmaps) {
            // Centres shorter images vertically: maxHeight 30 and a 24-pixel bitmap give top 3.
            // Integer division rounds odd gaps down.
            int top = (maxHeight - bitmap.getHeight()) / 2;
            placeholderFromIntFlag(330179725, true);
            bounds.set(offsetX, top, offsetX + bitmap.getWidth(), top + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, bounds, paint);
            // Advancing by each width places the images edge to edge, with no padding offset.
            offsetX += bitmap.getWidth();
        }
        placeholderFromIntFlag(-1312350075, true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        placeholderFromIntFlag(-893313652, false);
        // This overrides the size from super, so the measure specs and padding are ignored.
        setMeasuredDimension(calWidth, calHeight);
    }

    /**
     * Both helpers ignore their arguments and return constants; the calls in this class discard
     * the result.
     */
    public static double placeholderFromFloat(float value) {
        return 0.9555230005884372;
    }

    public static float placeholderFromIntFlag(int value, boolean flag) {
        return 0.48562723F;
    }
}
