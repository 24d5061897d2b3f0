/*
 * Runs the app's main tab screen: a serial queue of startup tasks (risk warning, config-driven
 * ads, subclass start task), service starts deferred until the app process is in the foreground,
 * back presses routed into web fragments, and launch-intent handling. initViews creates
 * mainHandler and activityRef2, then registers a StartupTaskManager callback that leads to
 * setupLifecycle; navigateTo calls setupContent, which fills the queue. Queued tasks run one at a
 * time: scheduleTaskRun posts the head after 200 ms, and the head stays in the queue until
 * something calls scheduleRunPendingTask, which removes it 100 ms later and schedules the next. Ad
 * and splash callbacks drive that completion, so a task that never signals holds the queue.
 */
package app.client.pub.ui.main;

import com.app.feature.popup.PopupScheduler;
import risk.control.core.warning.page.RiskWarningActivity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.pub.R;
import app.client.pub.ui.web.page.BaseWebFragment;

import callbacks.ActivityLifecycleDispatcher;

import assist.ActivityAssistant;

import service.ServiceManager;

import ad.AdOptions;

import user.UserInfoRepository;

import codec.StringDecoder;

import app.model.SystemInfo;

import options.ImageLoadOptions;

import task.asyncTaskQueue;

import listener.SplashAdListener;

import riskcheck.RiskChecker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import framework.shared.base.model.UserModel;
import framework.shared.base.model.UserExt;
import framework.shared.base.model.TabItem;
import framework.shared.base.model.UserResponse;
import com.ads.core.tabbar.ModulePagerView;
import framework.shared.base.BaseTabActivity;
import app.sdk.main.splash.ui.SplashActivity;
import com.adsdk.feature.splash.SplashAdManager;
import app.feature.sdk.privacy.PrivacyActivity;
import framework.shared.base.core.StartupTaskManager;
import framework.shared.base.config.TabConfig;

public abstract class BaseMainActivity extends BaseTabActivity {
    /**
     * True between the process-wide ON_START and ON_STOP events delivered to backgroundObserver;
     * startServiceCompat starts a service at once only while this is true.
     */
    public boolean isStarted;
    /**
     * Tasks run strictly in order; index 0 is the task in flight while dispatchState is 1, and
     * only runPendingTask removes it.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Insertion point for postTaskAtIndex. setupContent sets it to the queue size, addTaskFirst
     * and postTaskAtIndex raise it by one, and each completed head lowers it by one. Example: two
     * queued tasks at setupContent give 2; a postTaskAtIndex call then inserts at index 2 and
     * leaves 3.
     */
    private int queueIndex;

    private ActivityAssistant launchHelper;
    /**
     * Cleared in onCreate when this instance is not the task root, so its onDestroy leaves the
     * shared tab observer and process observer alone; reset to true at the end of onDestroy.
     */
    private boolean shouldCleanUp = true;
    /**
     * Set to true only in navigateTo; until then no queued task is dispatched.
     */
    public boolean isVisible;
    public boolean isPaused;
    /**
     * 0 means idle; 1 means the head task has been posted or is running and a completion via
     * runPendingTask is awaited.
     */
    private int dispatchState;
    /**
     * Static, so the risk warning page opens at most once for as long as the class stays loaded,
     * across all instances of this screen.
     */
    private static boolean launched = false;

    private LifecycleObserver backgroundObserver;

    /**
     * Weak reference to this activity, passed to the risk check, ad calls, preloads and web
     * routing.
     */
    public WeakReference<Activity> activityRef2;

    public Handler mainHandler;

