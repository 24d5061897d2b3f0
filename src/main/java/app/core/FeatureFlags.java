/*
 * Every flag is read afresh from AdFacade on each call, with nothing cached here, so a new server
 * value is seen at once. The five feature checks all return turn == 1, and isAdEnabled returns
 * adTurn == 1; any other value, such as 0 or 2, counts as off.
 */
package app.core;

import app.ads3.AdFacade;
import app.ads4.AdManager2;

/**
 * Switches of the app that the server sets through the remote ad config: {@code turn} opens the
 * app's full features (its review switch), {@code adTurn} the ads. Off until the config came.
 */
public class FeatureFlags {

    /** The server's {@code turn} value. */
    public static int getVersionCode() {
        return AdFacade.getTurnValue();
    }

    /** The server's {@code adTurn} value. */
    public static int getSettingCount() {
        return AdFacade.getAdTurnValue();
    }

    /** The app is open with all its features. */
    public static boolean isFeatureA() {
        return getVersionCode() == 1;
    }

    public static boolean isAppOpened() {
        return isFeatureA();
    }

    public static boolean isEnabled() {
        return isFeatureA();
    }

    public static boolean isFeatureEnabled() {
        return isFeatureA();
    }

    public static boolean isTeenagersModeAvailable() {
        return isFeatureA();
    }

    public static boolean isAdEnabled() {
        return getSettingCount() == 1;
    }

    /** Statistics are sent unless the app's config switched reporting off. */
    public static boolean isStatisticsEnabled() {
        // Returns the negation of AdManager2's isPersonalizedAllowed: true exactly when that is
        // false.
        return !AdManager2.getInstance().isPersonalizedAllowed();
    }
}
