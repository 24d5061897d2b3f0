/*
 * Runs a launch screen that waits for a privacy check, starts the SDK, animates a loading bar and
 * then hands off to a splash ad, or shows an error that the user can tap to retry. onCreate sets
 * up a full-screen window and the views, reads the launch source from the intent and calls
 * handleFirstLaunch, which calls loadSplash once the privacy check passes. loadSplash registers an
 * SDK callback once and starts or restarts the SDK. The progress animator's end listener uses the
 * retryCount, animationCancelled and privacyAccepted fields to choose between the ready state, an
 * automatic retry and the error state. Agreement results come in through postAgreementResult and
 * lead to loadSplashAd. Subclasses supply the orientation and the abstract hooks.
 */
package app.sdk.main.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.core.AppInitializer;
import app.core.FeatureFlags;
import app.core.StatusBarHelper;
import app.core.ToastHelper;

import app.ad.SplashAdLoader;

import app.ads3.AdFacade;

import app.ads4.AdManager2;

import app.config.ResultCallback;
import app.config.SdkConfig;

import codec.StringDecoder;

import callback.SplashSdkCallback;

import listener.SplashListener;

import wechat.WXApiHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import jalravel.tom3.jwlul3.AppResources;
import app.feature.sdk.privacy.PrivacyActivity;
import com.adsdk.feature.splash.ProtocolConfig;
import app.sdk.main.splash.SplashAdActivity;
import com.adsdk.feature.splash.SplashAdManager;
import app.client.main.manager.SdkManager;

/**
 * Subclasses must implement getRequestedOrientation, onAgreementResult, onPermissionDenied and
 * onSplashReady, and may override shouldSkipAd, proceedToMain, getLayoutId and getDefaultTitle to
 * change the flow.
 */
public abstract class SplashActivity extends FragmentActivity {

    /**
     * Static, so every instance shares it: it becomes true in onCreate and false in onDestroy. If
     * two instances overlap, destroying either one clears it for both.
     */
    public static boolean alive = false;
    public final String emptyText = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Weak reference to this activity, read through get() when it is handed to PrivacyActivity,
     * SplashAdManager and SplashAdActivity.
     */
    public WeakReference<FragmentActivity> activityRef;
    public ViewGroup splashContainer;
    /**
     * Set in onCreate from an intent extra, with a decoded default when the extra is missing or
     * empty. loadSplash, loadSplashAd and requestSplashData compare it against a decoded constant
     * to choose the loading path.
     */
    public String launchSource;
    /**
     * Created fresh by each startLoadingAnimation call and cancelled by the ready, error and hide
     * paths; its listeners drive both the bar and the retry decision.
     */
    public ValueAnimator progressAnimator;
    private ProgressBar progressBar;
    private View progressContainer;
    private TextView statusText;
    private TextView appNameText;
    private SplashAdLoader splashLoader;
    /**
     * Registered with SdkManager the first time loadSplash runs; the null check stops retries from
     * registering a second callback.
     */
    private ResultCallback stateListener;
    /**
     * Set only by a positive agreement result; once it is true, onAnimationEnd no longer retries
     * or shows the error state.
     */
    private boolean privacyAccepted = false;
    private ImageView wxLoginButton;
    /**
     * Set by the animator's cancel callback and reset right after each start, so onAnimationEnd
     * can tell a cancel apart from a timeout.
     */
    private boolean animationCancelled;
    /**
     * Set by a retry tap and cleared by loadSplash, so that the next load restarts the SDK even
     * when its status is already valid.
     */
    private boolean reloadRequested;
    /**
     * Counts automatic retries made after a timeout. While it is above zero the progress text uses
     * the reload template, and it goes back to 0 when the error state is shown.
     */
    private int retryCount;

    public SplashActivity() {
        recordSample(0.47913856154460177, false, 0.8351097507472677);
        recordTimestamp(-6618828437360786537L);
    }

    public static double recordValue(double d, double d2, float f) {
        return 0.6974348196457316;
    }

    public static void recordSample(double d, boolean z, double d2
    ) {
    }

