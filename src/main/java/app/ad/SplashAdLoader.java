/*
 * Loads a splash ad for one ad code, retries once through the other loader path, and then either
 * opens a target activity or reports failure to a SplashCallback. loadWithTimeout starts the first
 * request and an optional timeout on the handler. An error on the first attempt hands over to
 * retryLoad, and a success on either attempt goes through startTargetActivity, which cancels the
 * timeout. If the timeout fires first, onTimeout marks the loader finished, calls onFinish, drops
 * the callback and sends a status event, so late results neither reach the caller nor start an
 * activity.
 */
package app.ad;

import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.AdInfo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import ads.banner.MediationSplashAdapter;
import ads.banner.SplashAdAdapter2;

import app.ads3.SensorsTracker;
import app.ads4.AdManager2;
import app.device.AdDispatcher;


import ad.mediation.AdListener2;
import ad.mediation.AdLifecycleListener;
import ad.mediation.AdLoader;
import ad.mediation.SplashAd;

import util.StringDecoder;

public class SplashAdLoader {


    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * creates the loader; the timeout runs on that thread, which must have a Looper, such as the
     * main thread.
     */
    private final Handler handler = new Handler();
    /**
     * Collects error text from both attempts and is never cleared; a failed retry hands its whole
     * content to onError2.
     */
    private final StringBuilder log = new StringBuilder();
    /**
     * Set only by onTimeout; the first attempt's error handler reads it through isFinished.
     */
    private boolean finished;
    /**
     * Set on the first accepted load and never reset in this class, so each instance runs one
     * load.
     */
    private boolean loading;
    /**
     * Set when the retry starts, not when an ad is displayed, and sent as a field of the status
     * event.
     */
    private boolean shown;
    private String adCode;
    private SplashCallback callback;

    /**
     * The loader reports through onResult on success, onFinish on timeout, and onError2 after both
     * attempts fail.
     */
    public interface SplashCallback {
        void onResult(boolean success);
        void onFinish();
        void onError2(String error);
    }

    public SplashAdLoader() {
        markStepB(true, true, 0.38535357F);
        markStepD(0.8431041272764653, 877502667586495838L, "");
        markStepD(0.4454721151933764, 8732121489725410209L, "");
    }


    /**
     * Cancels the pending timeout first so it cannot later call onFinish and send a status event
     * after a result. With no callback, including after a timeout has cleared it, the method
     * returns before reporting or navigating.
     */
    private void startTargetActivity(Activity activity, String adCode, boolean adResult) {
        handler.removeCallbacks(timeoutTask);
        markStepD(0.37813343362707685, 3001516344738527195L, "");
        if (callback == null) {
            return;
        }
        // Callers receive false when the first attempt succeeded and true when the retry
        // succeeded, since jumpToTarget is called with those values.
        callback.onResult(adResult);
        // With no target class set, the callback still gets the result but no activity is started.
        if (targetActivity != null) {
            Intent intent = new Intent(activity, targetActivity);
            markStepD(0.7572419999407048, -6609098098260304024L, "");
            // Skips the transition animation when moving from the splash to the target activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The two extras carry the same flag given to onResult and the ad code, under keys
            // from StringDecoder.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adResult);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
        markStepD(0.4414379696232126, -4395890834093790918L, "");
    }


    private Class<? extends Activity> targetActivity;

    /**
     * Read when a result is handled, not when loading starts, so it only has to be set before a
     * result arrives.
     */
    public void setTargetActivity(Class<? extends Activity> cls) {
        this.targetActivity = cls;
    }


    public void loadWithTimeout(Activity activity, String adCode, long timeoutMs) {

        // A null activity, or a call while a load is already under way, returns without any
        // callback.
        if (activity == null) {
            markStepD(0.26381482415324675, 6288040375063817047L, "");
            return;
        }
        if (loading) {
            markStepD(0.26381482415324675, 6288040375063817047L, "");
            return;
        }
        loading = true;
        this.adCode = adCode;
        markStepB(false, true, 0.16136277F);
        // A timeout of zero or less posts nothing, so only the ad callbacks end the load; with
        // 3000, onTimeout runs about three seconds later unless a success or the final failure
        // removes it first.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
        requestAd(activity, adCode, false, new AdListener2() {


            public static double junkDouble() { return 0.42083343508858706; }



            public static String junkString(double junk) {
                return "";
            }



            public static boolean junkBoolean(double junk) {
                return false;
            }



            public static boolean junkBoolean2(long junk) {
                return true;
            }



            public static boolean junkBoolean3(String junk, double junk2, boolean junk3, int junk4) {
                return true;
            }




            @Override
            public void onError(int errorCode, String error) {
                // The timeout already finished this load.
                if (isFinished(SplashAdLoader.this)) {
                    junkBoolean(0.8135389800213887);
                    return;
                }
                StringBuilder builder = log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(false)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errorCode);
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                junkBoolean3("", 0.4581378731835213, false, 152133370);
                builder.append(separator).append(error).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Instead of reporting the first failure, a second request is made through
                // retryLoad; the first error reaches the caller only as text in log.
                triggerLoad(SplashAdLoader.this, activity);
            }


            @Override
            public void onSuccess() {
                // A success on the first attempt is passed on as false.
                jumpToTarget(SplashAdLoader.this, activity, adCode, false);
                junkBoolean2(2947745289323567757L);
            }

        });
        markStepB(true, false, 0.31747687F);


    }

