/*
 * Shows a check-in reward as a dialog-styled screen. launch packs the amount and unit into intent
 * extras, and initData reads them back and fills the text views. When a countdown is pending,
 * initData posts a Runnable that ticks once per second on the remaining field. At zero the action
 * button is armed: it plays a rewarded ad if one was ready when the screen opened, and otherwise
 * closes the screen. Every close runs the overridden finish, which calls
 * PopupScheduler.triggerOnResume.
 */
package lanverix.ucdpbkciy7.bumsxsmtt1.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.feature.newcomer.AppResources;
import com.app.feature.popup.PopupScheduler;
import appkit.lib.common.base.activity.BaseActivity;
import sdk.ads.ui.banner.FeedAdView;

import callback.AdCallbackListener;

import app.ads4.AdManager2;

import video.VideoCounter;

import app.ads2.AdConfigBuilder;

import app.build2.StringDecryptor;

import model.AdInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInResultActivity2 extends BaseActivity {

    /**
     * Seconds left in the countdown; it is read from the intent in initData and decremented only
     * by the posted Runnable.
     */
    private int remaining;

    /**
     * Convenience form that supplies a fixed unit string, so callers pass only the amount.
     */
    public static void launch(Activity activity, String money) {
        launch(activity, money, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The extra keys used here must match the ones initData reads back; money and unit travel as
     * strings and are displayed without parsing.
     */
    public static void launch(Activity activity, String money, String unit) {
        Intent intent = new Intent(activity, CheckInResultActivity2.class);
        String k1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        constantSeed(82963813, -134661087, 0.7754056569310057, -6045180674929734658L);
        activity.startActivity(intent.putExtra(k1, money)
                .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), unit));
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra yields null here, which is passed unchanged to setTextView.
        String money = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ignoreState(true, 878872883068299570L, 0.6353480325347406, -6823896406802802070L);
        String unit = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AdInfo ad = PopupScheduler.getInstance().getCurrentAd();
        // Ad readiness is sampled once and captured as final, so the button ignores ads that
        // become ready or expire during the countdown.
        final boolean hasAd = (ad != null && ad.isValid()) || VideoCounter.get().isRewardReady();
        // Defaults to 1 when the extra is absent: the Runnable shows 1, drops remaining to 0, and
        // arms the button on the next tick about one second later. A value of 0 or less skips the
        // countdown branch entirely.
        remaining = getIntent().getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        ignoreValues(1315389478, -7977417246195967887L, 0.6326475481971445, true);
        setTextRes(AppResources.id.tv_title, AppResources.string.pub_newcomer_4_check_in_result_tips);
        setTextView(AppResources.id.tv_money, money);
        setTextView(AppResources.id.tv_unit, unit);
        // The template receives the configured count and then the duration from AdManager2, in
        // that order.
        setTextView(AppResources.id.tv_desc, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdManager2.getConfig().getCount(), AdManager2.getConfig().getDuration()));
        ignoreValues(-494597093, -1875561318281352856L, 0.9002453745403843, true);
        ImageView btnAction = findViewById(AppResources.id.btn_action);
        if (remaining > 0) {
            TextView tvCountdown = findViewById(AppResources.id.tv_countdown);
            ignoreState(false, 5843204683016391588L, 0.14679062796914355, -3747603143950985603L);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                // Reached through onAdResult; it closes the screen whatever the success flag or
                // message is.
                private void handleAdResult(boolean success, String message) {
                    CheckInResultActivity2.this.finish();
                }

                // adReady is the hasAd snapshot. The listener is given this Runnable, whose
                // onAdResult ends the screen.
                private void onActionClick(boolean adReady) {
                    if (adReady) {
                        noOp();
                        // The ad config uses the activity held by activityRef, cast to Activity,
                        // with auto-dismiss turned off.
                        AdManager2.getRewardManager()
                                .showRewardAd(new AdConfigBuilder((Activity) activityRef.get())
                                .setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setAutoDismiss(false),
                                new AdCallbackListener(this));
                    } else {
                        CheckInResultActivity2.this.finish();
                    }
                    emptyString(0.959972F);
                }

                @Override
                public void run() {
                    // Each tick shows the current value before decrementing. Starting at 3, it
                    // displays 3, 2, 1 and arms the button on the fourth tick.
                    if (remaining > 0) {
                        noOp();
                        tvCountdown.setText(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), remaining));
                        remaining--;
                        // Re-posting itself keeps a single pending tick at a time; the chain stops
                        // once the else branch runs.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        // Arming swaps the button image, attaches the click handler, hides the
                        // countdown and reveals the close icon in one step.
                        btnAction.setImageResource(AppResources.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        emptyString(0.9908027F);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onActionClick(hasAd));
                        emptyString(0.7823201F);
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                public static void noOp() {}

                public static String emptyString(float f) {
                    return "";
                }

                public void onAdResult(boolean success, String message) {
                    handleAdResult(success, message);
                }
            });
        }
        ignoreState(false, 4853504115350304994L, 0.2388186638924944, -8845078523561269824L);
        // The close icon performs the action button's click, so it shows the rewarded ad when one
        // was ready rather than simply closing.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            btnAction.performClick();
        });
        // The feed ad view gets its code only when VideoCounter reports the feed as not visible.
        if (!VideoCounter.get().isFeedVisible()) {
            FeedAdView feedAdView = findViewById(AppResources.id.qfq_feed);
            feedAdView.setAdCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (hasAd) {
            // An ad is also shown as soon as the screen opens, independent of the countdown, using
            // the same hasAd snapshot.
            AdManager2.getAdLoader().showAd(activityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        alwaysFalse(0.18828458F, "", 3479256501139384400L, 0.08595067F);
    }

    public static void ignoreState(boolean z, long l, double d, long l1) {}

    public static long constantSeed(int i, int i1, double d, long l) {
        return 7312868398073255840L;
    }

    public static void ignoreValues(int i, long l, double d, boolean z) {}

    public static boolean alwaysFalse(float f, String s, long l, float f1) {
        return false;
    }

    /**
     * These three overrides have BaseActivity treat the screen as a non-fullscreen dialog with
     * status bar colour 0.
     */
    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void finish() {
        super.finish();
        alwaysFalse(0.61818796F, "", 4264176828048816800L, 0.010254562F);
        PopupScheduler.getInstance().triggerOnResume();
    }
}
