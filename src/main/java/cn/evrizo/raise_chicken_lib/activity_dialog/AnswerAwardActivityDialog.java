/*
 * Shows a full-screen answer reward popup, then starts a quiz question when the user taps the
 * challenge button. On creation it reads weight values from the shared index data and turns them
 * into a reward shown in coins or yuan. It then plays a flip-in animation and reveals the close
 * button after three seconds. A challenge tap takes a question from a bundled asset while the
 * stored index is below 5 and from the server otherwise, puts it in WeakCache under "answer_data",
 * and opens AnswerActivityDialog. Closing shows an interstitial ad first when the config enables
 * it, and the screen finishes once that ad closes or fails.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.ads2.AdConfigBuilder;
import app.chicken.reward.AdConfigManager;
import app.util2.FileUtils2;
import app.util3.WeakCache;
import chicken.home.IndexViewModel;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import appkit.lib.common.base.activity.BaseActivity;

import listener.AdListener2;

import sdk.AdManager2;

import annotation.NullableParam;

import chick.ChickApi;
import chick.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.ads.core.tabbar.NativeFeedAdView;

/**
 * 答题奖励dialog
 */
public class AnswerAwardActivityDialog extends BaseActivity {


    /**
     * Cloned from clContent in bindViews. showContent and the animation end both change
     * visibilities on this one set, so each applyTo also reapplies the other's earlier change.
     */
    private ConstraintSet mSet;
    /**
     * Starts as the index data weight (0.0 if none) and is increased inside showAward's loop, so
     * it no longer holds the loaded weight afterwards.
     */
    private double mWeight;
    /**
     * Total weight that showAward splits into equal bands, one per entry of the configured
     * proportion list.
     */
    private double awardWeight;
    private LoadingDialogFragment loadingDialog;
    /**
     * Once set, further showInteractionAd calls return at once, so repeated close taps or back
     * presses while an ad loads start no second request.
     */
    private boolean adRequested;
    private LottieAnimationView lottieFinger;
    private TextView tvMoney;
    private ImageView ivClose;
    private ConstraintLayout clContent;
    private ImageView ivChallenge;
    private NativeFeedAdView nativeFeed;
    private TextView tvUnit;

    public AnswerAwardActivityDialog() {
        // $log has no side effect and returns a fixed float, which every call here ignores.
        $log("wlmmymbgs");
        adRequested = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initData(@Nullable @NullableParam Bundle savedInstanceState) {
        // Must run before showAward, which reads both weights; bindViews must also run before
        // init, because init's delayed task uses mSet.
        loadAwardWeights();
        $log("jlxsxqaweo");
        bindViews();
        bindClickListeners();
        init();   //初始化
        $log("tvqcdqt");
        showAward();   //展示奖励
        playEntranceAnimation();
    }

    private void init() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        $log("vpcilooguk");

        // The handler runs on the main looper, so showContent changes views on the UI thread;
        // until then the close button keeps its layout visibility.
        handler.postDelayed(new Runnable() {    // 延迟三秒展示关闭按钮
            @Override
            public void run() {
                showContent();
            }
        }, 3000);
        $log("wlaxyc");
    }

