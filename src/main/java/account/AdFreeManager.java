package account;

import app.risk.RiskFeature;

/**
 * Whether the user gets the app without ads: the ad SDK's switches (the remote ad config) have
 * ads off for the user. Until the config came the user is not ad-free.
 */
public class AdFreeManager {

    private static final AdFreeManager INSTANCE = new AdFreeManager();

    private AdFreeManager() {
    }

    public static AdFreeManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdFree() {
        RiskFeature risk = ad.mediation.AdLoader.getPrivacyManager();
        return risk != null && risk.isBlocked(false);
    }
}
