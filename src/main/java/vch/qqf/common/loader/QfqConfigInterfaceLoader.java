package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The loader through which the SDK reads the app's server configurations (A/B test of a type,
 * functions, withdraw); handed to the SDK in QfqSdkInfo.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int type, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    /** The configuration's JSON. */
    interface IConfigResponseListener {
        void onResponse(JSONObject result);
    }
}
