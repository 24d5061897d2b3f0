/*
 * Holds one ad's settings: creative URLs, text, display flags, size, timing and a target
 * container. Setters return the same instance, so they can be chained into one builder expression.
 * The constructor seeds defaults: rewardable, portrait, interactive and preloaded are true, loaded
 * is false, close delay is 2 and priority is -1. fill() then records a loaded result, clearing
 * preload and setting loaded, while reset() reuses fill with null strings. getVideoOrientation
 * maps the portrait flag onto the AdRequestParams video orientation constants.
 */
package app.ad.feed;

import com.app.sdk.net.model.AdRequestParams;

import android.view.ViewGroup;

/** 广告配置 */
public class AdConfig {

    /**
     * These static helpers return fixed values whatever their arguments, so calling them from the
     * constructor and setters changes no field.
     */
    public static int getDefaultCode() { return 591393538; }
    public static String getTag() { return "dipr"; }
    public static boolean checkEvent(int a, int b, long c, int d) { return false; }
    public static float computeScore(boolean a, float b, float c, float d) { return 0.37446564f; }

    // 基本信息
    private String impressionUrl;
    private String clickUrl;
    private String videoUrl;
    private String bannerUrl;
    private String coverUrl;
    private String packageName;
    private String description;
    private String label;
    private String title;

    // 广告类型相关
    private int adType;
    /**
     * Only fill (and so reset) sets this to true, and there is no setter, so a new instance stays
     * false until filled.
     */
    private boolean loaded;
    private boolean fullscreen;
    private boolean portrait;
    /**
     * Holds either a raw code from setOrientationCode or 5/4 from setOrientationFlag; it is
     * independent of portrait, which getVideoOrientation reads instead.
     */
    private int orientation;
    private boolean muted;
    private boolean autoPlay;
    private boolean closable;
    private boolean interactive;
    private boolean rewardable;
    private boolean preload;

    // 尺寸信息
    private int width;
    private int height;
    private int duration;
    /**
     * Defaults to 2 and is overwritten unchanged by setCloseDelay, with no range check.
     */
    private int closeDelay;

    // 控制参数
    private int retryCount;
    /**
     * Defaults to -1 in the constructor; setPriority accepts any int.
     */
    private int priority;

    // 容器
    private ViewGroup container;

    /** 构造函数 */
    public AdConfig() {
        // Fields not set here keep Java defaults: null strings, 0 for sizes, duration, adType,
        // retryCount and orientation, and false for fullscreen, muted, autoPlay and closable.
        checkEvent(-94504716, 1072037407, 5928505092592068146L, 828342371);
        rewardable = true;
        closeDelay = 2;
        portrait = true;
        getDefaultCode();
        interactive = true;
        preload = true;
        computeScore(true, 0.53891915f, 0.31769717f, 0.39376825f);
        loaded = false;
        priority = -1;
    }



    /* ================= getter & setter ================= */

    public String getImpressionUrl() { return impressionUrl; }
    /**
     * Each setter stores its argument as given, with no validation and null allowed, and returns
     * this, e.g. new AdConfig().setTitle(t).setWidth(640).setHeight(360).
     */
    public AdConfig setImpressionUrl(String url) { impressionUrl = url;
        checkEvent(-1451849162, -304630080, -107719257108272261L, -1479598132);
        return this; }

    public String getClickUrl() { return clickUrl; }
    public AdConfig setClickUrl(String url) { clickUrl = url;
        getDefaultCode();
        return this; }

    public String getVideoUrl() { return videoUrl; }
    public AdConfig setVideoUrl(String url) { videoUrl = url;
        getTag();
        return this; }

    public String getBannerUrl() { return bannerUrl; }
    public AdConfig setBannerUrl(String url) { bannerUrl = url;
        checkEvent(-1182947684, -949558280, -6537471976108156824L, 887546118);
        return this; }

    public String getCoverUrl() { return coverUrl; }
    public AdConfig setCoverUrl(String url) { coverUrl = url;
        getTag();
        return this; }

    public String getPackageName() { return packageName; }
    public AdConfig setPackageName(String pkg) { packageName = pkg;
        getTag();
        return this; }

    public String getDescription() { return description; }
    public AdConfig setDescription(String desc) { description = desc;
        computeScore(false, 0.4966423f, 0.7892569f, 0.63736093f);
        return this; }

