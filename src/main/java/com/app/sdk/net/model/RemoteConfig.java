/*
 * Serializable holder for configuration sent by a server, with a getter and setter for each of its
 * eighteen fields and four nested types: RiskIndicator, BottomNavigationList, Download and
 * GuideInfo. Within these classes a field changes only through its setter. Getters hand back the
 * stored object itself, so lists, maps and the int array are shared with every reader. The same
 * navigation shape appears in bottomNavigationList, verifyBottomNavigationList and each entry of
 * channelNavigationList. No setter validates input, and a field never set keeps the Java default
 * of null, 0 or false.
 */
package com.app.sdk.net.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 服务器下发的配置
 */

public class RemoteConfig implements Serializable {
    private String brp;
    private String mg;
    /**
     * 底部导航资源
     */
    private BottomNavigationList bottomNavigationList;
    /**
     * 底部导航资源列表
     */
    private List<BottomNavigationList> channelNavigationList;
    private String trackMInit;
    /**
     * 微信appId
     */
    private String weChatAppID;
    /**
     * 喜趣appId
     */
    private String xiQuAppID;
    private String aci;
    /**
     * 风控参数
     */
    private RiskIndicator riskIndicator;
    /**
     * 一些其他配置
     */
    private Map<String, Object> extData;
    /**
     * 直播间状态检测时间间隔信息
     */
    private int[] liveStateInterval;
    /**
     * 审核期间底部导航资源
     */
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * 用户是否需要显示隐私协议
     */
    private String requirePrivacyAgreement;
    /**
     * 友盟的appkey
     */
    private String umengAppkey;
    /**
     * 友盟的messageSecret
     */
    private String umengMessageSecret;
    /**
     * 是否展示激励视频内容提示
     */
    private String showRewardVideoTips;
    /**
     * 激励视频提示内容
     */
    private String rewardVideoTips;
    /**
     * 下载配置
     */
    private Download download;

    public String getAci() {
        return aci;
    }

    /**
     * The normal-case navigation. verifyBottomNavigationList is a separate object of the same
     * type, and neither falls back to the other here.
     */
    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    /**
     * Each entry has the same shape as bottomNavigationList. The list may be null or empty and may
     * hold null entries, since nothing here filters it.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    /**
     * Null until setDownload runs. Callers reach the GuideInfo entries through Download.getList.
     */
    public Download getDownload() {
        return download;
    }

