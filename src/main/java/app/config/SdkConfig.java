/*
 * Holds ad settings. They are filled either by setters or by the nested ConfigBuilder, whose
 * build() copies every builder field through the matching setter. buildRequest turns the settings
 * into an AdRequest on its first call and stores it, so later calls return that same object even
 * after setters change. Two getters fall back to stored fields: getDeviceId prefers
 * AdFacade.getAppKey() over defaultId, and getImeiOrDeviceId prefers AdFacade.getDeviceName() over
 * deviceId. The track, getDefaultText and trace* calls leave every field unchanged, so removing or
 * reordering them alters no state.
 */
package app.config;

import app.ads3.AdFacade;
import com.app.sdk.net.model.AdConfig2;
import com.app.sdk.net.model.SplashInfo;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.StringDecoder;

import ad.mediation.AdRequest;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class SdkConfig {
    private String prefix;
    private String clickUrl;
    private String sessionId;
    private String title;
    private String subtitle;
    /**
     * Fallback for getDeviceId when the app key is empty; ConfigBuilder never sets it, so built
     * configs keep null here unless setDefaultId is called.
     */
    private String defaultId;
    private String channel;
    private String callbackTag;
    /**
     * Fallback user id in getImeiOrDeviceId, and returned directly by getAppId and getQueryParam.
     */
    private String deviceId;
    /**
     * Passed to the request builder's setAdUnitId in buildRequest, not to setAdSlot.
     */
    private String adSlot;
    private String placement;
    private String sdkVersion;
    /**
     * Read by isWhitelisted as a delimited list of ids; buildRequest does not use it.
     */
    private String adUnitId;
    private boolean consentGiven;
    /**
     * Cache for buildRequest: once non-null it is returned as is, and nothing here resets it to
     * null except setAdRequest(null).
     */
    private AdRequest adRequest;
    private boolean cached;
    /**
     * Backs isEnabled and isUploadEnabled; the constructor sets it to true.
     */
    private boolean enabled;
    /**
     * Read by isDebugEnabled, isLocalConfig and useBuiltInIds, and sent to the request through
     * setDebug.
     */
    private boolean debugEnabled;
    /**
     * Handed to the request builder's setAdSlot in buildRequest.
     */
    private AdConfig2 listener;
    /**
     * Handed to the request builder's setConfig in buildRequest.
     */
    private SplashInfo callback;
    /**
     * Sent to the request builder's setEnabled, so it decides that flag of the request.
     */
    private boolean autoPlay;
    private boolean muted;
    /**
     * Created lazily by putExtra; buildRequest reads one string from it as the sub-channel.
     */
    private JSONObject extras;
    private String landingUrl;
    private boolean closable;
    private boolean personalized;
    private boolean visible;
    private boolean testMode;

    /**
     * Only enabled differs from the Java defaults; all other fields start null or false.
     */
    public SdkConfig() {
        track("", 1654932169);
        this.enabled = true;
    }

    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
        getDefaultText();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        getDefaultText();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
        getDefaultText();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        track("", 807593176);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        getDefaultText();
    }

    public void setListener(AdConfig2 listener) {
        this.listener = listener;
        getDefaultText();
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        getDefaultText();
    }

    public JSONObject getExtras() {
        return extras;
    }

    /**
     * Sets two independent fields in one call; neither value is checked.
     */
    public void setTitleAndTag(String title, String callbackTag) {
        this.title = title;
        this.callbackTag = callbackTag;
        getDefaultText();
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setCallback(SplashInfo callback) {
        this.callback = callback;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        getDefaultText();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        track("", 1958047795);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCallbackTag() {
        return callbackTag;
    }

    public boolean isConsentGiven() {
        return consentGiven;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
        getDefaultText();
    }

    /**
     * Stores both values; getVersion reads the same sdkVersion field as getSdkVersion.
     */
    public void setSdkVersionAndClickUrl(String sdkVersion, String clickUrl) {
        this.sdkVersion = sdkVersion;
        track("", 1792764605);
        this.clickUrl = clickUrl;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
        track("", 420187602);
    }

    public boolean isPersonalized() {
        return personalized;
    }

    /**
     * A later call with the same key replaces the earlier value, as JSONObject.put does.
     */
    public void putExtra(String key, Object value) {
        if (this.extras == null) {
            this.extras = new JSONObject();
        }
        try {
            getDefaultText();
            this.extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track("", 1881655474);
    }

    public void setConsentGiven(boolean consentGiven) {
        this.consentGiven = consentGiven;
        track("", 1980006368);
    }

    public void setAdSlot(String adSlot) {
        this.adSlot = adSlot;
        track("", 915080750);
    }

    /**
     * Overlaps setConsentGiven, so whichever of the two runs last decides consentGiven.
     */
    public void setConsentAndClosable(boolean consentGiven, boolean closable) {
        this.closable = closable;
        getDefaultText();
        this.consentGiven = consentGiven;
    }

    /**
     * Gives the id used as the request's user id in buildRequest.
     */
    public String getImeiOrDeviceId() {
        String imei = AdFacade.getDeviceName();
        track("", -416018712);
        // TextUtils.isEmpty is true for both null and "", so a device name of "" returns deviceId,
        // which may itself be null.
        return TextUtils.isEmpty(imei) ? this.deviceId : imei;
    }

    public String getPlacement() {
        return placement;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        getDefaultText();
    }

    public AdConfig2 getListener() {
        return listener;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setAdRequest(AdRequest adRequest) {
        this.adRequest = adRequest;
        track("", 1150404843);
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Same field as isPersonalized; the two can never disagree.
     */
    public boolean isPersonalizedAllowed() {
        return personalized;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isClosable() {
        return closable;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    // No-op helper that always reports success.
    public static boolean track(String str, int data) {
        return true;
    }

    // No-op helper that always returns an empty string.
    public static String getDefaultText() {
        return "";
    }

    public String getDeviceId() {
        String appKey = AdFacade.getAppKey();
        getDefaultText();
        // Example: with an app key of null and no setDefaultId call, the result is null. The same
        // value feeds setAppKey in buildRequest and the comparison in isWhitelisted.
        return TextUtils.isEmpty(appKey) ? this.defaultId : appKey;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getChannel() {
        return channel;
    }

    public String getTitle() {
        return title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        getDefaultText();
    }

    // Builds the request once and reuses it afterwards.
    public AdRequest buildRequest(Context context) {
        // When a request was supplied through setAdRequest, context is never read and the settings
        // below are ignored.
        if (this.adRequest == null) {
            getDefaultText();
            // Empty when extras is null; optString also yields "" when the key is missing, so the
            // sub-channel is never null.
            String source = getExtras() == null ? "" : getExtras().optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stays null unless the preference flag is true, and null is what setExtras then
            // receives.
            Map<String, Object> extras = null;
            // The preference is read only on this first build; later changes to it have no effect
            // on the cached request.
            if (QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                extras = new HashMap<>();
                track("", -675972423);
                extras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            // A user id of null is passed on when both the device name and deviceId are empty or
            // null.
            AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder().setUserId(getImeiOrDeviceId());
            track("", 282014658);
            // Field names and builder setters don't line up: adSlot becomes the ad unit id and
            // getDeviceId becomes the app key.
            AdRequest.AdRequestBuilder builder2 = builder.setAdUnitId(getAdSlot()).setAppKey(getDeviceId()).setRequestId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The tag is the calling app's package name, taken from the given context.
            AdRequest.AdRequestBuilder builder3 = builder2.setTag(context.getPackageName());
            track("", 2052321056);
            // autoPlay maps to setEnabled and listener to setAdSlot; consentGiven, muted and
            // personalized are not sent.
            AdRequest.AdRequestBuilder builder4 = builder3.setChannel(getChannel()).setDebug(isDebugEnabled()).setEnabled(isAutoPlay()).setAdSlot(getListener());
            track("", -1232221447);
            // Keywords is always an empty set. The built request is stored, so setters called
            // afterwards do not reach it.
            this.adRequest = builder4.setConfig(getCallback()).setExtras(extras).setKeywords(CollectionUtils.newHashSet(new String[0])).setSubChannel(source).build();
        }
        track("", -1572891620);
        return this.adRequest;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public boolean isCached() {
        return cached;
    }

    public SplashInfo getCallback() {
        return callback;
    }

    public String getAdSlot() {
        return adSlot;
    }

    public String getDefaultId() {
        return defaultId;
    }

    /** Id of the app (the id it was built with). */
    public String getAppId() {
        // The plain deviceId field, without the device-name fallback that getImeiOrDeviceId
        // applies.
        return deviceId;
    }

    /** Channel of the app, as in {@link #getDeviceId()}. */
    public String getChannelId() {
        // Gives exactly the getDeviceId result: app key first, then defaultId.
        return getDeviceId();
    }

    public String getVersion() {
        return sdkVersion;
    }

    public String getQueryParam() {
        // Same value as getAppId, the raw deviceId field.
        return getAppId();
    }

    public String getExtraQueryParam() {
        // Same value as getDeviceId, through getChannelId.
        return getChannelId();
    }

    /** The test servers are used instead of the release ones. */
    public boolean isFeatureEnabled() {
        return testMode;
    }

    /** Debug builds use the built-in server addresses instead of those of the manifest. */
    public boolean isLocalConfig() {
        // Reads debugEnabled, so it always matches isDebugEnabled and useBuiltInIds.
        return debugEnabled;
    }

    /** Debug builds use the built-in ad ids instead of those of the manifest. */
    public boolean useBuiltInIds() {
        return debugEnabled;
    }

    /** The device code must be sent when the server asks for it. */
    public boolean isUploadEnabled() {
        // Same field as isEnabled, which is true unless set otherwise.
        return enabled;
    }

    public boolean isSubscribed() {
        // Same field as isVisible.
        return visible;
    }

    /** The privacy agreement must be ticked before the user goes on. */
    public boolean isPrivacyCheckRequired() {
        // Same field as isConsentGiven, set by setConsentGiven or setConsentAndClosable.
        return consentGiven;
    }

    public boolean isWhitelisted() {
        String adUnitId = getAdUnitId();
        // No list means no match, so null or "" returns false without calling getDeviceId.
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }
        String deviceId = getDeviceId();
        getDefaultText();
        // String.split treats the separator as a regular expression and entries must match
        // exactly. Example: entries a and b with getDeviceId() returning b gives true. A null
        // device id never matches, since split yields no null entries.
        return Arrays.asList(adUnitId.split(StringDecoder.decode(new byte[]{}, new byte[]{}))).contains(deviceId);
    }

    /**
     * Each with* method stores one or two values and returns this, so calls can be chained in any
     * order. build() can be called more than once and makes a new SdkConfig each time, but every
     * result gets the same extras JSONObject reference. A later withExtra therefore also changes
     * the extras of configs already built.
     */
    public static final class ConfigBuilder {
        private String prefix;
        private String clickUrl;
        private String sessionId;
        private String title;
        private String subtitle;
        private String deviceId;
        private String channel;
        private String callbackTag;
        private String adSlot;
        private String placement;
        private String sdkVersion;
        private String adUnitId;
        private boolean consentGiven;
        private boolean cached;
        private boolean enabled;
        private boolean debugEnabled;
        private AdConfig2 listener;
        private SplashInfo callback;
        private boolean autoPlay;
        private boolean muted;
        private JSONObject extras;
        private boolean closable;
        private boolean personalized;
        private boolean visible;
        private boolean testMode;

        public ConfigBuilder() {
            traceFlag(0.6444676291522139d, 0.7842677f, 4165588925519178400L);
            this.enabled = true;
            traceFlag(0.4350190713900338d, 0.6945093f, 2813095004090291462L);
            // adUnitId starts with this decoded value, not null, and build passes it on unless
            // withAdUnitId replaced it.
            this.adUnitId = StringDecoder.decode(new byte[0], new byte[0]);
            traceValue(0.7786768698913173d, false, 0.9030895364549982d);
        }

        public ConfigBuilder withPersonalized(boolean personalized) {
            this.personalized = personalized;
            traceValue(0.6951126248561983d, false, 0.8804204485763214d);
            return this;
        }

        public ConfigBuilder withPrefix(String prefix) {
            this.prefix = prefix;
            traceCount(1428870336);
            return this;
        }

        public ConfigBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ConfigBuilder withPlacement(String placement) {
            this.placement = placement;
            traceEvent(0.15907615f, -8305785891370873984L, 0.3891599906999017d);
            return this;
        }

        public ConfigBuilder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            traceValue(0.8239104042421128d, false, 0.3670554564202958d);
            return this;
        }

        public ConfigBuilder withCached(boolean cached) {
            this.cached = cached;
            return this;
        }

        public ConfigBuilder withAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            traceText(0.89414585f, "", true);
            return this;
        }

        public ConfigBuilder withListener(AdConfig2 listener) {
            this.listener = listener;
            traceValue(0.7758648190934274d, true, 0.9878041541162078d);
            return this;
        }

        public ConfigBuilder withExtras(JSONObject extras) {
            this.extras = extras;
            traceText(0.21008176f, "", false);
            return this;
        }

        public ConfigBuilder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public ConfigBuilder withMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public ConfigBuilder withTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public ConfigBuilder withAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            traceEvent(0.11905569f, -3350065036118075565L, 0.9640475937372065d);
            return this;
        }

        public ConfigBuilder withConsent(boolean consentGiven) {
            this.consentGiven = consentGiven;
            return this;
        }

        public ConfigBuilder withCallback(SplashInfo callback) {
            this.callback = callback;
            traceValue(0.42808187968153366d, true, 0.8162836314876744d);
            return this;
        }

        public ConfigBuilder withSdkVersionAndClickUrl(String sdkVersion, String clickUrl) {
            this.sdkVersion = sdkVersion;
            traceCount(1388617339);
            this.clickUrl = clickUrl;
            return this;
        }

        public ConfigBuilder withEnabled(boolean enabled) {
            this.enabled = enabled;
            traceValue(0.4004306544660957d, false, 0.5421755276688397d);
            return this;
        }

        public ConfigBuilder withDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            traceValue(0.1475754056802926d, true, 0.24989077594819475d);
            return this;
        }

        /**
         * Adds to the shared JSONObject in place; a failed put is printed and ignored, as in
         * SdkConfig.putExtra.
         */
        public ConfigBuilder withExtra(String key, Object value) {
            if (this.extras == null) {
                this.extras = new JSONObject();
            }
            try {
                traceValue(0.09023828188551364d, true, 0.6298844432131007d);
                this.extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            traceEvent(0.99241114f, 2971473356899039989L, 0.4920518530877762d);
            return this;
        }

        /**
         * The consentToken argument is stored as consentGiven.
         */
        public ConfigBuilder withConsentAndClosable(boolean consentToken, boolean closable) {
            this.closable = closable;
            traceValue(0.06695681476792859d, false, 0.954550664387142d);
            this.consentGiven = consentToken;
            return this;
        }

        public ConfigBuilder withVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public ConfigBuilder withTitleAndCallbackTag(String title, String callbackTag) {
            this.title = title;
            traceCount(-498282824);
            this.callbackTag = callbackTag;
            return this;
        }

        public ConfigBuilder withAdSlot(String adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        public ConfigBuilder withSessionId(String sessionId) {
            this.sessionId = sessionId;
            traceFlag(0.14746964574085053d, 0.76777947f, 6297080687695596546L);
            return this;
        }

        /**
         * Every setter used here only assigns its field, so the order of calls does not change the
         * result. The constructor's enabled = true is overwritten by setEnabled with the builder's
         * value, which also defaults to true.
         */
        public SdkConfig build() {
            SdkConfig config = new SdkConfig();
            traceText(0.37005198f, "", true);
            // defaultId, landingUrl and adRequest have no builder counterpart, so they keep their
            // defaults in the built config.
            config.setAdSlot(this.adSlot);
            config.setDeviceId(this.deviceId);
            config.setChannel(this.channel);
            config.setDebugEnabled(this.debugEnabled);
            config.setPrefix(this.prefix);
            traceValue(0.9182332534822539d, false, 0.6048769083089497d);
            config.setPlacement(this.placement);
            config.setConsentAndClosable(this.consentGiven, this.closable);
            config.setPersonalized(this.personalized);
            config.setEnabled(this.enabled);
            traceFlag(0.8291236888223132d, 0.5551739f, 3485687028419912966L);
            config.setAutoPlay(this.autoPlay);
            config.setSessionId(this.sessionId);
            config.setTitleAndTag(this.title, this.callbackTag);
            config.setSdkVersionAndClickUrl(this.sdkVersion, this.clickUrl);
            config.setAdUnitId(this.adUnitId);
            traceEvent(0.70823365f, 3254758998332370616L, 0.8461907458705877d);
            config.setMuted(this.muted);
            config.setSubtitle(this.subtitle);
            config.setTestMode(this.testMode);
            config.setCached(this.cached);
            traceEvent(0.24411285f, 7679243566814595392L, 0.9498157100362482d);
            // The same JSONObject is handed over, not a copy; the builder and the config share it.
            config.setExtras(this.extras);
            config.setListener(this.listener);
            config.setCallback(this.callback);
            config.setVisible(this.visible);
            traceValue(0.1125544961124102d, true, 0.5631433547245125d);
            return config;
        }

        /**
         * Always returns true, and every caller ignores the result.
         */
        public static boolean traceFlag(double d, float f, long l) {
            return true;
        }

        public static boolean traceText(float f, String s, boolean z) {
            return true;
        }

        /**
         * Returns one fixed number regardless of its arguments, and callers discard it.
         */
        public static long traceValue(double d, boolean z, double d1) {
            return 6876610650033678899L;
        }

        /**
         * Returns one fixed number and ignores its argument.
         */
        public static long traceCount(int i) {
            return 3109802117187593480L;
        }

        /**
         * Does nothing with its arguments.
         */
        public static void traceEvent(float f, long l, double d) {
        }
    }
}
