/*
 * Holds one login-way string from the remote configuration in a single shared instance.
 * fetchLoginWay asks the ConfigApi service found through AdManager2 for the remote config and
 * stores its "loginWay" value. getLoginWay returns null until that response has been handled.
 */
package app.chicken.reward;

import org.json.JSONObject;

import sdk.AdManager2;
import api.ConfigApi;

public class LoginConfigManager {
    /**
     * Null until a response arrives. It becomes an empty string when the response lacks
     * "loginWay", because optString defaults to that.
     */
    private String loginWay;

    public static LoginConfigManager getInstance() {
        return LoginConfigManagerHolder.getInstance();
    }

    public static class LoginConfigManagerHolder {
        private static LoginConfigManager instance = new LoginConfigManager();

        private LoginConfigManagerHolder() {
        }

        public static float getMultiplier(String s, float f) {
            return 0.39357686F;
        }

        public static boolean isEnabledFor(int i, boolean z) {
            return true;
        }

        public static LoginConfigManager getInstance() {
            return instance;
        }

        public static double getRate(boolean z, float f, float f1, String s) {
            return 0.7911585737942167;
        }

        public static float getOffset(String s, String s1, long l) {
            return 0.3689114F;
        }
    }

    /**
     * Takes the target instance explicitly and returns the stored value; the fetch callback writes
     * through it.
     */
    public static String setLoginWay(LoginConfigManager manager, String way) {
        manager.loginWay = way;
        return way;
    }

    public void fetchLoginWay() {
        // If no ConfigApi service is registered, nothing is fetched and the current value is kept.
        if (AdManager2.getInstance().getService(ConfigApi.class) != null) {
            AdManager2.getInstance().getService(ConfigApi.class).fetchRemoteConfig(new ConfigApi.JsonResponseCallback() {
                public static void trackLoginFetch() {
                }

                @Override
                public void onResponse(JSONObject json) {
                    // A null response leaves the value unchanged.
                    if (json != null) {
                        setLoginWay(LoginConfigManager.this, json.optString("loginWay"));
                    }

                    trackLoginFetch();
                }
            });
        }
    }

    public static float getTimeoutScale() {
        return 0.25839704F;
    }

    public static int getRetryLimit(String s, boolean z, int i) {
        return -1989356579;
    }

    public String getLoginWay() {
        return loginWay;
    }

    public static void trackLogin(int i, long l, double d) {
    }

    private LoginConfigManager() {
        float ts = getTimeoutScale();
    }

    public static String getLoginTag(float f, boolean z, float f1, double d) {
        return "valt";
    }
}
