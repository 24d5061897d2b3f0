/*
 * Keeps a few ad-flow switches and a feeding weight-gain proportion in one process-wide instance,
 * filled from a remote configuration. loadConfig looks up the ConfigApi service through AdManager2
 * and asks it for the full config. The response callback reads an on/off flag for each switch from
 * the "ad_config" object and the proportion from "feedChikenConfig", and writes them through the
 * static setters. Until that callback has run, every switch reads false and the proportion reads
 * null, and loadConfig itself returns without waiting for it.
 */
package app.chicken.reward;

import org.json.JSONObject;

import sdk.AdManager2;
import api.ConfigApi;

public class AdConfigManager {
    /**
     * Each switch starts false and changes only when a config response carries its section; when a
     * section is absent, the previous value stays in place.
     */
    private boolean withdrawNowEnabled;
    private boolean afterExtraRewardWindowClosed;
    /**
     * Kept as the raw string from the config, not parsed into a number.
     */
    private String weightGainProportion;
    private boolean afterChickAnswerWindowClosed;
    private boolean afterWithdrawWindowClosed;

    /**
     * Returns the one shared instance, which is created when the JVM first initializes the holder
     * class.
     */
    public static AdConfigManager getInstance() {
        return AdConfigManagerHolder.getInstance();
    }

    public static class AdConfigManagerHolder {
        private static AdConfigManager instance = new AdConfigManager();

        private AdConfigManagerHolder() {
        }

        public static AdConfigManager getInstance() {
            return instance;
        }

        public static double getWeight(int i, int i1, String s, double d) {
            return 0.8233974950318199;
        }

        public static double getFactor(double d, int i) {
            return 0.9960906265726456;
        }

        public static double getScore(float f, long l, String s, long l1) {
            return 0.25449827138258496;
        }

        public static int getMaxCount() {
            return -1337174325;
        }
    }

    public boolean isWithdrawNowEnabled() {
        return withdrawNowEnabled;
    }

    public boolean isAfterExtraRewardWindowClosed() {
        return afterExtraRewardWindowClosed;
    }

    public boolean isAfterChickAnswerWindowClosed() {
        return afterChickAnswerWindowClosed;
    }

    public static String getSourceTag() {
        return "fwq";
    }

    public boolean isAfterWithdrawWindowClosed() {
        return afterWithdrawWindowClosed;
    }

    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    public static String getSessionTag(int i) {
        return "kdehka";
    }

    /**
     * The setters take the target instance as an argument and return the value they stored; the
     * anonymous callback in loadConfig writes the fields through them.
     */
    public static boolean setAfterExtraRewardWindowClosed(AdConfigManager manager, boolean b) {
        manager.afterExtraRewardWindowClosed = b;
        return b;
    }

    public static boolean setWithdrawNowEnabled(AdConfigManager manager, boolean b) {
        manager.withdrawNowEnabled = b;
        return b;
    }

    public static boolean setAfterWithdrawWindowClosed(AdConfigManager manager, boolean b) {
        manager.afterWithdrawWindowClosed = b;
        return b;
    }

    public static String setWeightGainProportion(AdConfigManager manager, String proportion) {
        manager.weightGainProportion = proportion;
        return proportion;
    }

    public static boolean setAfterChickAnswerWindowClosed(AdConfigManager manager, boolean b) {
        manager.afterChickAnswerWindowClosed = b;
        return b;
    }

    public void loadConfig() {
        // Without a registered ConfigApi service nothing is requested, and all fields keep their
        // current values.
        if (AdManager2.getInstance().getService(ConfigApi.class) != null) {
            AdManager2.getInstance().getService(ConfigApi.class).fetchConfigAll(new ConfigApi.JsonResponseCallback() {
                public static float getFactor() {
                    return 0.344994F;
                }

                @Override
                public void onResponse(JSONObject json) {
                    // A null response changes nothing.
                    if (json != null) {
                        // optJSONObject yields null both when the key is missing and when its
                        // value is not an object, so either case skips all four switches.
                        JSONObject adConfig = json.optJSONObject("ad_config");
                        long total = getSalt();
                        if (adConfig != null) {
                            JSONObject chickAnswerWindowClosed = adConfig.optJSONObject("afterChickAnswerWindowClosed");
                            if (chickAnswerWindowClosed != null) {
                                // optBoolean returns false when "onoff" is missing or cannot be
                                // read as a boolean, so a section like {} switches the flag off
                                // instead of leaving it alone.
                                setAfterChickAnswerWindowClosed(AdConfigManager.this, chickAnswerWindowClosed.optBoolean("onoff"));
                            }
                            float fac = getFactor();
                            JSONObject extraRewardWindowClosed = adConfig.optJSONObject("afterExtraRewardWindowClosed");
                            if (extraRewardWindowClosed != null) {
                                setAfterExtraRewardWindowClosed(AdConfigManager.this, extraRewardWindowClosed.optBoolean("onoff"));
                            }
                            String jud = computeHash("aatnj", 5480086127804891552L, "akkpore", 0.7382517197881644);
                            JSONObject withdrawWindowClosed = adConfig.optJSONObject("afterWithdrawWindowClosed");
                            if (withdrawWindowClosed != null) {
                                setAfterWithdrawWindowClosed(AdConfigManager.this, withdrawWindowClosed.optBoolean("onoff"));
                            }
                            JSONObject withdrawNow = adConfig.optJSONObject("withdrawNow");
                            String rate = computeHash("mukirirg", 5486342961535135848L, "wws", 0.9373203037395831);
                            if (withdrawNow != null) {
                                setWithdrawNowEnabled(AdConfigManager.this, withdrawNow.optBoolean("onoff"));
                            }
                        }

                        float factor = getFactor();
                        // The feed section is read from the top level, apart from "ad_config", so
                        // it is applied even when that object is absent.
                        JSONObject feedConfig = json.optJSONObject("feedChikenConfig");
                        if (feedConfig != null) {
                            // optString returns an empty string when the key is missing, so a feed
                            // section without it overwrites any earlier proportion with "" rather
                            // than null.
                            String proportion = feedConfig.optString("weightGainProportion");
                            setWeightGainProportion(AdConfigManager.this, proportion);
                        }
                    }

                    String valueHash = computeHash("giiljkl", -4857633414424553824L, "yrkjthb", 0.9230433923480008);
                }

                public static String computeHash(String s, long l, String s1, double d) {
                    return "djnupfqop";
                }

                public static long getSalt() {
                    return 527932866092867134L;
                }
            });
        }

        String sn = getSessionTag(-889657701);
    }

    /**
     * Private so that the holder's instance stays the only one.
     */
    private AdConfigManager() {
        String st = getSessionTag(-1220589764);
    }
}
