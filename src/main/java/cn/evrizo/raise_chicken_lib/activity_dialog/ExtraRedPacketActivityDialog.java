/*
 * Shows a full-screen extra red packet dialog that reads the progress of the first type 1 mission,
 * draws it on a progress bar, and plays a flip-in entry animation followed by a looping hint
 * animation on the open button. initData runs the steps in a fixed order: read progress, find
 * views and clone the layout's constraints, bind clicks, apply progress and schedule the close
 * button, then animate. Tapping open requests an extra reward behind a coin loading dialog.
 * Closing, by button or back, either shows an interaction ad first or finishes at once, and each
 * finish path sets IndexViewModel's enabledLive back to false.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ads2.AdConfigBuilder;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import appkit.lib.common.base.activity.BaseActivity;

import sdk.AdManager2;

import listener.AdListener2;

import annotation.BundleAnnotation;

import app.chicken.reward.AdConfigManager;
import app.chicken.reward.ExtraRewardManager;

import callback.AdResultCallback;

import chicken.home.IndexViewModel;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 额外红包弹窗 Activity。
 */
public class ExtraRedPacketActivityDialog extends BaseActivity {

    private ImageView closeButton;
    private ImageView openButton;
    private ConstraintLayout contentLayout;
    private ProgressBar progressBar;
    private TextView progressText;
    private ImageView fingerView;
    private LottieAnimationView apertureView;

