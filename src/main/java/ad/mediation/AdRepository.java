package ad.mediation;

import com.app.sdk.net.model.EcpmResult;

public interface AdRepository {

    AdRepository put(String key, boolean value, ResultCallback payload);

    AdRepository getBoolean(String key, ResultCallback payload);

    boolean isExpired(String cacheKey);

    boolean containsKey(String key);

    boolean remove(String key);

    boolean hasCache(String key);

    boolean isCached(String cacheKey);

    boolean isValid(String cacheKey);

    boolean isReady(String key);

    AdRepository getString(String key, ResultCallback payload);

    AdRepository getInt(String key, ResultCallback payload);

    AdRepository getLong(String key, ResultCallback payload);

    AdRepository load(String key, ResultCallback payload);

    AdRepository preload(String key, ResultCallback payload);

    AdRepository refresh(String key, ResultCallback payload);

    EcpmResult getConfig(int configId, String adUnitId);

    /**
     * Simple callback.
     */
    interface ResultCallback {

        /**
         * Call this method if the request was successful.
         */
        void onSuccess();

        /**
         * Call this method if the request failed.
         *
         * @param code numeric code of the error
         * @param msg  description of the error
         */
        void onError(int code, String msg);
    }

}
