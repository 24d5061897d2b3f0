/*
 * Each fetch answers through IConfigResponseListener with the raw JSON. Only the A/B test fetch
 * takes a type, which selects the test data to return.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The loader through which the SDK fetches the app's remote configs (A/B test, functions,
 * withdraw); handed to the SDK in QfqSdkInfo.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int type, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject result);
    }
}
