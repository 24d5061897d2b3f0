/*
 * Decides ad-free status from two shared sources, the ad config held by AdManager2 and the ad
 * switch in FeatureFlags, through one eagerly built instance.
 */
package account;

import app.ads4.AdManager2;
import app.core.FeatureFlags;

/**
 * Whether the user gets the app without ads: the remote ad config came and has ads off
 * ({@code adTurn}). Until the config came the user is not ad-free.
 */
public class AdFreeManager {

    private static final AdFreeManager INSTANCE = new AdFreeManager();

    private AdFreeManager() {
    }

    public static AdFreeManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdFree() {
        // The null check comes first, so with no config loaded the answer is false whatever the
        // flag says.
        return AdManager2.getInstance().getAdConfig() != null && !FeatureFlags.isAdEnabled();
    }
}
