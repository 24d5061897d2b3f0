package app.risk;

/**
 * Switches that keep the ad SDK from creating ads for this user or device.
 */
public interface RiskFeature {

    /** Ads are switched off for the user; with {@code untilConfig} also while the remote config has not come. */
    boolean isBlocked(boolean untilConfig);

    /** Ads are paused by the server. */
    boolean isPaused();

    /** Feed and native ads are switched off. */
    boolean isLimited();

    /** The app runs in its reduced (review) mode, without interstitial ads. */
    boolean isRestricted();
}
