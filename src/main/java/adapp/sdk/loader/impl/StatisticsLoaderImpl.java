/*
 * Forwards analytics events to SensorsTracker.trackEvent2 unchanged. eventName and eventValue pass
 * through as given, including a null eventValue.
 */
package adapp.sdk.loader.impl;

import org.json.JSONObject;

import cipher.StringCipher;

import app.ads3.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String eventName, JSONObject eventValue) {
        StringCipher.decode(new byte[]{}, new byte[]{});
        // The message text is assembled but not used.
        String str = StringCipher.decode(new byte[]{}, new byte[]{});
        str = str + eventName;
        // The null check only keeps this line from failing when no properties are sent. It does
        // not change what is tracked.
        str = str + (eventValue == null ? "" : (StringCipher.decode(new byte[]{}, new byte[]{}) + eventValue.toString()));
        computeCode(3506160482581020706L, "tsat", 0.7293024372222776, 0.07030457F);
        SensorsTracker.trackEvent2(eventName, eventValue);
    }
    // Filler helper; its result is not used.
    public static int computeCode(long l, String s, double d, float f) { return 1289448406; }
}
