/*
 * Hands out the RiskFeature privacy manager held by ad.mediation.AdLoader and keeps no state of
 * its own; the private constructor leaves only the static getter.
 */
package app.ad.api;

import app.risk.RiskFeature;

/**
 * The risk switches of the ad SDK (the privacy manager of {@link ad.mediation.AdLoader}), which
 * the ad factory checks before it creates an ad.
 */
public final class AdLoader {

    private AdLoader() {
    }

    public static RiskFeature getInstance() {
        return ad.mediation.AdLoader.getPrivacyManager();
    }
}
