/*
 * Shows a reward popup that flips into view and shows an amount taken from the shared
 * IndexViewModel. The popup runs a three-second progress bar, then shows either a collect button
 * or a pulsing double button. Tapping double shows a loading dialog and loads a reward video. A
 * successful ad result is reported and claimed from ChickApi, which adds to the amount and reruns
 * the progress bar. Every exit path (close, collect, back) opens RedPacketRewardActivityDialog
 * with the final amount and finishes this screen. All visibility changes go through one
 * ConstraintSet cloned from the content layout.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import appkit.lib.common.base.activity.BaseActivity;

import app.ad.feed.AdCallbackHelper;
import app.ad.feed.VideoShowListener;
import app.ad.feed.AdInteractionAdapter;

import app.annotation.BundleAnnotation;

import app.device.AdDispatcher;

import chicken.home.IndexViewModel;

import chick.ChickApi;
import chick.ResultCallback;

import app.util3.UserVerifyUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ad.display.manager.AdDisplayManager;
import com.ads.core.tabbar.NativeFeedAdView;
import com.ads.core.tabbar.FeedAdView;

/**
 * Expects the "missionType" int extra; 2 skips straight to the doubled state and uses the native
 * feed slot, while any other value, including the default -1, uses the feed view whose first
 * display ends the progress.
 */
public class ExtraRPAccountActivityDialog extends BaseActivity {
    /**
     * Created lazily on the first run and reused by later restarts, so its listeners are attached
     * only once.
     */
    private ValueAnimator progressAnimator;
    // 是否开始点击双倍
    private boolean doubleStarted;
    /**
     * Remaining seconds for type 1 from the view model; a positive value is what offers the double
     * button once progress ends.
     */
    private int freezeSeconds;
    // 新增负重
    private double addWeight;
    // 请求视频回调
    private boolean requestPending = false;
    // 任务类型
    private int missionType;
    /**
     * Loaded only when missionType is 2; the other feed view is used otherwise.
     */
    private NativeFeedAdView nativeFeedAd;
    private ConstraintLayout contentLayout;
    private ImageView closeButton;
    private TextView moneyText;
    private TextView tipsText;
    private Group progressGroup;
    private ProgressBar progressBar;
    private LottieAnimationView fingerAnim;
    private ImageView clickDoubleIcon;
    private ImageView acceptButton;
    private ImageView doubleFlag;
    private FeedAdView pubFeedAd;
    private CoinLoadDialogFragment coinLoadDialog;
    /**
     * Cloned from contentLayout once in bindViews; every show or hide is set here and pushed with
     * applyTo, and updateButtons reads visibility back from it.
     */
    private ConstraintSet constraintSet;
    private TextView unitText;

    /**
     * Order matters: state is read before bindViews, and init and the animation need the bound
     * views.
     */
    @Override
    public void initData(@Nullable @BundleAnnotation Bundle bundle) {
        if (getIntent() != null) {
            missionType = getIntent().getIntExtra("missionType", -1);
        }
        // 允许转场
        IndexViewModel.getInstance().enabledLive.setValue(true);
        //负重时间
        freezeSeconds = IndexViewModel.getInstance().getRemainByType(1);
        // With doubleStarted already true, updateButtons shows the collect button and double flag
        // instead of the double offer.
        if (missionType == 2) {
            // 直接负重双倍
            doubleStarted = true;
        }
        // 取出额外正常的金额作为双倍
        addWeight = IndexViewModel.getInstance().takeAddWeight();
        bindViews();
        setupListeners();
        init();
        playEntranceAnimation();
    }

