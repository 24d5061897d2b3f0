/*
 * Schedules in-app popups, dialogs and full-screen ad screens from an AdInfo config that
 * fetchAdInfo requests over HTTP, parses and caches in adLiveData. Each public entry point hands
 * the fetched config to a handler that either starts an activity at once or adds keyed tasks to an
 * insertion-ordered map. scheduleQueue runs only the head task, 200 ms later, and only while the
 * process is started and the host activity is resumed. Each task either launches its screen or
 * arms a Handler timer toward its deadline and removes itself, which lets the next head run.
 * Timers re-fire at most every 20 seconds and refetch the config when due. setup must run first:
 * it stores the activity and creates the Handler that scheduleQueue and postTask dereference.
 */
package com.app.feature.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.core.feature.checkin.activity.SignInActivity;
import app.sdk.main.splash.SplashAdActivity;
import app.modules.newcomer.checkin.dialog.CheckInDialog;
import lanverix.ucdpbkciy7.bumsxsmtt1.checkin.CheckinDialog;
import lanverix.ucdpbkciy7.bumsxsmtt1.checkin.NewcomerRewardDialog;

import sdk.CallbackDefaults;
import app.ads4.AdManager2;
import sdk.ApiCallbacks;

import ad.FullScreenAdManager;

import callback.ResultCallback;

import app.build2.StringDecryptor;

import withdraw.DayWithdrawManager;

import app.util2.RequestBuilder;
import app.util2.ToastUtil;
import app.util2.DateUtil;

import model.AdInfo;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Single shared scheduler; every queue, timer and flag below lives in this one instance, so
 * callers from different screens see and change the same schedule.
 */
public class PopupScheduler {

    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static PopupScheduler instance = new PopupScheduler();
    /**
     * Created only in setup when ads are enabled, bound to the calling thread's Looper; it stays
     * null before that.
     */
    private Handler handler;
    /**
     * Timer runnables are created once by their getters and reused, so Handler.removeCallbacks can
     * cancel exactly the instance that was posted.
     */
    private Runnable showCheckTask;
    private Runnable resumeCheckTask;
    private Runnable recheckTask;
    private Activity activity;
    /**
     * Set when the withdraw dialog is requested and never cleared in this class, so the auth task
     * is queued at most once per process.
     */
    private boolean authPending;
    /**
     * True between the process ON_START and ON_STOP events reported by the lifecycle observer;
     * both running the queue and arming timers require it.
     */
    private boolean foreground;
    /**
     * Task key to action, kept in insertion order; only the first entry ever runs, so the order of
     * puts decides which popup comes first.
     */
    private LinkedHashMap<String, Runnable> pendingTasks;
    /**
     * 0 means idle and 1 means a run is posted or the head task is running; removeTask only acts
     * in state 1.
     */
    private int queueState;
    /**
     * Fallback wait of 600,000 ms, ten minutes, used whenever the config gives no delay or cannot
     * be fetched.
     */
    private long defaultInterval = 10 * 60 * 1000;
    private final String simpleName = getClass().getSimpleName();
    /**
     * Set when a splash or reward screen is launched directly, so the close callback that follows
     * is ignored instead of rescheduling.
     */
    private boolean ignoreNextResume;
    private LifecycleObserver lifecycleObserver;
    /**
     * Deadlines are SystemClock.elapsedRealtime values in milliseconds; 0 means no timer, and
     * isDeadlineReached treats 0 as already due.
     */
    private long resumeDeadline;
    /**
     * Set when the home dialog is started so the resume it causes on return does not trigger
     * another fetch.
     */
    private boolean justShown;
    /**
     * When true, enqueueShowTask and maybePreload do nothing for the current config.
     */
    private boolean adSuppressed;
    private long showDeadline;
    private long recheckDeadline;
    /**
     * Starts true so no task runs until the host activity is known to be resumed.
     */
    private boolean inBackground = true;
    /**
     * 1 from triggerOnLaunch, 2 from triggerOnSecondaryLaunch, 0 before either; only 2 counts as
     * non-launcher.
     */
    private short launchMode;

