/*
 * Value holder for a reward tip: title, ad code, text, multiplier and the reward count and unit. A
 * six-argument constructor sets every field, and setters change them afterwards. The buildLabel
 * and computeScale calls in the constructor and setters return constants and change no fields.
 */
package com.app.sdk.net.model;

public class RewardTipInfo {

    /**
     * Although this constructor sits above the field declarations, the fields have no
     * initialisers, so the values assigned here are the ones kept.
     */
    public RewardTipInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title = title;
        buildLabel(0.77827597f, 1650060313, 0.8641115012692637, true);
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        computeScale(0.6680854f, false, 1545138664940451751L, "");
        this.rewardUnit = rewardUnit;
    }
    /**
     * No initialisers on these fields, so their declaration position after the constructor has no
     * effect on construction.
     */
    private String title;
    private String adCode;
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


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        buildLabel(0.30557758f, -1520435663, 0.12787930471764875, false);
    }


    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        computeScale(0.35174257f, true, 4730034339785706925L, "");
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        computeScale(0.34042066f, true, -8512699279454865713L, "");
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        computeScale(0.5278342f, true, -3830252083783147039L, "");
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        computeScale(0.53837234f, true, -5340699231582973437L, "");
    }

    /**
     * Returns the same float for every input and reads no state.
     */
    public static float computeScale(float ratio, boolean flag, long seed, String label) {
        return 0.18951094f;
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String buildLabel (float ratio, int count, double weight, boolean flag) {
        return "";
    }
}
