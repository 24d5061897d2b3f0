/*
 * Carries the settings of one ad request: channels, ad unit, slot, app key, user and request ids,
 * flags, splash config, keywords and extras. The constructor is private, so in this code instances
 * come from AdRequestBuilder.build. build creates a fresh AdRequest and fills every field through
 * the static setters, each of which writes into the request it is given and returns the value it
 * wrote. After build, the getters only read, and updateEnabled is the single instance method that
 * changes a field. computeArc, computeSpan, calcChecksum and computeFactor return fixed numbers
 * whatever they are passed.
 */
package ad.mediation;

import app.codec.StringDecoder;

import com.app.sdk.net.model.AdConfig2;
import com.app.sdk.net.model.SplashInfo;

import java.util.Map;
import java.util.Set;

public class AdRequest {

    private String channel;
    private String subChannel;
    private String adUnitId;
    private AdConfig2 adSlot;
    private boolean debug;
    private String tag;
    private String appKey;
    private String userId;
    private String requestId;
    /**
     * enabled is the one field that can change after build, through updateEnabled.
     */
    private boolean enabled;
    private SplashInfo config;
    /**
     * keywords and extras hold the very collections the builder was given, because assignment does
     * not copy them. Later changes the caller makes to those collections show through getKeywords
     * and getExtras.
     */
    private Set<String> keywords;
    private Map<String, Object> extras;

    // for not direct use
    private AdRequest() {

    }

    /**
     * Each static setter assigns its argument to the given request and returns that same argument,
     * so setAppKey(r, "k") stores "k" in r.appKey and returns "k". A null request throws
     * NullPointerException.
     */
    public static String setAppKey(AdRequest request, String appKey) {
        request.appKey = appKey;
        return appKey;
    }

    public static String setAdUnitId(AdRequest request, String adUnitId) {
        request.adUnitId = adUnitId;
        return adUnitId;
    }

    public static String setRequestId(AdRequest request, String requestId) {
        request.requestId = requestId;
        return requestId;
    }

    /**
     * The raw Map parameter is stored in the Map<String, Object> field with no element check, so
     * the key and value types rest on the caller.
     */
    public static Map setExtras(AdRequest request, Map extras) {
        request.extras = extras;
        return extras;
    }

    public static SplashInfo setConfig(AdRequest request, SplashInfo config) {
        request.config = config;
        return config;
    }

    public static String setUserId(AdRequest request, String userId) {
        request.userId = userId;
        return userId;
    }

    public static boolean setEnabled(AdRequest request, boolean enabled) {
        request.enabled = enabled;
        return enabled;
    }

    public static String setSubChannel(AdRequest request, String subChannel) {
        request.subChannel = subChannel;
        return subChannel;
    }

    public static AdConfig2 setAdSlot(AdRequest request, AdConfig2 adSlot) {
        request.adSlot = adSlot;
        return adSlot;
    }

    public static boolean setDebug(AdRequest request, boolean debug) {
        request.debug = debug;
        return debug;
    }

    /**
     * The raw Set is stored as the Set<String> keywords field without checking its elements.
     */
    public static Set setKeywords(AdRequest request, Set keywords) {
        request.keywords = keywords;
        return keywords;
    }

    public static String setChannel(AdRequest request, String channel) {
        request.channel = channel;
        return channel;
    }

