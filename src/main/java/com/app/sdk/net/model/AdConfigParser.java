/*
 * Holds the parsed shape of an ad configuration response. The top-level AdConfigModel carries app
 * and channel identity, A/B group, turn and day counters, and three lists. Those lists are
 * per-platform ad unit IDs (PlatformBean), per-slot codes (PositionBean) and priority numbers
 * (PriorityBean). A PositionBean in turn links to a PriorityBean and an Originalities record, and
 * the model holds two UnitedEnable flag sets. Every setter stores its argument and then calls a
 * static helper of its class that returns a constant or does nothing, so objects can be filled in
 * any order with no hidden state between fields.
 */
package com.app.sdk.net.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subtype of BaseResponse that keeps its result in the private model field and exposes it only
 * through getModel.
 */
public class AdConfigParser extends BaseResponse {
    /**
     * Starts as null and this class has no setter for it, so anything read through getModel may be
     * null.
     */
    private AdConfigModel model;

    /**
     * Inner class, not static, so it can only be created through an enclosing parser instance,
     * e.g. parser.new AdConfigModel(); it is mostly getter and setter pairs.
     */
    public class AdConfigModel{
        private int appId;// 应用ID
        /**
         * Held as a long rather than an int, so values above the int range of about 2.1 billion
         * fit without overflow.
         */
        private long register_time;

        private String activity_platform;
        private String channel;// ：渠道

        /**
         * platform_str and platform are two separate fields; setting one never changes the other,
         * so code reading both must keep them in step itself.
         */
        private String platform_str;
        private List<PlatformBean> platform;

        private String aid;
        private String ab_test_groups;// ：AB组号
        private int turn;
        private int adTurn;
        /**
         * The int fields start at 0 when never set, so a 0 read back cannot tell an explicit zero
         * from a missing value.
         */
        private int day;

        private int off;

        private String barrel;
        private int switchTo;
        private String backupField;// ：备用字段
        /**
         * Stored by reference: the setter keeps the caller's map itself, so later changes to that
         * map are seen through getDimension.
         */
        private Map<String, String> dimension;
        private String ftSign;
        private String aft;
        private String csite;
        private String ft;
        private String captchaUrl;
        private int adPopConfirm;
        /**
         * Boxed Integer, unlike the other int fields, so it can be null; unboxing it into an int
         * while null throws NullPointerException.
         */
        private Integer adPositionType;
        /**
         * Two separate UnitedEnable objects, each null until its setter runs; their per-format
         * flags are read independently.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;
        private RemoteConfig template;
        private String presetAdUrl;
        private int isForceWaterfall;
        /**
         * Stored as given; nothing here checks it against presetAdUrl or checks its format.
         */
        private String presetAdMd5;
        private int ritValue;
        /**
         * Like platform and priority, this list is kept by reference and may be null or empty; no
         * setter copies or checks it.
         */
        private List<PositionBean> position;

