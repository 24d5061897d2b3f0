/*
 * Shows a full-screen result dialog after a feed. It reads the current weight, the weight just
 * added and the award threshold from the shared index view model. It then builds one of two
 * layouts by editing a ConstraintSet cloned from the content layout. If the weight before this
 * feed already reaches the threshold, the progress group is hidden. Otherwise a gold shine spins
 * and a progress bar with a trailing shadow image animates up to the current weight. A feed ad
 * reveals the OK and close buttons when it shows or fails. Back, OK and close all lead to the same
 * exit path.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import app.ad.feed.AdInteractionAdapter;
import annotation.BundleAnnotation;
import app.core.FeatureFlags;
import chicken.home.IndexViewModel;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import appkit.lib.common.base.activity.BaseActivity;

import com.ads.core.tabbar.FeedAdView;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {
    private ImageView topBg;
    private ConstraintLayout contentLayout;
    private View whiteBg;
    private ImageView chickenImage;
    private TextView addWeightText;
    private CustomRoundImageView pbShadow;
    private ImageView goldImage;
    private TextView addMoneyText;
    private ProgressBar progressBar;
    private TextView withdrawProgressText;
    private ImageView smallRedPacket;
    private ImageView okButton;
    /**
     * Current total weight from the index data; stays 0 when that data is null.
     */
    private double weight;
    /**
     * Weight gained by this feed, taken from the view model and passed on to the reward dialog.
     */
    private double addWeight;
    /**
     * Created in init from a clone of contentLayout and reused by the progress animation and
     * showCloseButton, so both rely on init having run first.
     */
    private ConstraintSet constraintSet;
    private boolean initialized = false;
    private Activity activity;
    private ImageView chickenShine;
    private Animation rotationAnimation;
    private Group progressGroup;
    private LinearLayout parentLayout;
    private ImageView closeButton;
    private ImageView goldShine;
    private Animation goldShineAnimation;
    /**
     * True when the weight before this feed already meets awardWeight; it decides the layout and
     * whether the reward dialog opens on exit.
     */
    private boolean rewardEarned;
    /**
     * Threshold for the reward; also the progress bar maximum and, divided by ten, the target
     * amount shown in the withdraw text.
     */
    private int awardWeight;
    /**
     * addWeight divided by ten to three places, with one trailing zero dropped, inserted into the
     * balance text.
     */
    private String addWeightDisplay;
    private FeedAdView adFeedView;

    private ValueAnimator progressAnimator;

    /**
     * Animates the bar from 0 to targetProgress and stretches the shadow image to match the filled
     * part. A second call while an animation is running is ignored instead of restarting it.
     */
    private void animateProgress(int targetProgress, long durationMs) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            return;
        }

        progressAnimator = ValueAnimator.ofInt(0, targetProgress);
        progressAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            if (progressBar != null) {
                progressBar.setProgress(animatedValue);
            }
            // Integer math multiplies before dividing; e.g. value 100, width 600px, max 200 gives
            // 300px, less 6dp so the shadow stays inside the bar end.
            int progressWidth = (animatedValue * progressBar.getMeasuredWidth() / progressBar.getMax()) - SizeUtils.dp2px(6);
            // Early frames give a zero or negative width, so the shadow is only resized once the
            // filled part is wider than 6dp.
            if(progressWidth > 0){
                constraintSet.constrainWidth(R.id.pb_iv_shadow, progressWidth);
                pbShadow.setImageResource(R.drawable.pb_shadow);
                constraintSet.applyTo(contentLayout);
            }
        });
        progressAnimator.setDuration(durationMs);
        progressAnimator.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_success;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    public void bindViews() {
        topBg = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBg = findViewById(R.id.iv_white_bg);
        chickenImage = findViewById(R.id.iv_chicken);
        addWeightText = findViewById(R.id.tv_add_weight);
        goldImage = findViewById(R.id.iv_gold);
        addMoneyText = findViewById(R.id.tv_add_money);
        progressBar = findViewById(R.id.pb);
        smallRedPacket = findViewById(R.id.iv_small_red_packet);
        withdrawProgressText = findViewById(R.id.tv_withdraw_progress);
        okButton = findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeButton = findViewById(R.id.iv_close);
        pbShadow = findViewById(R.id.pb_iv_shadow);
        chickenShine = findViewById(R.id.iv_chicken_shine);
        goldShine = findViewById(R.id.iv_gold_shine);
        parentLayout = findViewById(R.id.ll_parent);
        adFeedView = findViewById(R.id.ad_feed_view);
        // The touch listeners added next only scale the view and do not consume the event, so
        // these click listeners still fire.
        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        feedback(closeButton);
        feedback(okButton);
    }

    public void feedback(View target) {
        if (target == null) {
            return;
        }
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only press, release and cancel are handled, so moving the finger off the view
                // keeps it shrunk until it is released or cancelled.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        target.setScaleX(0.8f);  // 缩小到原来的80%
                        target.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        target.setScaleX(1.0f);  // 恢复原始大小
                        target.setScaleY(1.0f);
                        break;
                }
                return false; // 返回false以允许点击事件继续
            }
        });
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle bundle) {
        // Views must be bound before init reads and styles them. setupAdView comes last because
        // showCloseButton needs the ConstraintSet created in init.
        bindViews();
        init();
        setupAdView();
    }

    public void showCloseButton() {
        // Before init there is no ConstraintSet, so only the close button would be shown and the
        // OK button's visibility left as laid out.
        if (constraintSet != null) {
            constraintSet.setVisibility(R.id.iv_ok, View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        }
        closeButton.setVisibility(View.VISIBLE);
    }

    public void setupAdView() {
        adFeedView.setListener(new AdInteractionAdapter() {

            @Override
            public void onAdShow() {
                super.onAdShow();
                // The buttons become usable once the ad has either displayed or failed, so the
                // user can always leave.
                showCloseButton();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                showCloseButton();
            }
        });
        // The flag defaults to true, so only the first show on this device uses the first ad code.
        // Later shows use the second one.
        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true)) {
            adFeedView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            adFeedView.setAdCode("chicken_feeding_feed");
        }
        // When the feature check is off, the buttons are shown right away without waiting for the
        // ad.
        if(!FeatureFlags.isFeatureA()){
            showCloseButton();
        }

    }

    public void init() {
        IndexData indexModel = IndexViewModel.getInstance().getIndexData();
        // With no index data, weight, addWeight and awardWeight stay 0. Then 0 >= 0 marks the
        // reward as earned.
        if (indexModel != null) {
            weight = indexModel.getWeight();
            addWeight = IndexViewModel.getInstance().takeAddWeight();
            awardWeight = indexModel.getAwardweight();
        }
        // Weight before this feed, rounded to two places; e.g. 150.5 - 2.3 gives 148.20, parsed as
        // 148.2.
        String totalWeightStr = new BigDecimal(weight).subtract(new BigDecimal(addWeight)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        double totalWeight = 0;
        if (!StringUtils.isEmpty(totalWeightStr)) {
            totalWeight = Double.parseDouble(totalWeightStr);
        }
        // E.g. addWeight 2.5 gives 0.250, shown as 0.25; addWeight 3 gives 0.300, shown as 0.30,
        // since only one zero is removed.
        addWeightDisplay = new BigDecimal(addWeight).divide(BigDecimal.TEN, 3, RoundingMode.HALF_UP).toPlainString();
        try {
            if (!StringUtils.isEmpty(addWeightDisplay)) {
                if (addWeightDisplay.endsWith("0")) {
                    addWeightDisplay = addWeightDisplay.substring(0, addWeightDisplay.length() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (totalWeight >= awardWeight) {
            rewardEarned = true;
        }

        // addWeight + "" uses Java's double text, e.g. 2.5 stays "2.5", and the last character of
        // the result is enlarged to 15sp.
        String addWeightString = String.format(getResources().getString(R.string.weightAdd), addWeight + "");
        SpannableString addWeightSpan = new SpannableString(addWeightString);
        addWeightSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), addWeightString.length() - 1, addWeightString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(addWeightSpan);
        // The chicken shine spins forever at one turn per two seconds with a linear rate;
        // onDestroy stops it.
        rotationAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        rotationAnimation.setRepeatCount(Animation.INFINITE);
        rotationAnimation.setDuration(2000);
        rotationAnimation.setInterpolator(new LinearInterpolator());
        chickenShine.startAnimation(rotationAnimation);
        // Cloning copies the constraints of the inflated layout, so each edit below is a change
        // from the XML. Nothing takes effect until applyTo at the end.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
        // Reward branch: with the progress row gone, the chicken stretches to the parent's right
        // edge and OK sits under the chicken shine.
        if (rewardEarned) {
            constraintSet.setVisibility(R.id.progress_group, View.GONE);
            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);

            // Clears the OK button's TOP constraint before it is re-anchored.
            constraintSet.clear(R.id.iv_ok, ConstraintSet.TOP);
            // The OK button is placed under the chicken shine here, because the withdraw text it
            // follows in the other branch is hidden.
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
        } else {
            // Progress branch: the chicken ends at the gold image's left, and OK is placed below
            // the withdraw progress text.
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldShineAnimation.setRepeatCount(Animation.INFINITE);
            goldShineAnimation.setDuration(2000);
            goldShineAnimation.setInterpolator(new LinearInterpolator());
            goldShine.startAnimation(goldShineAnimation);
            constraintSet.setVisibility(R.id.progress_group, View.VISIBLE);
            constraintSet.clear(R.id.iv_chicken, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);

            constraintSet.clear(R.id.iv_ok, ConstraintSet.TOP);
            constraintSet.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            constraintSet.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));
            // Uses awardWeight as the maximum, so a full bar means the threshold is reached.
            progressBar.setMax(awardWeight);
            // The cast truncates, e.g. 148.7 fills to 148, over three seconds.
            animateProgress((int) weight, 3000);

            String moneyAdd = String.format(Base64Utils.decodeStr(getResources().getString(R.string.balanceAdd)), addWeightDisplay);
            SpannableString moneyAddSpan = new SpannableString(moneyAdd);
            moneyAddSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), moneyAdd.length() - 1, moneyAdd.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(moneyAddSpan);
            // Weight is shown in tenths; e.g. weight 148.7 gives 14.87. The target uses integer
            // division, so awardWeight 205 gives 20.
            String currentWeightStr = new BigDecimal(weight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            String withdrawStr = String.format(Base64Utils.decodeStr(getResources().getString(R.string.withdrawalProgress)), currentWeightStr + "/" + awardWeight / 10 + Base64Utils.decodeStr(getString(R.string.yuan)));
            SpannableString withdrawSpan = new SpannableString(withdrawStr);
            // From the sixth character to the end the text is recoloured, enlarged and bolded.
            // setSpan throws if the text is shorter than five characters, and the catch keeps that
            // from ending init.
            try {
                withdrawSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119)), 5, withdrawStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                withdrawSpan.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 5, withdrawStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                withdrawSpan.setSpan(new StyleSpan(Typeface.BOLD), 5, withdrawStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            withdrawProgressText.setText(withdrawSpan);
        }
        // Applies every visibility, anchor and margin change above to the content layout in one
        // pass.
        constraintSet.applyTo(contentLayout);
    }

    @Override
    public void onBackPressed() {
        openRewardAndFinish();
    }

    /**
     * Shared by Back, OK and close. Without an earned reward it opens the red-packet dialog with
     * addWeight as a double extra. In every case this dialog finishes.
     */
    private void openRewardAndFinish() {
        if (!rewardEarned) {
            Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
            intent.putExtra("addWeight", addWeight);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons lead to the same exit, so they behave the same.
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            openRewardAndFinish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The running animator is paused, cancelled and dropped, so its listener stops touching
        // the views and the ConstraintSet after destruction.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // These fields are reset, and both spin animations are cancelled and detached from their
        // image views.
        rewardEarned = false;
        addWeightDisplay = null;
        if (goldShineAnimation != null) {
            goldShineAnimation.cancel();
        }
        if (rotationAnimation != null) {
            rotationAnimation.cancel();
        }
        if (chickenShine != null) {
            chickenShine.clearAnimation();
            chickenShine.setAnimation(null);
        }
        if (goldShine != null) {
            goldShine.clearAnimation();
            goldShine.setAnimation(null);
        }
    }
}
