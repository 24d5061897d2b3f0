/*
 * Holds the server's pop-up and check-in plan, filled by Gson from JSON. Each public field name is
 * its key, and any key absent from the reply leaves the Java default (false, 0, null). The getters
 * read the fields with no further checks. markShown is the one method that changes state, counting
 * down the pop-ups left for today. isValid and isLoaded both read the same valid flag.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * The server's pop-up / check-in plan for the user (read from JSON with Gson, so the field names
 * are the keys): whether and when a pop-up ad or the check-in dialog shows, the days of the
 * check-in cycle and the reward.
 */
public class AdInfo implements Serializable {

    /** Ad type of a splash pop-up (as in AdDispatcher). */
    public static final int TYPE_SPLASH = 1;
    /** Ad type of a reward video pop-up. */
    public static final int TYPE_REWARD = 4;

    public boolean valid;
    /** State of each day of the 7-day check-in cycle. */
    public List<Integer> days;
    public int dayOfCycle;
    public boolean feedEnabled;
    public String adId;
    public String adSource;
    public String adUnitId;
    public int adType;
    public int rewardType;
    public int sceneIndex;
    public double amount;
    public boolean canShow;
    public boolean shouldShow;
    public boolean popupEnabled;
    public boolean countdownEnabled;
    public boolean needPreload;
    public boolean isRealNameAuthEnabled;
    public int showCount;
    public long delaySeconds;
    public long waitSeconds;
    public boolean closeButton;
    public boolean testMode;
    public boolean newUser;
    public String tag;

    /**
     * valid is false by default, so a plan Gson built from a reply without that key reports
     * invalid.
     */
    public boolean isValid() {
        return valid;
    }

    /** The plan came from the server. */
    public boolean isLoaded() {
        return valid;
    }

    /**
     * adType decides the pop-up form: 1 is a splash and 4 a reward video; any other value makes
     * both checks false.
     */
    public boolean isSplashType() {
        return adType == TYPE_SPLASH;
    }

    public boolean isRewardType() {
        return adType == TYPE_REWARD;
    }

    public boolean isCountdownMode() {
        return countdownEnabled;
    }

    /** Seconds to wait before the next pop-up. */
    public long getWaitSeconds() {
        return waitSeconds;
    }

    /** One of the pop-ups left for today was shown. */
    public void markShown() {
        // Never goes below zero: with showCount 2, three calls leave 1, then 0, then still 0.
        if (showCount > 0) {
            showCount--;
        }
    }

    public boolean hasCloseButton() {
        return closeButton;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isNewUser() {
        return newUser;
    }

    /** Reward of the newcomer pop-up. */
    public int rewardAmount;
    /** Seconds the newcomer pop-up counts down before its button works. */
    public int countdownSeconds;

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public int getRewardType() {
        return rewardType;
    }

    /** Rewards of today left to take. */
    public int rewardCount;
    /** Time until the next reward of today can be taken (ms). */
    public long remainingMillis;

    /** Today's check-in can still be taken. */
    public boolean isEnabled() {
        return canShow;
    }

    /** The check-in goes through a rewarded video. */
    public boolean isVideoMode() {
        // Reads videoEnabled, which is declared further down next to the other check-in flags.
        return videoEnabled;
    }

    public long getRemainingSeconds() {
        // Integer division drops the part-second: 1999 ms gives 1 and 999 ms gives 0.
        return remainingMillis / 1000L;
    }

    /** The check-in reward is doubled through a reward video. */
    public boolean videoEnabled;

    /** The check-in dialog shows its buttons. */
    public boolean visible;
    /** Today's check-in goes through the red-packet button. */
    public boolean redPacketEnabled;
}