    private void showAward() {

        // Expected as comma-separated decimal amounts, one per weight band, read by index below.
        String weightGainProportion = AdConfigManager.getInstance().getWeightGainProportion();
        $log("tyc");
        if (!StringUtils.isEmpty(weightGainProportion)) {
            String[] split = weightGainProportion.split(",");
            try {
                if (split.length > 0) {
                    $log("irx");
                    // Band width is awardWeight divided by the entry count, rounded to 2 places;
                    // e.g. awardWeight 30 with three entries gives 10.00.
                    BigDecimal bigDecimal = new BigDecimal(awardWeight).divide(new BigDecimal(split.length), 2, RoundingMode.HALF_UP);
                    double sumProfit = 0;

                    $log("qfyal");
                    // Runs twice, adding the amount for the current band each time and moving
                    // mWeight up by the running total. Example: entries "0.5,0.5,0.5", band 10.00,
                    // mWeight 12: index 1 gives 0.5 (total 0.5, mWeight 12.5), then index 1 again
                    // gives 0.5 (total 1.0).
                    for (int i = 0; i < 2; i++) {
                        // A band width of 0 (awardWeight 0) makes this divide by zero in double
                        // arithmetic. Infinity casts to Integer.MAX_VALUE and is clamped below,
                        // while NaN casts to 0. A negative mWeight gives a negative index, which
                        // throws and is caught below.
                        int index = (int) (mWeight / bigDecimal.doubleValue());
                        // Weights past the last band reuse the last entry.
                        if (index >= split.length) {
                            index = split.length - 1;
                        }
                        String pro = split[index];
                        $log("joqfekwup");
                        sumProfit += Double.parseDouble(pro);
                        mWeight += sumProfit;
                    }

                    $log("ppigexf");
                    // Totals under 0.1 show as coins at 1000 per unit, the cast truncating any
                    // fraction, so 0.05 shows as about 50.
                    if (sumProfit < 0.1) {  // 金币
                        tvMoney.setText((int) (sumProfit * 1000) + "");
                        tvUnit.setText(Base64Utils.decodeStr(getString(R.string.coin)));
                        $log("noe");
                    } else {

                        // Larger totals show as yuan at one tenth, rounded half up to 2 places;
                        // the 1.0 from the example above shows as 0.10.
                        String string = new BigDecimal(sumProfit).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).toPlainString();
                        $log("oamws");
                        tvMoney.setText(string + "");
                        tvUnit.setText(Base64Utils.decodeStr(getString(R.string.yuan)));
                    }
                }
            } catch (Exception e) {
                // A non-numeric entry or an out-of-range index lands here and leaves the amount
                // and unit views unset.
                e.printStackTrace();
                return;
            }
            $log("epvwwbvcki");
        }

    }

    /**
     * 请求本地答题
     */
    private void loadLocalAnswer() {
        // Same stored key startChallenge checks; a missing key counts as 0, the first question.
        int localAnswerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        $log("hnyjuagyv");
        String readAssetText = FileUtils2.readAssetText(this, "answer/localAnswerData.json");
        String format = "s--->" + readAssetText;

        List<CustomAnswerBean> customAnswerBeans = GsonUtils.fromJson(readAssetText, new TypeToken<List<CustomAnswerBean>>() {
        }.getType());
        // An unparsable asset, an empty list or an index past its end falls through to the server
        // request.
        if (customAnswerBeans != null && customAnswerBeans.size() > 0 && localAnswerIndex >= 0) {
            $log("ywu");
            if (localAnswerIndex < customAnswerBeans.size()) {
                CustomAnswerBean answerbean = customAnswerBeans.get(localAnswerIndex);
                // AnswerActivityDialog is opened right after this, so the question travels through
                // the cache rather than the Intent.
                WeakCache.getInstance().put("answer_data", answerbean);
                Intent intent = new Intent(this, AnswerActivityDialog.class);
                $log("nyqufpjr");
                startActivity(intent);
                dismissLoadingDialog();    // 关闭加载dialog
                finish();
                return;
            }
        }

        $log("wxqsb");
        fetchServerAnswer();
    }

    private void closeDialog() {

        // 判断关闭插屏是否开启
        boolean afterChickAnswerWindowClosed = AdConfigManager.getInstance().isAfterChickAnswerWindowClosed();
        // When the config flag is off, closing just finishes the screen.
        if (AdConfigManager.getInstance().isAfterChickAnswerWindowClosed()) {

            $log("yotipivci");
            showInteractionAd("chicken_ansclose_interaction");
        } else {
            finish();
        }

        $log("vxfmjhtlj");

    }

    private void bindViews() {
        ivClose = findViewById(R.id.iv_close);
        tvMoney = findViewById(R.id.tv_money);

        $log("ejkmugio");

        ivChallenge = findViewById(R.id.iv_challenge);


        clContent = findViewById(R.id.cl_content);

        lottieFinger = findViewById(R.id.lottie_finger);
        tvUnit = findViewById(R.id.tv_unit);
        $log("tmyg");
        nativeFeed = findViewById(R.id.native_feed_ad);
        // Starts the feed ad load as soon as the view is found, in parallel with the entrance
        // animation.
        nativeFeed.load();

        mSet = new ConstraintSet();

        $log("xaxn");
        // Snapshots the current constraints of clContent so later changes to single views can be
        // applied without rebuilding the layout.
        mSet.clone(clContent);

    }

    private void bindClickListeners() {

        QfqFunctionUtil.setClickEvent(ivClose, ()->{
            closeDialog();

        });

        $log("bddbfy");

        QfqFunctionUtil.setClickEvent(ivChallenge, ()->{
            startChallenge();

        });

        $log("qrbra");

    }

    /**
     * 发起答题
     */
    private void startChallenge() {
        showLoading();
        $log("coxkwqdlw");
        // Below 5 the bundled questions are used; loadLocalAnswer still falls back to the server
        // if the asset has fewer entries than the index.
        int answerCount = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);

        if (answerCount < 5) {
            loadLocalAnswer();
        } else {
            fetchServerAnswer();
        }

        $log("dysqyhnxcb");
    }

    /**
     * 获取服务器答题
     */
    private void fetchServerAnswer() {

        ChickApi.getInstance().fetchAnswer(new ResultCallback<cn.evrizo.raise_chicken_lib.bean.AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean response) {
                dismissLoadingDialog();
                // The loading dialog is dismissed first, so every return path below leaves no
                // spinner behind.
                if (response == null || response.getAnswerList() == null || response.getAnswerList().getList() == null || response.getAnswerList().getList().size() <= 0) {
                    ToastUtils.showShort("暂无答题数据");
                    return;
                }

                AnswerBean.AnswerListBean.ListBean answer = response.getAnswerList().getList().get(0);

                List<String> answerList = answer.getAnswerlist();
                int answerCode = answer.getAnswercode();
                // answerCode is the index of the correct option and must be within the list, or
                // the toast is shown.
                if (answerList == null || answerCode < 0 || answerCode >= answerList.size()) {
                    ToastUtils.showShort("答题数据有误");
                    return;
                }

                String correctAnswer = answerList.get(answerCode);
                // The int overload removes by position, so only the wrong options remain for the
                // random pick.
                answerList.remove(answerCode);

                // If the correct option was the only one, nothing more happens and the screen
                // stays open with no message.
                if (answerList.size() > 0) {
                    int wrongIndex = new Random().nextInt(answerList.size());

                    String wrongAnswer = answerList.get(wrongIndex);
                    CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                    customAnswerBean.setQuestion(answer.getQuestion());

                    CustomAnswerBean.AnswerData rightAnswer = new CustomAnswerBean.AnswerData();
                    rightAnswer.setCorrect(true);
                    rightAnswer.setAnswerContent(correctAnswer);

                    CustomAnswerBean.AnswerData errAnswerBean = new CustomAnswerBean.AnswerData();
                    errAnswerBean.setCorrect(false);
                    errAnswerBean.setAnswerContent(wrongAnswer);

                    List<CustomAnswerBean.AnswerData> answerDataList = new ArrayList<>();
                    // Only two options are kept. The correct one goes first only when it was
                    // already first (code 0); otherwise it goes second, e.g. code 2 gives [wrong,
                    // right].
                    if (answerCode > 0) {
                        answerDataList.add(errAnswerBean);
                        answerDataList.add(rightAnswer);
                    } else {
                        answerDataList.add(rightAnswer);
                        answerDataList.add(errAnswerBean);
                    }
                    customAnswerBean.setData(answerDataList);


                    WeakCache.getInstance().put("answer_data", customAnswerBean);
                    Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void error(int code, String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoadingDialog();
            }
        });

    }

    /**
     * 入场动画
     */
    private void playEntranceAnimation() {


        // A large camera distance, scaled by screen density, keeps the Y-axis flip from distorting
        // or clipping the card.
        clContent.setCameraDistance(16000 * clContent.getResources().getDisplayMetrics().density);
        $log("thodvgvrdx");

        ObjectAnimator rotate = ObjectAnimator.ofFloat(clContent, "rotationY", 180f, 0f);
        // The set's 1000 ms duration replaces each child's own, but this delay remains, so the
        // flip runs from 500 ms to 1500 ms while the other animations end at 1000 ms.
        rotate.setStartDelay(500);

        ObjectAnimator itemMoveAnimator = ObjectAnimator.ofFloat(clContent, "translationY", ScreenUtils.getScreenHeight(), 0);

        $log("whiucdg");

        // Seven evenly spaced keyframes, so the card holds at 20% over the middle of the run
        // before growing to full size.
        ObjectAnimator itemScaleXAnimator = ObjectAnimator.ofFloat(clContent, "scaleX", 0.f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator itemScaleYAnimator = ObjectAnimator.ofFloat(clContent, "scaleY", 0.f, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1.0f);
        ObjectAnimator itemAlphaAnimator = ObjectAnimator.ofFloat(clContent, "alpha", 0.f, 1.f);

        $log("ite");

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(itemMoveAnimator, itemScaleXAnimator, itemScaleYAnimator, itemAlphaAnimator, rotate);
        animatorSet.setInterpolator(new LinearInterpolator());
        $log("xveukeavae");
        animatorSet.start();
        // Added after start(), but the end callback still fires because the set ends
        // asynchronously on the main thread.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {   // 动画执行完展示抓手和答题


                mSet.setVisibility(lottieFinger.getId(), View.VISIBLE);
                mSet.applyTo(clContent);

                Animation beatAnimation = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                // Pulses the challenge button forever in both directions, 500 ms per half-cycle;
                // onDestroy clears it.
                beatAnimation.setRepeatCount(Animation.INFINITE);
                beatAnimation.setRepeatMode(Animation.REVERSE);
                beatAnimation.setDuration(500);
                ivChallenge.startAnimation(beatAnimation);

            }
        });

        $log("dbiaf");

    }

    /**
     * 插屏广告
     */
    private void showInteractionAd(String adId) {
        // With no ad id the screen closes at once, with no loading dialog or ad.
        if (StringUtils.isEmpty(adId)) {
            finish();
            $log("fxhadqhwbn");
            return;
        }
        if (adRequested) return;  // 已经发起广告请求
        adRequested = true;

        // 插屏广告

        $log("dbiss");
        // The loading dialog stays up until onClose or onError dismisses it.
        showLoading();
        AdConfigBuilder builder = new AdConfigBuilder(AnswerAwardActivityDialog.this, adId);

        AdManager2.getInstance().loadAd(builder, new AdListener2.Callback() {
            @Override
            public void onAdShow() {
                AdListener2.Callback.super.onAdShow();
            }

            @Override
            public void onAdClicked() {
                AdListener2.Callback.super.onAdClicked();

            }

            // The screen finishes on close or error; skips just report, so finishing here
            // depends on the ad SDK eventually calling onClose or onError.
            @Override
            public void onClose(boolean isFinishPlay) {
                dismissLoadingDialog();    // 关闭加载dialog
                finish();   // 广告关闭后关闭页面
            }

            @Override
            public void onError(int errCode, String errorMsg) {
                AdListener2.Callback.super.onError(errCode, errorMsg);
                dismissLoadingDialog();    // 关闭加载dialog
                finish();   // 广告出错后关闭页面
            }

            @Override
            public void onResponse(boolean isSuccess, String msg) {
                AdListener2.Callback.super.onResponse(isSuccess, msg);
            }

            @Override
            public void onSkip() {
                AdListener2.Callback.super.onSkip();
            }
        });
        $log("awemvykntj");
    }

    /**
     * 加载奖励权重数据
     */
    private void loadAwardWeights() {
        // If no index data is loaded, both weights stay 0.0, and showAward's band width becomes 0.
        IndexData indexData = IndexViewModel.getInstance().getIndexData();

        $log("rllcnq");
        if (indexData != null) {
            mWeight = indexData.getWeight();
            awardWeight = indexData.getAwardweight();
        }
    }

    /**
     * 显示loading弹窗
     */
    private void showLoading() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        $log("ioecgdrl");
        // isAdded stops a second show of the same fragment. The isDestroyed check avoids showing
        // it through a fragment manager that can no longer accept transactions.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * 关闭loading弹窗
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            $log("leslua");
            // Allows dismissal after state has been saved, e.g. when a network or ad callback
            // arrives while the screen is in the background.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    private void showContent() {
        // Only records the visibility in mSet; nothing changes on screen until applyTo.
        mSet.setVisibility(ivClose.getId(), View.VISIBLE);
        $log("xsam");
        mSet.applyTo(clContent);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same ad-or-finish path as the close button instead of the default
        // finish.
        closeDialog();
        $log("dcli");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        $log("bps");
        if (ivChallenge != null) {
            // Stops the repeating pulse started in playEntranceAnimation.
            ivChallenge.clearAnimation();
        }
    }


    public static float $log(String str) {
        return 0.954968F;
    }
}
