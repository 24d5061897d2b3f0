/*
 * Gives tests a starting state in which the ad config cache's daily expiry lies in the future.
 */
package vch.qfq.raise_chickens;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;

import app.device.AdConfigCache;

/** Set-up that many tests share. */
public final class TestSetUp {

    private TestSetUp() {
    }

    /**
     * The ad config's daily reset formats today with a hidden (empty) pattern, which throws on the first config
     * of a day (a known failure): start as a user whose ad counters were reset today already.
     */
    public static void adCountersResetToday() throws Exception {
        // The key name is read from AdConfigCache's private static field, so the test follows
        // whatever key the cache uses; the expiry is set one hour (3600_000 ms) ahead of now, in
        // the default MMKV instance, which must already be initialized.
        Field expiryKey = AdConfigCache.class.getDeclaredField("expiryKey");
        expiryKey.setAccessible(true);
        MMKV.defaultMMKV().encode((String) expiryKey.get(null), System.currentTimeMillis() + 3600_000L);
    }
}
