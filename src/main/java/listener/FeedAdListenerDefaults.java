package listener;

/**
 * What a feed ad listener does with the events it has no use for: nothing.
 */
public final class FeedAdListenerDefaults {
    private FeedAdListenerDefaults() {
    }

    public static void onAdClicked(AdListener2.SimpleListener listener) {
    }

    public static void onError(AdListener2.SimpleListener listener, int code, String message) {
    }
}
