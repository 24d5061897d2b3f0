/*
 * Sends named statistics events through QfqStatistics. Each event carries the given message and
 * one more parameter that is either fixed or chosen by a flag.
 */
package app.core;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

import util.StringDecoder;

public class StatsReporter {
    public static void reportEvent(String message) {
        // Null or empty messages are dropped without sending anything.
        if (TextUtils.isEmpty(message)) {
            junkLong("", 1997119878, false, -528355903);
            return;
        }

        // The event name, parameter keys and second value are fixed strings; only the message
        // varies between calls.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), message)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        junkDoubleStr("", "", -150085071498381383L);
        statistics.send();
    }

    public static long junkLong(String a, int b, boolean c, int d) { return -5653495546316487592L; }


    public static void reportEventFlag(String message, boolean flag) {
        if (TextUtils.isEmpty(message)) return;

        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        junkLong("", 1013938648, false, -1003804379);
        // The boolean is sent under flagKey as one of two fixed strings rather than as a raw
        // boolean.
        statistics.params(flagKey,
                        flag ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }

    public static double junkDoubleStr(String a, String b, long c) { return 0.22387264534542828; }
}
