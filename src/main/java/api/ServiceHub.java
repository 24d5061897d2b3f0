/*
 * Gives SDK code three things from one place: the UserStateApi from the registry of
 * sdk.AdManager2, the server base address from TextUtil, and InitNotifier, which hands listeners
 * the signed-in user as JSON. InitNotifier calls a listener at once when SdkManager reports a
 * login, and otherwise registers a ResultCallback for the next login result. The user JSON comes
 * from serializing CoinViewModel's UserInfo with Gson.
 */
package api;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.CoinViewModel;
import app.checkin.TextUtil;
import app.checkin.UserInfo;
import app.client.main.manager.SdkManager;
import app.config.ResultCallback;

/**
 * Access for the SDK services to each other: the registered user state, the address of the app's
 * server, and a wait for the signed-in user.
 */
public final class ServiceHub {

    private static final ServiceHub INSTANCE = new ServiceHub();
    /**
     * One shared notifier holding no listener list; waiting listeners are handed to SdkManager
     * instead.
     */
    private static final InitNotifier NOTIFIER = new InitNotifier();

    private ServiceHub() {
    }

    public static ServiceHub getInstance() {
        return INSTANCE;
    }

    /**
     * The user state registered in the service registry; null when none is registered.
     */
    public static UserStateApi getUserState() {
        return sdk.AdManager2.getInstance().getService(UserStateApi.class);
    }

    /**
     * The base address of the app's server that the SDK reports to.
     */
    public String getAppId() {
        // Each call asks TextUtil again; this class keeps no copy.
        return TextUtil.buildPrefixText();
    }

    /**
     * Every call returns the same InitNotifier.
     */
    public static InitNotifier getAdManager() {
        return NOTIFIER;
    }

    /**
     * Runs listeners once the SDK login has succeeded, with the signed-in user as JSON.
     */
    public static final class InitNotifier {

        private InitNotifier() {
        }

        public void addInitListener(final InitListener listener) {
            // A null listener is dropped without error.
            if (listener == null) {
                return;
            }
            // Already logged in: the listener runs at once on the calling thread and is not
            // registered, so it runs only once.
            if (SdkManager.getInstance().isLoggedIn()) {
                listener.onInit(currentUser());
                return;
            }
            SdkManager.getInstance().addCallback(new ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    // Only a successful result reaches the listener; a failed login or an error
                    // leaves it uncalled.
                    if (success) {
                        listener.onInit(currentUser());
                    }
                }

                @Override
                public void onError(String error) {
                }
            });
        }

        private static JSONObject currentUser() {
            UserInfo user = CoinViewModel.getInstance().getUserInfo();
            // No user yet gives an empty object rather than null, so listeners can read it without
            // a null check.
            if (user == null) {
                return new JSONObject();
            }
            try {
                // Gson writes the bean as a JSON string that is parsed again into a JSONObject; a
                // parse failure also yields an empty object.
                return new JSONObject(new Gson().toJson(user));
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }

    public interface InitListener {
        void onInit(JSONObject json);
    }
}
