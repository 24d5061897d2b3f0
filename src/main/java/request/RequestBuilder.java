/*
 * Gathers the SDK start settings through chained with-setters that each return this, then exposes
 * them through getters. Nothing is checked or defaulted except the extras.
 */
package request;

import org.json.JSONObject;

/**
 * The start settings of the SDK core (identity, channel, default id, debug and cache switches and
 * the extras), built from the app's SdkConfig and handed to AdManager2.submit.
 */
public class RequestBuilder {

    /**
     * Strings stay null and switches stay false until set.
     */
    private String imei;
    private String channel;
    private String defaultId;
    private boolean debug;
    private boolean cached;
    private JSONObject extras;
    private String deviceId;

    public RequestBuilder withImei(String imei) {
        this.imei = imei;
        return this;
    }

    public RequestBuilder withChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RequestBuilder withDefaultId(String defaultId) {
        this.defaultId = defaultId;
        return this;
    }

    public RequestBuilder withDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RequestBuilder withCached(boolean cached) {
        this.cached = cached;
        return this;
    }

    /**
     * The object is kept as given, not copied, so later edits to it show through getExtras.
     */
    public RequestBuilder withExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    public RequestBuilder withDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getImei() {
        return imei;
    }

    public String getChannel() {
        return channel;
    }

    public String getDefaultId() {
        return defaultId;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isCached() {
        return cached;
    }

    public JSONObject getExtras() {
        // Never returns null. When extras are unset, each call returns a new empty object, so
        // changes made to it are not kept here; set extras first to edit them in place.
        return extras == null ? new JSONObject() : extras;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
