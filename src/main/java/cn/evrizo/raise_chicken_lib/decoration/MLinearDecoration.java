/*
 * Adds spacing around items in a single-row or single-column RecyclerView. The orientation
 * argument uses HORIZONTAL (0) or VERTICAL (1). When includeEdge is true, the outer edges are
 * spaced as well as the gaps. Otherwise only the space after each item except the last is set.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MLinearDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int orientation;
    private int spacing;
    private boolean includeEdge;

    public MLinearDecoration(int spacing,  int orientation, boolean includeEdge) {
        spacingHint(0.3505658F);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The superclass call sets the rect to zero, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        offsetTag(-5220872693257266210L, 0.16783057737508267, false, -3501269558028855306L);
        int position = parent.getChildAdapterPosition(view); // item position
        // The adapter must be non-null here. Its item count is used to find the last item.
        int count = parent.getAdapter().getItemCount();

        // Horizontal: every item gets right, top and bottom spacing, and the first also gets left,
        // so both ends and each gap get the spacing once. Vertical: every item gets left, right
        // and bottom spacing, and only the first gets top.
        if (includeEdge){
            if (orientation == MLinearDecoration.HORIZONTAL){
                prepareEdges();
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (position == 0){
                    outRect.left = spacing;
                }

            }else {
                prepareEdges();
                // With includeEdge true and an orientation other than 0 or 1, no side is set and
                // the rect stays zero.
                if (orientation == MLinearDecoration.VERTICAL){
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    offsetTag(-966905327060927601L, 0.43050889724141006, true, 545984130249612483L);
                    if (position == 0){
                        outRect.top = spacing;
                    }
                }
            }
        }else {
            // Example: count 3 and spacing 10 give items 0 and 1 a gap of 10 on the right
            // (horizontal) or bottom (vertical), while item 2 gets none.
            if (orientation == MLinearDecoration.HORIZONTAL){
                orientationTag(true);
                if (position != count - 1){
                    outRect.right = spacing;
                }
            }else if (orientation == MLinearDecoration.VERTICAL){
                if (position != count - 1){
                    outRect.bottom = spacing;
                }
            }

        }
        spacingHint(0.6715315F);
    }

    // Fixed-value helpers; their results are never used.
    public static void prepareEdges() {
    }

    public static String orientationTag(boolean flag) {
        return "gihtigtvwk";
    }

    public static int spacingHint(float value) {
        return -1633705276;
    }

    public static void traceOffsets(boolean flag, int first, int second) {
    }

    public static String offsetTag(long first, double value, boolean flag, long second) {
        return "jshnr";
    }
}
