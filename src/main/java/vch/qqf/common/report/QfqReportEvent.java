/*
 * Keeps one static report loader. init replaces any earlier loader and accepts null.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * The SDK's event reports; they go through the loader the app installs at start.
 */
public final class QfqReportEvent {

    /**
     * Static, so it serves every caller in the process and outlives activities.
     */
    private static QfqReportEventLoader loader;

    private QfqReportEvent() {
    }

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }
}