    public static String setTag(AdRequest request, String tag) {
        request.tag = tag;
        return tag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SplashInfo getConfig() {
        return config;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public AdConfig2 getAdSlot() {
        return adSlot;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getRequestId() {
        return requestId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getChannel() {
        return channel;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Sets enabled to status. The computeArc call changes no state.
     */
    public void updateEnabled(boolean status) {
        this.enabled = status;
        computeArc(0.50057256F);
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Returns -796788387 for every f.
     */
    public static int computeArc(float f) {
        return -796788387;
    }

    /**
     * Returns 0.7185795409922031 whatever the four arguments are.
     */
    public static double computeSpan(int i, double d, long l, long l1) {
        return 0.7185795409922031;
    }

    /**
     * Mutable builder whose thirteen fields mirror AdRequest's. Any field not set keeps Java's
     * default of null or false, except appKey, which the constructor fills.
     */
    public static class AdRequestBuilder {

        private String channel;
        private String subChannel;
        private String adUnitId;
        private boolean debug;
        private String tag;
        private String appKey;
        private String userId;
        private String requestId;
        private boolean enabled;
        private SplashInfo config;
        private Set<String> keywords;
        private Map<String, Object> extras;
        private AdConfig2 adSlot;

        /**
         * appKey starts as the StringDecoder result, so build uses that value unless setAppKey is
         * called afterwards.
         */
        public AdRequestBuilder() {
            computeFactor("", -1166531848, 0.15316011616799918);
            this.appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            computeFactor("", 292255141, 0.5965055311458491);
        }

        public AdRequestBuilder setKeywords(Set<String> adArray) {
            this.keywords = adArray;
            return this;
        }

        public AdRequestBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Each setter returns this so that calls can be chained, and a later call to the same
         * setter overwrites the earlier value.
         */
        public AdRequestBuilder setRequestId(String reqId) {
            this.requestId = reqId;
            computeFactor("", -1664585362, 0.3946268730290706);
            return this;
        }

        public AdRequestBuilder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            calcChecksum(1436512387, 0.5476644F, 0.05500691407269176);
            return this;
        }

        public AdRequestBuilder setChannel(String channel) {
            this.channel = channel;
            calcChecksum(-167562300, 0.41965908F, 0.12191194228319568);
            return this;
        }

        /**
         * Each call creates a new AdRequest and copies all thirteen fields into it. The order of
         * the setter calls does not matter because each one writes a separate field. Two build
         * calls give two separate requests, but they share the same keywords set and extras map.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            AdRequest.setRequestId(request, requestId);
            computeFactor("", -905191470, 0.6657922567293048);
            AdRequest.setAppKey(request, appKey);
            AdRequest.setTag(request, tag);
            AdRequest.setDebug(request, debug);
            AdRequest.setChannel(request, channel);
            computeFactor("", 926703064, 0.12421066832526684);
            AdRequest.setAdUnitId(request, adUnitId);
            AdRequest.setSubChannel(request, subChannel);
            AdRequest.setEnabled(request, enabled);
            AdRequest.setKeywords(request, keywords);
            computeFactor("", -1408141694, 0.5510445821839276);
            AdRequest.setAdSlot(request, adSlot);
            AdRequest.setConfig(request, config);
            AdRequest.setExtras(request, extras);
            AdRequest.setUserId(request, userId);
            computeFactor("", -996958281, 0.3892149993509523);
            return request;
        }

        public AdRequestBuilder setConfig(SplashInfo config) {
            this.config = config;
            computeFactor("", 1158340907, 0.35055381139119024);
            return this;
        }

        public AdRequestBuilder setTag(String tag) {
            this.tag = tag;
            calcChecksum(-401179458, 0.8264006F, 0.06098877426338578);
            return this;
        }

        /**
         * This replaces the appKey set in the constructor. null or empty values are stored as
         * given, with no filtering.
         */
        public AdRequestBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            calcChecksum(270450966, 0.07205838F, 0.17488106418527538);
            return this;
        }

        public AdRequestBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AdRequestBuilder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            calcChecksum(548412813, 0.8712689F, 0.38198952231823);
            return this;
        }

        public AdRequestBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public AdRequestBuilder setAdSlot(AdConfig2 slot) {
            this.adSlot = slot;
            calcChecksum(-1365487733, 0.9319393F, 0.6505195104885707);
            return this;
        }


        public AdRequestBuilder setSubChannel(String subChannel) {
            this.subChannel = subChannel;
            computeFactor("", -1187583284, 0.7186870096988982);
            return this;
        }

        /**
         * Returns 8031769 regardless of its arguments.
         */
        public static int calcChecksum(int i, float f, double d) {
            return 8031769;
        }

        /**
         * Returns 0.307674071257958 regardless of its arguments.
         */
        public static double computeFactor(String s, int i, double d) {
            return 0.307674071257958;
        }
    }


}
