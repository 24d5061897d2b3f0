/*
 * Shows a short reward notice. It reads a content string from the launching Intent, plays one 2000
 * ms rotation on the background image and closes itself when that rotation ends. Back presses are
 * refused and the status bar is transparent, so the end of the animation is this class's exit
 * path.
 */
package lanverix.ucdpbkciy7.bumsxsmtt1.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.pub.newcomer.AppResources;
import appkit.lib.common.base.activity.BaseActivity;

import app.build2.StringDecryptor;

public class VideoRewardActivity extends BaseActivity {

    /**
     * No repeat count is set on this animation, so it runs once and its end listener fires once.
     */
    private RotateAnimation animation;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an Intent, tv_content keeps its layout text; a missing extra passes null to
        // setText.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(AppResources.id.tv_content)).setText(content);
        }

        animation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        // onAnimationEnd finishes the activity, so the notice lasts about the 2000 ms duration.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(AppResources.id.iv_anim_bg).startAnimation(animation);
        setTextRes(AppResources.id.tv_message, AppResources.string.pub_newcomer_4_video_reward_temp_tips);
    }

    @Override
    public boolean isBackPressEnabled() {
        // Returning false disables back, leaving the animation end as the way out.
        return false;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
