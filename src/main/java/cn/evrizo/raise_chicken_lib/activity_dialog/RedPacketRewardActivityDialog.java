/*
 * Plays a short reward animation: it shows a title and the awarded amount from the addWeight
 * intent extra, then sends ten gold icons from the centre with staggered delays and finishes when
 * the last one ends. initData reads the extra before initViews formats the text; setupGoldIcons
 * then builds icons and animation sets into two parallel lists, and startAnimations starts them
 * after a post to the root layout. The back key and back press are both swallowed, so back does
 * not close it.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import appkit.lib.common.base.activity.BaseActivity;

import annotation.BundleAnnotation;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class RedPacketRewardActivityDialog extends BaseActivity {

    private RelativeLayout rootLayout;
    private TextView titleText;
    private TextView moneyText;
    private ImageView lightImage;
    /**
     * Reward amount from the intent, 0 when the extra is absent.
     */
    private double addWeight;
    /**
     * Parallel to animationSets: index i in one belongs to index i in the other, and each
     * animation's listener finds its icon by that index.
     */
    private List<ImageView> goldIcons;
    private List<AnimationSet> animationSets;

    private void initViews() {
        titleText =  findViewById(R.id.tv_title);
        rootLayout =  findViewById(R.id.root);
        moneyText =  findViewById(R.id.tv_money);
        lightImage =  findViewById(R.id.iv_light);
        titleText.setText(Base64Utils.decodeStr(getString(R.string.reward_coin)));
        // Amounts below 0.1 are shown as whole coins, times 1000 and truncated, so 0.0456 gives
        // 45; larger ones are divided by ten and rounded half-up to two places, so 1.234 gives
        // 0.12.
        if (addWeight < 0.1) {
            moneyText.setText("+" + (int) (addWeight * 1000) + Base64Utils.decodeStr(getString(R.string.coin)));
        } else {
            String amount = new BigDecimal(addWeight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(amount)) {
                moneyText.setText("+" + amount + Base64Utils.decodeStr(getString(R.string.yuan)));
            }
        }
       setupGoldIcons();
    }

    private void setupGoldIcons() {
        // Icons are built only once; a later call with the list filled only posts the animations
        // again.
        if (goldIcons == null || goldIcons.isEmpty()) {
            goldIcons = new ArrayList<>();
            animationSets = new ArrayList<>();
            // All ten icons share one LayoutParams centred in the root, so they start stacked on
            // the same spot.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            for (int i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.gold_icon_2);
                rootLayout.addView(imageView, layoutParams);
                goldIcons.add(imageView);
                AnimationSet animation = createFallAnimation(i);
                // Icon i waits (10 - i) * 200 ms, so icon 9 starts at 200 ms and icon 0 at 2000
                // ms; start order runs opposite to the index.
                animation.setStartOffset((10 - i) * 200);
                animationSets.add(animation);
            }
        }
        // Posting defers the start to a later main-thread pass, after the newly added icons are
        // attached to the root.
        rootLayout.post(this::startAnimations);
    }

    private void startAnimations() {
        // Loop order does not set the timing; each set's start offset does.
        for (int i = goldIcons.size()-1; i >= 0 ; i--) {
            ImageView imageView = goldIcons.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation(animationSets.get(i));
        }
    }

    private AnimationSet createFallAnimation(int index) {
        // Shrinks from 80% to 50% around the icon's top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.8f, 0.5f,
                0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        scaleAnimation.setDuration(1000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        AlphaAnimation alphaAnimation = new AlphaAnimation(1F, 0.2F);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        // Moves from the icon's own position by fractions of the parent: 32% of its width to the
        // left and 40% of its height upward.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_PARENT, -0.32f,
                Animation.RELATIVE_TO_SELF, 0F,
                Animation.RELATIVE_TO_PARENT, -0.4f
        );
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        // The set's duration and fillAfter apply to all three parts, so each icon holds its end
        // state until the listener hides it.
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ImageView imageView = goldIcons.get(index);
                // Clears and hides the icon only if it still has an animation and is visible.
                if(imageView.getAnimation() != null && imageView.getVisibility() == View.VISIBLE) {
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }
                // the first icon starts last, so its end closes the dialog
                if (index == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animationSet;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default handling; other keys pass through to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle bundle) {
        if (getIntent() != null) {
            addWeight = getIntent().getDoubleExtra("addWeight", 0);
        }
        initViews();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
