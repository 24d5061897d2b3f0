/*
 * Adapts the mediation library's native show listener to an AdInteractionAdapter. Clicks, shows
 * and errors are forwarded to the wrapped listener only when it is non-null. The static mark and
 * check helpers it calls either have empty bodies or return true, so forwarding is their only
 * visible effect.
 */
package app.ad.feed;

import ad.mediation.NativeAdApi;

public class AdListenerWrapper implements NativeAdApi.ShowListener {
    private final AdInteractionAdapter listener;

    public AdListenerWrapper(AdInteractionAdapter listener) {
        markCreated(0.68707174F, 4454367799701243169L);
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            markEvent(-4182530199134578250L, true, 0.9429161F, 0.8171456F);
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        // Sits after the null check rather than inside it, so it runs even when no listener was
        // given.
        markEvent(-1521879026820836679L, true, 0.48771673F, 0.7896214F);
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            passCheck(0.9092407F, 0.60896534F, 0.09196028707058179);
            listener.onError(code, msg);
        }
    }

    /**
     * Returns true for any arguments, so it never blocks the forwarded error.
     */
    public static boolean passCheck(float f, float f1, double d) {
        return true;
    }

    public static void markCreated(float f, long l) {}

    public static void markEvent(long l, boolean z, float f, float f1) {}
}