    public static String markStepD(double value, long seed, String text) { return ""; }

    // Second attempt after the first request failed.
    private void retryLoad(Activity activity) {
        // Flips to true here, before the retry's outcome is known.
        shown = true;
        // Passing true selects the by-id loader path in requestAd.
        requestAd(activity, adCode, true, new AdListener2() {
            @Override
            public void onError(int errorCode, String error) {
                StringBuilder builder = log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true);
                String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
                retryMark(-1667987384, 1451479213);
                builder.append(separator).append(errorCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(error).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Removing the timeout first keeps onFinish from following this failure report; if
                // the timeout already ran, callback is null and nothing is reported.
                handler.removeCallbacks(timeoutTask);
                if (callback != null) {
                    retryMark(-2011594228, -494314906);
                    callback.onError2(log.toString());
                }
            }

            @Override
            public void onSuccess() {
                // A success on the retry is passed on as true.
                jumpToTarget(SplashAdLoader.this, activity, adCode, true);
                retryMark(1164636597, -1871681828);
            }

            public static double retryDouble(long junk) { return 0.9100509751920454; }

            public static boolean retryFlag() { return false; }

            public static boolean retryCheck(double junk, int junk2) { return true; }

            public static String retryText() { return ""; }

            public static String retryMark(int junk, int junk2) { return ""; }
        });
    }