        private List<PriorityBean> priority;

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        /**
         * May return null; see the field for the unboxing risk.
         */
        public Integer getAdPositionType() {
            return adPositionType;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAft() {
            return aft;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the stored map itself, not a copy, so callers that write to it change this
         * model.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public String getFt() {
            return ft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        /**
         * Returns the stored list itself; it may be null when the setter never ran.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getRitValue() {
            return ritValue;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public RemoteConfig getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            // adjust returns a fixed value whatever factor it gets and changes no state, so this
            // setter's only effect is the assignment.
            adjust(0.9626215F);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            // baseFactor takes no input and returns a constant; the result is dropped, so only the
            // field changes.
            baseFactor();
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            baseFactor();
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // track ignores all four arguments and returns the same double on every call, so this
            // call leaves the model unchanged.
            track("jvtfrs", 0.26907355F, false, 3517284156612275934L);
        }

        public void setAft(String aft) {
            this.aft = aft;
            adjust(0.6780803F);
        }

        public void setAid(String aid) {
            this.aid = aid;
            adjust(0.8969006F);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            baseFactor();
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            adjust(0.92176163F);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            adjust(0.13561451F);
        }

        public void setCaptchaUrl(String captchaUrl) {
            // Plain assignment with no follow-up call, same in effect as the setters that call a
            // helper.
            this.captchaUrl = captchaUrl;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            baseFactor();
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            track("oxst", 0.7675653F, false, 3613949732515301191L);
        }

        public void setDay(int day) {
            this.day = day;
            baseFactor();
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            // Assigns the caller's map reference; see the dimension field about shared changes.
            track("wxicj", 0.61999047F, true, -3906316162915719058L);
        }

        public void setFt(String ft) {
            this.ft = ft;
            track("chpkpsy", 0.98150456F, true, 8622982358364007715L);
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            track("cxlyd", 0.7299288F, false, 2265343063822927092L);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            track("jlt", 0.48544133F, true, 1627482190793432359L);
        }

        public void setOff(int off) {
            this.off = off;
            track("jdcbe", 0.7908433F, false, 8116425249043636607L);
        }

        public void setPlatform(List<PlatformBean> platform) {
            // Does not touch platform_str; the two fields are set separately.
            this.platform = platform;
            baseFactor();
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            adjust(0.4474187F);
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            baseFactor();
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
            adjust(0.24165982F);
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            // Keeps the caller's list; later adds or removes by the caller show up in getPriority.
            baseFactor();
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            baseFactor();
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            track("wqipnmlid", 0.9351176F, false, 8334045036967914799L);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            adjust(0.70943946F);
        }

        public void setTemplate(RemoteConfig template) {
            this.template = template;
            adjust(0.67290354F);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            track("tsvfjdh", 0.7655924F, false, -6960967757316469698L);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            adjust(0.7385934F);
        }

        /**
         * Returns 0.6286732833291899 for any tag, weight, flag and seed, reads no fields and
         * writes nothing, so calling it any number of times is harmless.
         */
        public static double track(String tag, float weight, boolean enabled, long seed) {
            return 0.6286732833291899;
        }

        /**
         * Returns the same constant for every factor and has no side effects.
         */
        public static double adjust(float factor) {
            return 0.23553684379013162;
        }

        /**
         * Takes no arguments and always returns the same float.
         */
        public static float baseFactor() {
            return 0.5527943F;
        }
    }
    /**
     * Static nested class, so unlike its siblings it can be created on its own with new
     * AdConfigParser.PlatformBean() and holds no link to a parser.
     */
    public static class PlatformBean {
        /**
         * One record per platform: id, channel and appKey, then one unit ID string for each ad
         * format.
         */
        private String id;
        private String channel;// ：渠道
        private String appKey;
        private String banner;// ：banner 广告 id
        private String interaction;// ：插屏广告 id
        private String splash;// ：开屏 id
        private String feed;// ：信息流 id
        private String reward;// ：激励视频 id
        private String fullscreen;// ：全屏视频广告 id
        private String interactionfull;// 插屏全屏 id

        /**
         * Each render type pairs by name with the ID field above, e.g. bannerRenderType with
         * banner; all start at 0 when never set.
         */
        private int bannerRenderType;
        private int interactionRenderType;
        private int splashRenderType;
        private int feedRenderType;
        private int rewardRenderType;
        private int fullscreenRenderType;
        private int interactionfullRenderType;

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // computeRatio returns a constant for any input, so setting bannerRenderType has no
            // effect beyond the field.
            computeRatio(-726215265858921020L, "ctdpjugpa", 0.022059381F, -6221509886307998894L);
        }

        public void setInteractionRenderType(int interactionRenderType) {
            // Plain assignment, as with setSplashRenderType below; the other render-type setters
            // add a call that changes nothing.
            this.interactionRenderType = interactionRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            // isReady always returns true and its result is dropped here.
            isReady();
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            isReady();
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            isReady();
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            isReady();
        }

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public String getReward() {
            return reward;
        }

        public String getSplash() {
            return splash;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            isReady();
        }

        public void setBanner(String banner) {
            this.banner = banner;
            computeRatio(4816236000317378323L, "awhteco", 0.21321845F, -4957204176882386383L);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            // defaultCode returns a fixed int and reads no state, so this is a plain store.
            defaultCode();
        }

        public void setFeed(String feed) {
            this.feed = feed;
            defaultCode();
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            defaultCode();
        }

        public void setId(String id) {
            this.id = id;
            computeRatio(1031273575365148340L, "dvg", 0.8713907F, -151722736720792123L);
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            isReady();
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            isReady();
        }

        public void setReward(String reward) {
            this.reward = reward;
            defaultCode();
        }

        public void setSplash(String splash) {
            this.splash = splash;
            computeRatio(-861545851086295056L, "vxrxt", 0.3672204F, -2408702282519584321L);
        }

        /**
         * All four arguments are ignored; the result is always 0.7539985072199472.
         */
        public static double computeRatio(long seed, String tag, float factor, long offset) {
            return 0.7539985072199472;
        }

        /**
         * No checks are made; the answer is true on every call.
         */
        public static boolean isReady() {
            return true;
        }

        /**
         * Returns the same negative int on every call; nothing here uses it as a real code.
         */
        public static int defaultCode() {
            return -715608824;
        }
    }

    /**
     * Inner, not static, so it needs an enclosing parser instance; it holds one int per network
     * key plus a newPriority array, and nothing here defines what the numbers mean or their range.
     */
    public class PriorityBean{
        private int gdt;
        private int csj;
        private int type;
        private int dk;
        private int ks;
        /**
         * May be null; the setter keeps the caller's array and the getter returns that same array,
         * so a write through either side is seen by both.
         */
        private int[] newPriority;
        private int official;
        private int to;
        private int ow;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Returns the stored array, not a copy; changing its elements changes this bean.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // computeWeight returns a constant whatever its inputs, so only csj changes here.
            computeWeight(-1483567353, 0.1516624281050467, 0.9429267F, "gwlst");
        }

        public void setDk(int dk) {
            this.dk = dk;
            // isReserved always returns false and its result is dropped, leaving only the
            // assignment.
            isReserved(661626799);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            computeWeight(-1226944860, 0.5260970050584288, 0.3054914F, "lfjm");
        }

        public void setKs(int ks) {
            this.ks = ks;
            defaultRatio();
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            isReserved(-1709928422);
        }

        public void setOfficial(int official) {
            this.official = official;
            defaultRatio();
        }

        public void setOw(int ow) {
            this.ow = ow;
            isReserved(-1029648588);
        }

        public void setTo(int to) {
            this.to = to;
            computeWeight(-565804406, 0.4290651234457482, 0.69712806F, "yoaauiqxq");
        }

        public void setType(int type) {
            // Plain assignment with no helper call.
            this.type = type;
        }

        /**
         * Returns -52525075 for any seed, ratio, factor and tag and has no side effects.
         */
        public static int computeWeight(int seed, double ratio, float factor, String tag) {
            return -52525075;
        }

        /**
         * Ignores value and always answers false.
         */
        public static boolean isReserved(int value) {
            return false;
        }

        /**
         * Takes no arguments and returns the same double each time.
         */
        public static double defaultRatio() {
            return 0.08342895615611423;
        }
    }

