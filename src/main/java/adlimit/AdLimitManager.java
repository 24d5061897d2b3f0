/*
 * Answers whether the ad limit is reached from two checks, AdFreeManager's ad-free status and
 * whether sdk.AdManager2 has an ad API registered.
 */
package adlimit;

import account.AdFreeManager;
import sdk.AdManager2;

/**
 * Tells whether more ads may be shown to this user now: not for ad-free users, and not when no
 * ad service is registered.
 */
public class AdLimitManager {

    private static final AdLimitManager INSTANCE = new AdLimitManager();

    public static AdLimitManager getInstance() {
        return INSTANCE;
    }

    public boolean isLimitReached() {
        // Either check alone gives true; ads may show only for a user who is not ad-free while an
        // API exists.
        return AdFreeManager.getInstance().isAdFree() || AdManager2.getAdApi() == null;
    }
}
