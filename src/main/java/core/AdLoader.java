/*
 * Maps each ad kind to one call on an AdRepository. The cache methods hand the ad code to a
 * repository method with a null second argument, and the is...Cached methods return that
 * repository's answer for the code. Every call first obtains a repository for the given activity
 * from the registered download manager of ad.mediation.AdLoader, so nothing is kept between calls.
 */
package core;

import android.app.Activity;

import ad.mediation.AdRepository;

/**
 * Preloads ads into the mediation cache by ad kind and tells whether one is cached, through the
 * {@link AdRepository} of the registered ad store.
 */
public final class AdLoader {

    private AdLoader() {
    }

    private static AdRepository repository(Activity activity) {
        // Both a missing activity and an unregistered download manager end here with null, which
        // every public method reads as having no ad store to use.
        if (activity == null || ad.mediation.AdLoader.getDownloadManager() == null) {
            return null;
        }
        return ad.mediation.AdLoader.getDownloadManager().createSplashHost(activity);
    }

    public static void cacheBannerAd(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        if (repository != null) {
            // The second argument is null and any return value is dropped, so the caller learns
            // nothing of whether the preload worked. Use the matching is...Cached method to check.
            repository.getBoolean(adCode, null);
        }
    }

    public static void cacheInteractionAd(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        if (repository != null) {
            repository.getString(adCode, null);
        }
    }

    public static void cacheFeedAd(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        if (repository != null) {
            repository.getInt(adCode, null);
        }
    }

    public static void cacheFullScreenVideo(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        if (repository != null) {
            repository.preload(adCode, null);
        }
    }

    public static void cacheRewardVideo(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        if (repository != null) {
            repository.refresh(adCode, null);
        }
    }

    public static void cacheSplashAd(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        if (repository != null) {
            repository.getLong(adCode, null);
        }
    }

    public static boolean isBannerAdCached(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        // The && stops at a null repository, so without an activity or download manager the answer
        // is false and no repository call is made.
        return repository != null && repository.hasCache(adCode);
    }

    public static boolean isInteractionAdCached(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        return repository != null && repository.isExpired(adCode);
    }

    public static boolean isFeedAdCached(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        return repository != null && repository.containsKey(adCode);
    }

    public static boolean isFullScreenVideoCached(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        return repository != null && repository.remove(adCode);
    }

    public static boolean isRewardVideoCached(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        return repository != null && repository.isReady(adCode);
    }

    public static boolean isSplashAdCached(Activity activity, String adCode) {
        AdRepository repository = repository(activity);
        return repository != null && repository.isValid(adCode);
    }
}
