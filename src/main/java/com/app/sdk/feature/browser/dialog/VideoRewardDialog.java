/*
 * Shows a full-screen video reward popup built from a VideoDialogInfo passed as a serializable
 * intent extra. Its title and tip come from text1 and text2, and an optional gift icon comes from
 * a URL. onCreate loads the extra and closes at once if it is unavailable. Otherwise it binds the
 * views, fills them, starts an endless rotation and schedules a self-close after the configured
 * seconds. Back presses are ignored, and onDestroy stops both the rotation and the timer.
 */
package com.app.sdk.feature.browser.dialog;

import com.app.sdk.AppResources;
import com.app.sdk.feature.ad.model.VideoDialogInfo;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.MainHandler;

import app.device.DeviceUtils2;
import app.device.ImageLoadUtils;

import codec.StringDecoder;

public class VideoRewardDialog extends AppCompatActivity {

    private ImageView circleView;
    private ImageView giftView;
    private TextView titleView;
    private TextView tipView;
    private MainHandler timer;

    private VideoDialogInfo rewardInfo;

    /**
     * Must run after initViews, since it writes into the bound views, and only with a non-null
     * rewardInfo.
     */
    private void showContent() {
        titleView.setText(rewardInfo.text1);
        logStep(-5709681208519502272L, -492626382);
        tipView.setText(rewardInfo.text2);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        logValue(0.95255303F, 0.31370522181217597);
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(3500);//设置动画持续周期
        // A repeat count of -1 means the rotation never stops by itself; each turn lasts 3500 ms
        // until onDestroy clears it.
        rotateAnimation.setRepeatCount(-1);//设置重复次数
        circleView.startAnimation(rotateAnimation);
        logTag("hmas");
        // Skips the load when there is no icon or its URL is empty, and swallows load errors so
        // the dialog still opens.
        if (rewardInfo.icon != null && !DeviceUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoadUtils.loadImageInto(this, giftView, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                logTag("");
                e.printStackTrace();
            }
        }
    }

    /**
     * A missing extra or a failed cast leaves rewardInfo null, which makes onCreate close the
     * dialog.
     */
    private void loadIntentData() {
        try {
            rewardInfo = (VideoDialogInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        logValue(0.6477532F, 0.700135296031676);
    }

    /**
     * The transition is set after finish so the fade applies to this dialog's exit.
     */
    private void closeDialog() {
        finish();
        logStep(-4411866465781052289L, 1537049025);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void initViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        giftView = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        logTag("");
        titleView = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);

        // The tip is hidden with INVISIBLE so it keeps its space and the layout does not move.
        if (DeviceUtils2.isFlagSet()) {
            logTag("rttsiems");
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
        logTag("");
        // Temporary title that showContent replaces with text1.
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Empty so the user cannot dismiss with back; only the timer, or a failed load, closes the
     * dialog.
     */
    @Override
    public void onBackPressed() {
    }

    public static void dismissInstance(VideoRewardDialog dialog) {
        dialog.closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        logStep(8446491813609990675L, 1073685784);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        loadIntentData();
        logStep(-6102555418722075132L, 1353757555);
        if (rewardInfo != null) {
            initViews();
            showContent();
            logValue(0.38083744F, 0.3951547742114906);
            // For example, a time of 4 closes the dialog after 4000 ms, while 0 or less falls back
            // to 3000 ms.
            int delaySec = (rewardInfo.adConfig.time > 0) ? rewardInfo.adConfig.time : 3;
            logValue(0.3069173F, 0.8342663353858557);
            timer = new MainHandler();
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    dismissInstance(VideoRewardDialog.this);
                    placeholderString(-693372714484966522L, 1186436536572109814L, "aceagsrpo", "");
                }

                public static String emptyText(float f, float f1, float f2) {
                    return "";
                }

                public static void noOp(double d, float f) {
                }

                public static int fixedCode(float f) {
                    return 1039572888;
                }

                public static boolean alwaysFalse(long l, long l1) {
                    return false;
                }

                public static String placeholderString(long l, long l1, String s, String s1) {
                    return "";
                }
            }, delaySec * 1000L);
        } else {
            // With no dialog data there is nothing to display, so it closes at once.
            closeDialog();
        }
        logTag("ibrxtanee");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logTag("");
        // The null checks cover the early-close path, where initViews never ran and no timer was
        // created.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (timer != null) {
            // Stops the scheduled close and releases the handler.
            timer.cancel(null);
            logTag("");
            timer = null;
        }
    }

    public static int logStep(long j, int i) {
        return 2039651955;
    }

    public static int logTag(String str) {
        return 334614479;
    }

    public static long logValue(float f, double d) {
        return 1117100405061823869L;
    }

}
