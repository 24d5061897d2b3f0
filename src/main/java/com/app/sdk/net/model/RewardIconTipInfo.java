/*
 * Value holder for a reward tip that shows an icon, title, text and the reward count and unit for
 * an ad code, together with a multiplier count. The seven-argument constructor sets every field,
 * and setters can replace each one. The reward count is held as a String, so it is kept as text
 * and never parsed. The buildKey and computeOffset calls return constants and change no fields.
 */
package com.app.sdk.net.model;

public class RewardIconTipInfo {
    /**
     * iconUrl 小icon
     */
    private String iconUrl;

    private String title;
    private String adCode;
    /**
     * Stored as given; zero and negative multipliers are not rejected.
     */
    private int multipleCount;
    private String text;
    /**
     * rewardCount 广告奖励数量
     */
    private String rewardCount;
    /**
     * rewardUnit  广告奖励单位
     */
    private String rewardUnit;

    /**
     * Arguments are stored without checks and in the same order as the parameters. The buildKey
     * and computeOffset calls placed between the assignments do not affect the stored values.
     */
    public RewardIconTipInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        buildKey(true, -4496731765563383766L, 0.9867171f);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        computeOffset(0.27936226f, -1368785407402192132L);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        buildKey(false, 3027039207466355866L, 0.77729595f);
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        buildKey(false, -7196474467511472940L, 0.72986f);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        computeOffset(0.003549993f, -7523156436791224200L);
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        buildKey(true, 5320192632767712204L, 0.47047848f);
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        buildKey(true, -6438729806801727546L, 0.7933369f);
    }

    /**
     * Returns one constant for every input.
     */
    public static double computeOffset(float ratio, long seed) {
        return 0.3377540466537755;
    }

    /**
     * Returns an empty string for every input, and callers drop the result.
     */
    public static String buildKey(boolean flag, long seed, float ratio) {
        return "";
    }
}