    public String getLabel() { return label; }
    public AdConfig setLabel(String label) { this.label = label;
        getDefaultCode();
        return this; }

    public String getTitle() { return title; }
    public AdConfig setTitle(String title) { this.title = title;
        getDefaultCode();
        return this; }

    public int getAdType() { return adType; }
    public AdConfig setAdType(int type) { adType = type;
        checkEvent(202914679, 1725661229, 529291082876621176L, 900630317);
        return this; }

    public boolean isLoaded() { return loaded; }
    /**
     * Marks the config as loaded: preload becomes false and loaded becomes true. desc and
     * impressionUrl overwrite description and impressionUrl even when null, and all other fields
     * stay as they are.
     */
    public AdConfig fill(String desc, String impressionUrl) {
        preload = false;
        checkEvent(734929027, 1685739372, 6522159252838845840L, -2054268207);
        loaded = true;

        description = desc;
        this.impressionUrl = impressionUrl;
        return this;
    }
    /**
     * Delegates to fill with nulls, so afterwards description and impressionUrl are null, loaded
     * is true and preload is false.
     */
    public AdConfig reset() {
        return this.fill(null, null);
    }

    public boolean isFullscreen() { return fullscreen; }
    public AdConfig setFullscreen(boolean fs) { fullscreen = fs;
        return this; }

    public boolean isPortrait() { return portrait; }
    public AdConfig setPortrait(boolean p) { portrait = p;
        getTag();
        return this; }

    public int getOrientation() { return orientation; }
    public AdConfig setOrientationCode(int code) { orientation = code;
        getTag();
        return this; }

    /**
     * Writes 5 for landscape and 4 otherwise into the same field that setOrientationCode sets, so
     * whichever is called last wins; portrait is not touched.
     */
    public AdConfig setOrientationFlag(boolean landscape) {
        orientation = landscape ? 5 : 4;
        checkEvent(1567791016, 877771174, 8889673881734383583L, -609884222);
        return this;
    }

    public boolean isMuted() { return muted; }
    public AdConfig setMuted(boolean m) { muted = m;
        getDefaultCode();
        return this; }

    public boolean isAutoPlay() { return autoPlay; }
    public AdConfig setAutoPlay(boolean ap) { autoPlay = ap;
        getTag();
        return this; }

    public boolean isInteractive() { return interactive; }
    public AdConfig setInteractive(boolean v) { interactive = v;
        return this; }

    public int getWidth() { return width; }
    public AdConfig setWidth(int w) { width = w;
        getTag();
        return this; }

    public int getHeight() { return height; }
    public AdConfig setHeight(int h) { height = h;
        getTag();
        return this; }

    public int getDuration() { return duration; }
    public AdConfig setDuration(int d) { duration = d; return this; }

    public int getCloseDelay() { return closeDelay; }
    public AdConfig setCloseDelay(int sec) { closeDelay = sec;
        checkEvent(-1811457857, -1631824695, 2690143523143837924L, 262750646);
        return this; }

    public boolean isClosable() { return closable; }
    public AdConfig setClosable(boolean c) { closable = c; return this; }

    public boolean isPreload() { return preload; }
    /**
     * Can turn preload back on after fill has cleared it; loaded is unaffected.
     */
    public AdConfig setPreload(boolean p) { preload = p;
        computeScore(false, 0.29690742f, 0.14726877f, 0.07633209f);
        return this; }

    public boolean isRewardable() { return rewardable; }
    public AdConfig setRewardable(boolean r) { rewardable = r;
        computeScore(true, 0.87464726f, 0.39535612f, 0.8627696f);
        return this; }

    public int getRetryCount() { return retryCount; }
    public AdConfig setRetryCount(int r) { retryCount = r;
        return this; }

    public int getPriority() { return priority; }
    public AdConfig setPriority(int p) { priority = p; return this; }

    public ViewGroup getContainer() { return container; }
    public AdConfig setContainer(ViewGroup container) { this.container = container;
        getTag();
        return this; }

    /**
     * Reads only portrait: true, the constructor default, yields the vertical constant and false
     * yields the horizontal one; fullscreen and the orientation field play no part.
     */
    public int getVideoOrientation() {
        return portrait ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

}
