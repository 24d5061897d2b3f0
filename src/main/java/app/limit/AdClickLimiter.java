/*
 * Keeps at most 100 records, keyed by slot type and request id. recordClick writes a fresh record
 * with the eCPM and the time. recordImpression adds one to a record's clicks, creating a record
 * without an eCPM if there is none. Both lock on the instance.
 */
package app.limit;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 广告展示/点击记录：展示时按请求 ID 记下广告位类型、eCPM 和平台，点击时给该次展示计数。
 */
public class AdClickLimiter {
    private static final int MAX_RECORDS = 100;
    private static volatile AdClickLimiter instance;

    /**
     * The map keeps insertion order and drops the oldest entry when a 101st arrives. Putting an
     * existing key again keeps its original place, so a repeated write does not save it from
     * eviction.
     */
    private final Map<String, Record> records = new LinkedHashMap<String, Record>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Record> eldest) {
            return size() > MAX_RECORDS;
        }
    };

    public static AdClickLimiter getInstance() {
        // Double-checked locking: volatile makes the new instance visible to other threads.
        if (instance == null) {
            synchronized (AdClickLimiter.class) {
                if (instance == null) {
                    instance = new AdClickLimiter();
                }
            }
        }
        return instance;
    }

    /** 记录一次展示 */
    public synchronized void recordClick(String requestId, int slotType, String ecpm, String platform) {
        // Replaces any record under the same key, so its click count starts again at 0.
        records.put(key(requestId, slotType), new Record(slotType, ecpm, platform, System.currentTimeMillis()));
    }

    /** 记录一次点击 */
    public synchronized void recordImpression(String requestId, int slotType, String platform) {
        String key = key(requestId, slotType);
        Record record = records.get(key);
        if (record == null) {
            record = new Record(slotType, null, platform, System.currentTimeMillis());
            records.put(key, record);
        }
        record.clicks++;
    }

    private static String key(String requestId, int slotType) {
        // Slot type 3 and request "abc" give "3:abc"; a null id gives "3:null".
        return slotType + ":" + requestId;
    }

    private static final class Record {
        final int slotType;
        final String ecpm;
        final String platform;
        final long showTime;
        int clicks;

        Record(int slotType, String ecpm, String platform, long showTime) {
            this.slotType = slotType;
            this.ecpm = ecpm;
            this.platform = platform;
            this.showTime = showTime;
        }
    }
}