    /**
     * Created lazily by showLoadingDialog and shown only while the close interaction ad loads.
     */
    private LoadingDialogFragment loadingDialog;
    /**
     * Created lazily on the first open tap and dismissed when the reward request reports its
     * result.
     */
    private CoinLoadDialogFragment coinLoadDialog;
    /**
     * Cloned from contentLayout, so each applyTo rewrites every child's visibility and bias from
     * this set; views are shown by changing the set, because a direct setVisibility would be
     * undone by the next applyTo.
     */
    private ConstraintSet constraintSet;
    /**
     * Holds only the infinite hint animation so onDestroy can cancel it; the entry animation uses
     * its own local set.
     */
    private AnimatorSet animatorSet;
    /**
     * Mission progress as a percentage, capped at 100 by initMissionProgress; it stays 0 when no
     * type 1 mission exists.
     */
    private int progress;
    private int remain;
    /**
     * True while an extra reward request is in flight, so repeated taps send only one request.
     */
    private boolean requesting = false;
    /**
     * Set when the close ad starts loading so a second close or back press cannot request another
     * ad.
     */
    private boolean adLoading = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // Must run before init, which displays progress, and initViews must run before init
        // because init uses constraintSet.
        initMissionProgress();
        initViews();
        bindListeners();
        init();
        // Needs the handler created in init, since it posts the aperture reveal on it.
        startEntryAnimation();
        IndexViewModel.getInstance().enabledLive.setValue(true);
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        openButton = findViewById(R.id.iv_open);
        contentLayout = findViewById(R.id.cl_content);
        progressBar = findViewById(R.id.pb);
        progressText = findViewById(R.id.tv_current_progress);
        fingerView = findViewById(R.id.iv_finger);
        apertureView = findViewById(R.id.lottie_aperture_bg);
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(openButton, this::onOpenClick);
    }

    private void init() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close button appears three seconds after init rather than at once.
        handler.postDelayed(this::showCloseButton, 3000L);
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
        // Offsets the label to the left of the bar's fill and clamps at zero: progress 50 gives
        // bias 0.3, while progress 10 gives -0.1, which becomes 0.
        float ratio = progress / 100f;
        ratio -= 0.2f;
        constraintSet.setHorizontalBias(progressText.getId(), ratio > 0 ? ratio : 0);
        constraintSet.applyTo(contentLayout);
    }

    private void showCloseButton() {
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void closeDialog() {
        // When the ad config asks for it, an interaction ad is shown and the activity finishes
        // only in that ad's onCompleted.
        if (AdConfigManager.getInstance().isAfterExtraRewardWindowClosed()) {
            showAd("chicken_extclose_interaction");
        } else {
            IndexViewModel.getInstance().enabledLive.setValue(false);
            finish();
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void startHintAnimation() {
        constraintSet.setVisibility(fingerView.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
        // Pulses the open button between full and 80% size; REVERSE with INFINITE repeats makes it
        // shrink and grow back forever.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(openButton, "scaleX", 1f, 0.8f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(openButton, "scaleY", 1f, 0.8f);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        // Moves the finger 10dp up and left and back, in step with the button pulse, since all
        // four animators share the 500 ms duration.
        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(fingerView, "translationY", -SizeUtils.dp2px(10), 0);
        ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(fingerView, "translationX", -SizeUtils.dp2px(10), 0);
        translateXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        translateYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        translateXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        translateYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translateXAnimator, translateYAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void startEntryAnimation() {
        float distance = 16000f;
        // Camera distance is scaled by screen density so the 180 degree Y flip keeps the same
        // perspective on every screen and the view is not cut off while turned.
        float scale = contentLayout.getResources().getDisplayMetrics().density;
        contentLayout.setCameraDistance(distance * scale);
        ObjectAnimator rotateXAnimator = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0);
        // The set's 1000 ms duration applies to every child, so the flip runs from 500 ms to 1500
        // ms while the other animators run from 0 to 1000 ms.
        rotateXAnimator.setStartDelay(500);
        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // The seven keyframes are spread evenly over the second, so the card grows to 20% by about
        // 167 ms, holds there until about 500 ms, then grows to full size by 1000 ms.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translateAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator, rotateXAnimator);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // The listener still fires even though it is added after start, because the set runs
        // asynchronously on later frames.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The activity may already be closed when the set ends, so the hint animation
                // starts only on a live activity.
                if (!isDestroyed()) {
                    startHintAnimation();
                }
            }
        });
        // The aperture Lottie appears 800 ms after the entry starts, near the end of the slide-in.
        handler.postDelayed(this::showAperture, 800);
    }

    private void showAperture() {
        apertureView.setVisibility(View.VISIBLE);
        // The check stops a second call from restarting an animation that is already running.
        if (!apertureView.isAnimating()) {
            apertureView.playAnimation();
        }
    }

    private void onCloseClick() {
        closeDialog();
    }

    private void onOpenClick() {
        // The loading dialog is shown on every tap, even while a request is pending; the fragment
        // manager check avoids showing it after the activity's state is gone.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (requesting) {
            return;
        }
        requesting = true;
        ExtraRewardManager.getInstance().requestExtraReward(this, new AdResultCallback() {
            @Override
            public void onResult(boolean success) {
                if (coinLoadDialog != null) {
                    // Dismissing with state loss allowed lets the callback close the dialog even
                    // after the activity has saved its state.
                    coinLoadDialog.dismissAllowingStateLoss();
                }
                requesting = false;
            }
        });
    }

    private void showAd(String adTag) {
        // With no ad tag there is nothing to load, so the dialog closes at once.
        if (StringUtils.isEmpty(adTag)) {
            IndexViewModel.getInstance().enabledLive.setValue(false);
            finish();
            return;
        }
        /*
         * 广告返回前防止重复请求
         */
        if (adLoading) return;
        adLoading = true;
        showLoadingDialog();
        AdConfigBuilder adConfigBuilder = new AdConfigBuilder(this, adTag);
        AdManager2.getInstance().loadAd(adConfigBuilder, new AdListener2.Callback() {
            @Override
            public void onResponse(boolean success, String msg) {
                // The other callbacks only call the interface defaults; only onCompleted closes
                // the dialog, whatever its success flag.
                AdListener2.Callback.super.onResponse(success, msg);
            }

            @Override
            public void onSkip() {
                AdListener2.Callback.super.onSkip();
            }

            @Override
            public void onAdClicked() {
                AdListener2.Callback.super.onAdClicked();
            }

            @Override
            public void onAdShow() {
                AdListener2.Callback.super.onAdShow();
            }

            @Override
            public void onError(int code, String message) {
                AdListener2.Callback.super.onError(code, message);
            }

            @Override
            public void onCompleted(boolean success) {
                dismissLoadingDialog();
                IndexViewModel.getInstance().enabledLive.setValue(false);
                finish();
            }
        });
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoadingDialog() {
        // Skips the dismiss when the dialog was never created or is not attached.
        if (loadingDialog == null || !loadingDialog.isAdded()) return;
        loadingDialog.dismissAllowingStateLoss();
    }

    private void initMissionProgress() {
        IndexData indexData = IndexViewModel.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData missionData : indexData.getIndexMissionDataList()) {
                // Only the first mission of type 1 is used; the loop stops there, and the
                // percentage is capped at 100 even if the current value passes the total.
                if (missionData.getType() == 1) {
                    progress = (int) (missionData.getCurrentProgress() / missionData.getTotalProgress() * 100f);
                    progress = Math.min(progress, 100);
                    remain = missionData.getRemain();
                    break;
                }
            }
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same path as the close button, so it too may show the close ad
        // before finishing.
        closeDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hint animators repeat forever, so they are cancelled here to stop them running on a
        // destroyed activity.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
