/*
 * Static no-op handlers for the response, skip, error, shown and click events of an
 * AdListener2.FeedListener; each takes the listener first and ignores all arguments.
 */
package adevents;

import listener.AdListener2;

/**
 * Default behaviour of {@link AdListener2.FeedListener} callbacks: a listener that does not handle
 * an event ignores it.
 */
public final class AdEvents {

    /**
     * Private, so only the static methods are used.
     */
    private AdEvents() {
    }

    public static void response(AdListener2.FeedListener listener, boolean success, String message) {
    }

    public static void skipped(AdListener2.FeedListener listener) {
    }

    public static void error(AdListener2.FeedListener listener, int code, String message) {
    }

    public static void shown(AdListener2.FeedListener listener) {
    }

    public static void clicked(AdListener2.FeedListener listener) {
    }
}
