/*
 * Holds one set of remotely delivered settings (switches, ad codes, counts and intervals) as plain
 * mutable fields, with a getter for each field and a setter for every field except
 * userLabelAnchor. The constructor gives many fields a default and leaves the rest at Java's zero
 * values: false, 0, 0L or null. Setters store the argument directly, with no range, null or
 * consistency check, and no field depends on another, so they can be called in any order. Many
 * constructor steps and setters also call the static helpers at the bottom, which ignore their
 * arguments and change no field. Nothing is synchronized, so an instance shared between threads
 * needs outside coordination.
 */
package jalravel.tom3.jwlul3.remoteconfig;

import decoder.StringDecoder;

public class RemoteConfig {

    /**
     * Master switch; starts false and is read through isOnSwitch.
     */
    private boolean onSwitch;
    /**
     * Kept as text despite its interval-like name; nothing here parses it, so any format rules
     * belong to whoever reads it.
     */
    private String occurrenceOfVideoInterval;
    /**
     * Ad code string whose starting value comes from StringDecoder rather than a literal.
     */
    private String fragmentPackAdCode;
    /** 拉起次数限制 */
    private int pullUpNumber;
    /** 拉起次数间隔(秒) */
    private int pullUpInterval;
    /** 是否显示活动通知弹窗 */
    private boolean resNotice;
    /**
     * Defaults to 30 in the constructor; no unit is fixed by this class.
     */
    private int splash2Time;

    // 是否启用广点通开屏方案 否代表启用穿山甲开屏
    private boolean openSplash2;
    /**
     * Starts true, unlike most switches here, which start false.
     */
    private boolean openModuleSplash;
    private boolean isNativeWithdraw;
    // 加速间隔
    private int speedUpInterval;
    // 拉起页领取红包次数上限
    private int maxPacketTimes;

    /**
     * Not set by the constructor, so it starts false.
     */
    private boolean hideInteractionAfterSigning;

    /**
     * Kept separate from hideInteractionAfterSigning; setting one never changes the other.
     */
    private boolean gdtHideInteractionAfterSigning;
    // 日历权限引导链接
    private String calendarDeeplink;
    /**
     * Starts false; its getter and setter sit at the top of the accessor list.
     */
    private boolean showInteractionAfterSplash;
    /*是否关闭广告中间页*/
    private boolean hideInteractionAfterSigningNew;
    /*签到完成是否显示浮动红包*/
    private boolean showFloatPacket;
    /*签到完成是否显示全屏引导*/
    private boolean showFullScreenInstead;
    /**
     * Starts false until setShowInteractionAfterDialogClose is called.
     */
    private boolean showInteractionAfterDialogClose;
    /**
     * Accessors are isGuide and setGuide, following the field name.
     */
    private boolean isGuide;
    private boolean hasWalkNotice;
    //热启动轮播截止后是否展示广告
    private boolean carouseEndsShowingAd;
    //是否是自动显示提现弹框
    private boolean autoShowWithdrawDialog;
    //次日是否自动播放视频
    private boolean autoPlayVideoTheNextDay;
    //标签点击间隔
    private int tabClickInterval;

    /**
     * Starts false; the constructor does not touch it.
     */
    private boolean supportWriteCalendar;

    /**
     * Defaults to true in the constructor.
     */
    private boolean isSupportAutoSign;

    /**
     * Starts null; callers reading it before a setter call must handle null.
     */
    private String newcomerAdCode;
    private String newcomerAllAdCode;
    // 是否需要显示领取红包提示框
    private boolean isShowReceivePacketTips;
    // 领取红包弹框显示间隔
    private int receivePacketTipsInterval;

