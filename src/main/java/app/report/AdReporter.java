/*
 * Sends app usage events through QfqStatistics from one shared instance; the only event here is a
 * heartbeat.
 */
package app.report;

import vch.qqf.common.QfqStatistics;

/**
 * Reports the app's usage events to the analytics.
 */
public class AdReporter {

    private static final AdReporter INSTANCE = new AdReporter();

    private AdReporter() {
    }

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    /**
     * The app is still in the foreground (sent every 30 s).
     */
    public void reportHeartbeat() {
        // Each call builds and sends a new app_heartbeat event at once; the 30 s timing is left to
        // the caller.
        QfqStatistics.create("app_heartbeat").send();
    }
}
