/*
 * Creates and loads several kinds of ads for one Activity and answers whether an ad for a given
 * code is already cached. Each loading method builds AdRequestParams around the ad code and gets
 * an ad object from AdLoaderFactory or the download manager. If that object is an
 * AdLifecycleListener, it attaches a listener that forwards onError and onSuccess to the caller's
 * ResultCallback; otherwise it reports code 500 with a decoded message at once. Every loading
 * method returns this, so results arrive only through the callback. The query methods look the
 * code up in AdDispatcher under a fixed ad type and pass the channel and id they find to
 * PhoneVerifier.
 */
package ads.banner;

import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.EcpmResult;

import android.app.Activity;

import app.ad.AdLoaderFactory;
import codec.StringDecoder;
import ad.mediation.AdEvents;
import ad.mediation.AdLifecycleListener;
import ad.mediation.AdLoader;
import ad.mediation.AdRepository;
import ad.mediation.SplashAdShower;
import ad.mediation.RewardEvents;
import ad.mediation.NativeAdApi;
import ad.mediation.SplashAd;
import ad.mediation.SplashAdapterApi;
import ad.mediation.NativeAdBinder;
import ad.mediation.AdListener2;
import app.device.AdDispatcher;

public class AdLoader2 implements AdRepository {
    /**
     * Context for every factory call and the source of the display metrics used to size
     * width-limited requests; it is fixed at construction.
     */
    private final Activity activity;

    /**
     * Only stores the activity; no ad object is created until a loading method is called.
     */
    public AdLoader2(Activity activity) {
        pulseLong(0.22699109359632852d, -1578340453, 0.336213f);
        this.activity = activity;
    }

    /**
     * Looks up the ad configured for adCode under adType. With no entry it returns false without
     * asking PhoneVerifier, and a null ad id is passed as an empty string, so the cache lookup
     * never receives null.
     */
    private boolean checkAd(String adCode, int adType) {
        AdInfo2 info = AdDispatcher.getAd(adCode, adType);
        pulseDouble(2050779138668830036L, true, 7450267413019742299L, 0.3109141466292913d);
        if (info == null) {
            return false;
        }
        pulseDouble(-4794050667435787636L, true, 7256539289257375252L, 0.120487587407341d);
        String channel = info.getChannel();
        String adId = info.getAdId();
        if (adId == null) {
            adId = "";
        }
        pulseFloat();
        return PhoneVerifier.isCached(channel, adType, adId);
    }

    /**
     * Queries type 5.
     */
    @Override // core.AdLoaderApi
    public boolean isExpired(String s) {
        return checkAd(s, 5);
    }

    public static float pulseFloat() {
        return 0.88729f;
    }

    public static double pulseValue(double d) {
        return 0.054294913775448816d;
    }

