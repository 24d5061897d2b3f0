/*
 * Shows a dialog-style loading screen that fills a progress bar and, after a delay, plays a
 * rewarded ad or hands straight to AdShowManager. Once the ads finish it requests a reward amount
 * from the server. A positive amount opens RewardResultDialog and records a statistics event;
 * otherwise a toast is shown and PopupScheduler is told the popup closed unsuccessfully. initData
 * must set adInfo from PopupScheduler before the delayed tryShowAd reads it. The handler and
 * activityRef used throughout come from BaseActivity.
 */
package lanverix.ucdpbkciy7.bumsxsmtt1.checkin;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import com.app.feature.popup.PopupScheduler;
import app.feature.newcomer.R;
import appkit.lib.common.base.activity.BaseActivity;

import sdk.ApiCallbacks;
import sdk.CallbackDefaults;
import app.ads4.AdManager2;

import listener.AdListener2;

import ads.AdShowManager;

import app.build2.StringDecryptor;

import app.util2.AmountFormat;
import app.util2.RequestBuilder;
import app.util2.ToastUtil;

import model.AdInfo;

import vch.qqf.common.QfqStatistics;

public class RewardLoadingDialog extends BaseActivity {
    private ProgressBar progressBar;
    private AdInfo adInfo;
    /**
     * Kept so onDestroy can cancel it; without that, update callbacks could keep writing to
     * progressBar after the screen is destroyed.
     */
    private ValueAnimator animator;

    /**
     * Runs 1500 ms after initData, about halfway through the 3000 ms progress animation.
     */
    private void onDelayedShow() {
        tryShowAd();
    }

    private void onAnimationUpdate(final ValueAnimator animation) {
        final int value = (int) animation.getAnimatedValue();
        setProgressValue(value);
    }

