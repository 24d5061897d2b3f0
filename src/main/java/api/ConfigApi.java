/*
 * Contract of a remote config source: loadConfig fetches ahead of use, then values arrive
 * asynchronously through two callback types, ConfigResponseCallback for single text values and
 * JsonResponseCallback for whole JSON documents.
 */
package api;

import org.json.JSONObject;

/**
 * The app's remote configuration: single values by key or id, the whole configuration and the
 * status configuration, each fetched from the server.
 */
public interface ConfigApi {

    String getName();

    String getVersion();

    /**
     * Fetches the configuration once, ahead of use.
     */
    void loadConfig();

    /**
     * Looks up one value by text id; fetchConfigById takes a numeric id and answers through the
     * same callback type.
     */
    void fetchConfigValue(String id, ConfigResponseCallback callback);

    void fetchConfigAll(JsonResponseCallback callback);

    /**
     * The status configuration, delivered as JSON like fetchConfigAll.
     */
    void fetchRemoteConfig(JsonResponseCallback callback);

    void fetchConfigById(int id, ConfigResponseCallback callback);

    /**
     * Gets one configuration value as text ("" when there is none).
     */
    interface ConfigResponseCallback {
        void onResponse(String value);
    }

    /**
     * Gets a configuration as JSON (null when the fetch failed).
     */
    interface JsonResponseCallback {
        void onResponse(JSONObject json);
    }
}