    /**
     * Registered for the whole application in navigateTo and removed in onDestroy, so each
     * activity created in between reaches onActivityReady after the dispatcher's own handling.
     */
    private final ActivityLifecycleDispatcher activityCallbacks = new ActivityLifecycleDispatcher() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            onActivityReady(activity);
        }
    };

    // Starts the head of the queue once the page is visible and resumed
    public void scheduleTaskRun() {
        // An empty queue forces the idle state, so a later post can dispatch again.
        if (taskQueue.size() <= 0) {
            dispatchState = 0;
            return;
        }
        // The dispatchState check keeps a second head from being posted while one awaits
        // completion; pausing or hiding does not cancel an already posted run, which
        // hasRunnableTask rechecks.
        if (dispatchState == 0 && isVisible && !isPaused()) {
            dispatchState = 1;
            mainHandler.postDelayed(() -> runQueuedTask(), 200);
        }
    }

    /**
     * Rechecked after the 200 ms delay because the page may have paused or the queue emptied
     * meanwhile; returning to idle lets onResume schedule again.
     */
    private boolean hasRunnableTask() {
        if (isPaused() || !isVisible || taskQueue.size() <= 0) {
            dispatchState = 0;
            return false;
        }
        return true;
    }

    /**
     * Runs the head without removing it; removal waits for the task's completion signal through
     * scheduleRunPendingTask.
     */
    private void runQueuedTask() {
        if (hasRunnableTask()) {
            Runnable pendingTask = taskQueue.get(0);
            pendingTask.run();
        }
    }

    /**
     * Returns true when the back press was consumed: first by going back in the current web
     * fragment's WebView history, then by the fragment's own handleBack. Pages that are not
     * BaseWebFragment, or a missing moduleManager, give false.
     */
    public boolean handleBackInFragment() {
        ModulePagerView manager = moduleManager;
        IQfqModule fragmentModule;
        if (manager != null) {
            fragmentModule = manager.getModule(manager.getCurPageIndex());
        } else {
            fragmentModule = null;
        }
        if (fragmentModule != null) {
            if (fragmentModule.getFragment() != null && fragmentModule.getFragment() instanceof BaseWebFragment) {
                BaseWebFragment webFragment = (BaseWebFragment) fragmentModule.getFragment();
                WebView webView = webFragment.getWebView();
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (webFragment.handleBack()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Invoked from the StartupTaskManager callback set in initViews; does nothing unless
     * isNewMainPage. startTask carries the privacy-agreed flag read in initViews and only controls
     * the statistics event.
     */
    private void setupLifecycle(boolean startTask, boolean isNewMainPage) {
        if (isNewMainPage) {
            if (startTask) {
                sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            registerBackgroundObserver();
            loadData();
            BottomTabManager.getInstance().observer(tag -> onTabChanged(tag));
        }
    }

    /**
     * Called for every activity created in the app while activityCallbacks is registered. Only a
     * SplashActivity whose launch extra equals one of the two SplashAdManager sources, with
     * privacy agreed, triggers a config fetch that prepares the ad shown after the splash. A null
     * extra matches neither source.
     */
    public void onActivityReady(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (isUserAgreed() && activity != null) {
            Intent intent = activity.getIntent();
            String from = "";
            if (intent != null) {
                from = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if ((SplashAdManager.DEFAULT_SOURCE.equals(from) || SplashAdManager.ALT_SOURCE.equals(from))
                    && activity instanceof SplashActivity) {
                ServiceManager.configService().fetchConfig(object -> handleSplashAdConfig(object));
            }
        }
    }

    /**
     * isVisible is set before setupContent queues anything, so scheduleTaskRun can dispatch once
     * the page is also resumed.
     */
    @Override
    public void navigateTo(int tabIndex) {
        isVisible = true;
        super.navigateTo(tabIndex);
        sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setupContent();
        TabConfig.setItems(buildTabs());
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        UserInfoRepository.getInstance().observeResult(this, model -> onUserInfoUpdated(model));
        handleLaunchIntent(getIntent());
    }

    public void addLifecycleCallback(ActivityLifecycleDispatcher callback) {
        activityCallbacks.addCallback(callback);
    }

    /**
     * May return null, in which case setupContent queues no start task.
     */
    public abstract Runnable createStartTask();

    public abstract void prepareContent();

    public abstract void bindContent();

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Acts only while a head is in flight, so a stray completion signal while idle cannot drop a
     * task that has not run yet; lowering queueIndex keeps the insertion point aligned after the
     * head is removed.
     */
    private void runPendingTask() {
        if (dispatchState == 1) {
            queueIndex--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            dispatchState = 0;
            scheduleTaskRun();
        }
    }

    @Override
    public Resources getResources() {
        // When a subclass opts in and the system font scale differs from 1, resources come from a
        // fresh default Configuration, whose font scale is 1, so text ignores the user's font size
        // setting.
        if (shouldOverrideFont() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration newConfiguration = new Configuration();
            newConfiguration.setToDefaults();
            return createConfigurationContext(newConfiguration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (handleBackInFragment()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance handles its launch intent before super.onCreate and marks itself to
        // skip the shared cleanup in onDestroy.
        if (!isTaskRoot()) {
            shouldCleanUp = false;
            Intent workIntent = getIntent();
            handleLaunchIntent(workIntent);
        }
        super.onCreate(savedInstanceState);
    }

    public boolean shouldOverrideFont() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Only the instance that owns the shared observers tears them down; queue, handler
        // callbacks, the user-info observer and the application callbacks are released in every
        // case.
        if (shouldCleanUp) {
            BottomTabManager bottomTabManager = BottomTabManager.getInstance();
            bottomTabManager.removeObserver();
            if (backgroundObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(backgroundObserver);
            }
            pendingStartTasks.clear();
            onCleanup();
        }
        if (launchHelper != null) {
            launchHelper.release();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        UserInfoRepository.getInstance().getResultLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        shouldCleanUp = true;
        super.onDestroy();
    }

    public void onCleanup() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; the key is offered to the web fragment before default
        // handling, as in onBackPressed.
        if (4 == keyCode) {
            if (handleBackInFragment()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchIntent(intent);
    }

    private List<Runnable> pendingStartTasks = new ArrayList<>();

    /**
     * With privacy agreed on API 26 to 30, the service is started as a foreground service and the
     * method returns whether or not that throws. Otherwise it starts at once while the process is
     * in the foreground, or is queued for drainPendingStarts. Exceptions are swallowed in every
     * branch.
     */
    public void startServiceCompat(Intent Intent, boolean isAgreePrivacy) {
        if (isAgreePrivacy) {
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
                try {
                    startForegroundService(Intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }

        if (isStarted) {
            try {
                startService(Intent);
            } catch (Exception e) {
                return;
            }
            return;
        }

        pendingStartTasks.add(() -> startServiceSafely(Intent));
    }

    private void startServiceSafely(Intent Intent) {
        try {
            startService(Intent);
        } catch (Exception e) {
        }
    }

    public boolean isActivityGone() {
        // True once the activity is finishing or destroyed; stops deferred service starts from
        // being posted.
        return isFinishing() || isDestroyed();
    }

    public void drainPendingStarts() {
        // Each deferred start is removed before being posted to mainHandler, so it runs later on
        // the main thread and is never posted twice. The loop stops as soon as the process leaves
        // the foreground or the activity goes away.
        while (isStarted && !isActivityGone() && pendingStartTasks.size() > 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Runnable task = pendingStartTasks.get(0);
            pendingStartTasks.remove(0);
            mainHandler.post(task);
        }
    }

    public void onBackgroundReady() {
    }

    public void onForegroundReady() {
    }

    /**
     * Replaces any earlier observer and drops deferred starts queued for it. A LifecycleObserver
     * added to ProcessLifecycleOwner is brought up to the current state, so if the app is already
     * in the foreground onForeground runs right away and sets isStarted.
     */
    public void registerBackgroundObserver() {
        if (backgroundObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(backgroundObserver);
        }
        pendingStartTasks.clear();
        backgroundObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                isStarted = true;
                drainPendingStarts();
                onForegroundReady();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isStarted = false;
                onBackgroundReady();
            }
        };

        ProcessLifecycleOwner.get().getLifecycle().addObserver(backgroundObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the page paused so queued tasks are not dispatched while it is hidden behind
        // another screen.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Resuming retries dispatch of any task held back while paused.
        scheduleTaskRun();
    }

    public abstract void loadData();

    public void setupContent() {
        // Order matters: the config request is queued before queueIndex is taken, so it sits ahead
        // of the start task. Example with consent given and an empty queue: requestAdConfig goes
        // to index 0, queueIndex becomes 1, the start task goes to index 1, and a later
        // postTaskAtIndex lands at index 1, ahead of the start task.
        requestConfigIfNeeded();
        checkPrivacyDialog();
        PopupScheduler.getInstance().triggerOnLaunch(this);
        PopupScheduler.getInstance().startScheduling(this, null);
        prepareContent();
        Runnable startTask = createStartTask();
        queueIndex = taskQueue.size();
        if (startTask != null) {
            postTask(startTask);
        }
        bindContent();
    }

    //    保存任务到列表顶部
    public synchronized void addTaskFirst(Runnable task) {
        // When idle the task becomes the new head; when a head is in flight it goes to index 1 so
        // the running task stays at index 0 and is still removed by its own completion.
        taskQueue.add(dispatchState == 0 ? 0 : 1, task);
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;
        scheduleTaskRun();
    }

    public synchronized void postTaskAtIndex(Runnable task) {
        // Uses queueIndex clamped to the queue bounds; with a head in flight and queueIndex at or
        // below 0, index 1 is used so the running head is not displaced.
        if (dispatchState == 0 || queueIndex > 0) {
            int insertIndex = queueIndex;
            if (insertIndex < 0) {
                insertIndex = 0;
            } else if (insertIndex > taskQueue.size()) {
                insertIndex = taskQueue.size();
            }
            taskQueue.add(insertIndex, task);
        } else {
            taskQueue.add(1, task);
        }
        if (queueIndex < 0) {
            queueIndex = 0;
        }
        queueIndex++;
        scheduleTaskRun();
    }

    /**
     * Sends one statistics event with pageName as its parameter; the event name and parameter key
     * come from StringDecoder.
     */
    public void sendStatistics(String pageName) {
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), pageName)
                .send();
    }

    private void onTabChanged(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            switchTab(tag);
        }
    }

    private void onUserInfoUpdated(UserResponse resultModel) {
        // A null response or missing ext skips saving, but onSessionData is still called, with
        // nulls where data is absent.
        UserExt userInfo = resultModel == null ? null : resultModel.ext;
        if (userInfo != null) {
            ServiceManager.userStore().saveUserInfo(new SystemInfo(userInfo.getSystime(), userInfo.getTs(), userInfo.getToken(),
                    userInfo.getLtype(),
                    userInfo.getUid(), userInfo.getSc(), userInfo.getCoin(), userInfo.getToday(),
                    userInfo.getCash()));
        }
        onSessionData(userInfo, resultModel == null ? null : (UserModel) resultModel.model);
    }

    /**
     * Completion of the full-screen ad counts as completion of the queued head task; the arguments
     * are ignored.
     */
    private void onStepCompleted(boolean agreed, String loginChannel) {
        scheduleRunPendingTask();
    }

    /**
     * Completion of the interaction ad counts as completion of the queued head task.
     */
    private void onAuthChanged(boolean nightMode) {
        scheduleRunPendingTask();
    }

    public void checkPrivacyDialog() {
        // When privacy is agreed and the risk state is not yet checked, runs the risk check; a
        // result of 1 queues the warning page behind other tasks.
        if (isNewUserFlow()) {
            return;
        }
        if (ServiceManager.privacyService().isAgreed()) {
            if (!ServiceManager.riskService().getRiskState().isChecked()) {
                RiskChecker.getInstance().check(activityRef2.get(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        result -> onRiskCheckResult(result));
            }
        }
    }

    private void onRiskCheckResult(int result) {
        // launched is tested here and again in showRiskWarning because several results may queue
        // warnings before the first runs.
        if (result == 1 && !launched) {
            postTask(() -> showRiskWarning());
        }
    }

    private void showRiskWarning() {
        if (!launched) {
            launched = true;
            RiskWarningActivity.start(activityRef2.get());
        }
        // Completes the head task whether or not the page opened, so a repeat warning does not
        // hold the queue.
        scheduleRunPendingTask();
    }

    public void onSessionData(UserExt userInfo, UserModel accountInfo) {
    }

    public List<TabItem> buildTabs() {
        // Builds the four bottom tabs from decoded labels; navigateTo passes this list to
        // TabConfig.
        List<TabItem> tabList = new ArrayList<>();
        tabList.add(new TabItem(
                StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        tabList.add(new TabItem(
                StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        tabList.add(new TabItem(
                StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        tabList.add(new TabItem(
                StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        return tabList;
    }

    /**
     * Appends to the end of the queue and tries to dispatch at once.
     */
    public void postTask(Runnable task) {
        taskQueue.add(task);
        scheduleTaskRun();
    }

    /**
     * Appends without scheduling; the task waits until the next scheduleTaskRun, for example from
     * onResume or another post.
     */
    public void addTaskToQueue(Runnable task) {
        taskQueue.add(task);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The handler and activityRef2 are created before super.initViews and before anything can
        // be queued, since dispatch and completion post through mainHandler.
        mainHandler = new Handler(getMainLooper());
        activityRef2 = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        this.launchHelper = ActivityAssistant.assistActivity(activityRef2.get());

        boolean hasPrivacy = PrivacyActivity.isPrivacyAgreed(getApplicationContext());
        if (hasPrivacy) {
            sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        setRunning(false);

        StartupTaskManager.getInstance().addCallback(isNewMainPage -> setupLifecycle(hasPrivacy, isNewMainPage));
    }

    /**
     * The completion signal for the running head task; the 100 ms delay lets the ad or page that
     * finished settle before the next task is posted.
     */
    public void scheduleRunPendingTask() {
        mainHandler.postDelayed(() -> runPendingTask(), 100);
    }

    public void requestConfigIfNeeded() {
        // Queues the ad config request as a task, so the ad is shown only when this task reaches
        // the head of the queue.
        if (hasPolicyConsent()) {
            postTask(() -> requestAdConfig());
        }
    }

    private void requestAdConfig() {
        ServiceManager.configService().fetchConfig(object -> showAdByConfig(object));
    }

    private void showAdByConfig(JSONObject object) {
        // When the config's enable flag is set, a string field picks the interaction ad or the
        // full-screen ad, and each ad's callback completes the head task. Otherwise the task
        // completes at once so the queue advances.
        if (object != null && object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ServiceManager.adService()
                        .showInteractionAd(new AdOptions(activityRef2.get())
                                .setCode(StringDecoder.decode(new byte[]{}, new byte[]{})).setLoading(false),
                                closed -> onAuthChanged(closed));
            } else {
                ServiceManager.adService()
                        .showFullScreenAd(new AdOptions(activityRef2.get())
                                .setCode(StringDecoder.decode(new byte[]{}, new byte[]{})).setLoading(false),
                                (agreed, loginChannel) -> onStepCompleted(agreed, loginChannel));
            }
        } else {
            scheduleRunPendingTask();
        }
    }

    public void preloadAdIfNeeded() {
        // Called from onInitComplete; fetches the same config and preloads the matching ad type
        // without touching the task queue.
        if (hasPolicyConsent()) {
            ServiceManager.configService().fetchConfig(object -> preloadAdByConfig(object));
        }
    }

    private void preloadAdByConfig(JSONObject object) {
        if (object != null && object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ServiceManager.adPreloader()
                        .preloadInteractionAd(activityRef2.get(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ServiceManager.adPreloader()
                        .preloadFullScreenAd(activityRef2.get(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void handleSplashAdConfig(JSONObject object) {
        // Picks the ad type from the config and returns early if AdManager ignores that type.
        // Otherwise it installs a splash listener that queues the matching ad once the splash
        // finishes, ignoring the finish state, and preloads that ad now so it is ready by then.
        // Each queued ad's callback completes the head task.
        if (object != null && object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            boolean isInteraction = StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (isInteraction && AdManager.getInstance()
                    .isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!isInteraction && AdManager.getInstance()
                    .isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            SplashAdManager.getInstance().setAdListener(new SplashAdListener() {
                private void onAdClosed(boolean closed) {
                    BaseMainActivity.this.scheduleRunPendingTask();
                }

                private void showFullScreenAd() {
                    ServiceManager.adService()
                            .showFullScreenAd(new AdOptions(BaseMainActivity.this.activityRef2.get())
                                    .setCode(StringDecoder.decode(new byte[]{}, new byte[]{})).setLoading(false),
                                    (success, message) -> onAdFinished(success, message));
                }

                private void onAdFinished(boolean success, String message) {
                    BaseMainActivity.this.scheduleRunPendingTask();
                }

                private void showInteractionAd() {
                    ServiceManager.adService()
                            .showInteractionAd(new AdOptions(BaseMainActivity.this.activityRef2.get())
                                    .setCode(StringDecoder.decode(new byte[]{}, new byte[]{})).setLoading(false),
                                    closed -> onAdClosed(closed));
                }

                @Override
                public void onSplashFinish(int state) {
                    if (isInteraction) {
                        BaseMainActivity.this.postTask(() -> showInteractionAd());
                    } else {
                        BaseMainActivity.this.postTask(() -> showFullScreenAd());
                    }
                }

                @Override
                public void onReport(String event, String key, String value) {}
            });
            if (isInteraction) {
                ServiceManager.adPreloader()
                        .preloadInteractionAd(activityRef2.get(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ServiceManager.adPreloader()
                        .preloadFullScreenAd(activityRef2.get(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isUserAgreed() {
        return ServiceManager.privacyService().isAgreed();
    }

    public boolean hasPolicyConsent() {
        return ServiceManager.privacyService().isAgreed();
    }

    private void handleLaunchIntent(Intent workIntent) {
        if (workIntent == null) {
            return;
        }
        // Runs only when a manifest meta-data value is non-empty and the InitializationProvider
        // entry carries a certain meta-data key; a missing provider throws, is caught, and leaves
        // enabled false, so the method returns.
        if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(
                getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            boolean enabled = false;
            try {
                ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                ProviderInfo info = getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    enabled = metaData.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!enabled) {
                return;
            }

            String u = workIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The extra is Base64 text holding JSON; when its tag field equals a decoded value,
            // another field is handed to BottomTabManager.
            if (!TextUtils.isEmpty(u)) {
                u = new String(Base64.decode(u, Base64.DEFAULT));
                try {
                    JSONObject urlJson = new JSONObject(u);
                    String tag = urlJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                        BottomTabManager.getInstance()
                                .putValue(urlJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String Uu = StringDecoder.decode(new byte[]{}, new byte[]{}) + u;

            try {
                String uk = workIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String utid = StringDecoder.decode(new byte[]{}, new byte[]{}) + uk;
                // When this extra is present, a class is loaded by name and a static no-argument
                // method supplies the instance used below. The device id comes from an extra of
                // getIntent(), which in onNewIntent is not the intent passed in.
                if (!TextUtils.isEmpty(uk)) {
                    Class<?> utdid = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj = utdid.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .invoke(null);
                    String appKey = workIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intent extIntent = getIntent();
                    String deviceId = extIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no device id supplied, one is made by digesting the app key, a value
                    // from the loaded class and a UUID with some characters removed, then writing
                    // the digest as unsigned hex. BigInteger.toString(16) drops leading zeros, so
                    // a digest starting with byte 0x0f gives hex starting with f.
                    if (TextUtils.isEmpty(deviceId)) {
                        String utdidStr = (String) utdid.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                Context.class).invoke(obj, getApplicationContext());
                        String rawDeviceId = appKey + utdidStr + UUID.randomUUID().toString()
                                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        MessageDigest digest = MessageDigest.getInstance(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        byte[] bytes = digest.digest(rawDeviceId.getBytes(StandardCharsets.UTF_8));
                        BigInteger bigInt = new BigInteger(1, bytes);
                        deviceId = bigInt.toString(16);
                    } else {
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId)
                                .send();
                    }
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String log = String.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            appKey, uk, deviceId
                    );

                    if (uk != null) {
                        // The extra must parse as an int; a non-numeric value throws
                        // NumberFormatException, which the outer catch logs like any reflection
                        // failure.
                        int channel = Integer.parseInt(uk);
                        boolean executed = (Boolean) utdid.getDeclaredMethod(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        Context.class, String.class, String.class, int.class)
                                .invoke(obj, getApplicationContext(), appKey, deviceId, channel);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String cl = StringDecoder.decode(new byte[]{}, new byte[]{}) + executed;
                    }
                }
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public boolean switchTab(String tag) {
        // Tags the base class does not handle are tried here: one tag opens a web page at the
        // router's base URL plus a decoded path without auto-loading, and any other tag is passed
        // to asyncTaskQueue, whose result is returned.
        boolean handled = super.switchTab(tag);
        if (!handled && !TextUtils.isEmpty(tag)) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
                String url = ServiceManager.webRouter().getBaseUrl()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                ServiceManager.webRouter().openWeb(activityRef2.get(), new ImageLoadOptions()
                        .setUrl(url).setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setAutoLoad(false));
                return true;
            }
            return asyncTaskQueue.getInstance().runPendingTask(tag);
        }
        return handled;
    }

    @Override
    public void onInitComplete() {
        // After base initialization, sends a statistics event and preloads the ad chosen by the
        // config, so a later showAdByConfig call can use it.
        super.onInitComplete();
        sendStatistics(StringDecoder.decode(new byte[]{}, new byte[]{}));
        preloadAdIfNeeded();
    }

    @Override
    public boolean isMainPage() {
        return true;
    }
}
