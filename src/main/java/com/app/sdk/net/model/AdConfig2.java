/*
 * Holds four string settings for an ad configuration: channel, mediaId, reward and splash. They
 * are filled either through setters on an existing instance or through the nested Builder, whose
 * build() copies its own fields into a new object. Several setters and builder steps also call
 * static helpers that ignore their arguments, return constants and touch no fields, so every
 * stored value is exactly what was passed in. No field is validated, and null is stored as is.
 */
package com.app.sdk.net.model;

public class AdConfig2 {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        // updateConfig returns the same value for any arguments, and that result is dropped, so
        // this call leaves the object unchanged.
        updateConfig(false, false, -212089972, "");
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
        updateConfig(false, true, -102995543, "");
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        // resetSplashState only returns a constant, so setting splash has no side effect on the
        // other fields.
        resetSplashState();
    }

    /**
     * Returns one constant for every input and reads no state.
     */
    public static int computeCode(double weight, float ratio, String first, String second) {
        return -1384028378;
    }

    public static int resetSplashState() {
        return -548673945;
    }

    public static void clearFlag(int flag) {}

    public static int updateConfig(boolean first, boolean second, int count, String label) {
        return 1189584380;
    }

    /**
     * Each setter returns this for chaining. Nothing is required before build, so any field left
     * unset is null in the result.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder setChannel(String channel) {
            this.channel = channel;
            touchChannel(698069005857574249L);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            touchChannel(-1071058221550794902L);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            nextSeed(0.8663956f, 4411564442294369962L);
            return this;
        }

        /**
         * Creates a fresh instance on each call, so one Builder can produce several independent
         * configs. Setter calls made after build do not reach configs already built, because build
         * copies the references into the new object.
         */
        public AdConfig2 build() {
            evaluateBudget(true, 0.8660578f);
            AdConfig2 adConfig2 = new AdConfig2();
            adConfig2.channel = channel;
            adConfig2.mediaId = mediaId;
            adConfig2.reward = reward;
            adConfig2.splash = splash;
            touchChannel(-6816319081962295610L);
            return adConfig2;
        }

        public static boolean isEnabledFor(float ratio, long seed) {
            return true;
        }

        public static double estimateWeight(long seed) {
            return 0.9635441161437442;
        }

        public static void touchChannel(long seed) {}

        public static long nextSeed(float ratio, long seed) {
            return 4893689556410566095L;
        }

        public static double evaluateBudget(boolean flag, float ratio) {
            return 0.1093476561747384;
        }
    }

}
