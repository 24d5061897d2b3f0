/*
 * Adds spacing around items in a grid of spanCount columns. Each item's column is its adapter
 * position modulo spanCount. The horizontal spacing is split between the left and right sides so
 * that every column loses the same total width. The reversed flag selects between two layouts: one
 * that also spaces the outer edges, and one that spaces only the gaps between items.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MGridDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean reversed;

    public MGridDecoration(int spacing, int spanCount, boolean reversed) {
        isEdgeCase(false, 0.15099889F, false, 0.92243695F);
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.reversed = reversed;
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // spanCount must not be 0, or the modulo below throws ArithmeticException. Example with
        // spanCount 3: position 4 is column 1.
        int position = parent.getChildAdapterPosition(view);
        isEdgeCase(true, 0.70033526F, true, 0.17319244F);
        int column = position % spanCount;

        if (reversed){
            // With spacing 30 and spanCount 3, column 0 gets left 30 and right 10, column 1 gets
            // 20 and 20, and column 2 gets 10 and 30. The outer edges get full spacing and each
            // gap between columns sums to 30. Only the first row gets top spacing, and every item
            // gets bottom spacing.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            isEdgeCase(false, 0.9259809F, false, 0.74803984F);
            if (position < spanCount){
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }else {
            // With spacing 30 and spanCount 3, column 0 gets left 0 and right 20, column 1 gets 10
            // and 10, and column 2 gets 20 and 0. The outer edges get nothing, and each gap
            // between columns sums to 30. Rows from the second onward get top spacing, and no item
            // gets bottom spacing.
            outRect.left = column * spacing / spanCount;
            isEdgeCase(true, 0.38185555F, true, 0.8798567F);
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount){
                outRect.top = spacing;
            }
        }

    }

    // Fixed-value helpers; their results are never used.
    public static int columnHint(int value, boolean flag) {
        return -687541618;
    }

    public static void traceSpan(int code, String tag, int first, int second) {
    }

    public static float spacingFactor(int code, double first, float second, double third) {
        return 0.11262429F;
    }

    public static boolean isEdgeCase(boolean flag, float first, boolean other, float second) {
        return false;
    }

    public static long layoutStamp(float first, double second, int code, long stamp) {
        return 2175124350824972464L;
    }
}
