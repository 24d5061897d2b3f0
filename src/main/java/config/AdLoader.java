/*
 * Keeps one shared instance that fetches the full configuration through the ConfigApi service of
 * sdk.AdManager2, stores it as JSON text and reports the outcome to an optional LoadCallback. A
 * missing service or a null reply ends in onFailed. A reply is stored first, and then onLoaded is
 * called with a zero code and that same text.
 */
package config;

import api.ConfigApi;
import app.sdk.web.core.model.ErrorInfo;
import sdk.AdManager2;

/**
 * Loads, once, the app's remote configuration that the web pages' scripts read, and keeps it.
 */
public class AdLoader {

    private static final AdLoader INSTANCE = new AdLoader();

    /**
     * Volatile because the fetch callback writes it and getLoadedConfig may read it on another
     * thread. A later failed load leaves the earlier value in place.
     */
    private volatile String loadedConfig;

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The loaded configuration as JSON text; null before it has loaded.
     */
    public String getLoadedConfig() {
        return loadedConfig;
    }

    public void load(final Config.LoadCallback callback) {
        ConfigApi api = AdManager2.getInstance().getService(ConfigApi.class);
        if (api == null) {
            if (callback != null) {
                callback.onFailed("no config service");
            }
            return;
        }
        api.fetchConfigAll(json -> {
            if (json == null) {
                if (callback != null) {
                    callback.onFailed("config not loaded");
                }
                return;
            }
            loadedConfig = json.toString();
            if (callback != null) {
                callback.onLoaded(new ErrorInfo(0, ""), loadedConfig);
            }
        });
    }
}
