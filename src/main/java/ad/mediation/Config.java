/*
 * Account and configuration contract. login, submitRequest and fetchUserInfo report their outcomes
 * through a LoginCallback, and changes to configuration are pushed to the ConfigCallback
 * registered with setConfigCallback.
 */
package ad.mediation;

import com.app.sdk.net.model.UserInfo;

import org.json.JSONObject;

public interface Config {

    interface LoginCallback {

        /**
         * 登录成功
         */
        void onAccountChanged(UserInfo adGroupData, String adType);

        void onLoginFailure(String errorMessage);

    }

    interface ConfigCallback {

        void onConfigChanged(String url, String items);
    }

    void setConfigCallback(ConfigCallback ConfigCallback);

    UserInfo getAccountInfo();

    void login(LoginCallback loginCallback);

    void logout();

    void updateCredentials(String apiKey, String authSecret);

    void submitRequest(String reqId, JSONObject items, LoginCallback callback);

    void fetchUserInfo(String ui, LoginCallback config2Callback);
}
