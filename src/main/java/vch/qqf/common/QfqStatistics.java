/*
 * Builds one event per instance: params adds values to the instance's JSON object, and send passes
 * the name and that object to the loader stored statically by init.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * A statistics event: {@code QfqStatistics.create(name).params(key, value).send()} hands the
 * event to the loader the app set with {@link #init}. Without a loader nothing is sent.
 */
public class QfqStatistics {

    /**
     * Shared by all events, so a later init replaces the loader for every following send.
     */
    private static volatile QfqStatisticsLoader loader;

    private final String eventName;
    private final JSONObject values = new JSONObject();

    private QfqStatistics(String eventName) {
        this.eventName = eventName;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String eventName) {
        return new QfqStatistics(eventName);
    }

    public QfqStatistics params(String key, Object value) {
        if (key != null) {
            try {
                // A repeated key replaces its earlier value, and a null value is kept as JSON null
                // rather than dropped.
                values.put(key, value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                // a non-finite number: the value is left out
            }
        }
        return this;
    }

    public void send() {
        // Read once into a local, so a concurrent init cannot change the loader between the null
        // check and the call.
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(eventName, values);
        }
    }
}
