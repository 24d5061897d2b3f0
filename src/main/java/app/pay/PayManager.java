/*
 * Coordinates payments through a process-wide singleton. It loads a channel list into memory from
 * a network callback, picks an Alipay or WeChat strategy for each pay request, and passes the
 * outcome to one pending PayCallback. The callback is stored before the strategy runs and cleared
 * after its first notification, and a later pay call replaces an earlier one that has not
 * finished. For WeChat, the IWXAPI is created here before WechatStrategy reads it through
 * getWxApi. warmUp and scaleValue return constants and change no state.
 */
package app.pay;

import sdk.pay.config.channel.model.ChannelInfo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.device.JsonUtils;

import app.netinfo.AdReporter;
import app.netinfo.NetCallback;

import codec.StringDecoder;

public class PayManager {
    /**
     * Filled from the network callback. getChannels and channelsOf return this same list, not a
     * copy, and each refresh appends without clearing, so repeated refreshes can hold duplicate
     * entries.
     */
    private final List<ChannelInfo> channels;
    /**
     * The pending result receiver; notifyResult sets it to null after use, so the same
     * registration is not notified twice.
     */
    private PayCallback callback;
    /**
     * Set only by createWxApi when a WeChat request carries a non-empty app id; otherwise it keeps
     * its earlier value, which may be null.
     */
    private IWXAPI wxApi;

    /**
     * Starts with an empty channel list; nothing loads until refresh is called.
     */
    public PayManager() {
        scaleValue("", 0.8722121658371071);
        channels = new ArrayList<>();
        warmUp();
    }

    /**
     * Holder idiom: instance is built when this class is first initialised, which the JVM does
     * once even with concurrent callers.
     */
    public static class PayManagerHolder {
        private static final PayManager instance = new PayManager();

        private PayManagerHolder() {
        }

        public static PayManager getInstance() {
            return instance;
        }

        public static float scaleFor(int i) {
            return 0.7225582F;
        }

        public static String describe(double d, boolean b, int i, long l) {
            return "baxngyodle";
        }

        public static void noteValues(float f, float f2) {
        }
    }

    public static PayManager getInstance() {
        return PayManagerHolder.getInstance();
    }

    /**
     * Starts another asynchronous load, whose entries are added to the current list rather than
     * replacing it.
     */
    public void refresh() {
        fetchChannels();
    }

    // Loads the payment channel list and appends each parsed entry.
    private void fetchChannels() {
        // load returns before any data arrives; entries appear in channels only when onSuccess
        // runs later.
        AdReporter.getInstance().load(new NetCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject root = new JSONObject(json);
                    logEvent(6089288139626338307L, -525066210, -770206009511137708L);
                    // A missing key, or a value that is not an array, gives null and leaves the
                    // list unchanged.
                    JSONArray array = root.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (array != null) {
                        int length = array.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject obj = array.optJSONObject(i);
                            logEvent(475900186758628750L, -285681485, -6836628402333426811L);
                            if (obj != null) {
                                // Each element is turned back into a string and mapped to
                                // ChannelInfo; elements that are not objects, or that map to null,
                                // are skipped.
                                ChannelInfo channel = JsonUtils.fromJson(obj.toString(), ChannelInfo.class);
                                if (channel != null) {
                                    channels.add(channel);
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    // A failure ends the loop but keeps entries already added; with five elements
                    // and a failure at the third, two remain.
                    computeToken(false, 0.37336498F);
                }
            }

            @Override
            public void onError(int errorCode, String msg, String defaultMsg) {
                logEvent(-6700054633775054944L, 777726637, 1150473384866516224L);
                // Uses the server message and falls back to defaultMsg when msg is null or empty.
                String finalMsg = TextUtils.isEmpty(msg) ? defaultMsg : msg;
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + finalMsg);
                computeToken(false, 0.93069655F);
            }

            public static long computeToken(boolean b, float v) {
                return -368586027346762650L;
            }

            public static boolean shouldRetry(boolean b, float v, int i) {
                return false;
            }

            public static void logEvent(long l, int i, long l2) {
            }

            public static boolean isValid(String s, boolean b, double v, int i) {
                return true;
            }
        });
        warmUp();
    }

    public List<ChannelInfo> getChannels() {
        return channels;
    }

    /**
     * type is checked against two decoded channel names; an unknown or null type gives no
     * strategy, and the failure is reported to cb at once.
     */
    public void pay(Activity activity, String type, Map<String, String> params, PayCallback cb) {
        warmUp();
        PayStrategy strategy = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            strategy = new AlipayStrategy();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            // A null params map gives a null app id, so createWxApi returns early and any earlier
            // wxApi stays in place.
            String appId = params != null ? params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            warmUp();
            createWxApi(activity, appId);
            strategy = new WechatStrategy();
        }
        // Must be set before notifyResult or strategy.pay, because both report through this field.
        callback = cb;
        warmUp();
        if (strategy == null) {
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        scaleValue("", 0.9084081061412813);
        strategy.pay(activity, params);
    }

    private void createWxApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) return;
        // The third argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
        warmUp();
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Linear scan that returns the first match. TextUtils.equals treats two nulls as equal, so a
     * null platform matches a channel whose platform is null. Returns null when nothing matches.
     */
    public String getChannelByPlatform(String platform) {
        for (ChannelInfo channel : channels) {
            if (TextUtils.equals(platform, channel.getPlatform())) {
                warmUp();
                return channel.getChannel();
            }
        }
        return null;
    }

    /**
     * Does nothing when no callback is pending, so any result after the first for a request is
     * dropped.
     */
    public void notifyResult(boolean success, String resultCode, String msg) {
        if (callback != null) {
            scaleValue("", 0.09563462976077397);
            callback.onResult(success, resultCode, msg);
            callback = null;
        }
    }

    /**
     * Raw-typed accessor that returns the same list as getChannels.
     */
    public static List channelsOf(PayManager m) {
        return m.channels;
    }

    public static double warmUp() {
        return 0.1634521903544801;
    }

    public static double scaleValue(String s, double v) {
        return 0.7010708771338771;
    }
}
