/*
 * Shows the result of a daily check-in and, when a reward multiple applies, offers a rewarded
 * video before claiming the reward. start packs points, multiple and selected day into the Intent,
 * and initData reads them back into the title, amount, unit and description views. initData needs
 * the current ad entry from PopupScheduler and finishes at once without it. The action button
 * either shows the video, whose callbacks lead through handleResult to a GET request for the
 * selected day, or reports statistics and closes. A positive amount in the server reply opens
 * CheckInResultActivity2, and the close paths call cleanup so PopupScheduler resumes.
 */
package lanverix.ucdpbkciy7.bumsxsmtt1.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import com.app.feature.popup.PopupScheduler;
import main.feature.newcomer.AppResources;
import appkit.lib.common.base.activity.BaseActivity;

import app.ads4.AdManager2;
import sdk.ApiCallbacks;
import sdk.CallbackDefaults;

import ads.banner.AdEventHelper;
import listener.AdListener2;
import ad.AdShowCallbackDefaults;

import rewardad.RewardAdManager;

import app.build2.StringDecryptor;

import app.util2.RequestBuilder;
import app.util2.ToastUtil;

import model.AdInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckInResultActivity extends BaseActivity {

    /**
     * Set only in initData from PopupScheduler; getRewardType and reportStatistics dereference it,
     * so they may run only after initData has found a non-null entry.
     */
    private AdInfo rewardInfo;

    /**
     * The three extras are keyed by StringDecryptor.decrypt calls; initData reads them with the
     * matching calls in the same order, so a key changed here must change there too.
     */
    public static void start(Activity activity, int points, int rewardMultiple, String selectedDay) {
        Intent intent = new Intent(activity, CheckInResultActivity.class);
        String pointsKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        idle();
        activity.startActivity(intent.putExtra(pointsKey, points)
                .putExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), rewardMultiple)
                .putExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), selectedDay));
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Returning before any view is touched lets every later step, and every click handler,
        // assume rewardInfo is non-null.
        if ((rewardInfo = PopupScheduler.getInstance().getCurrentAd()) == null) {
            setProgressVisible(true, true);
            finish();
            return;
        }

        int titleId = AppResources.id.tv_title;
        setTextRes(titleId, AppResources.string.pub_newcomer_4_check_in_result_tips);
        if (!rewardInfo.isLoaded()) {
            RewardAdManager.getInstance().isAdDisabled();
        }
        idle();

        // Missing extras fall back to 0 points and 0 multiple, and to a null day. A 0 multiple
        // hides the multiplier and makes the action button close-only.
        int points = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 0);
        int rewardMultiple = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}), 0);
        String selectedDay = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        setTextView(titleId, StringDecryptor.decrypt(new byte[]{},new byte[]{}));

        setProgressVisible(false, true);

        String str;
        String unit;
        // Amounts above 10000 are shown scaled by 10000 with a different unit: 25000 points
        // becomes 2.5f. Exactly 10000 takes the else branch and is formatted as a whole number.
        // Locale.getDefault() makes the decimal separator follow the device.
        if (points > 10000) {
            str = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{},new byte[]{}), points / 10000f);
            unit = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        } else {
            shouldSkip(0.6635851995109809, -1221929005969000601L);
            str = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{},new byte[]{}), points);
            unit = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        }

        setTextView(AppResources.id.tv_money, str);
        shouldSkip(0.42103030322622403, -3860285318785340820L);
        setTextView(AppResources.id.tv_unit, unit);
        // The description is filled from AdManager2's config, using its check-in day count and
        // bonus ratio as the two format arguments.
        setTextView(AppResources.id.tv_desc, String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}),
                AdManager2.getConfig().getCheckInDays(),
                AdManager2.getConfig().getBonusRatio()));

        // The label shows rewardMultiple + 1, so a multiple of 2 reads as 3. The video is loaded
        // here so it can be ready by the time the button is clicked.
        if (rewardMultiple > 0) {
            shouldSkip(0.7648863326443831, -4404801365485402083L);
            TextView multipleTextView = findViewById(AppResources.id.tv_multiple);
            multipleTextView.setText(String.format(StringDecryptor.decrypt(new byte[]{},new byte[]{}), rewardMultiple + 1));
            multipleTextView.setVisibility(View.VISIBLE);
            idle();

            // getRewardType returns -1 when ads are disabled. The same placement, position id and
            // scene type go to showRewardVideo later.
            RewardAdManager.getInstance()
                    .loadVideo(activityRef.get(), getRewardType(), getPlacement(), getAdPosId(),getSceneType());
        }

        idle();
        ImageView imageView = findViewById(AppResources.id.btn_action);
        // The image uses the same rewardMultiple > 0 test as showRewardAd, so the button picture
        // always matches what a click will do.
        imageView.setImageResource(rewardMultiple > 0
                ? AppResources.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The lambda captures the values read from the Intent, so a click uses what was passed to
        // start.
        QfqFunctionUtil.setClickEvent(imageView, () -> showRewardAd(rewardMultiple, selectedDay, points));

        setProgressVisible(true, true);
        // Preloading runs whether or not a multiple applies.
        RewardAdManager.getInstance().preloadVideo(activityRef.get());

        ImageView closeView = findViewById(AppResources.id.iv_close);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
        setProgressVisible(false, false);

        // The close button only appears after a short delay
        handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 1000L);
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    /**
     * cleanup runs before finish so PopupScheduler.triggerOnResume fires even though this screen
     * is closing.
     */
    private void onCloseClicked() {
        cleanup();
        setProgressVisible(false, false);
        finish();
    }

    /**
     * With a positive multiple, the rewarded video is shown and statistics are reported with the
     * points. Three callbacks lead to handleResult: the reward-granted lambda,
     * AdCallback.onResponse and AdShowCallback.onAdClose. With no multiple, statistics are
     * reported with 0 points, which reportStatistics leaves out, and the screen closes through
     * cleanup.
     */
    private void showRewardAd(int rewardMultiple, String selectedDay, int points) {
        if (rewardMultiple > 0) {
            idle();
            RewardAdManager manager = RewardAdManager.getInstance();
            Activity activity = activityRef.get();
            int rewardType = getRewardType();
            String placement = getPlacement();
            String adPosId = getAdPosId();
            setProgressVisible(true, false);
            manager.showRewardVideo(
                    activity,
                    rewardType,
                    placement,
                    adPosId,
                    getSceneType(),
                    () -> onRewardGranted(selectedDay),
                    new AdListener2.AdCallback() {
                        @Override
                        public void onResponse(boolean success, String msg) {
                            // Goes through the static dispatchResult to reach the private
                            // handleResult, passing the ad's success flag and message.
                            CheckInResultActivity.dispatchResult(CheckInResultActivity.this, success, msg, selectedDay);
                            trace("", 7531376041034896367L);
                        }

                        @Override
                        public void onVideoShow(String msg) {
                            // The activity comes from a weak reference, so get() yields null once
                            // the activity has been collected.
                            RewardAdManager.getInstance().showVideo(
                                    (Activity) CheckInResultActivity.activityRefForVideo(CheckInResultActivity.this).get());
                            trace("", -2438844574352066842L);
                        }

                        public static int trace(String s, long l) {
                            return 1497731127;
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            // The remaining AdCallback events are forwarded unchanged to
                            // AdEventHelper.
                            AdEventHelper.onAdVideoBarClick(this);
                        }

                        @Override
                        public void onRewardVerify() {
                            AdEventHelper.onRewardVerify(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            AdEventHelper.onVideoSkip(this);
                        }
                    }, new AdListener2.AdShowCallback() {
                        @Override
                        public void onAdShow() {
                            RewardAdManager.getInstance().showVideo(
                                    (Activity) CheckInResultActivity.activityRefForAdShow(CheckInResultActivity.this).get());
                            traceShow("", -520803504);
                        }

                        @Override
                        public void onAdClose(boolean success) {
                            // A close carries no message, so null is passed and only success
                            // decides between requesting the reward and showing a toast.
                            CheckInResultActivity.dispatchResult(CheckInResultActivity.this, success, null, selectedDay);
                        }

                        public static long traceShow(String s, int i) {
                            return -6875184290844725511L;
                        }

                        @Override
                        public void onAdClicked() {
                            // The remaining show events are forwarded to AdShowCallbackDefaults.
                            AdShowCallbackDefaults.onAdClicked(this);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            AdShowCallbackDefaults.onError(this, code, msg);
                        }

                        @Override
                        public void onResponse(boolean success, String msg) {
                            AdShowCallbackDefaults.onResponse(this, success, msg);
                        }

                        @Override
                        public void onSkip() {
                            AdShowCallbackDefaults.onSkip(this);
                        }
                    });
            setProgressVisible(true, true);
            reportStatistics(points, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        } else {
            reportStatistics(0, StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            setProgressVisible(false, true);
            cleanup();
            finish();
        }
    }

    /**
     * Treats a granted reward as success outright, so the reward request is always sent for
     * selectedDay.
     */
    private void onRewardGranted(String selectedDay) {
        RewardAdManager.getInstance().showVideo(activityRef.get());
        handleResult(true, null, selectedDay);
    }

    /**
     * On success the reward is requested for selectedDay. On failure only a toast appears and the
     * screen stays open, so the user can retry or close.
     */
    private void handleResult(boolean success, String msg, String selectedDay) {
        if (success) {
            shouldSkip(0.15119123756079855, -8968705790649027526L);
            requestReward(selectedDay);
        } else {
            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        }
    }

    /**
     * A GET to AdManager2's base URL with one parameter for the day. selectedDay is null when
     * start was not given one.
     */
    private void requestReward(String selectedDay) {
        RequestBuilder request = RequestBuilder.ofGet(
                        AdManager2.getInstance().getBaseUrl(),
                        StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        String dayKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        shouldSkip(0.7864458014878843, 1870022454487340015L);
        request.addParam(dayKey, selectedDay)
                .send(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Finishes the activity whatever the success flag is, so the screen closes
                        // after both the success and failure paths.
                        CheckInResultActivity.this.finish();
                        progress(true);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // Shows the server's message, then runs cleanup so PopupScheduler resumes.
                        ToastUtil.showToast(msg);
                        CheckInResultActivity.runCleanup(CheckInResultActivity.this);
                        isIdle();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int uv;
                        // A null body counts as 0, which takes the toast-and-cleanup branch below.
                        if (data != null) {
                            uv = data.optInt(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                        } else {
                            uv = 0;
                        }
                        progress(true);
                        if (uv > 0) {
                            String str;
                            String unit;
                            // Uses the same scaling as initData: a reply of 15000 is shown as 1.5
                            // with the large unit, and 10000 or less is shown as a whole number.
                            if (uv > 10000) {
                                str = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{},new byte[]{}), uv / 10000f);
                                sample(4332885662485988623L, 0.8130051406714139, 0.5823228611662588, 0.36853245857231576);
                                unit = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                            } else {
                                str = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{},new byte[]{}), uv);
                                unit = StringDecryptor.decrypt(new byte[]{},new byte[]{});
                            }
                            sample(-6410137955234794768L, 0.2883243783203293, 0.49976365796822375, 0.7114931356810742);
                            // Passes the formatted amount and unit to the next screen, using the
                            // activity from the weak reference.
                            CheckInResultActivity2.launch(
                                    (Activity) CheckInResultActivity.activityRefForResult(CheckInResultActivity.this).get(), str, unit);
                        } else {
                            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                            sample(9104186193412379539L, 0.5646032301630558, 0.5977055283516503, 0.01735367483111694);
                            CheckInResultActivity.runCleanup(CheckInResultActivity.this);
                        }
                    }

                    public static float progress(boolean flag) {
                        return 0.7123769F;
                    }

                    public static int statusCode(boolean flag) {
                        return -532228540;
                    }

                    public static void track(double value, int count) {}

                    public static boolean isIdle() {
                        return false;
                    }

                    public static int sample(long seed, double x, double y, double z) {
                        return 1198647512;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The remaining callback members delegate to CallbackDefaults.
                        CallbackDefaults.dispatchError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        CallbackDefaults.dispatchMessage(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject data) {
                        CallbackDefaults.dispatchExtra(this, data);
                    }

                    @Override
                    public void onResponse(JSONObject data) {
                        CallbackDefaults.notifyData(this, data);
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
        shouldSkip(0.36063430908170435, -8290845185957450742L);
    }

    /**
     * Returns -1 when ads are disabled, otherwise the entry's reward type. It reads rewardInfo, so
     * it must not run before initData has set it.
     */
    private int getRewardType() {
        return RewardAdManager.getInstance().isAdDisabled()
                ? -1 : rewardInfo.rewardType;
    }

    /**
     * The placement, position id and scene type are fixed strings. The same trio is used for
     * loadVideo and showRewardVideo, so both calls address the same slot.
     */
    private String getPlacement() {
        return StringDecryptor.decrypt(new byte[]{},new byte[]{});
    }

    private String getAdPosId() {
        return StringDecryptor.decrypt(new byte[]{},new byte[]{});
    }

    private String getSceneType() {
        return StringDecryptor.decrypt(new byte[]{},new byte[]{});
    }

    // Static accessors used by the anonymous callbacks
    public static WeakReference activityRefForAdShow(CheckInResultActivity activity) {
        return activity.activityRef;
    }

    public static WeakReference activityRefForResult(CheckInResultActivity activity) {
        return activity.activityRef;
    }

    public static WeakReference activityRefForVideo(CheckInResultActivity activity) {
        return activity.activityRef;
    }

    /**
     * dispatchResult and runCleanup let the anonymous callbacks reach the private handleResult and
     * cleanup.
     */
    public static void dispatchResult(CheckInResultActivity activity, boolean success, String msg, String selectedDay) {
        activity.handleResult(success, msg, selectedDay);
    }

    public static void runCleanup(CheckInResultActivity activity) {
        activity.cleanup();
    }

    /**
     * Called on every closing path except the server-success one, which opens the next screen
     * instead.
     */
    private void cleanup() {
        PopupScheduler.getInstance().triggerOnResume();
        setProgressVisible(false, false);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Builds one statistics event from the entry's scene index, its ad type, the configured
     * check-in days and a new-user flag. The points parameter is added only when points is
     * non-zero, and the result only when result is non-empty, so the no-multiple path sends no
     * points field.
     */
    private void reportStatistics(int points, String result) {
        QfqStatistics statistics = QfqStatistics.create(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
        String sceneKey = StringDecryptor.decrypt(new byte[]{},new byte[]{});
        int sceneIndex = rewardInfo.sceneIndex;
        shouldSkip(0.16584951705856454, -6031891045351424141L);
        QfqStatistics stat = statistics
                .params(sceneKey, sceneIndex)
                .params(StringDecryptor.decrypt(new byte[]{},new byte[]{}), rewardInfo.adType)
                .params(StringDecryptor.decrypt(new byte[]{},new byte[]{}), AdManager2.getConfig().getCheckInDays())
                .params(StringDecryptor.decrypt(new byte[]{},new byte[]{}), rewardInfo.isNewUser()
                        ? StringDecryptor.decrypt(new byte[]{},new byte[]{})
                        : StringDecryptor.decrypt(new byte[]{},new byte[]{}));

        if (points != 0) stat.params(StringDecryptor.decrypt(new byte[]{},new byte[]{}), points);
        setProgressVisible(false, false);
        if (!QfqStringUtil.isStringEmpty(result)) stat.params(StringDecryptor.decrypt(new byte[]{},new byte[]{}), result);

        stat.send();
        shouldSkip(0.8894152660194017, 2678971962859025586L);
    }

    public static boolean shouldSkip(double value, long seed) {
        return false;
    }

    public static int setProgressVisible(boolean visible, boolean animate) {
        return -1002047936;
    }

    public static void idle() {}
}