    /**
     * First callback given to showAdWithCallbacks; passing true means the reward request is still
     * sent.
     */
    private void retryRequest() {
        requestData(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * When success is false, requestData skips the request, shows a toast and calls
     * finishFlow(false).
     */
    private void onRewardResult(boolean success, String message) {
        requestData(success, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The closed argument is ignored, so the reward request is always made.
     */
    private void onAdClosed(boolean closed) {
        requestData(true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    private void finishFlow(boolean flag) {
        PopupScheduler.getInstance().onSplashAdClosed(flag);
        finish();
    }

    private void tryShowAd() {
        // If the ad cannot be shown or the user is ad-free, the rewarded ad is skipped and showAd
        // runs at once.
        if (!adInfo.canShow || AdShowManager.getInstance().isAdFree()) {
            showAd();
        } else {
            AdManager2.getAdManager().showRewardAd(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new AdListener2.Listener() {
                // Set on reward so that a later onAdError does not call showAd a second time; an
                // error before any reward falls back to showAd.
                private boolean rewarded;
                @Override
                public void onAdError(int i) {
                    if (!rewarded) {
                        showAd();
                    }
                }

                private void finishReward() {
                    showAd();
                }

                @Override
                public void onAdReward(String arg1, String arg2, String arg3) {
                    rewarded = true;
                    // After a reward, showAd runs one second later through finishReward.
                    handler.postDelayed(this::finishReward, 1000);
                }
            });
        }
    }

    private void showAd() {
        // Passes ad type -1 when ad-free, otherwise adInfo.adType, plus three callbacks that all
        // end in requestData.
        AdShowManager.getInstance().showAdWithCallbacks(activityRef.get(), AdShowManager.getInstance().isAdFree() ? -1 : adInfo.adType, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, this::retryRequest, this::onRewardResult, this::onAdClosed);
    }

    private void setProgressValue(int value) {
        // An integer animation can report the same value on several frames, so unchanged values
        // are not pushed to the bar again.
        if (progressBar.getProgress() != value) {
            progressBar.setProgress(value);
        }
    }

    private void requestData(final boolean flag, final String str) {
        if (flag) {
            if (!AdShowManager.getInstance().isAdFree()) {
                AdManager2.getLoginManager().login(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            final RequestBuilder builder = RequestBuilder.ofGet(AdManager2.getConfig().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            builder.send(new ApiCallbacks.JsonResponseCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(final JSONObject jsonObject) {
                    // If the screen closed before the response arrived, this returns with no
                    // toast, navigation or finish call.
                    if (isFinishingOrDestroyed()) {
                        return;
                    }
                    int getRewardRatio;
                    // optInt yields 0 for a missing key, so the second key is read whenever the
                    // first gives 0 or less; for example, 0 from the first and 50 from the second
                    // gives 50.
                    if ((getRewardRatio = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) <= 0) {
                        getRewardRatio = jsonObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    // If neither key gives a positive amount, no result screen is opened and the
                    // scheduler is told false.
                    if (getRewardRatio <= 0) {
                        ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        PopupScheduler.getInstance().onSplashAdClosed(false);
                    } else {
                        // RewardResultDialog reports completion to PopupScheduler itself when it
                        // finishes, so this branch does not call onSplashAdClosed.
                        startActivity(new Intent(activityRef.get(), RewardResultDialog.class).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AmountFormat.formatTrimmed(getRewardRatio)).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), str));
                        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getRewardRatio).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true)).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).send();
                    }
                    // Runs in both branches without finishFlow, so the scheduler hears from this
                    // screen only in the zero-amount branch.
                    finish();
                }

                @Override
                public void onFailure(final int arg1, final String arg2, final JSONObject arg3) {
                    // Shows the server's message when it is non-empty, otherwise a default text.
                    ToastUtil.showToast(TextUtils.isEmpty(arg2) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : arg2);
                    PopupScheduler.getInstance().onSplashAdClosed(false);
                    finish();
                }

                @Override
                public String getUrl() {
                    // These remaining overrides only delegate to CallbackDefaults.
                    return CallbackDefaults.getErrorMessage(this);
                }

                @Override
                public String getTag() {
                    return CallbackDefaults.extractTag(this);
                }

                @Override
                public void onError(int code, String message) {
                    CallbackDefaults.dispatchError(this, code, message);
                }

                @Override
                public void onError(String message) {
                    CallbackDefaults.dispatchMessage(this, message);
                }

                @Override
                public void onResponse(JSONObject object) {
                    CallbackDefaults.notifyData(this, object);
                }

                @Override
                public void onExtResponse(JSONObject object) {
                    CallbackDefaults.dispatchExtra(this, object);
                }

                @Override
                public void onFinish(boolean success) {
                    CallbackDefaults.setFinished(this, success);
                }
            });
        } else {
            // A false flag means no request is made: a toast is shown and the flow ends with
            // false.
            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishFlow(false);
        }
    }

    @Override
    public void onDestroy() {
        // animator is still null when initData returned early.
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean isBackPressEnabled() {
        // Back is disabled so the flow cannot be left halfway.
        return false;
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public int getWindowStyle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adInfo = PopupScheduler.getInstance().getCurrentAd();
        // A null ad shows a toast before closing, while an invalid ad closes silently; both report
        // true.
        if (adInfo == null) {
            ToastUtil.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            finishFlow(true);
            return;
        }
        if (!adInfo.isValid()) {
            finishFlow(true);
            return;
        }
        setTextRes(R.id.tv_title, R.string.pub_newcomer_4_np_yb_reward_temp_title);
        setTextRes(R.id.tv_desc, R.string.pub_newcomer_4_np_yb_reward_temp_desc);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        // Runs 0 to 99 against a max of 100, so the bar never appears full.
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();
        // Preloading before the 1500 ms delay gives the ad time to load before tryShowAd runs.
        PopupScheduler.getInstance().preloadSplashAd(adInfo);
        handler.postDelayed(this::onDelayedShow, 1500);
    }
}
