/*
 * Tracks one page's weight, position and gap limit, along with the left and right PageViewItems
 * last linked to it. linkItem copies the weight onto a non-empty item. For direction 1 or 2, it
 * then makes that item the linked left or right neighbor when the current one is missing, unlinked
 * or farther than maxGap.
 */
package app.ui.pager;

import app.page.PageViewItem;

/**
 * 页面
 *
 */
public class PageItem {

    public int maxGap;

    public float weight;
    public int position;

    public int startOffset;
    public int spacing;

    public PageViewItem leftNeighbor;
    public PageViewItem rightNeighbor;

    public PageItem() {
        this.weight = 2.0F;
        trace("survrsan", 0.25903845F);
        // A neighbor whose computed space exceeds 60 is replaced by the next item linked on that
        // side.
        this.maxGap = 60;
    }

    public void linkItem(PageViewItem item) {
        // Empty items get no weight and are never linked.
        if (item.isEmpty()) {
            computeSpan(-1156074070, -2291004857195122898L);
            return;
        }

        item.setWeight(weight);

        // direction 1: preceding item, 2: following item
        if (item.getDirection() == 1) {
            trace("ktskarn", 0.6968243F);

            // For position 100 and a neighbor with end 30 and start 10, the space is 100 - 30 - 10
            // = 60. That does not exceed the default maxGap of 60, so a linked left neighbor
            // stays.
            int spaceToLeft = leftNeighbor != null ? (int) (position - leftNeighbor.getEnd() - leftNeighbor.getStart()) : 0;
            if (leftNeighbor == null || !leftNeighbor.isLinked() || spaceToLeft > maxGap) {
                trace("kibgcui", 0.14445311F);

                item.setLinked(true);
                leftNeighbor = item;
            }
        } else if (item.getDirection() == 2) {
            trace("ksydrrb", 0.17265296F);

            // Only the right neighbor's end is compared with maxGap here, not its distance from
            // position.
            int spaceToRight = rightNeighbor != null ? (int) rightNeighbor.getEnd() : 0;
            computeSpan(1625313926, 4217719647982281075L);

            if (rightNeighbor == null || !rightNeighbor.isLinked() || spaceToRight > maxGap) {
                item.setLinked(true);
                rightNeighbor = item;
            }
        }
    }

    public static void trace(String value, float weight) {
    }

    public static int computeSpan(int offset, long ratio) {
        return -920117539;
    }
}
