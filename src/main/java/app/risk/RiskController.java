/*
 * Answers the RiskFeature switches from the ad config held by AdManager2. Without that config
 * every switch is off except isBlocked, which returns the caller's untilConfig. With a config, the
 * answers come from FeatureFlags, the config's off value and AdManager2's ft switch.
 */
package app.risk;

import com.app.sdk.net.model.AdConfigParser;

import app.ads4.AdManager2;
import app.core.FeatureFlags;

/**
 * The {@link RiskFeature} of the provider registry, read from the remote ad config:
 * {@code adTurn} (ads on), {@code off} (ads paused), {@code ft} (feed ads) and {@code turn} (full app).
 */
public class RiskController implements RiskFeature {

    /**
     * Fetched again on each call, so the answers change as soon as AdManager2's config is
     * replaced.
     */
    private static AdConfigParser.AdConfigModel config() {
        return AdManager2.getInstance().getAdConfig();
    }

    @Override
    public boolean isBlocked(boolean untilConfig) {
        if (config() == null) {
            // Before any config, the caller chooses: true blocks ads until the config comes, and
            // false lets them run.
            return untilConfig;
        }
        return !FeatureFlags.isAdEnabled();
    }

    @Override
    public boolean isPaused() {
        AdConfigParser.AdConfigModel config = config();
        // Only an off value of exactly 1 pauses; any other value does not.
        return config != null && config.getOff() == 1;
    }

    @Override
    public boolean isLimited() {
        // Without a config, feed ads are not limited.
        return config() != null && !AdManager2.getInstance().isFtEnabled();
    }

    @Override
    public boolean isRestricted() {
        return config() != null && !FeatureFlags.isFeatureA();
    }
}