    /**
     * Inner class with one int flag per ad format plus a splash string; flags start at 0 when
     * unset and no setter checks that a value is 0 or 1.
     */
    public class UnitedEnable{

        private int feedEnable;
        private int bannerEnable;
        private int interactionEnable;
        private int fullscreenEnable;
        private int splashEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        /**
         * The only non-int member; it stays null until setSplashBottomCode runs.
         */
        private String splashBottomCode;



        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // checkEnable returns a fixed double and checks nothing, so any int is accepted.
            checkEnable();
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            checkEnable();
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            checkEnable();
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            checkEnable();
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            checkEnable();
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            checkEnable();
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            checkEnable();
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            checkEnable();
        }

        /**
         * Reads no fields and takes no input; the result is always 0.4380892228878813.
         */
        public static double checkEnable() {
            return 0.4380892228878813;
        }
    }

    /**
     * Pairs a value and a style int for each network key, e.g. gdt with gdtStyle; all fourteen
     * start at 0 and each setter stores its input unchanged.
     */
    public class Originalities{
        private int dk;
        private int gdt;
        private int to;
        private int toStyle;
        private int dkStyle;
        private int gdtStyle;
        private int csj;
        private int official;
        private int ks;
        private int officialStyle;
        private int csjStyle;
        private int ksStyle;
        private int ow;
        private int owStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }


