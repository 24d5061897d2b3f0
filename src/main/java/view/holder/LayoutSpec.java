/*
 * Carries a view's maximum width and height in pixels, where zero or less means no limit.
 */
package view.holder;

/**
 * 布局尺寸约束
 */
public final class LayoutSpec {

    private LayoutSpec() {
    }

    /** 最大宽高（像素），0 或更小表示不限制 */
    public static class SizeSpec {
        public int maxWidth;
        public int maxHeight;
    }
}
