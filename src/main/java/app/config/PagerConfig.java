/*
 * Public mutable fields; each new instance starts at three lines, 36 and 60.
 */
package app.config;

/**
 * Layout of the pager: how many lines items run on, the text size and the gap between items (px).
 */
public class PagerConfig {
    public int lineCount = 3;
    public float textSize = 36f;
    public float gap = 60f;
}
