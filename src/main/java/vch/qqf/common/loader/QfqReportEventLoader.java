/*
 * The three overloads add fields one at a time, so an implementation can route the shorter ones to
 * the longest with a null uid or null data.
 */
package vch.qqf.common.loader;

/**
 * Reports an SDK event (tag, event, action, instance), optionally for a user id and with extra
 * data.
 */
public interface QfqReportEventLoader {
    void reportEvent(String tag, String event, String action, String instance);

    void reportEvent(String uid, String tag, String event, String action, String instance);

    void reportEvent(String uid, String tag, String event, String action, String instance, String data);
}
