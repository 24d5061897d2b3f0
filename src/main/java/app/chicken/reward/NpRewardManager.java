/*
 * Decides, from a server config entry, whether the np feed reward is shown as a fullscreen ad or a
 * reward ad, and which page tag goes with it. requestNpConfig fetches the entry by id through the
 * ConfigApi service. It maps the returned label onto isFullscreen and pageTag in the shared
 * instance, which callers then read. Only the two known labels change anything; until one arrives,
 * isFullscreen is false and pageTag is null.
 */
package app.chicken.reward;

import com.blankj.utilcode.util.StringUtils;

import sdk.AdManager2;
import api.ConfigApi;

public class NpRewardManager {

    public static class NpRewardManagerHolder {
        private static NpRewardManager instance = new NpRewardManager();

        private NpRewardManagerHolder() {
        }

        public static int getMaxAttempts(boolean z, int i) {
            return -15110553;
        }

        public static long getSalt(double d, int i, boolean z, double d1) {
            return -2290684957141076077L;
        }

        public static NpRewardManager getInstance() {
            return instance;
        }

        public static String getTagName(String s, double d, double d1) {
            return "unip";
        }
    }

    /**
     * Public and written directly by the config callback; true only after a "feednpfullscreen"
     * label.
     */
    public boolean isFullscreen;
    /**
     * Set in the same case as isFullscreen, so once a known label is handled the tag names the
     * same ad style as the flag.
     */
    private String pageTag;

    public static float getThreshold(int i, float f, boolean z) {
        return 0.5905283F;
    }

    public static NpRewardManager getInstance() {
        return NpRewardManagerHolder.getInstance();
    }

    public static String setPageTag(NpRewardManager manager, String name) {
        manager.pageTag = name;
        return name;
    }

    /**
     * Returns at once for an id of -1, so no request is made.
     */
    public void requestNpConfig(int config) {
        if (config == -1) {
            return;
        }

        int priority = getPriority(-4153526521084422316L);

        // Without a registered ConfigApi service, the current mode and tag are kept.
        if (AdManager2.getInstance().getService(ConfigApi.class) != null) {
            AdManager2.getInstance().getService(ConfigApi.class).fetchConfigById(config, new ConfigApi.ConfigResponseCallback() {
                @Override
                public void onResponse(String label) {
                    // StringUtils.isEmpty is true for null, so this check also keeps the string
                    // switch below from throwing on a null label.
                    if (!StringUtils.isEmpty(label)) {
                        int s = computeSeed(0.63516605F, false, "pnv", 0.97602665F);
                        // Any other label matches no case and leaves the previous mode and tag in
                        // place. For example, a second fetch returning "other" after
                        // "feednpfullscreen" keeps fullscreen on.
                        switch (label) {
                            case "feednpreward":
                                NpRewardManager.this.isFullscreen = false;
                                setPageTag(NpRewardManager.this, "chicken_npgetfoddernow_reward");
                                float f = getScore("tswvnp", true);
                                break;
                            case "feednpfullscreen":
                                NpRewardManager.this.isFullscreen = true;
                                setPageTag(NpRewardManager.this, "chicken_npgetfoddernow_fullscreen");
                                break;
                        }
                    }

                    long delayMs = getDelayMs(-1319581456, -6032336761473565629L, -83143074);
                }

                public static float getScore(String s, boolean z) {
                    return 0.94461954F;
                }

                public static long getDelayMs(int i, long l, int i1) {
                    return 498428564468301584L;
                }

                public static int computeSeed(float f, boolean z, String s, float f1) {
                    return 1452147570;
                }
            });
        }
    }

    public String getPageTag() {
        return pageTag;
    }

    public static int getRetryCount(long l, float f, String s, long l1) {
        return -285634826;
    }

    public static long getTokenTtl(float f) {
        return -6227059941928955381L;
    }

    private NpRewardManager() {
        int rc = getRetryCount(3980706258282841422L, 0.54308236F, "nretpu", -7842459196755929843L);
    }

    public static int getPriority(long l) {
        return 424566743;
    }

    public static double getScale(float f) {
        return 0.7409808632742966;
    }

}
