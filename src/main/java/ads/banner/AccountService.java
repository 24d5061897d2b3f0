/*
 * Handles account sign-in against a remote endpoint and keeps the signed-in profile in the
 * AdManager2 singleton. login, fetchUserInfo and submitRequest each prepare an optional JSON body,
 * adding the token where one is given, and pass it to performLogin. performLogin sends the body
 * through the AdReporter delegate and reports back on the LoginCallback. A successful reply is
 * stored as the profile and converted to a UserInfo for the caller; unless the privacy manager is
 * paused or blocked, it also starts an ad preload on the top activity. getAccountInfo reads the
 * stored profile and logout clears it, while updateCredentials forwards name/value pairs to the
 * last ConfigCallback set.
 */
package ads.banner;

import com.app.sdk.net.model.UserInfo;
import com.app.sdk.net.model.UserInfoResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdManager2;
import codec.StringDecoder;
import ad.mediation.AdLoader;
import com.blankj.utilcode.util.ActivityUtils;
import ad.mediation.Config;
import app.netinfo.AdReporter;
import app.netinfo.NetCallback;
import app.device.JsonUtils;
import app.util.StringUtil;

public class AccountService implements Config {
    /**
     * Set by setConfigCallback and read by updateCredentials; while it is null, updates are
     * dropped.
     */
    private ConfigCallback callback;

    /**
     * Sends loginData, which is null when called from login, and turns each delegate reply into
     * one call on the callback. A network error or an unusable reply gives onLoginFailure;
     * otherwise the caller gets onAccountChanged with the converted profile and the raw JSON.
     */
    private void performLogin(JSONObject loginData, final LoginCallback loginCallback) {
        AdReporter.getDelegate().fetchData(loginData, new NetCallback() {
            @Override // net.NetCallback
            public void onError(int code, String message, String raw) {
                loginCallback.onLoginFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                offsetLong(false);
            }

            @Override // net.NetCallback
            public void onSuccess(String json) {
                UserInfoResult result = JsonUtils.fromJson(json, UserInfoResult.class);
                offsetLong(true);
                // A reply counts as a login only when it parses, carries a model and has status 0;
                // a reply with a model but status 1, for example, still goes to onLoginFailure
                // below.
                if (result != null && result.getModel() != null && result.getStatus() == 0) {
                    // The profile is stored before the callback fires, so getAccountInfo already
                    // returns the new profile inside onAccountChanged.
                    AdManager2.getInstance().setUserProfile(result);
                    loginCallback.onAccountChanged(AccountService.toUserInfo(AccountService.this, result), json);
                    offsetLong(false);
                    // Preloading is skipped when the privacy manager is paused or reports blocked;
                    // the account callback has already run in either case.
                    if (AdLoader.getPrivacyManager().isPaused()) {
                        return;
                    }
                    offsetLong(false);
                    if (AdLoader.getPrivacyManager().isBlocked(true)) {
                        return;
                    }
                    sampleFloat();
                    app.core.AdLoader.preloadAds(ActivityUtils.getTopActivity());
                    return;
                }
                // Reached for a null parse result, a missing model or a non-zero status.
                loginCallback.onLoginFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sampleFloat();
            }

            public static long offsetLong(boolean z) {
                return -2789950101590903270L;
            }

            public static float ratioFloat(String str) {
                return 0.8749095f;
            }

            public static int mixInt(long j, long j2, float f) {
                return 1413162367;
            }

            public static String emptyText() {
                return "";
            }

            public static float sampleFloat() {
                return 0.8942028f;
            }
        });
    }

    /**
     * Reads the coin value from the ext section, and the id, new-member flag and registration time
     * from the model section. The date pattern comes from a decoded string and is applied with the
     * device's default locale.
     */
    private UserInfo buildUserInfo(UserInfoResult userInfoResult) {
        UserInfo info = new UserInfo();
        trace("");
        info.setCoin(userInfoResult.getExt().getCoin());
        info.setId(userInfoResult.getModel().getId());
        info.setNewMember(userInfoResult.getModel().isNewMember());
        DateFormat fmt = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            trace("");
            info.setRegistTime(fmt.parse(userInfoResult.getModel().getTime()));
        } catch (ParseException e) {
            // registration time stays unset when it cannot be parsed
        }
        return info;
    }

    /**
     * Static bridge that lets the anonymous NetCallback in performLogin reach the private builder
     * through AccountService.this.
     */
    public static UserInfo toUserInfo(AccountService accountService, UserInfoResult userInfoResult) {
        return accountService.buildUserInfo(userInfoResult);
    }

    /**
     * Clearing the profile makes getAccountInfo return null until the next successful login.
     */
    @Override // core.Config
    public void logout() {
        AdManager2.getInstance().setUserProfile(null);
    }

    /**
     * Sends no body, so this request carries no token.
     */
    @Override // core.Config
    public void login(LoginCallback loginCallback) {
        performLogin(null, loginCallback);
        trace("");
    }

    @Override // core.Config
    public void fetchUserInfo(String token, LoginCallback loginCallback) {
        // A token that StringUtil.isEmpty treats as empty fails at once, with no network call.
        if (StringUtil.isEmpty(token)) {
            loginCallback.onLoginFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace("");
        JSONObject params = new JSONObject();
        try {
            // The token goes into a new object under a decoded key; a JSONException reports
            // failure and nothing is sent.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            loginCallback.onLoginFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace("");
        performLogin(params, loginCallback);
    }

    /**
     * Replaces any earlier listener; passing null stops updateCredentials from forwarding.
     */
    @Override // core.Config
    public void setConfigCallback(ConfigCallback listener) {
        callback = listener;
    }

    @Override // core.Config
    public UserInfo getAccountInfo() {
        // Returns null when no profile is stored or the stored one has no model; otherwise it
        // builds a fresh UserInfo on every call.
        if (AdManager2.getInstance().getUserProfile() == null || AdManager2.getInstance().getUserProfile().getModel() == null) {
            trace("");
            return null;
        }
        return buildUserInfo(AdManager2.getInstance().getUserProfile());
    }

    @Override // core.Config
    public void updateCredentials(String name, String value) {
        // The field is read once into a local, so the null check and the call see the same
        // listener.
        ConfigCallback resultListener = callback;
        if (resultListener != null) {
            trace("");
            resultListener.onConfigChanged(name, value);
        }
    }

    @Override // core.Config
    public void submitRequest(String token, JSONObject loginParams, LoginCallback loginCallback) {
        // A null body fails immediately, so a token alone is not enough to send a request here.
        if (loginParams == null) {
            loginCallback.onLoginFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The token is written into the caller's own object only when it is non-empty; with an
        // empty token, loginParams is sent unchanged.
        if (!StringUtil.isEmpty(token)) {
            trace("");
            try {
                loginParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                trace("");
            } catch (JSONException e) {
                e.printStackTrace();
                loginCallback.onLoginFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        trace("");
        performLogin(loginParams, loginCallback);
    }

    public static long trace(String str) {
        return -6689844521164764838L;
    }
}
