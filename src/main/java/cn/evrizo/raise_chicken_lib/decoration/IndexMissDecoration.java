/*
 * Draws a thin divider line under RecyclerView rows. The constructor builds the Paint once from
 * the given Context: a 1dp stroke, anti-aliased, colored from R.color.fff0f0f0. onDraw then draws
 * a line along the bottom edge of each visible child except the last. getItemOffsets adds no space
 * beyond the superclass, so each line lies over the bottom edge of its row rather than in a gap.
 * Because onDraw paints before the item views, row content drawn there covers the line.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import annotations.Marker;

import vch.qfq.raise_chicken_lib.R;

public class IndexMissDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private Paint paint;

    /**
     * The context must be non-null, because initPaint reads its resources straight away.
     */
    public IndexMissDecoration(Context context) {
        defaultStamp();
        this.context = context;
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        strokeCode(false, 7657189423972036794L, 7318848473826425695L);
        // dp2px turns 1dp into pixels, so the stroke width follows screen density.
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        paint.setAntiAlias(true);
        // The color is resolved once here, so a later change to the resource does not reach this
        // decoration.
        paint.setColor(context.getResources().getColor(R.color.fff0f0f0));
    }

    @Override
    public void getItemOffsets(@NonNull @Marker Rect outRect, @NonNull @Marker View view, @NonNull @Marker RecyclerView parent, @NonNull @Marker RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(@NonNull @Marker Canvas c, @NonNull @Marker RecyclerView parent, @NonNull @Marker RecyclerView.State state) {
        int childCount = parent.getChildCount();
        traceDraw(true, "utrfje", "ujc", 0.8257123012662427);
        // Stops before the last visible child, so that child gets no line; with zero or one child
        // on screen, nothing is drawn.
        for (int i = 0; i < childCount - 1;i++){
            View child = parent.getChildAt(i);

            // The line is inset 82dp from the left and 15dp from the right. At density 2, a child
            // spanning 0 to 720px gets a line from 164 to 690.
            int left = child.getLeft()+ SizeUtils.dp2px(82);
            int right = child.getRight() - SizeUtils.dp2px(15);
            lineOffset(0.011254897521278728, 0.695764F, 0.9231408F, 0.01352726577663066);
            c.drawLine(left,child.getBottom(),right,child.getBottom(),paint);
        }
    }

    // Fixed-value helpers; their results are never used.
    public static float lineOffset(double first, float second, float third, double fourth) {
        return 0.14335632F;
    }

    public static int defaultColorCode() {
        return -173732295;
    }

    public static long defaultStamp() {
        return -642539979569650811L;
    }

    public static void traceDraw(boolean flag, String tag, String extra, double value) {
    }

    public static int strokeCode(boolean flag, long first, long second) {
        return 63156830;
    }
}