    /**
     * Last config parsed successfully; failed fetches leave it unchanged, so getCurrentAd can
     * return an older config.
     */
    private MutableLiveData<AdInfo> adLiveData;

    /**
     * Keys into pendingTasks, one per kind of task, so containsKey checks stop the same kind being
     * queued twice.
     */
    private final String taskKeyRecheck = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String taskKeyResume = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String taskKeyShow = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final String taskKeyAuth = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private PopupScheduler() {
        adLiveData = new MutableLiveData<>();
        pendingTasks = new LinkedHashMap<>();
    }

    public static PopupScheduler getInstance() {
        return instance;
    }

    /**
     * Same as requestAdWithCallback with no callback, so it can start the splash or reward screen
     * right away.
     */
    public void preloadAds() {
        requestAdWithCallback(null);
    }

    public boolean isActivityGone() {
        // A null, finishing or destroyed host activity all count as gone; postTask and
        // cancelCallbacks skip their work then.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Delivers the parsed config, or null, to the callback. With ads disabled it calls back null
     * at once without a request.
     */
    public void fetchAdInfo(final ResultCallback callback) {
        if (!AdManager2.getInstance().isAdEnabled()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // A POST to the ad config's base URL; the response handler below is the only path that
        // fills adLiveData.
        RequestBuilder.ofPost(AdManager2.getConfig().getBaseUrl(),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .send(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject extra) {
                        // A failed request reports null, and the cached config stays as it was.
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null body or a failed parse gives null, which skips the cache update
                        // but still reaches the callback.
                        AdInfo info = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(), AdInfo.class);
                        if (info != null) {
                            info.markShown();
                            // setValue on the main thread updates the cache at once, so
                            // getCurrentAd in the same callback sees the new config; postValue is
                            // required off the main thread and applies later.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                adLiveData.setValue(info);
                            } else {
                                adLiveData.postValue(info);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(info);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The remaining overrides forward to CallbackDefaults and do not call the
                        // caller's callback.
                        CallbackDefaults.dispatchError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        CallbackDefaults.dispatchMessage(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackDefaults.dispatchExtra(this, object);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        CallbackDefaults.setFinished(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject object) {
                        CallbackDefaults.notifyData(this, object);
                    }

                    @Override
                    public String getTag() {
                        return CallbackDefaults.extractTag(this);
                    }

                    @Override
                    public String getUrl() {
                        return CallbackDefaults.getErrorMessage(this);
                    }
                });
    }

    public void requestAdWithCallback(ResultCallback callback) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Fetches fresh config and lets handleSplashResult decide which screen, if any, to open.
        fetchAdInfo(ad -> handleSplashResult(callback, ad));
    }

    public void triggerOnLaunch(Activity act) {
        setup(act, (short) 1);
    }

    public void triggerOnSecondaryLaunch(Activity act) {
        setup(act, (short) 2);
    }

    private void setup(Activity act, short mode) {
        // Mode and activity are stored even when ads are disabled; only the Handler and the fetch
        // depend on the ads switch.
        this.launchMode = mode;
        this.activity = act;
        if (!AdManager2.getInstance().isAdEnabled()) {
            return;
        }
        handler = new Handler();
        // onInitLoaded runs handleInit without enqueueing, so a launch only sets suppression and
        // preloads ads.
        fetchAdInfo(ad -> onInitLoaded(ad));
    }

    public boolean isLauncherMode() {
        return launchMode != 2;
    }

    private void startAdActivity() {
        Intent intent = new Intent(activity, SplashAdActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * A splash-type config wins over a reward type; anything else, including null, only shows a
     * toast. The callback always receives the config, null included.
     */
    private void handleSplashResult(ResultCallback callback, AdInfo adInfo) {
        if (adInfo != null && adInfo.isSplashType()) {
            // Tells the matching close callback to skip rescheduling, since this launch was not
            // one of the timed ones.
            ignoreNextResume = true;
            startAdActivity();
        } else if (adInfo != null && adInfo.isRewardType()) {
            ignoreNextResume = true;
            startRewardActivity();
        } else {
            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (callback != null) {
            callback.onResult(adInfo);
        }
    }

    private void requestPermissions(AdInfo ad) {
        // Marked before the dialog opens so enqueueAuthTask will not queue a second request while
        // this one is open.
        authPending = true;
        DayWithdrawManager.getInstance().checkAndOpenDialog(activity, (boolean b, int code, String msg) -> {
            onPermissionResult(ad, b, code, msg);
        });
    }

    private void onPermissionResult(AdInfo ad, boolean b, int code, String errMsg) {
        // Whatever the dialog reports, the auth task leaves the head of the queue and the next
        // task is given a chance to run.
        removeTask(taskKeyAuth);
        maybePreload(ad);
        scheduleQueue();
    }

    private void startHomeActivity() {
        // Launcher mode, which includes the unset mode 0, opens CheckInDialog; mode 2 opens
        // CheckinDialog.
        Intent intent = null;
        if (isLauncherMode()) {
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, CheckinDialog.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void startRewardActivity() {
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void handleDisplayResult(ResultCallback callback, AdInfo ad) {
        // Opens the dialog only when the config allows it and SignInActivity is not running;
        // otherwise a toast is shown.
        if (ad != null && ad.shouldShow && !SignInActivity.running && !SignInActivity.running) {
            justShown = true;
            startHomeActivity();
        } else {
            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (callback != null) {
            callback.onResult(ad);
        }
    }

    public void requestHomeDialog(ResultCallback callback) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Clearing the deadline makes onForeground and cancelAllTimers treat the show timer as
        // inactive.
        showDeadline = 0;
        fetchAdInfo(ad -> handleDisplayResult(callback, ad));
    }

    public void showHomeDialog() {
        requestHomeDialog(null);
    }

    public void triggerOnResume() {
        // Skips exactly one resume, the one caused by returning from the dialog that
        // handleDisplayResult started.
        if (justShown) {
            justShown = false;
            return;
        }
        fetchAdInfo(ad -> handleResumeLogic(ad));
    }

    private void handleResumeLogic(AdInfo ad) {
        // Drops a stale show task if it is at the head, so a fresh one with the new deadline can
        // be queued.
        removeTask(taskKeyShow);
        // The delay is at least one minute: 30 s gives a deadline 60 s ahead, 120 s gives 120 s,
        // and 0 or a failed fetch gives ten minutes.
        if (ad != null && ad.delaySeconds > 0L) {
            long delaySeconds = ad.delaySeconds;
            // at least one minute
            showDeadline = SystemClock.elapsedRealtime() + (delaySeconds <= 60L ? 60L : delaySeconds) * 1000L;
        } else {
            showDeadline = SystemClock.elapsedRealtime() + defaultInterval;
        }
        if (ad == null) {
            // A failed fetch falls back to the cached config; enqueueShowTask ignores null.
            ad = getCurrentAd();
        }
        enqueueShowTask(ad);
        maybePreload(ad);
        scheduleQueue();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * A closed reward screen arms the resume deadline ten minutes ahead and queues the reward task
     * unless skipReschedule is true.
     */
    public void onRewardDialogClosed(boolean skipReschedule) {
        if (ignoreNextResume) {
            ignoreNextResume = false;
            return;
        }
        removeTask(taskKeyResume);
        AdInfo ad = getCurrentAd();
        if (!skipReschedule) {
            resumeDeadline = SystemClock.elapsedRealtime() + defaultInterval;
            enqueueSplashShowTask(ad);
        }
        maybePreload(ad);
        scheduleQueue();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Same flow as onRewardDialogClosed, using the recheck deadline and task for splash-type
     * configs.
     */
    public void onSplashAdClosed(boolean skipReschedule) {
        if (ignoreNextResume) {
            ignoreNextResume = false;
            return;
        }
        removeTask(taskKeyRecheck);
        AdInfo ad = getCurrentAd();
        if (!skipReschedule) {
            recheckDeadline = SystemClock.elapsedRealtime() + defaultInterval;
            enqueueRecheckTask(ad);
        }
        maybePreload(ad);
        scheduleQueue();
    }

    public AdInfo getCurrentAd() {
        return adLiveData.getValue();
    }

    private synchronized void scheduleQueue() {
        // An empty queue always drops back to idle.
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        // Only the first call while idle posts a run; later calls in state 1 do nothing until a
        // task calls removeTask or hasPendingTask resets the state.
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(() -> runNextTask(), 200);
        }
    }

    /**
     * Runs the head task only; each task must remove itself through removeTask for the queue to
     * move on.
     */
    private void runNextTask() {
        if (hasPendingTask()) {
            try {
                String firstKey = peekFirstTaskKey();
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + firstKey;
                Runnable runnable = pendingTasks.get(firstKey);
                if (runnable != null) {
                    runnable.run();
                } else {
                    // A key with no action is removed so it cannot block the head forever.
                    removeTask(firstKey);
                }
            } catch (Exception e) {
                // An exception from a task resets the state so a later scheduleQueue can post
                // again; the failing entry stays queued.
                queueState = 0;
            }
        }
    }

    // Tasks only run while the app is in the foreground and the host activity is on top.
    private boolean hasPendingTask() {
        // Resetting to idle when blocked lets the next onActivityResumed call to scheduleQueue
        // start the queue again.
        if (foreground && !inBackground && pendingTasks.size() > 0) {
            return true;
        }
        queueState = 0;
        return false;
    }

    private void enqueueShowTask(AdInfo ad) {
        // Needs config, no suppression, shouldShow and countdownEnabled, and no show task already
        // queued.
        if (ad == null) return;

        if (adSuppressed) return;

        if (ad.shouldShow && ad.countdownEnabled && !pendingTasks.containsKey(taskKeyShow)) {
            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    formatTime(showDeadline - SystemClock.elapsedRealtime()), formatTime(ad.delaySeconds * 1000L));
            pendingTasks.put(taskKeyShow, (Runnable) () -> processShowState(ad));
        }
    }

    private void enqueueAuthTask(AdInfo ad) {
        if (ad == null) return;
        // Queues the withdraw dialog only when real-name auth is enabled and it has not been
        // requested yet.
        if (ad.isRealNameAuthEnabled && !authPending && !pendingTasks.containsKey(taskKeyAuth)) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            pendingTasks.put(taskKeyAuth, (Runnable) () -> requestPermissions(ad));
        }
    }

    private String formatTime(long show) {
        // Formats a duration in milliseconds with TimeUtils, using up to five units.
        return TimeUtils.getFitTimeSpan(show, 0, 5);
    }

    /**
     * Countdown configs use showDeadline directly, while other configs derive it from
     * getWaitSeconds, showCount and dayOfCycle. In both modes the show task leaves the queue after
     * a timer is armed.
     */
    private void processShowState(AdInfo ad) {
        if (ad.isCountdownMode()) {
            // No deadline yet: a third of the interval is used, 200,000 ms, about 3 min 20 s.
            if (showDeadline <= 0 && ad.popupEnabled) {
                showDeadline = SystemClock.elapsedRealtime() + defaultInterval / 3;
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(showDeadline - SystemClock.elapsedRealtime()));
                postTask(showDeadline, getShowTask());
                removeTask(taskKeyShow);
            } else {
                // This is also reached with a zero deadline when popupEnabled is false, which
                // opens the dialog immediately.
                if (isDeadlineReached(showDeadline)) {
                    showDeadline = 0;
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    startHomeActivity();
                } else {
                    String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            formatTime(showDeadline - SystemClock.elapsedRealtime()));
                    postTask(showDeadline, getShowTask());
                    removeTask(taskKeyShow);
                }
            }
        } else {
            // A negative wait is treated as zero.
            long showTimeMills = ad.getWaitSeconds() * 1000L;
            if (showTimeMills < 0) showTimeMills = 0;
            long showAt = SystemClock.elapsedRealtime() + showTimeMills;
            int showCount = ad.showCount;
            if (showCount > 0) {
                // Keeps the later deadline: with 5 min already left and a 2 min wait, the 5 min
                // deadline stands.
                if (showAt > showDeadline) {
                    showDeadline = showAt;
                }
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(showDeadline - SystemClock.elapsedRealtime()));
            } else if (ad.dayOfCycle < 7 && showCount <= 0) {
                // wait until the end of today, then the configured delay
                long endOfToday = DateUtil.getEndOfToday() - System.currentTimeMillis();
                // Example: 2 h until the end of today and a wait of 0 gives a deadline 2 h 10 min
                // ahead.
                long waitMs = showTimeMills <= 0 ? defaultInterval : showTimeMills;
                showDeadline = SystemClock.elapsedRealtime() + endOfToday + waitMs;
                String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        formatTime(showDeadline - SystemClock.elapsedRealtime()));
            } else {
                // No timer is armed; the task is still removed.
                showDeadline = 0;
            }

            if (showDeadline > 0) {
                postTask(showDeadline, getShowTask());
            }

            removeTask(taskKeyShow);
        }
    }

    private void maybePreload(AdInfo ad) {
        // Preloads a full-screen ad only when a popup may actually show.
        if (!adSuppressed && ad != null && ad.shouldShow && ad.showCount > 0) {
            FullScreenAdManager.getInstance().preload(activity);
        }
    }

    private void preloadRewardAd() {
        if (!FullScreenAdManager.getInstance().isRewardLoaded()) {
            FullScreenAdManager.getInstance()
                    .loadReward(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void preloadSplashAd(AdInfo ad) {
        // Needs a non-null config for its adUnitId; does nothing if a splash ad is already loaded.
        if (!FullScreenAdManager.getInstance().isSplashLoaded()) {
            FullScreenAdManager.getInstance()
                    .loadSplash(activity, ad.adUnitId,
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void enqueueResumeTask(AdInfo ad) {
        // Fetch failed: retry in ten minutes through the resume timer. Otherwise queue the reward
        // task from the cached config.
        if (ad == null) {
            resumeDeadline = SystemClock.elapsedRealtime() + defaultInterval;
            postTask(resumeDeadline, resumeCheckTask);
        } else {
            enqueueSplashShowTask(getCurrentAd());
            scheduleQueue();
        }
    }

    private void enqueueRecheckTask(AdInfo ad) {
        if (ad == null) return;
        // Queues only for splash-type configs and only when no recheck task is queued.
        if (ad.isSplashType() && !pendingTasks.containsKey(taskKeyRecheck)) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(recheckDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(taskKeyRecheck,
                    (Runnable) () -> onRecheckDue(ad));
        }
    }

    private void onRecheckDue(AdInfo ad) {
        // Due: clear the deadline and open the splash screen. Otherwise re-arm the timer and leave
        // the queue.
        if (isDeadlineReached(recheckDeadline)) {
            recheckDeadline = 0;
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ad.tag;
            startAdActivity();
        } else {
            postTask(recheckDeadline, getRecheckTask());
            removeTask(taskKeyRecheck);
        }
    }

    private boolean isDeadlineReached(long deadline) {
        // A zero deadline counts as reached, so a cleared deadline launches immediately.
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    private String peekFirstTaskKey() {
        Iterator<String> iterator = pendingTasks.keySet().iterator();
        // An empty queue gives an empty key, which matches no queued task.
        return iterator.hasNext() ? iterator.next() : "";
    }

    // Removes the task only when it is at the head of the queue, then lets the queue continue.
    public void removeTask(String key) {
        // In the idle state this does nothing, even when the key is at the head. A key that is not
        // at the head stays queued, but the state is still reset and the queue rescheduled.
        if (queueState == 1) {
            try {
                if (pendingTasks.size() > 0) {
                    String firstKey = peekFirstTaskKey();
                    if (key.equals(firstKey)) {
                        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key;
                        pendingTasks.remove(key);
                    } else {
                        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstKey, key);
                    }
                }
            } catch (Exception ignored) {
            }
            queueState = 0;
            scheduleQueue();
        }
    }

    private void enqueueSplashShowTask(AdInfo ad) {
        // Despite the name, this queues the task for reward-type configs, keyed by the resume key.
        if (ad == null) return;
        if (ad.isRewardType() && !pendingTasks.containsKey(taskKeyResume)) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + formatTime(resumeDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(taskKeyResume, (Runnable) () -> {
                onResumeTask();
            });
        }
    }

    private void onResumeTask() {
        // Due: clear the deadline and open the reward screen; otherwise re-arm the resume timer
        // and leave the queue.
        if (isDeadlineReached(resumeDeadline)) {
            resumeDeadline = 0;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            startRewardActivity();
        } else {
            postTask(resumeDeadline, getResumeTask());
            removeTask(taskKeyResume);
        }
    }

    private void postTask(long deadline, Runnable task) {
        // Timers are armed only while the process is in the foreground and the host activity is
        // alive; otherwise the deadline stays stored for onForeground.
        if (!isActivityGone() && task != null && foreground) {
            // Cancels any earlier post of the same runnable, so each timer has at most one pending
            // callback.
            handler.removeCallbacks(task);
            long delay = deadline - SystemClock.elapsedRealtime();
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(delay);
            handler.postDelayed(task, clampDelay(delay));
        }
    }

    // The timer is re-armed at most every 20 seconds until the deadline is reached.
    private long clampDelay(long delay) {
        // Example: 9 min left gives a 20 s post, after which the check runs again. Negative delays
        // pass through, and Handler runs them at once.
        if (delay > 20 * 1000) delay = 20 * 1000;
        return delay;
    }

    private void cancelCallbacks(Runnable task) {
        // Skips cancelling when the host activity is gone or the Handler was never created.
        if (!isActivityGone() && task != null) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            if (handler != null) {
                handler.removeCallbacks(task);
            }
        }
    }

    private Runnable getShowTask() {
        if (showCheckTask == null) {
            showCheckTask = () -> onShowCheck();
        }
        return showCheckTask;
    }

    private Runnable getResumeTask() {
        if (resumeCheckTask == null) {
            resumeCheckTask = () -> onResumeCheck();
        }
        return resumeCheckTask;
    }

    private Runnable getRecheckTask() {
        if (recheckTask == null) {
            recheckTask = () -> onRecheckCheck();
        }
        return recheckTask;
    }

    /**
     * Example: 45 s left posts after 20 s, then 20 s, then 5 s; at zero or below the config is
     * fetched again.
     */
    private void onShowCheck() {
        long remain = remainingMillis(showDeadline);
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(remain);
        if (remain <= 0) {
            fetchAdInfo(ad -> onShowDeadlineDue(ad));
        } else {
            handler.postDelayed(showCheckTask, clampDelay(remain));
        }
    }

    private void onResumeCheck() {
        long remain = resumeDeadline - SystemClock.elapsedRealtime();
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(remain);
        if (remain <= 0) {
            fetchAdInfo(ad -> enqueueResumeTask(ad));
        } else {
            handler.postDelayed(resumeCheckTask, clampDelay(remain));
        }
    }

    private void onRecheckCheck() {
        long remain = recheckDeadline - SystemClock.elapsedRealtime();
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + formatTime(remain);
        if (remain <= 0) {
            fetchAdInfo(ad -> enqueueBackgroundRecheck(ad));
        } else {
            handler.postDelayed(recheckTask, clampDelay(remain));
        }
    }

    private long remainingMillis(long deadline) {
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * Fetch failed: push the deadline ten minutes out. Otherwise queue a fresh show task from the
     * cached config.
     */
    private void onShowDeadlineDue(AdInfo ad) {
        if (ad == null) {
            showDeadline = SystemClock.elapsedRealtime() + defaultInterval;
            postTask(showDeadline, showCheckTask);
        } else {
            enqueueShowTask(getCurrentAd());
            scheduleQueue();
        }
    }

    private void enqueueBackgroundRecheck(AdInfo ad) {
        if (ad == null) {
            recheckDeadline = SystemClock.elapsedRealtime() + defaultInterval;
            postTask(recheckDeadline, recheckTask);
        } else {
            enqueueRecheckTask(getCurrentAd());
            scheduleQueue();
        }
    }

    /**
     * Ads disabled calls back null at once; otherwise the fetched config goes to onAdLoaded.
     */
    public void startScheduling(Activity act, ResultCallback callback) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (!AdManager2.getInstance().isAdEnabled()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        fetchAdInfo(ad -> onAdLoaded(callback, ad));
    }

    private void onAdLoaded(ResultCallback callback, AdInfo ad) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (ad != null) {
            // Tasks are queued only into an empty queue, so a repeated call does not add
            // duplicates.
            if (pendingTasks.size() <= 0) {
                handleInit(ad, true);
            }

            if (pendingTasks.size() > 0) {
                // The observer is needed only when something is queued; it supplies the foreground
                // and resume signals the queue waits for.
                registerLifecycleObserver();
            }

            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            // An activity that is already resumed gets no further onActivityResumed, so being top
            // marks it foreground here.
            if (ActivityUtils.getTopActivity() == activity) {
                inBackground = false;
            }
            scheduleQueue();
        }

        if (callback != null) {
            callback.onResult(ad);
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void onInitLoaded(AdInfo ad) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        handleInit(ad, false);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private synchronized void handleInit(AdInfo ad, boolean enqueue) {
        if (ad == null) {
            return;
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Suppressed only for plain popup configs with popupEnabled while the stored flag is 0.
        // The flag is then set to 1, so the next call is not suppressed.
        boolean suppressed;
        // the popup is suppressed only the first time this flag is seen unset
        if (!ad.isRewardType() && !ad.isSplashType() && ad.popupEnabled && MMKV.defaultMMKV()
                .decodeInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                == 0) {
            suppressed = true;
        } else {
            suppressed = false;
        }
        adSuppressed = suppressed;
        if (suppressed) {
            MMKV.defaultMMKV()
                    .encode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        // Preloads the ad type the config will need: splash, reward, or the general full-screen
        // ad.
        if (ad.isSplashType()) {
            preloadSplashAd(ad);
        } else if (ad.isRewardType()) {
            preloadRewardAd();
        } else {
            maybePreload(ad);
        }
        if (enqueue) {
            // Put order sets run order: recheck, reward, auth, then show; a condition that does
            // not hold leaves its task out.
            enqueueRecheckTask(ad);
            enqueueSplashShowTask(ad);
            enqueueAuthTask(ad);
            enqueueShowTask(ad);
        }
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public void release() {
        // Cancels armed timers and detaches both lifecycle hooks; queued tasks and deadlines
        // remain stored.
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        cancelAllTimers();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    private void registerLifecycleObserver() {
        // Registers once: a process lifecycle observer for foreground state and activity callbacks
        // for the resume state of the host activity.
        if (lifecycleObserver == null) {
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Timers stop on background, but deadlines are kept so onForeground can queue
                    // their tasks again.
                    foreground = false;
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    cancelAllTimers();
                    // Tears down the hooks only when nothing is queued and no deadline is armed.
                    if (pendingTasks.size() == 0 && resumeDeadline <= 0 && recheckDeadline <= 0 && showDeadline <= 0) {
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                        lifecycleObserver = null;
                        ActivityUtils.removeActivityLifecycleCallbacks(activity);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    PopupScheduler.this.foreground = true;
                    // Timers were cancelled on stop, so every deadline still armed gets its task
                    // queued again; the tasks run after the activity resumes.
                    if (recheckDeadline > 0) {
                        enqueueRecheckTask(getCurrentAd());
                    }
                    if (resumeDeadline > 0) {
                        enqueueSplashShowTask(getCurrentAd());
                    }
                    if (showDeadline > 0) {
                        enqueueShowTask(getCurrentAd());
                    }
                }
            };
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    super.onActivityPaused(activity);
                    // Any paused activity blocks the queue until the next resume.
                    inBackground = true;
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    super.onActivityResumed(activity);
                    // A resumed activity reopens the queue and tries to run the head task.
                    inBackground = false;
                    scheduleQueue();
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }
            });
        }
    }

    private void cancelAllTimers() {
        // Only timers with an armed deadline are cancelled; the getters create the runnable if it
        // was never made.
        if (recheckDeadline > 0) {
            cancelCallbacks(getRecheckTask());
        }
        if (resumeDeadline > 0) {
            cancelCallbacks(getResumeTask());
        }
        if (showDeadline > 0) {
            cancelCallbacks(getShowTask());
        }
    }
}