        /**
         * Plain assignment; setDk and setGdt are the same, while the other setters add a call that
         * changes nothing.
         */
        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // styleTag returns a fixed string and its result is dropped.
            styleTag();
        }

        public void setDk(int dk) {
            this.dk = dk;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            refresh();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            refresh();
        }

        public void setKs(int ks) {
            this.ks = ks;
            refresh();
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            refresh();
        }

        public void setOfficial(int official) {
            this.official = official;
            refresh();
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            refresh();
        }

        public void setOw(int ow) {
            this.ow = ow;
            refresh();
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            styleTag();
        }

        public void setTo(int to) {
            this.to = to;
            refresh();
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            refresh();
        }

        /**
         * Empty body, so calling it does nothing.
         */
        public static void refresh() {}

        /**
         * Returns the same literal on every call, whatever state the object is in.
         */
        public static String styleTag() {
            return "ykxlehstl";
        }
    }

    /**
     * Inner class describing one ad slot: its code, a unit string per network key, render types,
     * cache and type ints, and links to a PriorityBean and an Originalities.
     */
    public class PositionBean{
        private String code;
        private String csj;
        private String dk;
        private String gdt;
        private String ks;
        private String top_un;
        private String csj_un;

        private String ow;
        private String official;

        /**
         * Unlike AdConfigModel, where csj_unEnable and top_unEnable are UnitedEnable objects, here
         * the same names are plain ints, so the two cannot be used in place of each other.
         */
        private int csj_unEnable;
        private int top_unEnable;
        private String desc;
        private int cache;
        private int type;
        private String boardName;
        private String boardToken;
        /**
         * Holds a reference to a PriorityBean that may be null; since PriorityBean is an inner
         * class it must come from some enclosing parser instance.
         */
        private PriorityBean priority2020;

        /**
         * Per-network render types; ksRenderType pairs with ks, gdtRenderType with gdt and so on,
         * all 0 until set.
         */
        private int officialRenderType;
        private int ksRenderType;
        private int gdtRenderType;
        private int csjRenderType;
        private int owRenderType;

        /**
         * Null until setOriginalities runs; the setter stores the reference without copying.
         */
        private Originalities originalities;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }


        public String getOw() {
            return ow;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        /**
         * Returns the stored reference; changes made through it affect the bean held here.
         */
        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public int getType() {
            return type;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // scoreOf returns a constant whatever its keys, ratio and seed, so only boardName
            // changes.
            scoreOf("ctycoogx", "gxirb", 0.1295910220762282, 1341507644);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            // checkValue always returns true and the result is dropped.
            checkValue(0.4711399F, -7612965938972331492L, 0.28547626336312804);
        }

        public void setCache(int cache) {
            this.cache = cache;
            // updateBounds has an empty body, so this setter only stores cache.
            updateBounds(0.4570189F, 0.009937644F, 1810904444, -593006705);
        }

        public void setCode(String code) {
            this.code = code;
            checkValue(0.13772744F, 1545253027442047596L, 0.1963364005871897);
        }

        public void setCsj(String csj) {
            this.csj = csj;
            checkValue(0.54407805F, 879113196984060611L, 0.3581120166134292);
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            updateBounds(0.043245792F, 0.5024718F, 1743746735, -189620509);
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            scoreOf("mtgebhdx", "ylvpdov", 0.3306116045693398, 680523810);
        }

        public void setCsj_unEnable(int csj_unEnable) {
            // Plain assignment, like setDesc and setGdtRenderType below.
            this.csj_unEnable = csj_unEnable;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDk(String dk) {
            this.dk = dk;
            // scaleValue returns a constant and has no side effects.
            scaleValue(-7285297544190348427L, 0.7103242923210515);
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            scaleValue(-8071467468149728714L, 0.370349677867984);
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public void setKs(String ks) {
            this.ks = ks;
            scoreOf("esnt", "fvwefmpo", 0.7826318571032809, -1701390027);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            scaleValue(1379804236128278874L, 0.442952042754045);
        }

        public void setOfficial(String official) {
            this.official = official;
            scoreOf("waltjoq", "csxeyamdy", 0.3952347289571698, 228495662);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            checkValue(0.50308955F, -6482733474517398536L, 0.17740928991615101);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // trace is empty, so the flag and tag passed here have no effect.
            trace(true, "xfquiq");
        }

        public void setOw(String ow) {
            this.ow = ow;
            trace(true, "gvkbdmq");
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            scoreOf("ghorvrhtbm", "jiyoaeetxh", 0.056022519667103365, -1630106776);
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            trace(false, "pqftbmil");
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            scaleValue(-6997251301151475597L, 0.06498879211426489);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            checkValue(0.27802354F, 1081910096558755147L, 0.47476823182254835);
        }

        public void setType(int type) {
            this.type = type;
            updateBounds(0.83699495F, 0.02207005F, -1573966246, -813225719);
        }

        /**
         * Empty body; calling it does nothing.
         */
        public static void trace(boolean flag, String tag) {}

        /**
         * Returns 0.3717786435829311 for any seed and ratio.
         */
        public static double scaleValue(long seed, double ratio) {
            return 0.3717786435829311;
        }

        /**
         * All four arguments are ignored; the result is fixed.
         */
        public static double scoreOf(String key, String tag, double ratio, int seed) {
            return 0.4543661328457286;
        }

        /**
         * Empty body; despite the parameters, nothing is stored or bounded.
         */
        public static void updateBounds(float x, float y, int width, int height) {}

        /**
         * Checks nothing and answers true for any input.
         */
        public static boolean checkValue(float factor, long seed, double ratio) {
            return true;
        }
    }

    /**
     * Static with an empty body, so calling it records nothing.
     */
    public static void reportLoadTime(long time, int state, long width, long height) {
    }

    /**
     * Static with an empty body, so calling it records nothing.
     */
    public static void reportTiming(double offset, long scale, double adSid) {
    }

    /**
     * Overrides the BaseResponse conversion method but returns null for any jsonObj, null
     * included, and leaves model as it is, so callers must check the result before using it.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Returns the model field directly; check it for null before reading its getters.
     */
    public AdConfigModel getModel() {
        return model;
    }
}
