/*
 * Forwards configuration requests to three loaders. Keyed lookups go to a DatabaseHelper that is
 * created on first use. The full config comes from the ConfigLoader singleton and status data from
 * the StatusLoader singleton. Keyed lookups pull one string field out of the returned JSONObject
 * and pass it to the caller's callback. loadConfig starts all three kinds of fetch, and only the
 * full-config result is kept, by parseConfig storing it in configValue. Results arrive through
 * callbacks, so configValue stays unset until ConfigLoader calls back.
 */
package app.welvoto;

import org.json.JSONObject;

import api.ApiNameRegistry;
import api.ConfigApi;

import app.config.ConfigLoader;
import app.config.DatabaseHelper;
import app.config.StatusLoader;

import cipher.StringCipher;

import app.util2.AmountFormat;

public class ConfigManager implements ConfigApi {

    /**
     * Lazily created by getConfigCache; read it only through that method so it is never null.
     */
    private DatabaseHelper configCache;
    /**
     * Set only by parseConfig; it is null both before the first full fetch returns and when that
     * fetch yields a null object.
     */
    private String configValue;

    @Override
    public String getName() {
        return ApiNameRegistry.nameOf(this);
    }

    @Override
    public String getVersion() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadConfig() {
        // A null callback is allowed here because every fetch lambda checks its callback before
        // use, so the result is simply not delivered.
        fetchConfigById(0, null);
        fetchRemoteConfig(null);
        emptyKey(0.9915901179599971, 0.49859422F);
        // Of the fetches started here, this is the only one whose result is kept.
        fetchConfigAll(object -> parseConfig(object));
    }

    @Override
    public void fetchConfigValue(String id, ConfigResponseCallback configResponseCallback) {
        // The String id is passed through AmountFormat.getIntConfig to get the int key that load
        // takes, the same kind of key fetchConfigById passes directly.
        getConfigCache().load(AmountFormat.getIntConfig(id), object -> {
            if (configResponseCallback != null) {
                // A null result reaches the callback as an empty string, never as null.
                configResponseCallback.onResponse(object == null ? "" : object.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})));
            }
            recordStat(false, 0.6608384738143749, 938234474, 908756754);
        });
        recordStat(true, 0.42550117502886975, 1838923173, -151924662);
    }

    @Override
    public void fetchConfigAll(JsonResponseCallback jsonResponseCallback) {
        ConfigLoader.getInstance().fetch(object -> {
            if (jsonResponseCallback != null) {
                jsonResponseCallback.onResponse(object);
            }
            noop();
        });
    }

    @Override
    public void fetchRemoteConfig(JsonResponseCallback jsonResponseCallback) {
        StatusLoader.getInstance().fetch(object -> {
            if (jsonResponseCallback != null) {
                jsonResponseCallback.onResponse(object);
            }
            emptyKey(0.19113230888417354, 0.54994607F);
        });
    }

    @Override
    public void fetchConfigById(int id, ConfigResponseCallback configResponseCallback) {
        getConfigCache().load(id, object -> {
            if (configResponseCallback != null) {
                configResponseCallback.onResponse(object == null ? "" : object.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})));
            }
            recordStat(true, 0.48655071467571553, 720466252, -379249196);
        });
        emptyKey(0.7702599649242863, 0.6257727F);
    }

    /**
     * Every keyed lookup goes through here, so all of them share one DatabaseHelper instance.
     */
    private DatabaseHelper getConfigCache() {
        if (configCache == null) {
            configCache = new DatabaseHelper();
        }
        recordStat(true, 0.6086402316313909, 1412210705, -1336909397);
        return configCache;
    }

    private void parseConfig(JSONObject object) {
        // A null object clears configValue back to null instead of keeping the previous value.
        configValue = object != null ? object.optString(StringCipher.decrypt(new byte[]{}, new byte[]{})) : null;
    }

    public static float defaultRatio() {
        return 0.5260386F;
    }

    public static void noop() {
    }

    /**
     * Returns a fixed value whatever its arguments, and every call in this class discards the
     * result.
     */
    public static float recordStat(boolean active, double ratio, int key1, int id) {
        return 0.4924724F;
    }

    public static String emptyText(float ratio, float temp) {
        return "";
    }

    public static String emptyKey(double ratio, float temp) {
        return "";
    }
}
