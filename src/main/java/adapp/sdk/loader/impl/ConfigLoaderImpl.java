/*
 * Serves three kinds of configuration data (A/B test, function and withdraw) by passing each
 * request to its own loader and relaying that loader's result to the caller's listener. The
 * listener runs from the loader's callback, so when it runs depends on that loader. A null
 * listener means the result is silently dropped.
 */
package adapp.sdk.loader.impl;

import app.config.DatabaseHelper;
import app.config.ConfigLoader;
import app.config.StatusLoader;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Created once when the class loads and shared by all instances. Because it is public and
     * mutable, other code can replace it, and later A/B fetches then use the replacement.
     */
    public static DatabaseHelper abTestManager = new DatabaseHelper();
    @Override
    public void fetchAbTestData(int type, final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        abTestManager.load(type, result -> {
            if (listener != null) {
                reportResult(true, false);
                listener.onResponse(result);
            }
        });
        computeCode(2131656968157253332L, false, -1854730897, -7333659317432115422L);
    }
    @Override
    public void fetchFunctionConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        ConfigLoader.getInstance().fetch(result -> {
            if (listener != null) {
                reportResult(false, true);
                listener.onResponse(result);
            }
        });
        computeCode(5989901908069388703L, false, 1630214791, -5606682336793870579L);
    }
    @Override
    public void fetchWithdrawConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        StatusLoader.getInstance().fetch(result -> {
            if (listener != null) {
                computeCode(-5590623746534555830L, false, -1466423928, 7232659513593664312L);
                listener.onResponse(result);
            }
        });
        reportResult(true, false);
    }
    // Filler helpers; they do no work.
    public static void reportResult(final boolean isCached, boolean isSuccess) {
    }
    public static float computeCode(long l, boolean z, int i, long l1) { return 0.3044595F; }
}