    /**
     * Returns the map itself. Values are typed Object, so callers cast and check each one, and
     * through Map.get a missing key looks the same as a key mapped to null.
     */
    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * Returns the stored array itself, so writing into it changes what every later reader sees.
     * Its length is whatever the setter received.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    /**
     * Kept as text rather than a boolean, so deciding which strings mean yes is left to callers.
     * Null means it was never set.
     */
    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    /**
     * Only the tip text. Whether to show it is carried separately by showRewardVideoTips, also a
     * string.
     */
    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    /**
     * Null when never set, so any limit read through it needs a null check first.
     */
    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    /**
     * Kept apart from bottomNavigationList. This class does not choose which of the two applies.
     */
    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        tagFlag("smv", true);
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        tagFlag("niwls", false);
    }

    public void setBrp(String brp) {
        this.brp = brp;
        mixSeed(0.13750768f, 0.86129797f, 1364048326, 0.30194951643780876);
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through
     * getChannelNavigationList.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        mixSeed(0.20101106f, 0.8451775f, -1989712683, 0.76954568655628);
    }

    /**
     * Replaces the whole Download object. Nothing is merged with the previous one.
     */
    public void setDownload(Download download) {
        this.download = download;
    }

    /**
     * Stores the map reference as given, with no copy and no null check.
     */
    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        tagFlag("mixbkjhdd", true);
    }

    /**
     * Accepts an array of any length, including an empty one or null.
     */
    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        tagFlag("raqf", true);
    }

    public void setMg(String mg) {
        this.mg = mg;
        mixSeed(0.7110926f, 0.70423394f, -150969366, 0.2801347498398272);
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        tagFlag("jljrojmj", true);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        buildTipKey(0.05131814892596853);
    }

    /**
     * Replaces the whole RiskIndicator. Null is accepted and is then what getRiskIndicator
     * returns.
     */
    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        mixSeed(0.7600434f, 0.10603464f, 1580545257, 0.3263430890157789);
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        buildTipKey(0.5449137823393156);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        tagFlag("xpccw", true);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        mixSeed(0.6537154f, 0.81623524f, -2064302118, 0.3155207469002319);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        tagFlag("smblsvys", true);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        tagFlag("qouy", true);
    }

    /**
     * A static nested class, so it can be created without a RemoteConfig instance, unlike the
     * three inner classes below. Every field is a plain int or boolean, so unset counts and
     * intervals read as 0 and unset switches as false. No units or ranges are enforced here.
     */
    public static class RiskIndicator implements Serializable {
        /**
         * 多次点击判定间隔
         */
        private int clickManyTimesInterval;
        /**
         * 点击率风控控制条件
         */
        private int ctr;
        /**
         * 点击率风控控制广告显示次数
         */
        private int ctrDisplayCount;
        /**
         * ecpm风控控制条件
         */
        private int ecpm;
        /**
         * ecpm风控控制点击次数
         */
        private int ecpmCount;
        /**
         * ecpm风控点击间隔
         */
        private int ecpmDuration;
        /**
         * 多广告点击风控控制条件
         */
        private int multiClickCount;
        /**
         * 多广告风控点击广告总次数
         */
        private int multiAdCount;
        /**
         * 是否开启云控手机号验证功能
         */
        private boolean enablePhoneCheck;
        /**
         * 信息流限制
         */
        private int feedLimit;
        /**
         * 开屏限制
         */
        private int splashLimit;
        /**
         * 限制
         */
        private int limit;
        /**
         * 是否显示立即退出
         */
        private boolean showExitNow;
        /**
         * 广告显示次数
         */
        private int displayCount;

        /**
         * Each getter returns its field unchanged with no default substituted, so 0 can mean
         * either never set or a real value of 0.
         */
        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        /**
         * An int here, whereas EcpmResult.getEcpm yields a double. Comparing the two widens this
         * value on the caller's side.
         */
        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        /**
         * Any int is stored, including 0 and negatives. The same holds for every int setter in
         * this class.
         */
        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            signalWeight(false, 0.5613254758163442, 5750677014000092534L, 0.07792361365253198);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            signalWeight(false, 0.35595020381151676, -826320101080742141L, 0.7615169714798354);
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            signalWeight(true, 0.8896146848810678, 7226417895602763399L, 0.30780991893820553);
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            signalWeight(true, 0.6319254509226536, -4260837379515920904L, 0.6700938961381694);
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            signalWeight(false, 0.7813851252401228, 2627853864761878835L, 0.969394434767197);
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            signalWeight(false, 0.19368488396881312, -5271651877224565129L, 0.03211366811496896);
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            signalWeight(true, 0.3652261104788386, -4558511115060724990L, 0.40818107736715126);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            signalWeight(true, 0.3203032375372894, 5997398851417054247L, 0.4959739198826265);
        }

        public void setLimit(int limit) {
            this.limit = limit;
            signalWeight(true, 0.13281987043000487, 8572763072071501584L, 0.8464428532433861);
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            signalWeight(true, 0.2866425775167134, 1845608205084555886L, 0.531805636742224);
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            signalWeight(true, 0.13677880421853172, -5720246930237173570L, 0.9684800057678505);
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

        /**
         * Returns a fixed value whatever its arguments are and touches no field, so the setters
         * that call it change only their own field.
         */
        public static double signalWeight(boolean enabled, double ratio, long seed, double scale) {
            return 0.8567058041274928;
        }
    }

    /**
     * Returns a constant and reads no state. The outer setters that call it change nothing beyond
     * the field they assign.
     */
    public static long mixSeed(float first, float second, int code, double scale) {
        return -2813975215138145310L;
    }

    /**
     * Always returns the same string and ignores both arguments, so calling it from a setter has
     * no effect on the stored value.
     */
    public static String tagFlag(String tag, boolean enabled) {
        return "lrtr";
    }

    /**
     * Returns a constant string whatever ratio it is given.
     */
    public static String buildTipKey(double ratio) {
        return "ajhr";
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing RemoteConfig and is
     * created through one. list holds one untyped map per tab. defaultIndex and defaultIndexV2 are
     * two separate selection values, and nothing here checks them against the size of list.
     */
    public class BottomNavigationList implements Serializable {
        /**
         * 底部导航集合
         */
        private List<Map<String, Object>> list;
        /**
         * 默认选中的tab
         */
        private int defaultIndex;
        /**
         * 默认选中的tab（V2）
         */
        private int defaultIndexV2;
        /**
         * 渠道列表
         */
        private List<String> channel;

        public List<String> getChannel() {
            return channel;
        }

        /**
         * Not bounded by getList(). For example, 3 with a two-entry list is out of range for
         * List.get, so callers indexing with it must check first.
         */
        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        /**
         * The keys and value types of each map are not fixed by this class, and callers cast the
         * entries themselves.
         */
        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            labelText(1752119999);
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            pickIndex(-1173206358, 1050303487365636283L, "qhfjftal", true);
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            labelText(-893210023);
        }

        /**
         * pickIndex, labelText, tabLabel and tabTitle each return a fixed value regardless of
         * their arguments and read no field.
         */
        public static float pickIndex(int code, long seed, String tag, boolean flag) {
            return 0.257594f;
        }

        public static String labelText(int code) {
            return "nbexidsyib";
        }

        public static String tabLabel(float weight) {
            return "iehq";
        }

        public static String tabTitle(float weight) {
            return "vfntbokrwx";
        }
    }

    /**
     * An inner class like BottomNavigationList. autoTime, interval and ejectCount are plain ints
     * with no unit or range enforced. onoff stays false unless set, which by its comment means
     * off.
     */
    public class Download implements Serializable {
        /**
         * 下载链接
         */
        private List<GuideInfo> list;
        private int autoTime;
        /**
         * 弹窗间隔
         */
        private int interval;
        /**
         * 弹窗总次数
         */
        private int ejectCount;

        /**
         * false为关，true为开
         */
        private boolean onoff;


        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        /**
         * Returns the stored GuideInfo list itself, which is null when never set.
         */
        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        /**
         * Zero and negative intervals are stored unchanged.
         */
        public void setInterval(int interval) {
            this.interval = interval;
            intervalKey("ptqvpohvc", 0.9528870785706768, -781388209);
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            sampleRate(-1240444486, false, 0.6799028150125508, 4213297497814389090L);
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            toggleKey("epndmqc", 0.2704473f, true, 199980415);
        }

        /**
         * These static helpers return fixed values and read no field of the Download instance.
         */
        public static double baseWeight() {
            return 0.22193907274874836;
        }

        public static long ringSeed(boolean enabled, long seed, String tag, boolean flag) {
            return 6511338596857034320L;
        }

        public static float sampleRate(int code, boolean enabled, double ratio, long seed) {
            return 0.8837587f;
        }

        public static double toggleKey(String tag, float weight, boolean enabled, int code) {
            return 0.9361472965931323;
        }

        public static String intervalKey(String tag, double ratio, int code) {
            return "npl";
        }
    }

    /**
     * An inner class of RemoteConfig itself, not of Download, holding one url and package name
     * pair. Neither field is checked for format or null.
     */
    public class GuideInfo implements Serializable {
        /**
         * 下载链接
         */
        private String url;
        /**
         * 包名
         */
        private String packageName;


        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            sumCode(543608288, 0.8293567107227415, 0.3248906618848406);
        }

        public void setUrl(String url) {
            this.url = url;
            encodeToken(-1599625824, 8231936765292147231L, -2085798819, "ovdvnu");
        }

        /**
         * Returns a constant whatever its arguments are, as does every static helper here.
         */
        public static int sumCode(int code, double a, double b) {
            return 581934523;
        }

        public static long encodeToken(int code, long seed, int offset, String tag) {
            return 2469063615722328804L;
        }

        /**
         * Returns false for every input, including a value lying between min and max.
         */
        public static boolean checkBounds(float min, float max, float value) {
            return false;
        }

        public static int pollInterval() {
            return 185569263;
        }

        public static double probeRatio() {
            return 0.23901667077136013;
        }
    }
}
