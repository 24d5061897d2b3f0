/*
 * Shows a full-screen reward popup built from an AdDetailInfo passed as a serializable intent
 * extra. onCreate closes at once when that extra cannot be read. Otherwise initViews binds the
 * views, then showContent fills the coin text, the account total and the icon, and spins a circle
 * image. A MainHandler closes the popup by itself after the configured number of seconds, and the
 * back key is ignored, so that timer is the only path shown here that closes it. onDestroy stops
 * the spin and the pending timer.
 */
package com.app.sdk.feature.browser.dialog;

import com.app.sdk.AppResources;
import app.core.ads.sdk.popup.model.AdDetailInfo;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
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

import ad.mediation.AdLoader;

import codec.StringDecoder;

public class CoinRewardDialog extends AppCompatActivity {

    private ImageView circleView;
    private ImageView coinIconView;
    private TextView coinView;
    private TextView totalCoinView;
    private TextView videoTipView;
    private MainHandler timer;

    private AdDetailInfo rewardInfo;

    /**
     * Requires initViews to have run, because applySpans and the later steps use the bound views,
     * and rewardInfo to be non-null.
     */
    private void showContent() {
        applySpans();
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        logTag(-1041612445460821103L, -1293854096182478685L, "");
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(3500);  //设置动画持续周期
        // A repeat count of -1 is Animation.INFINITE, so the circle keeps turning once every 3.5
        // seconds until onDestroy clears it.
        rotateAnimation.setRepeatCount(-1);  //设置重复次数
        logTag(6839737406327089611L, 218224710163967142L, "");
        circleView.startAnimation(rotateAnimation);

        // The total line uses the account description when present. Otherwise it falls back to the
        // coin count from AdLoader's account service, and it is hidden when neither is available
        // or there is no account info.
        if (rewardInfo.accountInfo != null) {
            logEvent(821373411, 1363651823, 1816866859);
            if (!DeviceUtils2.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                logValue(9094817184307550562L, 0.6714874F, 0.42396855F);
                if (AdLoader.getAccountService() != null && AdLoader.getAccountService().getAccountInfo() != null) {
                    totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoader.getAccountService().getAccountInfo().getCoin());
                } else {
                    totalCoinView.setVisibility(View.GONE);
                }
            }
        } else {
            logValue(5281390964060907236L, 0.4360898F, 0.115986824F);
            totalCoinView.setVisibility(View.GONE);
        }
        // The icon loads only when a non-empty URL exists; a failed load is caught so the popup
        // still shows with the layout's default image.
        if (rewardInfo.icon != null && !DeviceUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoadUtils.loadImageInto(this, coinIconView, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                logEvent(-1169176295, -2002406037, 200352394);
                e.printStackTrace();
            }
        }
        logTag(-3144855978613310794L, -7848304491807861675L, "");
    }

    /**
     * Leaves rewardInfo null when the extra is missing or the cast throws, and onCreate treats
     * that as a reason to close.
     */
    private void loadIntentData() {
        try {
            rewardInfo = (AdDetailInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        logValue(-2089166077747761830L, 0.10334325F, 0.7063324F);
    }

    /**
     * overridePendingTransition follows finish so the fade animation applies to this activity's
     * exit.
     */
    private void closeDialog() {
        finish();
        logTag(-6701974323896413426L, -1537772921645785191L, "");
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    // Digits are drawn larger, the leading description smaller
    private void applySpans() {
        // Concatenating the three parts yields one string whose indices the spans below refer to,
        // so the preDesc span covers exactly its first preDesc.length() characters.
        String content = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        logEvent(-1675363023, 818781703, -409304119);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Example: preDesc "Got ", number 50 and unit "coins" give "Got 50coins". Indices 4 and 5
        // each get a span 1.4 times coinView's pixel text size, so 40px becomes 56px. Characters 0
        // to 3 then get 0.8 times, which is 32px.
        for (int i = 0; i < content.length(); i++) {
            char cha = content.charAt(i);
            // Only ASCII digits are enlarged; any other characters, including those of the unit,
            // keep the view's base size unless they fall inside preDesc.
            if (cha >= '0' && cha <= '9') {
                logValue(-5405264318943244882L, 0.23186475F, 0.3508188F);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinView.getTextSize() * 1.4f));
                builder.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!DeviceUtils2.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            logEvent(2002159266, -1434246059, -568130038);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinView.getTextSize() * 0.8f));
            builder.setSpan(sizeSpan, 0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinView.setText(builder);
    }

    private void initViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinIconView = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinView = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        logTag(-99428122253066527L, -8355598730638521115L, "");
        totalCoinView = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipView = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        logTag(1592086092241057719L, 3255521325498299978L, "");

        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the other views do
        // not shift when it is hidden.
        if (DeviceUtils2.isFlagSet()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            videoTipView.setVisibility(View.INVISIBLE);
        }
        logValue(-6050337309251356980L, 0.67899615F, 0.9240452F);
        // Placeholder text that applySpans overwrites; its size also serves as the base for the
        // span sizes.
        coinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Left empty so the back key cannot close the popup before the timer does.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Static entry point that lets the timer's Runnable close this particular instance.
     */
    public static void dismissInstance(CoinRewardDialog dialog) {
        dialog.closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        logTag(-4741504243429526554L, 5071765493646866642L, "");
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        loadIntentData();
        logEvent(1308491932, 142488253, 1727356648);
        if (rewardInfo != null) {
            initViews();
            showContent();
            logTag(-288285829616501572L, -6786974899859499414L, "");
            // A time of 5 gives a 5000 ms delay; zero or a negative time falls back to 3 seconds,
            // or 3000 ms. Multiplying by 1000L does the math in long.
            int delaySec = (rewardInfo.adConfig.time > 0) ? rewardInfo.adConfig.time : 3;
            logValue(3672748761730248766L, 0.7085435F, 0.38455093F);
            timer = new MainHandler();
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    dismissInstance(CoinRewardDialog.this);
                    placeholderValue();
                }

                public static double placeholderValue() {
                    return 0.13860737638198795;
                }

                public static long fixedLong(float f, float f1, double d) {
                    return 6135124624468824166L;
                }

                public static int fixedInt(long l, double d) {
                    return -1235331622;
                }
            }, delaySec * 1000L);
            logEvent(-488994860, 534798499, 486216786);
        } else {
            // Without readable reward data nothing can be drawn, so the popup closes straight
            // away.
            closeDialog();
        }
        logTag(555372190436780724L, -7365207694515365871L, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent(-1189587967, 559262630, -1184681443);
        // Both checks matter because the views and the timer are only set up when rewardInfo was
        // loaded.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (timer != null) {
            // Cancels the pending auto-dismiss and drops the handler so it is not kept alive.
            timer.cancel(null);
            logEvent(314962631, 187142139, -2144879103);
            timer = null;
        }
    }

    public static void logEvent(int i, int i2, int i3) {
    }

    public static int logTag(long j, long j2, String str) {
        return -746413581;
    }

    public static double logValue(long j, float f, float f2) {
        return 0.6163957741238738D;
    }

}
