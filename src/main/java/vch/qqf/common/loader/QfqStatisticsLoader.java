/*
 * The single sink for statistics events: an event name plus a JSON value.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends a statistics event that {@link vch.qqf.common.QfqStatistics} built.
 */
public interface QfqStatisticsLoader {
    void send(String eventName, JSONObject eventValue);
}
