/*
 * Caches one prefetched ad per key and serves queued requests in order. A static map shared by
 * every instance holds a CacheEntry per key, with a value, a timestamp, a lock flag and a queue of
 * PendingRequest objects. enqueue appends a request and calls processQueue. If a value is cached,
 * processQueue hands it out and starts a refill; if not, it runs one request at a time under the
 * lock. Each callback calls processNext to keep draining, and the static isCached and
 * getCachedResult read the same map without changing it.
 */
package ads.banner;

import com.app.sdk.net.model.EcpmResult;
import app.device.AdEcpmUtils;
import app.device.LogUtils;
import ad.mediation.AdListener2;
import util.StringDecoder;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 多广告请求缓存，预拉取、顺序拉取
 */
public class PhoneVerifier<TAd, TListener> {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so every instance built with the same three arguments shares one entry and one
     * queue. Nothing here removes entries.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap();
    private final String key;

    /**
     * Set only by cancel. It stops the refill request that would otherwise follow handing out a
     * cached value.
     */
    private boolean cancelled;

    public PhoneVerifier(String appUuid, int numb, String ifNumb) {
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appUuid, numb, ifNumb);
        this.cancelled = false;

        // Check-and-put is locked on the map, so two constructors racing on one key cannot replace
        // an entry and lose its queue.
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
    }

    private static boolean isExpired(long time) {
        // No margin, so a value is cleared once it is more than 3,000,000 ms (50 minutes) old.
        return isStale(time, 0);
    }

    private void processQueue() {
        // getEntry has already dropped an expired value, so an old ad is treated as missing.
        CacheEntry<TAd> entry = getEntry(key);
        LogUtils.logVerbose(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (entry.getQueue().size() == 0) {
            LogUtils.logVerbose(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        PendingRequest brother = entry.getQueue().removeFirst();
        if (brother == null)
            return;

        // With a value present, AdListener2 callers are only told an ad is ready and the value
        // stays cached. The recursive call then serves the next waiter from the same value.
        if (entry.getValue() != null) {
            if (brother.getListener() instanceof AdListener2) {
                LogUtils.logVerbose(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdListener2) brother.getListener()).onSuccess();
                processQueue();
            } else {

                LogUtils.logVerbose(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));

                Object value;
                // Take-and-clear under the entry lock means only one drain can hand out this
                // value. If another thread took it first, the request goes back to the front.
                synchronized (entry) {
                    value = entry.getValue();
                    entry.setValue(null);
                }

                if (value == null) {
                    entry.getQueue().addFirst(brother);
                    return;
                }

                brother.getHandler().send((TAd) value, (TListener) brother.getListener());
                LogUtils.logVerbose(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                // When cancelled, no refill is fetched and draining goes on. Later waiters find no
                // value and fall through to the request branch.
                if (this.cancelled) {
                    processQueue();
                    return;
                }

                // Held while the refill is out, so the request branch re-queues waiters instead of
                // starting a second fetch.
                entry.setLocked(true);
                brother.getHandler().request(new Callback2<TAd>() {
                    @Override
                    public void onResult(String key, TAd value) {
                        entry.setLocked(false);
                        // A duplicate refill is dropped without being stored. No listener is told,
                        // because this refill belongs to no caller.
                        if (DuplicateChecker.isDuplicate(value)) {
                            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(PhoneVerifier.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                            processNext(PhoneVerifier.this);
                            return;
                        }
                        // The new timestamp restarts both freshness windows for this key.
                        entry.setValue(value);
                        entry.setTimestamp(System.currentTimeMillis());
                        LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(PhoneVerifier.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        processNext(PhoneVerifier.this);
                    }

                    @Override
                    public void error(int code, String message) {
                        // A failed refill only unlocks and resumes. The next waiter then reaches
                        // the request branch and fetches again.
                        entry.setLocked(false);
                        LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(PhoneVerifier.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                        processNext(PhoneVerifier.this);
                    }
                });
            }
        } else {

            // Check-and-set of the lock under the entry monitor allows one outstanding request per
            // key. A blocked request goes back to the front, and draining resumes from the
            // outstanding request's callback.
            synchronized (entry) {
                if (entry.isLocked()) {
                    entry.getQueue().addFirst(brother);
                    LogUtils.logVerbose(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(PhoneVerifier.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                entry.setLocked(true);
            }

            LogUtils.logVerbose(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(PhoneVerifier.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
            brother.getHandler().request(new Callback2<TAd>() {
                @Override
                public void onResult(String key, TAd value) {
                    entry.setLocked(false);
                    // A duplicate result is not stored and is reported to this caller as code -1.
                    if (DuplicateChecker.isDuplicate(value)) {
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), PhoneVerifier.getKey(PhoneVerifier.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (brother.getListener() instanceof AdListener2) {
                            ((AdListener2) brother.getListener()).onError(-1, msg);
                        } else {
                            brother.getHandler().fail(-1, msg, (TListener) brother.getListener());
                        }
                        LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                        processNext(PhoneVerifier.this);
                        return;
                    }

                    // Storing the result first lets a non-AdListener2 request be put back at the
                    // front. processNext then takes the value-present path, delivers the ad
                    // through send and starts a refill.
                    entry.setValue(value);
                    entry.setTimestamp(System.currentTimeMillis());
                    if (brother.getListener() instanceof AdListener2) {
                        ((AdListener2) brother.getListener()).onSuccess();
                    } else {
                        entry.getQueue().addFirst(brother);
                    }
                    LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(PhoneVerifier.this), StringDecoder.decode(new byte[]{}, new byte[]{})));

                    processNext(PhoneVerifier.this);
                }

                @Override
                public void error(int code, String message) {
                    // The original code and message are passed through unchanged.
                    entry.setLocked(false);
                    if (brother.getListener() instanceof AdListener2) {
                        ((AdListener2) brother.getListener()).onError(code, message);
                    } else {
                        brother.getHandler().fail(code, message, (TListener) brother.getListener());
                    }

                    LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getKey(PhoneVerifier.this), StringDecoder.decode(new byte[]{}, new byte[]{}), message));
                    processNext(PhoneVerifier.this);
                }
            });
        }
    }

    /**
     * Static entry point the callbacks use to resume draining on the owning instance.
     */
    public static void processNext(PhoneVerifier verifier) {
        verifier.processQueue();
    }

    /**
     * 获取缓存数据
     */
    public static EcpmResult getCachedResult(String appUuid, int numb, String ifNumb) {
        // Built the same way as in the constructor, but a missing key is only looked up, never
        // created.
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appUuid, numb, ifNumb);
        EcpmResult result = null;
        if (cache.containsKey(key)) {
            CacheEntry value = cache.get(key);
            if (value != null && value.getValue() != null
                    && !isStale(value.getTimestamp(), 3000)) {
                // Only ValueHolder values give an ecpm. Any other value, or any miss, ends as
                // EcpmResult(false, null).
                if (value.getValue() instanceof ValueHolder) {
                    String ecpm = AdEcpmUtils.getBestEcpmString((ValueHolder) value.getValue());
                    result = new EcpmResult(true, ecpm);
                }
            }
        }
        if (result == null)
            result = new EcpmResult(false, null);
        return result;
    }

    /**
     * Same freshness test as getCachedResult, but any value type counts and nothing is cleared.
     */
    public static boolean isCached(String appUuid, int numb, String ifNumb) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appUuid, numb, ifNumb);
        if (cache.containsKey(key)) {
            CacheEntry value = cache.get(key);
            if (value != null && value.getValue() != null
                    && !isStale(value.getTimestamp(), 3000)) {
                return true;
            }
        }
        return false;
    }

    public static String getKey(PhoneVerifier verifier) {
        return verifier.key;
    }

    /**
     * Assumes the constructor already put this key in the map. Expiry is checked under the entry
     * lock so the clear does not interleave with the take-and-clear in processQueue.
     */
    private CacheEntry<TAd> getEntry(String key) {
        CacheEntry entry = cache.get(key);
        synchronized (entry) {
            if (isExpired(entry.getTimestamp())) {
                entry.setValue(null);
            }
        }
        return entry;
    }

    // 距 time 超过 (3000000 - i) 毫秒即视为过期
    private static boolean isStale(long time, int i) {
        // Example: with time = 1,000 and i = 0, the result is true once the current time passes
        // 3,001,000.
        return System.currentTimeMillis() - time > 3000000 - i;
    }

    /**
     * request fetches asynchronously and reports through Callback2, send delivers a cached value
     * to a listener, and fail reports an error to one.
     */
    public interface Requester<TAd, TListener> {
        void request(Callback2<TAd> listener);

        void send(TAd value, TListener listener);

        void fail(int code, String error, TListener listener);
    }

    public interface Callback2<TAd> {
        void onResult(String key, TAd value);

        void error(int code, String error);
    }

    /**
     * Per-key state. processQueue and getEntry lock on the entry object for the value take, the
     * expiry clear and the lock check; other accesses use these plain accessors.
     */
    public static class CacheEntry<TAd> {
        private boolean locked;
        private TAd value;
        private long timestamp;
        /**
         * FIFO order: new requests go to the back. A request that could not be served yet goes
         * back to the front, so it stays first.
         */
        private final LinkedList<PendingRequest> queue;

        public CacheEntry(TAd data, long timestamp) {
            this.value = data;
            this.timestamp = timestamp;
            this.locked = false;
            this.queue = new LinkedList<PendingRequest>();
        }

        public boolean isLocked() {
            return this.locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        public TAd getValue() {
            return value;
        }

        /**
         * Both setters return the value just assigned.
         */
        public TAd setValue(TAd value) {
            return this.value = value;
        }

        public long setTimestamp(long time) {
            return this.timestamp = time;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public LinkedList<PendingRequest> getQueue() {
            return queue;
        }

    }

    /**
     * The listener is held as Object because it may be a TListener or an AdListener2. processQueue
     * picks the notification path with instanceof.
     */
    public static class PendingRequest {
        private final Object listener;
        private final Requester handler;

        public PendingRequest(Requester handler, Object listener) {
            this.listener = listener;
            this.handler = handler;
        }

        public Object getListener() {
            return listener;
        }

        public Requester getHandler() {
            return handler;
        }
    }

    /**
     * Appends at the back and drains at once on the caller's thread.
     */
    public void enqueue(Requester<TAd, TListener> adRequestHandler, TListener listener) {
        PendingRequest brother = new PendingRequest(adRequestHandler, listener);
        CacheEntry<TAd> entry = getEntry(key);
        entry.getQueue().addLast(brother);
        processQueue();
    }

    /**
     * Same as enqueue, but the caller is told through onSuccess and onError instead of send and
     * fail, and a cached value is not consumed for it.
     */
    public void enqueueWithListener(Requester<TAd, TListener> adRequestHandler, AdListener2 listener) {
        PendingRequest brother = new PendingRequest(adRequestHandler, listener);
        CacheEntry<TAd> entry = getEntry(key);
        entry.getQueue().addLast(brother);
        processQueue();
    }

    /**
     * Affects only the refill after a send. Queued requests and a request already out go on as
     * before.
     */
    public void cancel() {
        this.cancelled = true;
    }
}
