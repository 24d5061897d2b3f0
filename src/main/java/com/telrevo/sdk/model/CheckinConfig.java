/*
 * Holds the check-in and new-user video settings. Most fields are private with getters and
 * setters, but some public fields are read and written directly. The boolean checks and
 * getCountdown turn raw codes into decisions: video type codes choose full-screen or no video, and
 * the countdown falls back from countdown to npCountdown to 8. Most setters call one of the static
 * helpers traceState, refreshCheckin or refreshDisplay after storing the value. Those helpers read
 * and write no field, so a setter changes nothing beyond its own assignment.
 */
package com.telrevo.sdk.model;

import java.util.List;

public class CheckinConfig { // 签到配置模型
    private int checkinFromGeneral; // 普通餐点签到进度
    private int checkinCloseAble;
    private int checkinTimes; // 签到次数
    private int checkinKeepDays; // 连续签到天数
    private boolean checkinIsOpen; // 签到是否开启
    /**
     * This field is public with no accessors, as are checkinList, activate, npWithdraw,
     * checkVideoType, dwVideoType, unShowAfterNp, isDoubleCheckin and isNpCloseBtn, so callers set
     * these fields directly.
     */
    public boolean checkinCloseAD; // 固定跳过广告
    private boolean ischeckin; // 是否是奖励签到  否则走实物兑换
    private boolean isautocheckin; // 是否自动进行签到动画和状态刷新

    private int checkinRemain; // 实物兑换剩余数量
    private List<Integer> checkinCoinList; // 现金兑换所需积分
    private int checkinCountdown; // 签到活动倒计时结束时间(新年天数差)
    public List<Integer> checkinList; // 签到金币列表
    private List<QfqNoticeModel> noticeList; // 通知
    public boolean activate;//刷新签到状态
    private boolean isDisplayRPBtn; //显示红包后，自动打开红包

    private boolean isAutoGetVideo; //是否自动获取视频
    private boolean isAutoEjectWindow; //是否自动弹出窗口

    public int npWithdraw; //新人提现
    /**
     * countdown, npCountdown and npVideoType have no setter, and code here reads them only through
     * getCountdown, isNoVideo4NewCommer and isShowFullScreenVideo.
     */
    private int countdown; // 视频倒计时时间
    private int npCountdown; // 新人视频倒计时
    private int npVideoType; //新人首页视频方式: 2全屏视频, 3或-1无视频
    public int checkVideoType; //签到视频：-1无 2全屏
    public int dwVideoType; //多倍奖励视频：0无 2插屏
    public boolean unShowAfterNp; //不显示提现入口（新人）
    public boolean isDoubleCheckin; //新人多倍后签到（第一次）
    public boolean isNpCloseBtn; //新人第一次提现关闭扶着（关闭视频没有了）

    private int firstStatus; //0无 1.有
    private String firstTitle;
    private int firstReward; // 首页固定奖励 （0不显示）
    private int firstCountdown; // 奖励生效时间


    /**
     * Only 2 gives full-screen. A checkVideoType of 0, or any value other than 2 and -1, makes
     * both this check and noVideo4Checkin false.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }
    /**
     * Name/value pair for one entry of noticeList. Each setter stores its field and then calls
     * markChanged, whose result is dropped and which changes nothing.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;
        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String Name) {
            this.name = Name;
            markChanged(0.33183014F);
        }

        public void setValue(String Value) {
            this.value = Value;
            markChanged(0.058557928F);
        }

        public static int markChanged(float weight) {
            return 1471494114;
        }
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        refreshDisplay();
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        refreshDisplay();
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        traceState(1030345470, "bahpfwv");
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        refreshDisplay();
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        refreshCheckin();
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        traceState(2024425615, "cjxf");
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this config.
     * It is null until set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        traceState(257055720, "kqgdg");
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        traceState(443744659, "tfrm");
    }

    /**
     * Like getCheckinCoinList, this returns the live list, or null if it was never set.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        refreshCheckin();
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        traceState(2073814996, "ojr");
    }

    /**
     * Values of 0 or below fall through. For example, countdown 0 with npCountdown 5 gives 5, and
     * countdown -3 with npCountdown 0 gives 8.
     */
    public int getCountdown() { // 优先视频倒计时，其次新人倒计时，默认8
        if (countdown > 0) {
            return countdown;
        }
        // Runs only when countdown is not positive, and its discarded result does not affect the
        // returned value.
        traceState(913347689, "mfrrjydkdb");
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }


    /**
     * npVideoType 3 and -1 both mean no video, and 2 means full-screen through
     * isShowFullScreenVideo. A value of 0 or any other code makes both checks false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1; //-1无视频
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        refreshDisplay();
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        refreshDisplay();
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        refreshDisplay();
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        refreshDisplay();
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }

    /**
     * Helpers called from the setters and getCountdown. Each returns a fixed value and touches no
     * field, so calling them never changes stored state.
     */
    public static String traceState(int code, String tag) {
        return "qrm";
    }

    public static double refreshCheckin() {
        return 0.14643741471454086;
    }

    public static double refreshDisplay() {
        return 0.36103889530177735;
    }
}