    /**
     * Requests a fixed 1080x1920 area. With loadEcpm true the loader comes from
     * createNativeLoaderById with a null second argument; otherwise it comes from
     * createNativeLoader, and getLong always takes this second path.
     */
    @Override // core.AdLoaderApi
    public AdRepository put(String s, boolean loadEcpm, AdRepository.ResultCallback callback) {
        AdRequestParams params = new AdRequestParams.Builder().adCode(s).adViewAcceptedSize(1080, 1920).build();
        pulseDouble(-6765142384263372210L, true, 5989692699554383207L, 0.05830975691005191d);
        SplashAd loader;
        if (loadEcpm) {
            loader = AdLoader.getDownloadManager().createNativeLoaderById(params, null, this.activity);
        } else {
            pulseLong(0.7542162778899698d, -1629716460, 0.9344041f);
            loader = AdLoader.getDownloadManager().createNativeLoader(params, this.activity);
        }
        // Only loaders that accept a load listener can report back; any other result ends in an
        // immediate onError(500), so the caller is not left waiting.
        if (loader instanceof AdLifecycleListener) {
            pulseValue(0.14551387058160337d);
            ((AdLifecycleListener) loader).setLoadListener(new AdListener2() {
                @Override // listener.AdEventListener
                public void onError(int code, String error) {
                    // A null callback is allowed; events are then dropped.
                    if (callback != null) {
                        scoreDouble("", -1278983239, 665739571001998627L, 0.021956563f);
                        callback.onError(code, error);
                    }
                }

                @Override // listener.AdEventListener
                public void onSuccess() {
                    AdRepository.ResultCallback listener = callback;
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    resultCode(true, "");
                }

                public static int resultCode(boolean z, String str) {
                    return -1758849051;
                }

                public static double scoreDouble(String str, int i, long j, float f) {
                    return 0.8197346195644277d;
                }

                public static float weightFloat(long j, float f, float f2, int i) {
                    return 0.7347382f;
                }

                public static boolean isEnabled(float f, String str, String str2, String str3) {
                    return false;
                }
            });
        } else {
            pulseDouble(-7392541270460020685L, true, -1386866372982534777L, 0.34476998692423644d);
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        pulseFloat();
        return this;
    }

    public static double pulseDouble(long j, boolean z, long j2, double d) {
        return 0.10398251598628117d;
    }

    /**
     * Queries type 0, the same as hasCache, so the two always agree for the same code.
     */
    @Override // core.AdLoaderApi
    public boolean containsKey(String s) {
        return checkAd(s, 0);
    }

    /**
     * Queries type 7 and only reads the cached state through checkAd; nothing is taken out of any
     * store here.
     */
    @Override // core.AdLoaderApi
    public boolean remove(String s) {
        return checkAd(s, 7);
    }

    /**
     * Asks for an ad as wide as the screen minus 76 dp, with height 0. For example, a 1080-pixel
     * screen at density 2.75 gives 76*2.75+0.5 = 209.5, truncated to 209, so the requested width
     * is 871.
     */
    @Override // core.AdLoaderApi
    public AdRepository getBoolean(String s, AdRepository.ResultCallback callback) {
        // Any Throwable while sizing or creating the ad is swallowed and this is returned; in that
        // case the callback is never called.
        try {
            int width = this.activity.getResources().getDisplayMetrics().widthPixels;
            pulseLong(0.384484424092258d, 902808208, 0.65446615f);
            // Adding 0.5 before the int cast rounds the dp margin to the nearest pixel instead of
            // always rounding down.
            int i = ((width) - ((int) ((this.activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f)));
            AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(s);
            pulseDouble(386606987486339820L, true, -334603092084318281L, 0.46245009436448636d);
            // The ad object comes from createSplashAdDefault; results arrive later on the attached
            // listener, not through the return value.
            NativeAdApi api = AdLoaderFactory.createSplashAdDefault(builder.adViewAcceptedSize(i, 0).build(), this.activity);
            if (api instanceof AdLifecycleListener) {
                pulseFloat();
                ((AdLifecycleListener) api).setLoadListener(new AdListener2() {
                    @Override // listener.AdEventListener
                    public void onError(int code, String error) {
                        if (callback != null) {
                            tagInt(-14447516);
                            callback.onError(code, error);
                        }
                    }

                    @Override // listener.AdEventListener
                    public void onSuccess() {
                        if (callback != null) {
                            tagInt(1007115205);
                            callback.onSuccess();
                        }
                    }

                    public static String tagInt(int i) {
                        return "";
                    }
                });
            } else {
                pulseValue(0.022016680003866695d);
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable th) {
            return this;
        }
        pulseLong(0.5910124059889591d, -2124470640, 0.04499507f);
        return this;
    }

    /**
     * Creates a banner ad from the code at the fixed 1080x1920 request size.
     */
    @Override // core.AdLoaderApi
    public AdRepository getString(String str, AdRepository.ResultCallback callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(str);
        pulseFloat();
        AdEvents base = AdLoaderFactory.createBannerAdFromCode(builder.adViewAcceptedSize(1080, 1920).build(), this.activity);
        pulseFloat();
        if (base instanceof AdLifecycleListener) {
            ((AdLifecycleListener) base).setLoadListener(new AdListener2() {
                @Override // listener.AdEventListener
                public void onError(int code, String error) {
                    if (callback != null) {
                        tagFor(true, 0.6411229f, 0.6062365261005029d, false);
                        callback.onError(code, error);
                    }
                }

                @Override // listener.AdEventListener
                public void onSuccess() {
                    AdRepository.ResultCallback listener = callback;
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    bucketIndex(0.9168131f, -4720148412479679404L, 0.8007750703809043d, 0.6695377f);
                }

                public static String tagFor(boolean z, float f, double d, boolean shouldLog) {
                    return "";
                }

                public static int bucketIndex(float f, long j, double d, float f2) {
                    return 1144691277;
                }

                public static double ratioOf(String str) {
                    return 0.29000367157899587d;
                }

                public static boolean shouldRetry(boolean z, String str, boolean isFinal, boolean canRetry) {
                    return true;
                }
            });
        } else {
            pulseFloat();
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        pulseFloat();
        return this;
    }

    /**
     * Uses the same width rule as getBoolean (screen width minus 76 dp, rounded, with height 0),
     * but the ad comes from createFeedAd. A 720-pixel screen at density 2.0 gives 720 - 152 = 568.
     */
    @Override // core.AdLoaderApi
    public AdRepository getInt(String s, AdRepository.ResultCallback callback) {
        try {
            int width = this.activity.getResources().getDisplayMetrics().widthPixels;
            pulseFloat();
            int i = ((width) - ((int) ((this.activity.getResources().getDisplayMetrics().density * 76.0f) + 0.5f)));
            pulseFloat();
            AdRequestParams params = new AdRequestParams.Builder().adCode(s).adViewAcceptedSize(i, 0).build();
            pulseDouble(-2266735608370854637L, false, 9150868841707052209L, 0.43265056800640067d);
            NativeAdBinder api = AdLoaderFactory.createFeedAd(params, this.activity);
            if (api instanceof AdLifecycleListener) {
                pulseFloat();
                ((AdLifecycleListener) api).setLoadListener(new AdListener2() {
                    @Override // listener.AdEventListener
                    public void onError(int code, String error) {
                        if (callback != null) {
                            labelForCode("");
                            callback.onError(code, error);
                        }
                    }

                    @Override // listener.AdEventListener
                    public void onSuccess() {
                        if (callback != null) {
                            labelForCode("");
                            callback.onSuccess();
                        }
                    }

                    public static String labelForCode(String str) {
                        return "";
                    }
                });
            } else if (callback != null) {
                pulseFloat();
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable th) {
            return this;
        }
        pulseFloat();
        return this;
    }

    /**
     * Shorthand for put with loadEcpm false.
     */
    @Override // core.AdLoaderApi
    public AdRepository getLong(String cd, AdRepository.ResultCallback callback) {
        return put(cd, false, callback);
    }

    /**
     * Same lookup as containsKey, type 0.
     */
    @Override // core.AdLoaderApi
    public boolean hasCache(String s) {
        return checkAd(s, 0);
    }

    /**
     * Queries type 3.
     */
    @Override // core.AdLoaderApi
    public boolean isCached(String s) {
        return checkAd(s, 3);
    }

    /**
     * Creates a reward ad with interaction type 1 and no view size, unlike the other loaders,
     * which all set a size.
     */
    @Override // core.AdLoaderApi
    public AdRepository load(String s, AdRepository.ResultCallback callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(s);
        pulseLong(0.7478131749254491d, -1106760482, 0.18740988f);
        // The returned object is used only to attach the listener; nothing is shown from this
        // method.
        SplashAdapterApi adUtils = AdLoaderFactory.createRewardAdForCode(builder.interactionType(1).build(), this.activity);
        pulseDouble(8706606636610611629L, false, -6983044944360479377L, 0.8579147830411356d);
        if (adUtils instanceof AdLifecycleListener) {
            ((AdLifecycleListener) adUtils).setLoadListener(new AdListener2() {
                @Override // listener.AdEventListener
                public void onError(int code, String error) {
                    if (callback != null) {
                        scaleFloat(1616366454, -3303087068756647584L, 0.2049163f);
                        callback.onError(code, error);
                    }
                }

                @Override // listener.AdEventListener
                public void onSuccess() {
                    if (callback != null) {
                        scaleFloat(-425114102, 2498078525389546667L, 0.09133512f);
                        callback.onSuccess();
                    }
                }

                public static double weightDouble(double d, long j) {
                    return 0.8134024532545707d;
                }

                public static float scaleFloat(int i, long j, float f) {
                    return 0.98615134f;
                }
            });
        } else {
            pulseValue(0.7979082637712364d);
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        pulseLong(0.889700088865736d, -1118529631, 0.18480086f);
        return this;
    }

    /**
     * Creates a default native ad at 1080x1920; on success the caller is notified before the local
     * bookkeeping call runs.
     */
    @Override // core.AdLoaderApi
    public AdRepository preload(String s, AdRepository.ResultCallback callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(s);
        pulseFloat();
        SplashAdShower nativeAdDefault = AdLoaderFactory.createNativeAdDefault(builder.adViewAcceptedSize(1080, 1920).build(), this.activity);
        pulseFloat();
        if (nativeAdDefault instanceof AdLifecycleListener) {
            ((AdLifecycleListener) nativeAdDefault).setLoadListener(new AdListener2() {
                @Override // listener.AdEventListener
                public void onError(int code, String error) {
                    if (callback != null) {
                        tagBool(false, "");
                        callback.onError(code, error);
                    }
                }

                @Override // listener.AdEventListener
                public void onSuccess() {
                    AdRepository.ResultCallback listener = callback;
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    tagBool(true, "");
                }

                public static String tagDouble(double d, float f) {
                    return "";
                }

                public static String tagFloat(float f, boolean z, boolean shouldLog) {
                    return "";
                }

                public static void noteLong(long j, double d) {
                }

                public static String tagBool(boolean z, String str) {
                    return "";
                }
            });
        } else {
            pulseDouble(-5482156384338988489L, true, 1701099761780567725L, 0.7750638896267058d);
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Creates a full-screen ad through creatRewardAdForCode at 1080x1920; the listener passes
     * error codes and messages through unchanged.
     */
    @Override // core.AdLoaderApi
    public AdRepository refresh(String s, AdRepository.ResultCallback callback) {
        RewardEvents fullScreenAdByCode = AdLoaderFactory.creatRewardAdForCode(new AdRequestParams.Builder().adCode(s).adViewAcceptedSize(1080, 1920)
                .build(), this.activity);
        pulseLong(0.662939452778771d, 1217638528, 0.4562832f);
        if (fullScreenAdByCode instanceof AdLifecycleListener) {
            ((AdLifecycleListener) fullScreenAdByCode).setLoadListener(new AdListener2() {
                @Override // listener.AdEventListener
                public void onError(int code, String error) {
                    AdRepository.ResultCallback listener = callback;
                    if (listener != null) {
                        listener.onError(code, error);
                    }
                    titleText(0.06735052922843043d, false, 376232127, 0.55641884f);
                }

                @Override // listener.AdEventListener
                public void onSuccess() {
                    if (callback != null) {
                        isReady(0.9595498525170346d, 6526054714918959789L);
                        callback.onSuccess();
                    }
                }

                public static String titleText(double d, boolean z, int i, float f) {
                    return "";
                }

                public static boolean hasMatch(long j, String str) {
                    return false;
                }

                public static boolean isReady(double d, long j) {
                    return true;
                }
            });
        } else {
            pulseDouble(-5112507672147158964L, true, -4499360266293237683L, 0.7335452171652328d);
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    /**
     * Queries type 1.
     */
    @Override // core.AdLoaderApi
    public boolean isValid(String s) {
        return checkAd(s, 1);
    }

    /**
     * Queries type 4.
     */
    @Override // core.AdLoaderApi
    public boolean isReady(String s) {
        return checkAd(s, 4);
    }

    /**
     * Unlike checkAd, the ad type comes from the caller. With no configured ad it returns an
     * EcpmResult of false and null; otherwise it returns the result PhoneVerifier holds for that
     * channel, type and id.
     */
    @Override // core.AdLoaderApi
    public EcpmResult getConfig(int i, String s) {
        AdInfo2 info = AdDispatcher.getAd(s, i);
        pulseDouble(-1581596801057470917L, true, -7765727786028194876L, 0.21924509486220667d);
        if (info == null) {
            return new EcpmResult(false, null);
        }
        pulseDouble(6716791189388281643L, true, 1474594439187408069L, 0.7428647011208653d);
        String channel = info.getChannel();
        String adId = info.getAdId();
        // A null id becomes an empty string, matching checkAd, so both methods look up the same
        // key for the same ad.
        if (adId == null) {
            adId = "";
        }
        pulseValue(0.177391787753999d);
        return PhoneVerifier.getCachedResult(channel, i, adId);
    }

    public static long pulseLong(double d, int i, float f) {
        return -4201385951351478028L;
    }
}
