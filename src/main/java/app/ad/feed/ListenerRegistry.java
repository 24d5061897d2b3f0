/*
 * Static registration hooks with empty bodies that hold no state, so registering, attaching and
 * unregistering change nothing. rankScore returns a fixed negative number.
 */
package app.ad.feed;

public final class ListenerRegistry {
    public static void register(AdCallback callback) {
    }

    public static void attachHandler(AdCallback callback, String event) {

    }

    public static void unregister(AdCallback callback) {
    }

    public static int rankScore(double value) {
        return -1232427277;
    }
}