    /**
     * 入场动画
     */
    private void playEntranceAnimation() {
        // The camera distance is scaled by screen density so the flip keeps a similar perspective
        // on different screens.
        contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);
        // The rotation starts 500 ms in; setDuration on the set gives it 1000 ms too, so the flip
        // runs from 500 to 1500 ms.
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0);
        rotationY.setStartDelay(500);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // 从中心点向四周放大
        // 放大
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0F, 0.2F, 0.2F, 0.2F, 0.4F, 0.8F, 1F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0F, 0.2F, 0.2F, 0.2F, 0.4F, 0.8F, 1F);
        // 透明度
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0F, 1F);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationY, scaleX, scaleY, alpha, rotationY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        clickDoubleIcon = findViewById(R.id.iv_click_double);
        acceptButton = findViewById(R.id.iv_accept);
        doubleFlag = findViewById(R.id.iv_double_flag);
        fingerAnim = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        pubFeedAd = findViewById(R.id.pub_feed_ad);
        constraintSet = new ConstraintSet();
        // Cloning here captures the layout's initial constraints and visibility, which later
        // applyTo calls start from.
        constraintSet.clone(contentLayout);
        // The shown text is stored encoded in resources and decoded before display.
        tipsText.setText(Base64Utils.decodeStr(getString(R.string.top_up_in_account)));
    }

    private void setupListeners() {
        // 关闭
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        // 收下
        QfqFunctionUtil.setClickEvent(acceptButton, this::onAcceptClick);
        // 双倍
        QfqFunctionUtil.setClickEvent(clickDoubleIcon, this::onDoubleClick);
        // For these mission types, the feed view showing an ad counts as progress done, so the
        // buttons may appear before the three seconds end.
        if (missionType != 2) {
            // 获取设置信息流
            pubFeedAd.setListener(new AdInteractionAdapter() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    onProgressFinished(ExtraRPAccountActivityDialog.this);
                }
            });
        }
    }

    /**
     * The close button and the progress bar both use 3000 ms, so the close button appears about
     * when the bar completes.
     */
    private void init() {
        updateCoinText();
        if (missionType == 2) {
            // 信息流
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
            nativeFeedAd.load();
        } else {
            pubFeedAd.setAdCode("chicken_extafter_feed");
        }
        // 播放动画
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(this::showContent, 3000);
        startProgressAnimation();
    }

    private void startProgressAnimation() {
        // 如果动画正在运行，取消它
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (progressAnimator == null) {
            // Counts 0 to 100 linearly over 3000 ms, one progress step per value.
            ValueAnimator animator = ObjectAnimator.ofInt(0, 100);
            progressAnimator = animator;
            progressAnimator.setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    progressBar.setProgress(animatedValue);
                }
            });
            // The end listener is the normal trigger for updateButtons; the feed ad's onAdShow is
            // another.
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onProgressFinished(ExtraRPAccountActivityDialog.this);
                }
            });
        }
        progressAnimator.start();
    }

    /**
     * 重新开始倒计时
     */
    public static void restartProgress(ExtraRPAccountActivityDialog extraRPAccountActivityDialog) {
        extraRPAccountActivityDialog.startProgressAnimation();
    }


    // 显示关闭按钮
    private void showContent() {
        // The close button is hidden until this runs, so closing is possible only three seconds
        // after init.
        constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    /**
     * 关闭
     */
    private void onCloseClick() {
        // 点击关闭
        IndexViewModel.getInstance().enabledLive.setValue(false);
        navigateToRedPacket();
    }

    /**
     * 收下，或者直接打开红包弹窗
     */
    private void onAcceptClick() {
        // 直接跳
        IndexViewModel.getInstance().enabledLive.setValue(false);
        navigateToRedPacket();
    }

    /**
     * addWeight goes as a double extra, including any doubled amount, and finish keeps this popup
     * off the back stack.
     */
    private void navigateToRedPacket() {
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        // 传递金额
        intent.putExtra("addWeight", addWeight);
        startActivity(intent);
        finish();
    }

    /**
     * 双倍点击
     */
    private void onDoubleClick() {
        // The loading dialog is reused across taps and shown only when the fragment manager is
        // alive and the dialog is not already added.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        // A pending request makes repeat taps only reshow the loader, so at most one video request
        // runs at a time.
        if (requestPending) {
            return;
        }
        requestPending = true;
        doubleStarted = true;
        requestVideoAd();
    }

    private void requestVideoAd() {
        // The listener keeps the token from onVideoShow in its own field, so onResponse can
        // encrypt it; if no video was shown, a null token is reported.
        AdDisplayManager.loadRewardVideoByCode(ExtraRPAccountActivityDialog.this, "chicken_extdouble_reward", new VideoShowListener() {
            public String videoToken;

            @Override
            public void onResponse(boolean success, String adCode) {
                // The loader is dismissed allowing state loss because the callback may arrive
                // after the activity has saved its state.
                if (coinLoadDialog != null) {
                    // 移除dialog
                    coinLoadDialog.dismissAllowingStateLoss();
                }
                // On success the same ad type 4 is used for the show count, the report and the
                // award claim; on failure only the pending flag is cleared, so the user can tap
                // double again.
                if (success) {
                    int showCount = AdDispatcher.getShowCount(4);
                    String token = null;
                    if (null != videoToken) {
                        token = QfqAESUtil.encrypt(videoToken);
                    }
                    // 上报
                    UserVerifyUtils.reportReward(adCode, showCount, 4, token);
                    submitAdAward(adCode, showCount, 4, token);
                } else {
                    requestPending = false;
                }
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper.notifyListener(this);
            }

            @Override
            public void onVideoShow(String videoToken) {
                this.videoToken = videoToken;
            }
        });
    }

    /**
     * The claim result drives the doubled state; requestPending is cleared on every result path,
     * so a new double request is possible afterward.
     */
    private void submitAdAward(String adCode, int showCount, int adType, String videoToken) {
        ChickApi.getInstance().claimAdAward(adCode, showCount, adType, videoToken, 1, new ResultCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean data) {
                IndexViewModel.getInstance().consumeMission(1);
                requestPending = false;
                //返回双倍数据
                if (data == null || data.getFeed() == null) {
                    return;
                }
                String weightLog = "addWeight--->" + addWeight;
                // The award is added to the current amount; for example 0.05 plus an award of 0.05
                // gives 0.1, which then shows in the decimal branch.
                addWeight += data.getFeed().getAddWeight();
                IndexViewModel.getInstance().setWeight(data.getFeed().getWeight());
                IndexViewModel.getInstance().refreshingLive.setValue(true);
                updateCoinText();
                clickDoubleIcon.clearAnimation();
                // Shows the bar and double flag again while hiding every button, so the user sees
                // a second countdown; when it ends, doubleStarted leads updateButtons to show
                // collect.
                constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
                constraintSet.setVisibility(acceptButton.getId(), View.INVISIBLE);
                constraintSet.setVisibility(clickDoubleIcon.getId(), View.INVISIBLE);
                constraintSet.setVisibility(fingerAnim.getId(), View.INVISIBLE);
                constraintSet.applyTo(contentLayout);
                restartProgress(ExtraRPAccountActivityDialog.this);
                // For mission types other than 2, the feed view gets a new ad code for the doubled
                // state.
                if (nativeFeedAd != null && missionType != 2) {
                    // 刷新
                    pubFeedAd.setAdCode("chicken_extdoubleafter_feed");
                }
            }

            @Override
            public void error(int code, String message) {
                // Clearing the flag lets the user retry; the server message is shown only when it
                // is not empty.
                requestPending = false;
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }
        });
    }

    /**
     * 进度条完成触发
     */
    public static void onProgressFinished(ExtraRPAccountActivityDialog extraRPAccountActivityDialog) {
        extraRPAccountActivityDialog.updateButtons();
    }

    /**
     * 更新各按钮状态
     */
    private void updateButtons() {
        // 进度完成，可以收下，或者还可以点双倍~
        if (null != progressAnimator) {
            // 首先取消已有的动画
            if (progressAnimator.isRunning()) {
                // 如果动画正在播放，暂停它
                progressAnimator.pause();
            }
            // 动画暂停后，取消动画
            progressAnimator.cancel();
        }
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);

        // Three states, checked in order: already doubled shows collect with the flag; time still
        // remaining offers only the double button with the finger hint; otherwise only collect is
        // shown.
        if (doubleStarted) {
            // 显示双倍标记
            constraintSet.setVisibility(acceptButton.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleIcon.getId(), View.INVISIBLE);
            // 双倍图标也要亮
            constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnim.getId(), View.INVISIBLE);
        } else if (freezeSeconds > 0) {
            constraintSet.setVisibility(acceptButton.getId(), View.INVISIBLE);
            constraintSet.setVisibility(clickDoubleIcon.getId(), View.VISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
            constraintSet.setVisibility(fingerAnim.getId(), View.VISIBLE);
        } else {
            // 普通模式
            constraintSet.setVisibility(acceptButton.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
            constraintSet.setVisibility(fingerAnim.getId(), View.INVISIBLE);
        }
        constraintSet.applyTo(contentLayout);
        // Visibility is read from the set just applied, so the pulse follows whichever branch ran.
        if (constraintSet.getVisibility(clickDoubleIcon.getId()) == View.VISIBLE) {
            // 开始放大缩小
            if (clickDoubleIcon.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                clickDoubleIcon.startAnimation(animation);
            }
        } else {
            clickDoubleIcon.clearAnimation();
        }
    }

    /**
     * 更新文字
     */
    private void updateCoinText() {
        // Amounts under 0.1 show as whole coins, truncated after multiplying by 1000: 0.05 shows
        // as 50.
        if (addWeight < 0.1) {
            // 展示金币,负重*1000
            int coin = (int) (addWeight * 1000);
            moneyText.setText(coin + "");
            // 金币符号
            unitText.setText(Base64Utils.decodeStr(getString(R.string.coin)));
        } else {
            // 两位小数
            String money = new BigDecimal(addWeight).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                // 去掉小数末尾的0，例如 0.10 -> 0.1
                if (!StringUtils.isEmpty(money) && money.endsWith("0")) {
                    money = money.substring(0, money.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(money + "");
            // 元符号
            unitText.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
        }
    }

    /**
     * 是否覆盖默认过渡动画
     */
    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * super is not called, so back behaves like close and always leads to the red packet screen.
     */
    @Override
    public void onBackPressed() {
        IndexViewModel.getInstance().enabledLive.setValue(false);
        navigateToRedPacket();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator is stopped and cleared so its listeners cannot call updateButtons on a
        // destroyed screen.
        if (null != progressAnimator) {
            // 首先取消已有的动画
            if (progressAnimator.isRunning()) {
                // 如果动画正在播放，暂停它
                progressAnimator.pause();
            }
            // 动画暂停后，取消动画
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (null != clickDoubleIcon) {
            clickDoubleIcon.clearAnimation();
        }
    }
}
