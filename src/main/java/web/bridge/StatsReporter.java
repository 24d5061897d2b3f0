/*
 * Reporting entry point whose method discards the page load, DOM and scroll figures.
 */
package web.bridge;

/**
 * 统计上报工具（空实现）
 */
public final class StatsReporter {

    public static void report(double loadTime, int domNodes, double scrollPos) {
    }
}
