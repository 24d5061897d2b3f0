/*
 * Clips an ImageView to a rounded rectangle whose four corner radii come from XML attributes, with
 * any corner left at zero falling back to a shared default radius. onLayout records the view size.
 * onDraw builds a closed path from straight edges and quadratic corner curves, clips the canvas to
 * it, and then lets the image draw inside. Clipping is skipped when the radii do not fit the
 * recorded size, so the image then draws with square corners.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

/**
 * 自定义ImageView
 */
public class CustomRoundImageView extends AppCompatImageView {
    // 默认圆角大小变量
    private int defaultValue = 0;

    //四个圆角临时变量
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    // view宽高
    private float viewWidth;
    /**
     * Both sizes stay 0 until the first layout, so a draw before layout with any nonzero radius
     * skips clipping.
     */
    private float viewHeight;

    // 默认圆角
    private int defaultRadius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Path clipping is not supported on hardware-accelerated canvases before API 18, so older
        // devices fall back to software rendering.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // 获取自定义参数
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        // Radii are read as whole pixel offsets, defaulting to 0 when an attribute is absent.
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, defaultValue);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, defaultValue);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, defaultValue);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, defaultValue);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, defaultValue);

        // 如果四个角的值有默认值，就用默认值代替。不然就用自己定义的
        if (defaultValue == leftTopRadius){
            // Zero marks a corner as unset, so a corner given explicitly as 0 also takes the
            // default radius.
            leftTopRadius = defaultRadius;
        }
        if (defaultValue == rightTopRadius){
            rightTopRadius = defaultRadius;
        }
        if (defaultValue == rightBottomRadius){
            rightBottomRadius = defaultRadius;
        }
        if (defaultValue == leftBottomRadius){
            leftBottomRadius = defaultRadius;
        }
        typedArray.recycle();
    }



    @Override
    public void onDraw(Canvas canvas) {
        // 如果正常情况下，圆角总体宽度大于控件宽度、高度同上。圆角显示会有问题，所以这里判断如果宽高大于圆角总体宽高，就进行圆角绘制。
        int needWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int needHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // Sums the larger radius on each side: left top 20, right top 10, left bottom 30 and right
        // bottom 0 need a width of at least 40 and a height above 50.
        if (viewWidth >= needWidth && viewHeight > needHeight) {
            // 切成圆角
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            // Each corner is a quadratic curve with the view's corner as its control point, which
            // approximates rather than traces a circular arc.
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // The clip holds only for this draw; super.onDraw then paints the image inside it.
            canvas.clipPath(path);

        }
        super.onDraw(canvas);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes cached here feed both the fit check and the path in onDraw.
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
    }
}
