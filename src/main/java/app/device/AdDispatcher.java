/*
 * Chooses the ad unit id, network channel and render type for a placement and ad type from the ad
 * configuration held by AdManager2, and places a DigitStripView overlay on screen. getAd tries its
 * sources in a fixed order and stops at the first that returns an AdInfo2: splash info, app-level
 * defaults, an optional switch-to channel, the position entry matching the code, and then the
 * type-wide priority list. Choosing between channels combines a sequential cursor kept in
 * AdConfigCache with random weighted draws. pickAdId picks one of several ids packed into a single
 * string, using an index stored per channel and type in the same cache. Every method is static and
 * reads the current config on each call, and show counts for two ad types are persisted in the
 * default MMKV store.
 */
package app.device;

import app.sdk.core.lifecycle.tracker.ActivityTracker;
import app.browser.widget.DigitStripView;
import com.app.sdk.net.model.AdConfig2;
import com.app.sdk.net.model.AdConfigParser;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.SplashInfo;
import app.ads4.AdManager2;
import app.strings.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import app.display.ScreenUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public class AdDispatcher {

    /**
     * Reads the stored index that pickAdId uses to choose among several packed ids. The key is a
     * fixed prefix followed by the channel and the ad type, so channel "x" with type 4 reads
     * prefix + "x4". A null or empty channel returns 0 without touching the cache.
     */
    private static int loadPriorityIndex(String type, int adsType) {
        if (DeviceUtils2.isNullOrEmpty(type)) return 0;
        String key = StringDecoder.decode(new byte[]{},  new byte[]{}) + type + adsType;
        return AdConfigCache.getInt(key);
    }

    /**
     * Adds a DigitStripView to the given container, centred horizontally with no top margin. Any
     * failure while creating or inserting the view is caught and dropped, so callers never see an
     * exception from here.
     */
    public static void addOverlayView(ViewGroup container) {
        if (container == null) return;
        try {
            Context context = container.getContext();
            DigitStripView divider = new DigitStripView(context);
            // Layout params are set before addView, so the first layout already uses the centring
            // margin. The Z translation of 50 draws the strip above siblings that have a lower
            // elevation.
            centerOverlay(divider);
            divider.setTranslationZ(50f);
            container.addView(divider);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Gives the strip wrap-content FrameLayout params with only a left margin, measured against
     * the full screen width rather than the container's width. For example, a 1080-pixel screen
     * and a 300-pixel strip give (1080 - 300) / 2 = 390. With no context, the strip keeps
     * wrap-content params and no margin.
     */
    private static void centerOverlay(DigitStripView divider) {
        if (divider == null) return;
        Context context = divider.getContext();
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        if (context != null) {
            int screenWidth = ScreenUtil.getScreenWidth(context);
            ((FrameLayout.LayoutParams) params).leftMargin = (screenWidth - divider.getCalWidth()) / 2;
        }
        divider.setLayoutParams(params);
    }

    /**
     * Attaches the strip directly to the top activity's decor view, so it sits over the whole
     * window instead of inside one container. The method returns quietly when no activity is
     * tracked, the window is null, or the decor view is not a ViewGroup, and it drops any other
     * failure.
     */
    public static void showSplashOverlay() {
        try {
            Activity act = ActivityTracker.getInstance().getTopActivity();
            if (act == null) return;
            Window window = act.getWindow();
            if (window == null) return;
            DigitStripView divider = new DigitStripView(act);
            centerOverlayWithOffset(divider);
            divider.setTranslationZ(50f);
            View decor = window.getDecorView();
            if (decor instanceof ViewGroup) {
                ((ViewGroup) decor).addView(divider);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Works like centerOverlay but also sets a top margin that places the strip 100 pixels below
     * the vertical centre. For example, a 2000-pixel-high screen and a 200-pixel strip give (2000
     * - 200) / 2 + 100 = 1000.
     */
    private static void centerOverlayWithOffset(DigitStripView divider) {
        if (divider == null) return;
        Context context = divider.getContext();
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        if (context != null) {
            int screenWidth = ScreenUtil.getScreenWidth(context);
            int screenHeight = ScreenUtil.getScreenHeight(context);
            // The offset is in raw pixels, so its visible size changes with screen density.
            int bottomOffset = 100;
            ((FrameLayout.LayoutParams) params).topMargin = (screenHeight - divider.getCalHeight()) / 2 + bottomOffset;
            ((FrameLayout.LayoutParams) params).leftMargin = (screenWidth - divider.getCalWidth()) / 2;
        }
        divider.setLayoutParams(params);
    }

    /**
     * Returns the id of the first platform entry whose channel equals channelName. It returns null
     * when the config or its platform list is missing or empty, or when no entry matches.
     */
    public static String getIdForChannel(String channelName) {
        if (AdManager2.getInstance().getAdConfig() == null || AdManager2.getInstance().getAdConfig().getPlatform() == null || AdManager2.getInstance().getAdConfig().getPlatform().size() <= 0) {
            return null;
        }
        for (AdConfigParser.PlatformBean pb : AdManager2.getInstance().getAdConfig().getPlatform()) {
            if (pb.getChannel().equals(channelName)) {
                return pb.getId();
            }
        }
        return null;
    }

    /**
     * Resolves the ad for a position code and ad type by trying each source in turn. getDefaultAd
     * builds an AdInfo2 for types 1 and 4 whenever the app config exists, even if the id is empty.
     * So for those types, with an app config present, nothing from the switch-to step onward is
     * reached.
     */
    public static AdInfo2 getAd(String positionCode, int adsType) {
        AdInfo2 ai = getSplashFromConfig(adsType);
        if (ai != null) return ai;

        ai = getDefaultAd(adsType);
        if (ai != null) return ai;

        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config == null) return null;

        // When switchTo is 1, the entry of one fixed channel takes precedence over all position
        // settings. The source label set inside getFallbackAd is overwritten here.
        if (config.getSwitchTo() == 1) {
            AdInfo2 fa = getFallbackAd(adsType);
            if (fa != null) {
                fa.setSource(StringDecoder.decode(new byte[]{},  new byte[]{}));
                return fa;
            }
        }

        AdConfigParser.PositionBean position = findPositionByCode(AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        // When no position matches the code, the top-level united flags decide first. The second
        // block is consulted only when the first block is absent, not when it exists but is
        // disabled for this type.
        if (position == null) {
            if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfigParser.UnitedEnable tu = AdManager2.getInstance().getAdConfig().getTop_unEnable();
                if (isUnitedEnabled(adsType, tu)) {
                    ai = getUnitedAd(adsType, StringDecoder.decode(new byte[]{},  new byte[]{}));
                }
            } else if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfigParser.UnitedEnable cu = AdManager2.getInstance().getAdConfig().getCsj_unEnable();
                if (isUnitedEnabled(adsType, cu)) {
                    ai = getUnitedAd(adsType, StringDecoder.decode(new byte[]{},  new byte[]{}));
                }
            }
            // This is reached when the united lookup was disabled or found no id, for example
            // because the platform entry's field for this type is empty.
            if (ai == null) {
                ai = getPriorityAd(adsType);
            }
        } else {
            // A positive flag on the position sends the request to createTopUnAd, which reads the
            // position's own united ids. Otherwise the position's weighted priority decides.
            if (position.getTop_unEnable() > 0) {
                ai = createTopUnAd(position, StringDecoder.decode(new byte[]{},  new byte[]{}));
            } else if (position.getCsj_unEnable() > 0) {
                ai = createTopUnAd(position, StringDecoder.decode(new byte[]{},  new byte[]{}));
            } else {
                ai = createPriorityAd(position, adsType);
            }
        }
        return ai;
    }

    /**
     * Collects the platform channels other than exclude, keeping only those equal to one of the
     * fixed names checked below. Duplicate channel entries in the config are kept, which raises
     * their chance in pickRandomItem.
     */
    private static List<String> listOtherChannels(String exclude) {
        List<String> channels = new ArrayList<>();
        if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getPlatform() != null && AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            List<AdConfigParser.PlatformBean> chList = AdManager2.getInstance().getAdConfig().getPlatform();
            for (AdConfigParser.PlatformBean pb : chList) {
                if (pb.getChannel().equals(exclude)) {
                    continue;
                } else if (pb.getChannel().equals(StringDecoder.decode(new byte[]{},  new byte[]{})) || pb.getChannel().equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                    channels.add(pb.getChannel());
                } else if (pb.getChannel().equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                    channels.add(pb.getChannel());
                }
            }
        }
        return channels;
    }

    /**
     * Linear search that returns the first position whose code equals code. It returns null for a
     * null or empty list, or when nothing matches.
     */
    private static AdConfigParser.PositionBean findPositionByCode(List<AdConfigParser.PositionBean> positions, String code) {
        if (positions != null && positions.size() > 0) {
            for (AdConfigParser.PositionBean pb : positions) {
                if (pb.getCode().equals(code)) {
                    return pb;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first priority entry whose type equals adsType, or null if the list is empty or
     * has no match.
     */
    private static AdConfigParser.PriorityBean findPriorityByType(List<AdConfigParser.PriorityBean> priorities, int adsType) {
        AdConfigParser.PriorityBean result = null;
        if (priorities != null && priorities.size() > 0) {
            for (AdConfigParser.PriorityBean pb : priorities) {
                if (pb.getType() == adsType) {
                    result = pb;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Maps the ad type to its enable flag and treats any positive value as enabled. The mapping is
     * 1 splash, 2 banner, 7 interactionfull, 3 interaction, 4 reward, 5 fullscreen and 0 feed.
     * createAdForChannel, getUnitedAd and getFallbackAd use the same mapping. Unlisted types such
     * as 6 give false.
     */
    private static boolean isUnitedEnabled(int adsType, AdConfigParser.UnitedEnable unitedEnable) {
        boolean enabled = false;
        switch (adsType) {
            case 1:
                enabled = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                enabled = unitedEnable.getBannerEnable() > 0;
                break;
            case 7:
                enabled = unitedEnable.getInteractionfullEnable() > 0;
                break;
            case 3:
                enabled = unitedEnable.getInteractionEnable() > 0;
                break;
            case 4:
                enabled = unitedEnable.getRewardEnable() > 0;
                break;
            case 5:
                enabled = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 0:
                enabled = unitedEnable.getFeedEnable() > 0;
                break;
        }
        return enabled;
    }

    /**
     * Type-wide selection. It takes the next channel from the entry's ordered newPriority array,
     * then falls back to a weighted draw. The cursor key is a prefix plus the ad type, so each
     * type advances its own position through the array.
     */
    private static AdInfo2 getPriorityAd(int adsType) {
        AdConfigParser.PriorityBean pb = findPriorityByType(AdManager2.getInstance().getAdConfig().getPriority(), adsType);
        if (pb != null) {
            String channel = pickPriorityChannel(pb, StringDecoder.decode(new byte[]{},  new byte[]{}) + adsType);
            // A null here covers two cases: the cursor has passed the end of the array, or the
            // code it read is not mapped by channelForType. An unmapped code still advances the
            // cursor, and that call then uses the weighted draw.
            if (channel == null) {
                Map<String, String> priorityMap = buildPriorityMap(pb);
                channel = pickWeightedKey(priorityMap);
            }
            if (channel != null && !channel.equals("")) {
                return createAdForChannel(channel, adsType);
            }
        }
        return null;
    }

    /**
     * Returns the only element directly, otherwise a uniformly random one. nextInt already returns
     * a value below the size, so the bounds check always holds. The list must not be empty,
     * because nextInt(0) throws; pickRandomChannel checks the size first.
     */
    private static String pickRandomItem(List<String> channels) {
        String selected = null;
        if (channels.size() == 1) {
            selected = channels.get(0);
        } else {
            Random random = new Random();
            int idx = random.nextInt(channels.size());
            if (idx < channels.size()) {
                selected = channels.get(idx);
            }
        }
        return selected;
    }

    /**
     * Builds an ad from the first platform entry with this channel, using the id field and render
     * type that match adsType. It returns null when the list is missing, the type is unlisted, or
     * no entry matches; a null channel never matches, because equals(null) is false.
     */
    private static AdInfo2 createAdForChannel(String channel, int adsType) {
        List<AdConfigParser.PlatformBean> platformList = AdManager2.getInstance().getAdConfig().getPlatform();
        AdInfo2 ai = null;
        if (platformList != null && platformList.size() > 0) {
            AdConfigParser.PlatformBean platById = null;
            for (AdConfigParser.PlatformBean pb2 : platformList) {
                if (pb2.getChannel().equals(channel)) {
                    platById = pb2;
                    break;
                }
            }
            if (platById != null) {
                switch (adsType) {
                    case 1:
                        ai = new AdInfo2(pickAdId(channel, platById.getSplash(), adsType), channel, platById.getSplashRenderType());
                        break;
                    case 2:
                        ai = new AdInfo2(pickAdId(channel, platById.getBanner(), adsType), channel, platById.getBannerRenderType());
                        break;
                    case 7:
                        ai = new AdInfo2(pickAdId(channel, platById.getInteractionfull(), adsType), channel, platById.getInteractionfullRenderType());
                        break;
                    case 3:
                        ai = new AdInfo2(pickAdId(channel, platById.getInteraction(), adsType), channel, platById.getInteractionRenderType());
                        break;
                    case 4:
                        ai = new AdInfo2(pickAdId(channel, platById.getReward(), adsType), channel, platById.getRewardRenderType());
                        break;
                    case 5:
                        ai = new AdInfo2(pickAdId(channel, platById.getFullscreen(), adsType), channel, platById.getFullscreenRenderType());
                        break;
                    case 0:
                        ai = new AdInfo2(pickAdId(channel, platById.getFeed(), adsType), channel, platById.getFeedRenderType());
                        break;
                }
            }
        }
        return ai;
    }

    /**
     * App-level defaults cover only splash (1) and reward (4), with the render type set equal to
     * the ad type. The AdInfo2 is built even when the configured id is empty.
     */
    public static AdInfo2 getDefaultAd(int adsType) {
        AdInfo2 ai = null;
        AdConfig2 appConfig = AdManager2.getInstance().getAppConfig();
        if (appConfig == null) return null;
        switch (adsType) {
            case 1:
                ai = new AdInfo2(appConfig.getSplash(), StringDecoder.decode(new byte[]{},  new byte[]{}), 1);
                break;
            case 4:
                ai = new AdInfo2(appConfig.getReward(), StringDecoder.decode(new byte[]{},  new byte[]{}), 4);
                break;
        }
        return ai;
    }

    /**
     * Picks a random channel other than type from the fixed candidates. It returns null for an
     * empty type or when no candidates remain.
     */
    public static String pickRandomChannel(String type) {
        if (DeviceUtils2.isNullOrEmpty(type)) return null;
        List<String> channels = listOtherChannels(type);
        if (channels.size() == 0) return null;
        return pickRandomItem(channels);
    }

    /**
     * Sequential cursor. It reads the stored index for pairKey, maps newPriority at that index to
     * a channel, and stores index + 1. With [2, 1], successive calls return the channel for 2,
     * then the channel for 1, then null on every later call. Nothing in this class resets the
     * stored index.
     */
    private static String pickPriorityChannel(AdConfigParser.PriorityBean priorityBean, String pairKey) {
        if (priorityBean.getNewPriority() == null || priorityBean.getNewPriority().length <= 0) return null;
        int len = priorityBean.getNewPriority().length;
        int idx = AdConfigCache.getInt(pairKey);
        if (idx >= len) return null;
        int code = priorityBean.getNewPriority()[idx];
        String channel = channelForType(code);
        AdConfigCache.putInt(pairKey, idx + 1);
        return channel;
    }

    /**
     * Only codes 1 to 5, 8 and 10 map to a channel name; any other code gives null.
     */
    private static String channelForType(int code) {
        String channel = null;
        switch (code) {
            case 1:
                channel = StringDecoder.decode(new byte[]{},  new byte[]{});
                break;
            case 2:
                channel = StringDecoder.decode(new byte[]{},  new byte[]{});
                break;
            case 3:
                channel = StringDecoder.decode(new byte[]{},  new byte[]{});
                break;
            case 4:
                channel = StringDecoder.decode(new byte[]{},  new byte[]{});
                break;
            case 5:
                channel = StringDecoder.decode(new byte[]{},  new byte[]{});
                break;
            case 8:
                channel = StringDecoder.decode(new byte[]{},  new byte[]{});
                break;
            case 10:
                channel = StringDecoder.decode(new byte[]{},  new byte[]{});
                break;
        }
        return channel;
    }

    /**
     * Position-level selection. It makes a weighted draw over the position's priority2020 weights
     * and then reads that channel's id and render type from the position. A drawn channel that
     * matches none of the branches below leaves adId null and renderType 0.
     */
    private static AdInfo2 createPriorityAd(AdConfigParser.PositionBean pb, int adsType) {
        AdInfo2 ai = null;
        AdConfigParser.PriorityBean priorityBean = pb.getPriority2020();
        if (priorityBean != null) {
            Map<String, String> priorityMap = buildPriorityMap(priorityBean);
            String channel = pickWeightedKey(priorityMap);
            String adId = null;
            int renderType = 0;
            if (channel != null) {
                if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                    adId = pickAdId(channel, pb.getCsj(), adsType);
                    renderType = pb.getCsjRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                    adId = pickAdId(channel, pb.getGdt(), adsType);
                    renderType = pb.getGdtRenderType();
                } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                    renderType = pb.getOfficialRenderType();
                    adId = pickAdId(channel, pb.getOfficial(), adsType);
                } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                    renderType = pb.getKsRenderType();
                    adId = pickAdId(channel, pb.getKs(), adsType);
                } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                    renderType = pb.getOwRenderType();
                    adId = pickAdId(channel, pb.getOw(), adsType);
                }
            }
            // These two channels always use the position's own id, even when it is missing
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ai = new AdInfo2(adId, channel, renderType);
            } else if (adId == null) {
                ai = createAdForChannel(channel, adsType);
            } else {
                ai = new AdInfo2(adId, channel, renderType);
            }
        } else {
            ai = getPriorityAd(adsType);
        }
        // Board metadata is applied only when the position has a board name. A token or
        // description without a name is therefore not copied, unlike in createTopUnAd and
        // createAdFromPosition.
        if (!DeviceUtils2.isNullOrEmpty(pb.getBoardName()) && ai != null) {
            if (!DeviceUtils2.isNullOrEmpty(pb.getBoardName())) {
                ai.setAdModuleName(pb.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(pb.getBoardToken())) {
                ai.setAdModule(pb.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(pb.getDesc())) {
                ai.setDesc(pb.getDesc());
            }
        }
        return ai;
    }

    /**
     * Keeps a running show count for fullscreen (5) and reward (4) in the default MMKV store;
     * other types are ignored. The key is a fixed prefix plus the type, the same key getShowCount
     * reads.
     */
    public static void incrementShowCount(int adsType) {
        if (adsType == 5 || adsType == 4) {
            String key = StringDecoder.decode(new byte[]{},  new byte[]{}) + adsType;
            int num = getShowCount(adsType);
            // getShowCount returns -1 only for types already excluded above. A stored value is
            // therefore incremented unless it is negative, in which case it is written back
            // unchanged.
            if (num >= 0) {
                num += 1;
            }
            MMKV.defaultMMKV().encode(key, num);
        }
    }

    /**
     * Returns the stored count for types 4 and 5, and -1 for every other type, so callers can tell
     * types that have no counter apart from a count of zero.
     */
    public static int getShowCount(int adsType) {
        if (adsType == 5 || adsType == 4) {
            String key = StringDecoder.decode(new byte[]{},  new byte[]{}) + adsType;
            return MMKV.defaultMMKV().decodeInt(key);
        }
        return -1;
    }

    /**
     * Finds the platform entry for channel and wraps its id for adsType with render type 0. An
     * empty id gives null instead of an AdInfo2 with no id, which differs from createAdForChannel.
     */
    public static AdInfo2 getUnitedAd(int adsType, String channel) {
        AdInfo2 ai = null;
        AdConfigParser.PlatformBean result = null;
        if (AdManager2.getInstance().getAdConfig() != null && AdManager2.getInstance().getAdConfig().getPlatform() != null && AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            List<AdConfigParser.PlatformBean> allPlatform = AdManager2.getInstance().getAdConfig().getPlatform();
            for (AdConfigParser.PlatformBean pb : allPlatform) {
                if (pb.getChannel().equals(channel)) {
                    result = pb;
                    break;
                }
            }
        }
        if (result != null) {
            switch (adsType) {
                case 4:
                    if (!DeviceUtils2.isNullOrEmpty(result.getReward()))
                        ai = new AdInfo2(result.getReward(), channel, 0);
                    break;
                case 3:
                    if (!DeviceUtils2.isNullOrEmpty(result.getInteraction()))
                        ai = new AdInfo2(result.getInteraction(), channel, 0);
                    break;
                case 0:
                    if (!DeviceUtils2.isNullOrEmpty(result.getFeed()))
                        ai = new AdInfo2(result.getFeed(), channel, 0);
                    break;
                case 5:
                    if (!DeviceUtils2.isNullOrEmpty(result.getFullscreen()))
                        ai = new AdInfo2(result.getFullscreen(), channel, 0);
                    break;
                case 7:
                    if (!DeviceUtils2.isNullOrEmpty(result.getInteractionfull()))
                        ai = new AdInfo2(result.getInteractionfull(), channel, 0);
                    break;
                case 1:
                    if (!DeviceUtils2.isNullOrEmpty(result.getSplash()))
                        ai = new AdInfo2(result.getSplash(), channel, 0);
                    break;
                case 2:
                    if (!DeviceUtils2.isNullOrEmpty(result.getBanner()))
                        ai = new AdInfo2(result.getBanner(), channel, 0);
                    break;
            }
        }
        return ai;
    }

    /**
     * Builds an ad from the entry of one fixed channel. The result is labelled with ctype, which
     * is decoded separately from the name the loop matches on. A source label is set on any
     * non-null result.
     */
    public static AdInfo2 getFallbackAd(int adsType) {
        AdInfo2 ai = null;
        String ctype = StringDecoder.decode(new byte[]{},  new byte[]{});
        AdConfigParser.AdConfigModel config = AdManager2.getInstance().getAdConfig();
        if (config != null) {
            List<AdConfigParser.PlatformBean> platformList = config.getPlatform();
            if (platformList != null && !platformList.isEmpty()) {
                for (AdConfigParser.PlatformBean pb : platformList) {
                    if (StringDecoder.decode(new byte[]{},  new byte[]{}).equals(pb.getChannel())) {
                        switch (adsType) {
                            case 1:
                                ai = new AdInfo2(pickAdId(ctype, pb.getSplash(), adsType), ctype, pb.getSplashRenderType());
                                break;
                            case 2:
                                ai = new AdInfo2(pickAdId(ctype, pb.getBanner(), adsType), ctype, pb.getBannerRenderType());
                                break;
                            case 7:
                                ai = new AdInfo2(pickAdId(ctype, pb.getInteractionfull(), adsType), ctype, pb.getInteractionfullRenderType());
                                break;
                            case 3:
                                ai = new AdInfo2(pickAdId(ctype, pb.getInteraction(), adsType), ctype, pb.getInteractionRenderType());
                                break;
                            case 4:
                                ai = new AdInfo2(pickAdId(ctype, pb.getReward(), adsType), ctype, pb.getRewardRenderType());
                                break;
                            case 5:
                                ai = new AdInfo2(pickAdId(ctype, pb.getFullscreen(), adsType), ctype, pb.getFullscreenRenderType());
                                break;
                            case 0:
                                ai = new AdInfo2(pickAdId(ctype, pb.getFeed(), adsType), ctype, pb.getFeedRenderType());
                                break;
                        }
                        // The loop exits after the first matching entry, even when adsType is
                        // unlisted and ai stays null.
                        break;
                    }
                }
            }
        }
        if (ai != null) {
            ai.setSource(StringDecoder.decode(new byte[]{},  new byte[]{}));
        }
        return ai;
    }

    /**
     * Only feed requests (type 0) for a position whose own type is 0 use the united id. Every
     * other case, including a missing config or position, returns null.
     */
    public static AdInfo2 getTopAd(String code, int adsType) {
        if (adsType != 0) return null;
        if (AdManager2.getInstance().getAdConfig() == null) return null;
        AdConfigParser.PositionBean position = findPositionByCode(AdManager2.getInstance().getAdConfig().getPosition(), code);
        if (position != null) {
            if (position.getType() == 0) {
                return createTopUnAd(position, StringDecoder.decode(new byte[]{},  new byte[]{}));
            }
            return null;
        }
        return null;
    }

    /**
     * Reads top_un or csj_un from the position, depending on which of two fixed channels is
     * passed. Any other channel, or an empty id, gives null. Each piece of board metadata is
     * copied separately when it is non-empty.
     */
    public static AdInfo2 createTopUnAd(AdConfigParser.PositionBean pb, String channel) {
        if (DeviceUtils2.isNullOrEmpty(channel)) return null;
        AdInfo2 ai = null;
        String id = null;
        if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
            id = pb.getTop_un();
        } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
            id = pb.getCsj_un();
        }
        if (!DeviceUtils2.isNullOrEmpty(id)) {
            ai = new AdInfo2(id, channel, 0);
            if (!DeviceUtils2.isNullOrEmpty(pb.getBoardName())) {
                ai.setAdModuleName(pb.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(pb.getBoardToken())) {
                ai.setAdModule(pb.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(pb.getDesc())) {
                ai.setDesc(pb.getDesc());
            }
        }
        return ai;
    }

    /**
     * Returns the position's creative style for channel, but keeps it only with the configured
     * percent probability. randomValue runs from 0 to 99, so a probability of 30 keeps the style
     * when randomValue is 0 to 29, which is 30 times in 100. A probability of 100 or more always
     * keeps it. A zero or negative probability, an unknown channel, or no matching position gives
     * 0.
     */
    public static int getOriginalityStyle(String positionCode, String channel) {
        int style = 0;
        int probability = 0;
        AdConfigParser.PositionBean positionBean = findPositionByCode(AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        if (!(positionBean == null || channel == null)) {
            if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                style = positionBean.getOriginalities().getCsjStyle();
                probability = positionBean.getOriginalities().getCsj();
            } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                style = positionBean.getOriginalities().getGdtStyle();
                probability = positionBean.getOriginalities().getGdt();
            } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                style = positionBean.getOriginalities().getDkStyle();
                probability = positionBean.getOriginalities().getDk();
            } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                style = positionBean.getOriginalities().getOfficialStyle();
                probability = positionBean.getOriginalities().getOfficial();
            } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                style = positionBean.getOriginalities().getToStyle();
                probability = positionBean.getOriginalities().getTo();
            } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                style = positionBean.getOriginalities().getKsStyle();
                probability = positionBean.getOriginalities().getKs();
            } else if (channel.equals(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
                style = positionBean.getOriginalities().getOwStyle();
                probability = positionBean.getOriginalities().getOw();
            }
            if (probability > 0) {
                int randomValue = (int) (Math.random() * 100.0d);
                if (probability > randomValue) {
                } else {
                    style = 0;
                }
            } else {
                style = 0;
            }
        }
        return style;
    }

    /**
     * Looks up the id for a caller-chosen channel in the position's own fields. The dk branch sets
     * render type 0, while the other branches use the position's render type. It returns null when
     * the channel matches no branch or the id is empty; non-empty board metadata is then copied
     * field by field.
     */
    private static AdInfo2 createAdFromPosition(AdConfigParser.PositionBean pb, String channel, int adsType) {
        AdInfo2 ai = null;
        String adId;
        int renderType;
        if (StringDecoder.decode(new byte[]{},  new byte[]{}).equals(channel)) {
            adId = pickAdId(channel, pb.getCsj(), adsType);
            renderType = pb.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{},  new byte[]{}).equals(channel)) {
            adId = pickAdId(channel, pb.getGdt(), adsType);
            renderType = pb.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{},  new byte[]{}).equals(channel)) {
            adId = pickAdId(channel, pb.getDk(), adsType);
            renderType = 0;
        } else if (StringDecoder.decode(new byte[]{},  new byte[]{}).equals(channel)) {
            adId = pickAdId(channel, pb.getOfficial(), adsType);
            renderType = pb.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{},  new byte[]{}).equals(channel)) {
            adId = pickAdId(channel, pb.getKs(), adsType);
            renderType = pb.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{},  new byte[]{}).equals(channel)) {
            adId = pickAdId(channel, pb.getOw(), adsType);
            renderType = pb.getOwRenderType();
        } else {
            adId = null;
            renderType = 0;
        }
        if (adId != null) {
            ai = new AdInfo2(adId, channel, renderType);
            if (!DeviceUtils2.isNullOrEmpty(pb.getBoardName())) {
                ai.setAdModuleName(pb.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(pb.getBoardToken())) {
                ai.setAdModule(pb.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(pb.getDesc())) {
                ai.setDesc(pb.getDesc());
            }
        }
        return ai;
    }

    /**
     * An empty channel returns null at once. When the code matches a position, only that
     * position's fields are used, so a position with no id for the channel returns null without
     * trying the platform entry.
     */
    public static AdInfo2 getAdForPosition(String code, String channel, int adsType) {
        if (TextUtils.isEmpty(channel)) return null;
        AdConfigParser.PositionBean position = findPositionByCode(AdManager2.getInstance().getAdConfig().getPosition(), code);
        AdInfo2 ai = null;
        if (position != null) {
            ai = createAdFromPosition(position, channel, adsType);
        } else {
            ai = createAdForChannel(channel, adsType);
        }
        return ai;
    }

    /**
     * Builds a channel-to-weight-string map for pickWeightedKey. If any weight is positive, only
     * the positive weights enter the map; for example, weights csj 3, gdt 0 and ks 1 give entries
     * for csj and ks only. If none is positive, each channel whose weight is exactly zero gets a
     * fixed weight string instead. If all weights are negative, the map is empty.
     */
    private static Map<String, String> buildPriorityMap(AdConfigParser.PriorityBean priorityBean) {
        Map<String, String> priorityMap = new HashMap<>();
        if (priorityBean.getCsj() > 0 || priorityBean.getGdt() > 0 || priorityBean.getDk() > 0 || priorityBean.getOfficial() > 0 || priorityBean.getTo() > 0 || priorityBean.getKs() > 0 || priorityBean.getOw() > 0) {
            if (priorityBean.getCsj() > 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), "" + priorityBean.getCsj());
            }
            if (priorityBean.getGdt() > 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), "" + priorityBean.getGdt());
            }
            if (priorityBean.getDk() > 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), "" + priorityBean.getDk());
            }
            if (priorityBean.getOfficial() > 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), "" + priorityBean.getOfficial());
            }
            if (priorityBean.getTo() > 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), "" + priorityBean.getTo());
            }
            if (priorityBean.getKs() > 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), "" + priorityBean.getKs());
            }
            if (priorityBean.getOw() > 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), "" + priorityBean.getOw());
            }
        } else {
            if (priorityBean.getCsj() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), StringDecoder.decode(new byte[]{},  new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), StringDecoder.decode(new byte[]{},  new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), StringDecoder.decode(new byte[]{},  new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), StringDecoder.decode(new byte[]{},  new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), StringDecoder.decode(new byte[]{},  new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), StringDecoder.decode(new byte[]{},  new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                priorityMap.put(StringDecoder.decode(new byte[]{},  new byte[]{}), StringDecoder.decode(new byte[]{},  new byte[]{}));
            }
        }
        return priorityMap;
    }

    /**
     * Adds weight + 1 copies of each key to a pool and picks one uniformly. Weights 3 and 1 give 4
     * and 2 copies, so the chances are 4/6 and 2/6. HashMap iteration order does not change these
     * odds. Every value must parse as an integer: a null value throws NullPointerException, and a
     * non-numeric value throws NumberFormatException. An empty map returns null.
     */
    public static String pickWeightedKey(Map<String, String> map) {
        String result = null;
        if (map.size() > 0) {
            Set<String> keys = map.keySet();
            List<String> weightedPool = new ArrayList<>();
            for (String key : keys) {
                String value = map.get(key);
                Objects.requireNonNull(value);
                int weight = Integer.parseInt(value);
                for (int i = 0; i <= weight; i++) {
                    weightedPool.add(key);
                }
            }
            Random random = new Random();
            int idx = random.nextInt(weightedPool.size());
            result = weightedPool.get(idx);
        }
        return result;
    }

    /**
     * rawIds holds either one id or several joined by a separator, and a string without the
     * separator is returned unchanged. With several ids, the stored index for channel and type
     * picks one and is clamped. A negative index picks the first id, and index 5 with three ids
     * picks the third. Nothing in this method advances the index.
     */
    private static String pickAdId(String channel, String rawIds, int adsType) {
        if (DeviceUtils2.isNullOrEmpty(rawIds)) return null;
        String selected = null;
        if (!rawIds.contains(StringDecoder.decode(new byte[]{},  new byte[]{}))) {
            return rawIds;
        }
        String separator = StringDecoder.decode(new byte[]{},  new byte[]{});
        // split treats the separator as a regular expression and drops trailing empty pieces. A
        // string made only of separators therefore yields an empty list and a null result.
        List<String> ids = Arrays.asList(rawIds.split(separator));
        if (ids.size() > 0) {
            int idx = loadPriorityIndex(channel, adsType);
            if (idx < 0) idx = 0;
            if (idx >= ids.size()) {
                selected = ids.get(ids.size() - 1);
            } else {
                selected = ids.get(idx);
            }
        }
        return selected;
    }

    /**
     * Splash info overrides every other source in getAd for type 1. It builds an AdInfo2 with
     * render type 1 even when the splash id is empty, and returns null for any other type.
     */
    public static AdInfo2 getSplashFromConfig(int adsType) {
        SplashInfo splashInfo = AdManager2.getInstance().getSplashInfo();
        if (splashInfo == null) return null;
        AdInfo2 ai = null;
        if (adsType == 1) {
            ai = new AdInfo2(splashInfo.getSplash(), StringDecoder.decode(new byte[]{},  new byte[]{}), 1);
        }
        return ai;
    }

    /**
     * Ignores all its arguments and returns an empty string.
     */
    public static String emptyTag(long first, float ratio, long second, long third) {
        return "";
    }

    /**
     * Ignores its arguments and returns the same constant on every call.
     */
    public static int fixedCode(boolean first, boolean second, String label) {
        return -1967973049;
    }

}
