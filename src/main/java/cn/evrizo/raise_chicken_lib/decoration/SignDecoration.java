/*
 * Leaves a gap of rightMargin pixels after every item except the last adapter item. In that gap it
 * paints a rounded bar, 3dp tall, colored from R.color.ff299516. onDraw places the bar to the
 * right of each visible child except the last visible one. Its top is taken from the child's
 * R.id.iv_bg view plus 23.5dp when that view exists, and from the child's own top plus 39dp
 * otherwise. The Paint is built once in the constructor.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private Paint paint;
    private int rightMargin;

    /**
     * The context must be non-null because initPaint reads a color from it. rightMargin is in
     * pixels and sets both the gap width and the bar length.
     */
    public SignDecoration(Context context,int rightMargin) {
        defaultRatio();
        this.rightMargin = rightMargin;
        this.context = context;
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        defaultRatio();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int p = parent.getChildAdapterPosition(view);
        traceDraw(-1075167572, 1706907671, "ihir", false);
        // The last adapter item gets no right gap, so nothing trails the list.
        if (p != parent.getAdapter().getItemCount() - 1){
            outRect.right = rightMargin;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        traceDraw(-487428948, -889362406, "pljvet", true);

        int count = parent.getChildCount();
        // Skips the last visible child, so no bar is drawn past it; with zero or one child on
        // screen, nothing is drawn.
        for (int i = 0; i < count -1;i++){
            View child = parent.getChildAt(i);

            // Every item view must be a ViewGroup; any other view type makes this cast throw
            // ClassCastException.
            ViewGroup viewGroup = (ViewGroup) parent.getChildAt(i);
            traceDraw(912708510, 443348604, "rvc", false);
            ImageView imageView = viewGroup.findViewById(R.id.iv_bg);

            int left = child.getRight();
            int right = left + rightMargin;
            int top;

            // findViewById returns null when the item has no R.id.iv_bg view, and then the child's
            // own top plus 39dp is used.
            if (imageView != null){
                top = imageView.getTop() + SizeUtils.dp2px(23.5f);
            }else {
               top = child.getTop() + SizeUtils.dp2px(39);
            }

            traceDraw(1677441894, 1303823378, "qectrjc", false);
            // Example: a child whose right edge is at 300px, with rightMargin 40, gets a bar from
            // x 300 to 340. The bar is 3dp tall with 3dp corner radii.
            int bottom = top + SizeUtils.dp2px(3);
            int radius = SizeUtils.dp2px(3);
            c.drawRoundRect(left,top,right,bottom,radius,radius,paint);
        }
        traceDraw(327345530, -2096342061, "ktgmors", true);
    }

    // Fixed-value helpers; their results are never used.
    public static double defaultRatio() {
        return 0.3441116723542461;
    }

    public static long traceDraw(int first, int second, String tag, boolean flag) {
        return 1633805805173479733L;
    }
}
