/*
 * Holds one pager item's text and entry side, plus layout values that other code fills in.
 * PageLayoutEngine measures the text into end for items whose end is still zero or less, and adds
 * start to the pager width for their first x. PageRenderer multiplies each frame's step by weight.
 */
package app.page;

/**
 * One item that scrolls across the pager: its text, the side it enters from (1 before the others,
 * 2 after them), its start offset and length, its speed weight, and whether it is linked to its
 * neighbour of the same side.
 */
public class PageViewItem {

    /**
     * The direction values; the constructor stores any int without checking it against these.
     */
    public static final int DIRECTION_BEFORE = 1;
    public static final int DIRECTION_AFTER = 2;

    private final String text;
    private final int direction;
    private float start;
    private float end;
    /**
     * A default of 1 leaves the frame step at the plain speed; 2 doubles it in
     * PageRenderer.stepFor.
     */
    private float weight = 1f;
    private boolean linked;

    public PageViewItem(String text, int direction) {
        this.text = text;
        this.direction = direction;
    }

    public String getText() {
        return text;
    }

    public boolean isEmpty() {
        // True for a null text as well as an empty one; PageLayoutEngine.draw skips such items.
        return text == null || text.isEmpty();
    }

    public int getDirection() {
        return direction;
    }

    public float getStart() {
        return start;
    }

    public void setStart(float start) {
        this.start = start;
    }

    /**
     * The item's length along the scroll.
     */
    public float getEnd() {
        return end;
    }

    /**
     * An end of zero or less marks the item as not yet laid out, so PageLayoutEngine.layout
     * measures the text and overwrites it.
     */
    public void setEnd(float end) {
        this.end = end;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public boolean isLinked() {
        return linked;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }
}
