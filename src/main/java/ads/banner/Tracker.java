/*
 * Tracker.report accepts a platform code and does nothing with it.
 */
package ads.banner;

public final class Tracker {

    public static void report(int platform) {}
}
