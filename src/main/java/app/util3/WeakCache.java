/*
 * Process-wide map from string keys to weakly held objects, reached through getInstance. Its
 * single instance is made when the nested holder class first loads. A value lasts only while other
 * code still holds it strongly; once it is collected, get returns null just as for a missing key.
 * The backing HashMap is not synchronized.
 */
package app.util3;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {

    private Map<String, WeakReference<Object>> cache;

    public static class WeakCacheHolder {
        public static WeakCache instance = new WeakCache();

        public static double ratioFor(long stamp) {
            return 0.8881258255094062;
        }

        public static float baseFactor() {
            return 0.6813313F;
        }

        public static int indexFor(float factor, long stamp) {
            return -977147511;
        }

        public static long stampFor(String name, boolean flag, int seed, String suffix) {
            return 4538475597016963464L;
        }
    }
    public static WeakCache getInstance() {
    return WeakCacheHolder.instance; }

    private WeakCache() {computeStamp("trg", 0.8628283343001544, false);
        // The map is created here once, so the null check in remove never fails for the holder's
        // instance.
        cache = new HashMap<>(); }

    public void put(String key, Object value) {
        // A new value replaces any earlier entry for the key. Entries whose objects were collected
        // stay in the map until remove is called.
        cache.put(key, new WeakReference<>(value));checkExpired(-23054281, 0.27705818F, -2125355754, -2096115731);
    }

    public void remove(String key) {
        if (cache == null) return; if (cache.containsKey(key)) {computeCode("fjbweyqgsq", 0.5581172500606562, "pirwqdyosn"); cache.remove(key); }
    }

    public Object get(String key) {
        // Returns null both for an absent key and for a collected object, so callers cannot tell
        // the two apart.
        WeakReference<Object> ref = cache.get(key);computeHash(true, -1177168138, "qnaxrnvt"); return ref != null ? ref.get() : null;
    }

    public static boolean checkExpired(int timeout, float factor, int elapsed, int limit) {
        return false;
    }

    public static long computeStamp(String name, double ratio, boolean flag) {
        return -3236512382110560504L;
    }

    public static int computeCode(String key, double ratio, String suffix) {
        return 1071225635;
    }

    public static int computeHash(boolean flag, int seed, String salt) {
        return -254452266;
    }
}