    public static long recordTimestamp(long j) {
        return 7199023168713683247L;
    }

    /**
     * Acts only when the SDK status is 3. The animator is cancelled first so that a later update
     * frame cannot overwrite the 100 written to the bar.
     */
    private void showReadyState() {
        if (SdkManager.getInstance().getStatus() != 3)
            return;
        recordValue(0.68421249082276, 0.5389375703683723, 0.90592945F);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        recordTimestamp(-522305104385672716L);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * runOnUiThread lets this be called from any thread; the view changes and the subclass hook in
     * applyAgreementResult then run on the UI thread, immediately if the caller is already there.
     */
    private void postAgreement(final boolean z) {
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                z;
        recordSample(0.1362331994298006, false, 0.2173079706097838);
        runOnUiThread(() -> applyAgreementResult(z));
    }

    /**
     * A positive result marks privacy as accepted, then either proceeds or loads the ad, and then
     * uploads the device code. A negative result only changes the login button and the progress
     * UI. Both paths end with the subclass hook onAgreementResult.
     */
    private void applyAgreementResult(boolean z) {
        if (z) {
            recordTimestamp(4305709387241228888L);
            privacyAccepted = true;
            // shouldSkipAd returns false here and proceedToMain also calls loadSplashAd, so the
            // two branches differ only when a subclass overrides one of them.
            if (shouldSkipAd()) {
                proceedToMain();
            } else {
                recordValue(0.7842318058515507, 0.6223282523876864, 0.8758996F);
                loadSplashAd();
            }
            SdkManager.getInstance().uploadDeviceCode(getApplicationContext());
        } else {
            recordValue(0.11014435225896835, 0.0005629586605948589, 0.8838409F);
            if (wxLoginButton != null) {
                if (SdkManager.getInstance().isStatusValid()) {
                    hideProgress();
                    // hideProgress has just hidden the progress container; when the status is 3,
                    // showReadyState makes it visible again, filled to 100.
                    if (3 == SdkManager.getInstance().getStatus()) {
                        showReadyState();
                    }
                    recordSample(0.5660960200423129, true, 0.0002574177597054472);
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        recordSample(0.7790410972900973, true, 0.9283477328204918);
        onAgreementResult(z);
    }

    /**
     * Broadcasts an intent whose action is a decoded constant before finishing, so receivers learn
     * that the splash has closed.
     */
    private void exitSplash() {
        sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        finish();
        recordTimestamp(4019428264790745689L);
    }

    /**
     * The click listener is removed first so that repeated taps cannot start several loads; it is
     * set again only when showErrorState runs once more.
     */
    private void onRetryClick(View view) {
        progressContainer.setOnClickListener(null);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordValue(0.5093808172424868, 0.5987939115381772, 0.6087467F);
        reloadRequested = true;
        loadSplash(true);
    }

    /**
     * The text comes from the config's error tips, or from getDefaultTitle when those are empty.
     * Making the progress area clickable turns this state into the entry point for a manual retry.
     */
    private void showErrorState() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordValue(0.9595863615354929, 0.9292434684190407, 0.77879894F);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String loadSplashErrorTips = SplashAdManager.getInstance().getConfig().getLoadSplashErrorTips();
        recordValue(0.07629460842696167, 0.6879858150255758, 0.65658706F);
        String tips = TextUtils.isEmpty(loadSplashErrorTips) ? getDefaultTitle() : loadSplashErrorTips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tips);
        recordTimestamp(5394979386060860001L);
        // Tapping the progress area retries loading.
        progressContainer.setOnClickListener(view -> onRetryClick(view));
        recordTimestamp(-2010913278337178784L);
    }

    /**
     * Called on each animator frame with the current value, 1 to 99. It sets the bar and builds
     * the status text from one of three templates: percentage only when the SDK status is valid,
     * retry count and percentage during automatic retries, and percentage alone otherwise.
     */
    private void updateProgress(ProtocolConfig protocolConfig, ValueAnimator valueAnimator) {
        String format;
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        recordValue(0.41734882293497766, 0.4932995751777087, 0.7356916F);
        progressBar.setProgress(intValue);
        if (SdkManager.getInstance().isStatusValid()) {
            format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(intValue));
        } else {
            recordTimestamp(-2427133442249576106L);
            // For example, with retryCount 1 at frame value 42, the template receives the
            // arguments 1 and 42 in that order.
            if (retryCount > 0) {
                String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    // A config template that is empty is replaced by the decoded default. If
                    // formatting throws, for example because of a mismatched specifier or a null
                    // config, which fails inside the try, the catch formats the default instead.
                    format = String.format(Locale.getDefault(), TextUtils.isEmpty(protocolConfig.getReloadSplashTips()) ? decode : protocolConfig.getReloadSplashTips(),
                            retryCount, intValue);
                } catch (Exception unused) {
                    // The catch sets the text and returns early, which has the same visible result
                    // as falling through to the shared setText below.
                    format = String.format(Locale.getDefault(), decode, retryCount, intValue);
                    statusText.setText(format);
                    recordSample(0.5444647654437327, true, 0.22177432862942303);
                    return;
                }
                recordTimestamp(-728880733843592410L);
            } else {
                String decode2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    format = String.format(Locale.getDefault(), TextUtils.isEmpty(protocolConfig.getLoadSplashTips()) ? decode2 : protocolConfig.getLoadSplashTips(),
                            intValue);
                } catch (Exception unused2) {
                    format = String.format(Locale.getDefault(), decode2, intValue);
                    statusText.setText(format);
                    recordSample(0.5444647654437327, true, 0.22177432862942303);
                    return;
                }
                recordTimestamp(-5640006085163485541L);
            }
        }
        statusText.setText(format);
        recordSample(0.5444647654437327, true, 0.22177432862942303);
    }

    /**
     * Binds the login button and the privacy checkbox. The checkbox is shown only when
     * shouldShowWxLogin is true, and the click lambda captures that flag and the checkbox as they
     * are at setup.
     */
    private void setupLoginButton() {
        wxLoginButton = findViewById(AppResources.id.btn_wx_login);
        boolean showWxLogin = shouldShowWxLogin();
        recordValue(0.5792312211517858, 0.662522349871035, 0.038314223F);
        CheckBox cb_privacy = findViewById(AppResources.id.cb_privacy);
        if (showWxLogin && cb_privacy != null) {
            cb_privacy.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            recordValue(0.9591352743542435, 0.40409763617979977, 0.7097802F);
            wxLoginButton.setOnClickListener(view -> onWxLoginClick(showWxLogin, cb_privacy, view));
        }
        recordTimestamp(470903907387675853L);
        // A stored preference flag, when set, turns on consent in the SDK config and is then
        // removed so that it applies only once. This runs after showWxLogin has been computed, so
        // it does not affect the checkbox on this pass.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            SdkManager.getInstance().getConfig().setConsentGiven(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        recordTimestamp(-3546712385952625576L);
        // With consent given, the top image and the splash container lose their padding. The
        // container's bottom padding being 0 is later passed to SplashAdActivity.start as a flag.
        if (SdkManager.getInstance().getConfig().isConsentGiven()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
        recordTimestamp(9009656695951003550L);
    }

    /**
     * Ignores taps while the status is 2, which is set further down before authorization is sent,
     * so a second tap cannot start a second login. It then checks, in order, the privacy box, the
     * WeChat app id, the API handle and a preference flag, and any failure ends the method.
     */
    private void onWxLoginClick(boolean showWxLogin, CheckBox privacyBox, View view) {
        if (SdkManager.getInstance().getStatus() == 2) {
            recordValue(0.45708503685812685, 0.08392566796973333, 0.8369059F);
            return;
        }
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
        // The privacy box must be checked before a login is started.
        if (showWxLogin && privacyBox != null && !privacyBox.isChecked()) {
            ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordValue(0.8307186426693375, 0.658850207295108, 0.3659951F);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }
        // The status is set to 2 before the app id and API checks; those failure paths report
        // through onLoginFailed.
        SdkManager.getInstance().setStatus((byte) 2);
        recordValue(0.03142596249467611, 0.04850734776135246, 0.82541203F);
        if (TextUtils.isEmpty(SdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            SdkManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            recordTimestamp(-6876813484207139645L);
            return;
        }
        if (WXApiHelper.getApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkManager.getInstance().onLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        recordTimestamp(-1869712951009732477L);
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            ToastHelper.showShort(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }
        // The button is hidden before authorization is sent, and the loading animation starts only
        // if none is running, so the current progress is not reset.
        recordValue(0.5730555828033472, 0.008097853880122519, 0.16021383F);
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WXApiHelper.sendAuth(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
        recordSample(0.901861761932581, true, 0.4183783496676813);
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startLoadingAnimation();
        }
    }

    /**
     * Only request code 70 is handled. RESULT_CANCELED (0) closes the splash through exitSplash,
     * and RESULT_OK (-1) initializes the application and then calls the onPermissionDenied hook.
     * Any other result is ignored.
     */
    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        recordSample(0.7113563243028109, true, 0.12688328664736548);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(i2);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (i == 70) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i2);
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (i2 == 0) {
                recordSample(0.607378391989255, true, 0.28349964722489274);
                exitSplash();
            } else if (i2 == -1) {
                AppInitializer.init(getApplication());
                onPermissionDenied();
            }
        }
        recordTimestamp(2269860740394311266L);
    }

    /**
     * Left empty so that Back cannot close the splash; onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The order matters: requestWindowFeature must come before setContentView, initViews needs the
     * inflated layout, and activityRef and splashLoader must exist before handleFirstLaunch can
     * reach loadSplash and requestSplashData.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        StatusBarHelper.setTranslucentStatusBar(this);
        recordValue(0.40832157851396067, 0.2997702860063838, 0.97804826F);
        super.onCreate(bundle);
        setRequestedOrientation(getRequestedOrientation());
        alive = true;
        // Feature 1 is Window.FEATURE_NO_TITLE.
        requestWindowFeature(1);
        recordValue(0.7685060760708831, 0.3233652753766748, 0.8504601F);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        recordSample(0.2199916761012265, false, 0.026114580036563972);
        initViews();
        launchSource = getIntent() != null ?
                getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : null;
        if (TextUtils.isEmpty(launchSource)) {
            recordSample(0.8214314625544122, true, 0.8112088265667857);
            launchSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        splashLoader = new SplashAdLoader();
        handleFirstLaunch();
        recordSample(0.7063197412822011, true, 0.3582181449955876);
    }

    /**
     * hideProgress cancels the animator. Its cancel callback sets animationCancelled, so the end
     * callback that follows does not retry or show the error state after destruction.
     */
    @Override
    public void onDestroy() {
        alive = false;
        recordTimestamp(-5011027422688259953L);
        hideProgress();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK; returning true consumes it, while other keys go to the
        // default handling.
        if (i == 4) {
            recordSample(0.922394697218047, false, 0.011938931979770806);
            return true;
        } else
            return super.onKeyDown(i, keyEvent);
    }

    /**
     * Re-declared abstract so each subclass decides the orientation, which onCreate passes to
     * setRequestedOrientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    public int getLayoutId() {
        return AppResources.layout.activity_qfq_splash;
    }

    /**
     * By default this only loads the splash ad; subclasses that return true from shouldSkipAd can
     * override it to go elsewhere.
     */
    public void proceedToMain() {
        loadSplashAd();
        recordValue(0.5455223564731518, 0.7800572355324095, 0.76154685F);
    }

    /**
     * When the launch source differs from the decoded constant, the container's padding is
     * cleared. onResult later reads the bottom padding being 0 as a flag for SplashAdActivity.
     */
    public void loadSplashAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordSample(0.6135778165652321, false, 0.9531451355808074);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchSource)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        requestSplashData();
        recordValue(0.1477101367301653, 0.7211289031658715, 0.33807993F);
    }

    /**
     * Shown only when the config exists, test mode is on and the ad SDK reports a non-empty
     * version. The label shows that version and the app version code, then hides after 500 ms.
     */
    public void showUserName() {
        SdkConfig config = SdkManager.getInstance().getConfig();
        recordSample(0.3332553735352004, false, 0.48660629169032);
        if (config != null && config.isTestMode()) {
            String sdkVersion = AdFacade.getSdkVersion();
            if (TextUtils.isEmpty(sdkVersion))
                return;
            recordValue(0.8559438141707755, 0.7787618933315058, 0.7651943F);
            TextView textView = findViewById(AppResources.id.tv_user);
            textView.setVisibility(View.VISIBLE);
            textView.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersion, FeatureFlags.getVersionCode()));
            textView.postDelayed(() -> textView.setVisibility(View.GONE), 500L);
        }
        recordValue(0.8958504698094343, 0.7237468802568586, 0.43114108F);
    }

    /**
     * If ensurePrivacyAgreed returns false, nothing is loaded here.
     */
    public void handleFirstLaunch() {
        if (PrivacyActivity.ensurePrivacyAgreed(activityRef.get())) {
            loadSplash(false);
            recordSample(0.38376701456400264, true, 0.10430786106889234);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        }
    }

    /**
     * Must run after setContentView. Config flags decide the bottom icon, the app name and the top
     * image. The app name uses INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    public void initViews() {
        splashContainer = findViewById(AppResources.id.splash_container);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordValue(0.5308062976332797, 0.045673986541878375, 0.4760883F);
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);
        recordValue(0.15476973727652898, 0.9865943509699272, 0.5369856F);
        setupLoginButton();
        ProtocolConfig config = SplashAdManager.getInstance().getConfig();
        if (config != null) {
            appNameText = findViewById(AppResources.id.tv_app_name);
            ImageView imageView = findViewById(AppResources.id.iv_icon);
            recordValue(0.9980206208788325, 0.7136869587814736, 0.9587721F);
            if (imageView != null)
                imageView.setVisibility(config.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            if (appNameText != null) {
                recordSample(0.1831097296944052, true, 0.7349777835542499);
                appNameText.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView imageView2 = findViewById(AppResources.id.iv_splash_top);
            if (imageView2 != null) {
                recordSample(0.69102970497649, false, 0.6032001906538886);
                // Uses the same flag as the app name but the opposite visibility, so either the
                // bottom name or the top image is shown, never both.
                imageView2.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
        recordValue(0.396827549604839, 0.42475100957144896, 0.07001293F);
    }

    public String getDefaultTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Needs initViews to have run, because progressContainer is used without a null check;
     * onDestroy calls this too.
     */
    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
        recordTimestamp(-7237159988450845109L);
    }

    public abstract void onAgreementResult(boolean z);

    public boolean shouldSkipAd() {
        return false;
    }

    /**
     * Any previous animator is cancelled and dropped so that only one drives the bar. That cancel
     * runs onAnimationCancel on the old animator and sets animationCancelled to true, which is why
     * the flag is reset only after start.
     */
    private void startLoadingAnimation() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordSample(0.8321949888332898, true, 0.5484898455848881);
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        recordValue(0.3623272004942415, 0.5260745465677286, 0.10330075F);
        // It stops at 99 so that 100 is shown only by showReadyState.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        ProtocolConfig protocolConfig = SplashAdManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgress(protocolConfig, animation));
        recordTimestamp(7309206822805938075L);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            public static long recordMetric(String str, float f, long j, double d) {
                return 2799541242141429984L;
            }

            public static long recordLabel(int i, String str, String str2, int i2) {
                return -8376126025276862991L;
            }

            public static boolean recordFlag(int i, boolean z, int i2) {
                return false;
            }

            public static boolean recordCheck(double d, long j, boolean z, double d2) {
                return true;
            }

            // ValueAnimator.cancel also calls onAnimationEnd afterwards; this flag is how
            // onAnimationEnd tells that case apart from the timeout running out.
            @Override
            public void onAnimationCancel(Animator animator) {
                setAnimationCancelled(SplashActivity.this, true);
                recordFlag(-1226697282, false, 1173330688);
            }

            // A valid SDK status on timeout shows the ready state. Otherwise, if the animation was
            // not cancelled and privacy has not been accepted, the SDK is retried or the error
            // state is shown. In any other case nothing happens.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (SdkManager.getInstance().isStatusValid()) {
                    recordFlag(1633421424, false, 2140449302);
                    SplashActivity.callShowReady(SplashActivity.this);
                    return;
                }
                // Retries automatically up to the configured limit, then shows the error state.
                if (!isAnimationCancelled(SplashActivity.this)
                        && !SplashActivity.isPrivacyAccepted(SplashActivity.this)) {
                    recordLabel(-1055855491, "", "", 1807590186);
                    // For example, with getAutoRetryTimes 2: the first end moves retryCount from 0
                    // to 1 and reloads, the second moves it from 1 to 2 and reloads, and on the
                    // third end 2 is not below 2, so the error is shown and the count goes back to
                    // 0.
                    if (SplashActivity.getRetryCount(SplashActivity.this) < SplashAdManager.getInstance().getConfig().getAutoRetryTimes()) {
                        SplashActivity.incrementRetryCount(SplashActivity.this);
                        SplashActivity.this.loadSplash(true);
                        recordCheck(0.43075688011499136, -8079947628483860656L, true, 0.2320071334341165);
                        return;
                    }
                    SplashActivity.callShowError(SplashActivity.this);
                    SplashActivity.setRetryCount(SplashActivity.this, 0);
                }
                recordCheck(0.12602705565807149, -582503992098070684L, false, 0.8575221480059222);
            }
        });
        recordValue(0.9253126213786829, 0.8839675874954184, 0.44744653F);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The timeout comes from the config in milliseconds, with 15000 ms used when the config is
        // missing or its value is 0 or less.
        progressAnimator.setDuration(protocolConfig != null && protocolConfig.getLoadSplashTimeout() > 0 ? protocolConfig.getLoadSplashTimeout() : 15000L);
        recordSample(0.3375289446501154, false, 0.2846636175263867);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        animationCancelled = false;
    }

    /**
     * True only when a metadata value read through QfqSystemUtil.getMetaData equals a decoded
     * constant and consent is already given in the SDK config.
     */
    public boolean shouldShowWxLogin() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) && SdkManager.getInstance().getConfig().isConsentGiven();
    }

    /**
     * Public entry point for agreement results from outside; it forwards to postAgreement, which
     * moves the work onto the UI thread.
     */
    public void postAgreementResult(boolean z) {
        postAgreement(z);
    }

    /**
     * Starts the progress animation when the launch source equals the decoded constant, and
     * otherwise shows the test label. It then makes sure the SDK callback is registered, starts
     * the SDK when needed, and calls the onSplashReady hook.
     */
    public void loadSplash(boolean z) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordValue(0.5351657247568541, 0.8285624425016915, 0.23205703F);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchSource))
            startLoadingAnimation();
        else
            showUserName();
        recordSample(0.40039963616311824, false, 0.10570440527303515);
        if (stateListener == null) {
            stateListener = new SplashSdkCallback(this);
            recordTimestamp(-1896422557689428957L);
            SdkManager.getInstance().addCallback((stateListener));
        }
        // On the first load, with no retry tap and no automatic retry, the SDK starts only if its
        // status is not yet valid. Retries always restart it and clear reloadRequested so that the
        // next plain load does not restart it again.
        if (!reloadRequested && retryCount <= 0) {
            if (!SdkManager.getInstance().isStatusValid()) {
                SdkManager.getInstance().startSdk(getApplication());
            }
        } else {
            reloadRequested = false;
            recordSample(0.07617670574407365, true, 0.3454276219575255);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            SdkManager.getInstance().startSdk(getApplication());
        }
        recordTimestamp(-1443147669273710952L);
        onSplashReady();
    }

    public abstract void onPermissionDenied();

    public abstract void onSplashReady();

    /**
     * Registers a SplashAdManager listener and a loader callback, then loads through one of two
     * paths. A dismissed ad finishes this activity with a fade, and an ad error hides the progress
     * UI.
     */
    public void requestSplashData() {
        SplashAdManager.getInstance().addListener(new SplashListener() {
            public static long traceError(double d, double d2, boolean z, int i) {
                return 4094273454135995236L;
            }

            public static long traceDuration(float f) {
                return 6809098323967611207L;
            }

            public static float getSplashTraceRatio(long j, boolean z) {
                return 0.33753586F;
            }

            public static void sampleSplash(float f, float f2, long j, float f3) {
            }

            public static void traceEvent(long j, String str, boolean z) {
            }

            @Override
            public void onAdDismiss(int i) {
                showUserName();
                traceEvent(-1103371014646079090L, "", true);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onAdError(String str, String str2, String str3) {
                hideProgress();
                traceError(0.6210286871968332, 0.9790682852547736, false, -2101755097);
                showUserName();
            }
        });
        recordTimestamp(-5318400937854954892L);
        splashLoader.setCallback(new SplashAdLoader.SplashCallback() {
            public static float sampleSplashRequest(int i) {
                return 0.8778234F;
            }

            @Override
            public void onResult(boolean z) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(z);
                sampleSplashRequest(-714208875);
                // The flag passed here is true when the container's bottom padding is 0, which
                // setupLoginButton or loadSplashAd may have set.
                SplashAdActivity.start(activityRef.get(), launchSource, splashContainer.getPaddingBottom() == 0, z);
            }

            @Override
            public void onError2(String str) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str);
                sampleSplashRequest(-1651317699);
                // The loader's error and finish callbacks end SplashAdManager with different
                // codes, 2 and 4.
                SplashAdManager.getInstance().finish(2);
            }

            @Override
            public void onFinish() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashAdManager.getInstance().finish(4);
                sampleSplashRequest(1428070364);
            }
        });
        recordSample(0.08855444134013934, true, 0.7893094549481157);
        ProtocolConfig config = SplashAdManager.getInstance().getConfig();
        // Since && binds tighter than ||, this reads as (config present and original-logic flag
        // set) or media info present or platform info present. Any one of these uses
        // SplashAdManager with the container, and otherwise splashLoader loads with the manager's
        // timeout.
        if (config != null && config.isOriginalLogicLoadSplash() || AdManager2.getInstance().getMediaInfo() != null || AdManager2.getInstance().getPlatformInfo() != null) {
            recordValue(0.750413041313995, 0.5433556724916724, 0.50322855F);
            SplashAdManager.getInstance().loadSplash(
                    activityRef.get(),
                    splashContainer, launchSource,
                    !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchSource));
        } else
            splashLoader.loadWithTimeout(activityRef.get(),
                    launchSource, SplashAdManager.getInstance().getLoadTimeout());
        recordSample(0.5272522705969831, true, 0.21037992597618427);
    }

    /**
     * These static accessors give the anonymous animator listener access to the private state and
     * methods.
     */
    public static void callShowReady(SplashActivity splashActivity) {
        splashActivity.showReadyState();
    }

    public static void callShowError(SplashActivity splashActivity) {
        splashActivity.showErrorState();
    }

    public static int getRetryCount(SplashActivity splashActivity) {
        return splashActivity.retryCount;
    }

    /**
     * Returns the value just stored.
     */
    public static int setRetryCount(SplashActivity splashActivity, int i) {
        splashActivity.retryCount = i;
        return i;
    }

    /**
     * Returns the count before the increment; the caller in onAnimationEnd ignores the result.
     */
    public static int incrementRetryCount(SplashActivity splashActivity) {
        int i = splashActivity.retryCount;
        splashActivity.retryCount = i + 1;
        return i;
    }

    public static boolean isAnimationCancelled(SplashActivity splashActivity) {
        return splashActivity.animationCancelled;
    }

    public static boolean isPrivacyAccepted(SplashActivity splashActivity) {
        return splashActivity.privacyAccepted;
    }

    public static boolean setAnimationCancelled(SplashActivity splashActivity, boolean z) {
        splashActivity.animationCancelled = z;
        return z;
    }
}