    /**
     * Has a getter but no setter in this class, and the constructor never assigns it, so through
     * these members it stays null.
     */
    private String userLabelAnchor;
    /** 是否不再显示任务完成弹窗*/
    private boolean closeMissionCompleted;
    /** 参数过期时间 */
    private long expiredAt;
    /** 是否支持观看激励视频广告 */
    private boolean isRewardVideo;
    /** 悬浮入口 */
    private String floatEntrance;
    /** 新人是否加倍 */
    private boolean isDoubleNewcomerReward;
    /** 冷启动广告延时跳转时间 */
    private int rewardSplashDelayTime;
    /**
     * Set explicitly to false in the constructor, which matches Java's default.
     */
    private boolean isOpenCharacter;
    /** 电量状态上报间隔 */
    private int intervalUploadBatteryStatus;

    /**
     * Sets defaults only for the fields assigned below; openSplash2, tabClickInterval, expiredAt,
     * intervalUploadBatteryStatus, calendarDeeplink, floatEntrance, the newcomer ad codes and the
     * other unlisted fields keep false, 0, 0L or null. Several assignments, such as onSwitch and
     * resNotice set to false, only restate the zero value.
     */
    public RemoteConfig() {
        // The helper's return value is discarded and no field changes, so these interleaved calls
        // do not affect the defaults.
        paddingString(8340910261095379708L, "");
        this.onSwitch = false;
        paddingDouble(245227559, -1162559615);
        this.pullUpNumber = 10;
        paddingInt(0.22469842F, 0.8911872F, -1201575973);
        // Per the field's comment this is in seconds, so 1800 is 30 minutes between pull-ups.
        this.pullUpInterval = 1800;
        paddingString(8715080647166313257L, "");
        this.resNotice = false;
        this.splash2Time = 30;
        paddingInt(0.53295934F, 0.22263378F, -1800283427);
        this.openModuleSplash = true;
        paddingFloat();
        // Written as 4 * 60, which evaluates to 240.
        this.speedUpInterval = 4 * 60;
        paddingInt(0.45240068F, 0.79782355F, 746773203);
        this.maxPacketTimes = 3;
        this.isNativeWithdraw = true;
        paddingDouble(1010499082, 903635298);
        this.hideInteractionAfterSigningNew = true;
        paddingInt(0.565541F, 0.62148434F, -325383948);
        this.showFullScreenInstead = true;
        paddingDouble(-70093402, -381467476);
        this.autoShowWithdrawDialog=true;
        paddingFloat();
        this.autoPlayVideoTheNextDay=false;
        paddingFloat();
        // The initial ad code is whatever this decode call returns for the two arrays; other
        // String fields start as null instead.
        this.fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        paddingNoop(-4280688539337658357L, "", "");
        this.isSupportAutoSign = true;
        // Initialized the same way as fragmentPackAdCode, so its first value also comes from
        // StringDecoder.
        this.occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
        paddingString(-5895947561242990633L, "");
        this.carouseEndsShowingAd=false;
        paddingString(-8076626570899190418L, "");
        this.isShowReceivePacketTips = true;
        paddingDouble(991491008, 1518023937);
        // A default of 120 for the tips interval; no unit is fixed here.
        this.receivePacketTipsInterval = 120;
        paddingInt(0.5154879F, 0.75621796F, -1184403732);
        this.closeMissionCompleted = false;
        paddingString(6000991825456302796L, "");
        this.isRewardVideo = true;
        this.isDoubleNewcomerReward = true;
        // Defaults to 3; per the field comment this is the cold-start splash redirect delay.
        this.rewardSplashDelayTime = 3;
        paddingFloat();
        this.isOpenCharacter=false;
    }