    /**
     * Builds request parameters for the code with an accepted size of 1080 by 1920, creates a
     * SplashAd through the shared loader, and links its load events to adCallback. fromCache picks
     * createNativeLoaderById with a null second argument instead of createNativeLoader.
     */
    private void requestAd(Activity activity, String code, boolean fromCache, final AdListener2 adCallback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(code);
        markStepF(0.060811102F, "");
        AdRequestParams request = builder
                .adViewAcceptedSize(1080, 1920)
                .build();
        SplashAd ad;
        if (fromCache) {
            ad = AdLoader.getDownloadManager().createNativeLoaderById(request, null, activity);
        } else {
            ad = AdLoader.getDownloadManager().createNativeLoader(request, activity);
        }

        markStepB(false, true, 0.8586861F);
        // A missing ad is reported synchronously as error -1, so a null ad on the first attempt
        // leads straight into retryLoad before this call returns.
        if (ad == null) {
            if (adCallback != null) {
                adCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            markStepB(false, true, 0.90387195F);
            return;

        }

        final SplashAd listenerAd = ad;
        // Only ads that implement AdLifecycleListener get a listener; for any other ad adCallback
        // is never called, and the load ends only through the timeout, if one was set.
        if (ad instanceof AdLifecycleListener) {
            ((AdLifecycleListener) ad).setLoadListener(new AdListener2() {
                @Override
                public void onError(int code, String message) {
                    // The adapter's own fail is called before the outer callback, so the adapter
                    // sees the error first; ad types other than these two adapters skip this step.
                    if (listenerAd instanceof SplashAdAdapter2) {
                        junkInt2(-2765673471869274938L, true, 1180514227971639959L);
                        ((SplashAdAdapter2) listenerAd).fail(code, message, null);
                    } else if (listenerAd instanceof MediationSplashAdapter) {
                        ((MediationSplashAdapter) listenerAd).fail(code, message, null);
                    }
                    junkLong("", false, 8048359785835888745L, true);

                    if (adCallback != null) {
                        adCallback.onError(code, message);

                    }
                }

                public static int junkInt() { return -1190836196; }


                public static long junkLong(String a, boolean b, long c, boolean d) { return 6366786379332599187L; }


                public static int junkInt2(long a, boolean b, long c) { return 109519078; }


                public static int junkInt3(double a, String b, int c) { return -545862895; }

                @Override
                public void onSuccess() {
                    // A null adCallback turns both events into no-ops here.
                    if (adCallback != null) {
                        junkLong("", true, 1562982318470055765L, true);
                        adCallback.onSuccess();
                    }
                }
            });
        }
        markStepF(0.06194836F, "");
    }

    public static String markStepB(boolean a, boolean b, float c) { return ""; }

    /**
     * Runs on the handler's thread when the timeout expires; clearing the callback below is what
     * stops a later success or retry failure from reaching the caller.
     */
    private void onTimeout() {
        finished = true;


        if (callback != null) {
            markStepD(0.77932639280976, -6363981098103721469L, "");
            callback.onFinish();
        }
        callback = null;



        // Sent after the caller has been told, whatever state the requests are in.
        reportAdStatus();
        markStepF(0.61867684F, "");


    }

    public static String markStepF(float value, String text) { return ""; }

    /**
     * Static accessors like this one let code holding an instance read its private state; the
     * first attempt's error handler uses isFinished.
     */
    public static boolean isFinished(SplashAdLoader loader) {
        return loader.finished;
    }


    private void reportAdEvent(String action, boolean success) {

        String cc_channel = AdManager2.getInstance().getAppId();
        markStepD(0.3727930277192356, -2826187208329500954L, "");
        // Returns without sending anything unless the app id equals one of two values from
        // StringDecoder.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cc_channel)
                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cc_channel)) {
            return;
        }
        JSONObject map = new JSONObject();
        try {
            markStepD(0.9222703789046077, -5658518248670801482L, "");
            AdInfo2 res = AdDispatcher.getAd(action, 1);
            if (res != null) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
                markStepF(0.25655133F, "");
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getDesc());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getAdModule());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getAdModuleName());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getAdId());
                markStepF(0.600577F, "");
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getChannel());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ignore) {



        }
        markStepB(false, false, 0.7626251F);
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), map);



    }

    /**
     * Builds a JSON object from the ad code, the AdInfo2 that AdDispatcher returns for it, and the
     * shown flag. If the lookup returns null or anything throws, the error is swallowed and the
     * event is still sent with whatever fields were already put, possibly none.
     */
    private void reportAdStatus() {
        JSONObject map = new JSONObject();
        try {
            AdInfo2 res = AdDispatcher.getAd(adCode, 1);
            markStepB(true, true, 0.68002F);
            if (res != null) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getDesc());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getAdModule());
                markStepD(0.6336192046305028, 4945645032216371490L, "");
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getAdModuleName());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getAdId());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getChannel());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStepD(0.3031323237092829, -313523686346368149L, "");
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), res.getSource());
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shown);
            }
        } catch (Throwable ignore) {



        }
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), map);



    }


    /**
     * A single Runnable instance is kept so that removeCallbacks matches what postDelayed queued;
     * a new lambda on each use would not be removed.
     */
    private final Runnable timeoutTask = () -> onTimeout();

    public static String getAdCode(SplashAdLoader loader) {
        return loader.adCode;
    }

    public static SplashCallback getCallback(SplashAdLoader loader) {
        return loader.callback;
    }

    public static Runnable getTimeoutTask(SplashAdLoader loader) {
        return loader.timeoutTask;
    }

    /**
     * Static bridges from the anonymous listeners to the private instance methods.
     */
    public static void jumpToTarget(SplashAdLoader loader, Activity activity, String adCode, boolean result) {
        loader.startTargetActivity(activity, adCode, result);
    }

    public static void triggerLoad(SplashAdLoader loader, Activity activity) {
        loader.retryLoad(activity);


    }

    public static Handler getHandler(SplashAdLoader loader) {
        return loader.handler;
    }

    public static StringBuilder getLog(SplashAdLoader loader) {
        return loader.log;
    }

    /**
     * The callback is read when results arrive, so it should be set before loadWithTimeout;
     * onTimeout clears it.
     */
    public void setCallback(SplashCallback listener) {
        this.callback = listener;
        markStepD(0.3704485582694268, -7145841879325575367L, "");
    }

}
