/*
 * Measure-and-layout contract: measure from specs, record a measured size, report it back, then
 * lay out within the given bounds.
 */
package view.holder;

public interface LayoutDelegate {
    void onLayoutChanged(boolean changed, int left, int top, int right, int bottom);
    void measure(int widthMeasureSpec, int heightMeasureSpec);
    void setMeasuredSize(int width, int height);
    int getComMeasuredWidth();
    int getComMeasuredHeight();
    void layout(int left, int top, int right, int bottom);
}