    /**
     * Returns false until setShowInteractionAfterSplash is called, because the constructor does
     * not set this field.
     */
    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    /**
     * Returns null until setCalendarDeeplink is called.
     */
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    /**
     * Overwrites the constructor's true default; the parameter name differs from the field, but
     * the assignment is direct.
     */
    public  void  setHideInteractionAfterSigningNew(boolean interactionAfterSigningNew){
        this.hideInteractionAfterSigningNew=interactionAfterSigningNew;
    }
    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
        // Runs after the store and changes nothing, so the field already holds the new value at
        // this point.
        paddingDouble(-1178724559, -1961224087);
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog){
        this.autoShowWithdrawDialog=autoShowWithdrawDialog;
        paddingNoop(1030983924854963816L, "", "");
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        paddingInt(0.6317436F, 0.82162327F, -1710642393);
    }

    /**
     * Returns 0 until set, because the constructor gives this interval no default.
     */
    public int getTabClickInterval() {
        return tabClickInterval;
    }

    /**
     * Accepts any int, including 0 or negative values; callers that treat it as an interval must
     * check the range themselves.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        paddingNoop(3444209905345803516L, "", "");
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        paddingString(-5695875919591718921L, "");
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        paddingString(368308519129192096L, "");
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        paddingInt(0.39357662F, 0.5220452F, 1185294505);
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
        paddingString(-5320894874887475966L, "");
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        paddingInt(0.36854595F, 0.8601622F, -1516806188);
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        paddingNoop(2675291004003481242L, "", "");
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        paddingString(-2326633569804958304L, "");
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        paddingDouble(-1132304654, 101599418);
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        paddingString(-4873736627184748776L, "");
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    /**
     * Returns the raw stored long, 0 until set; this class never compares it with the clock, so
     * deciding whether the settings have expired is left to the caller.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    /**
     * Stores the value without checks; a value in the past is kept as is.
     */
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
        paddingDouble(-1348936997, 1914450660);
    }

    /**
     * The parameter is named currentPacket but goes straight into showFloatPacket.
     */
    public void setShowFloatPacket(boolean currentPacket) {
        this.showFloatPacket = currentPacket;
        paddingDouble(-1217292888, -1492525254);
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        paddingDouble(1826658128, -1257919343);
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
        paddingNoop(-2290729968265368703L, "", "");
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
        paddingString(2861981082164206480L, "");
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        paddingNoop(-5897046583315149915L, "", "");
    }

    /**
     * Returns null until setNewcomerAdCode is called.
     */
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        paddingFloat();
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
        paddingString(5162632927149780054L, "");
    }

    /**
     * Always returns null through this class, since nothing here assigns the field.
     */
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    /**
     * Returns 120 by default from the constructor, or the last value passed to the setter.
     */
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    /**
     * A null argument is stored as is and replaces the decoded default.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        paddingDouble(390608696, -312129100);
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    /**
     * Stores the isCloseMission argument into closeMissionCompleted.
     */
    public void setCloseMissionCompleted(boolean isCloseMission) {
        this.closeMissionCompleted = isCloseMission;
        paddingFloat();
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        paddingFloat();
    }

    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    /**
     * Replaces the decoded default; null is accepted and returned later by the getter.
     */
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        paddingInt(0.44782233F, 0.26820475F, 1802471026);
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * Stores the receiveRewardEntrance argument into floatEntrance, which starts null.
     */
    public void setFloatEntrance(String receiveRewardEntrance) {
        this.floatEntrance = receiveRewardEntrance;
        paddingDouble(-614133352, 1901489245);
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
        paddingDouble(-1345201294, 364506622);
    }

    /**
     * Returns null until setNewcomerAllAdCode is called; it is independent of newcomerAdCode.
     */
    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    /**
     * Replaces the constructor's default of 3 with no range check.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    /**
     * Returns 0 until set, because the constructor gives this interval no default.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    /**
     * Any int is stored, including 0.
     */
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    // Filler methods: they return fixed values and their results are never used.
    public static int paddingInt(float first, float second, int value) {
        // Ignores all three parameters, so the float and int arguments at each call site have no
        // effect.
        return 1722156667;
    }

    /**
     * Returns an empty string whatever long or text it is given.
     */
    public static String paddingString(long value, String text) {
        return "";
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void paddingNoop(long value, String first, String second) {}

    /**
     * Takes no arguments and returns the same float on every call.
     */
    public static float paddingFloat() {
        return 0.5419604F;
    }

    /**
     * Both int arguments are ignored and the same double is returned on every call, so removing or
     * reordering calls to it changes no field.
     */
    public static double paddingDouble(int first, int second) {
        return 0.6411621988492496;
    }
}
