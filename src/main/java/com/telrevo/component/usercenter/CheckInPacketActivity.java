/*
 * Shows a check-in reward screen. On creation it reads the current check-in config from the shared
 * CoinViewModel, writes a message with an enlarged number for the streak day, and schedules a
 * full-screen video ad that runs after 1.5 s or when the open image is tapped. When the ad reports
 * success, the scene string it returns is sent as a parameter of an HTTP request. The integer type
 * in the JSON reply is sent to statistics and is also used to open a dialog ad that carries the
 * user's current coin and cash. The activity closes itself when the request finishes, when the ad
 * reports failure, or when no config is available.
 */
package com.telrevo.component.usercenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import java.util.List;

import app.core.AdLoader;
import app.core.StatusBarHelper;
import app.core.ToastHelper;

import app.ad.feed.ActivityNavigator;
import app.ad.feed.AdCallbackHelper;
import app.ad.feed.AdSlot;
import app.ad.feed.DeprecatedVideoAdListener;

import app.checkin.CoinViewModel;
import app.checkin.TextUtil;

import app.ads3.AdFacade;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import jalravel.tom3.jwlul3.AppResources;
import com.telrevo.sdk.model.CheckinConfig;
import app.ad.display.manager.AdDisplayManager;
import app.sdk.core.http.HttpRequest;

public class CheckInPacketActivity extends AppCompatActivity {

    /**
     * Static, so it is shared across instances and readable from other classes; set true in
     * onCreate and cleared in the ad listener's onResponse, whether or not the ad succeeded.
     */
    public static boolean isActive = false;

    /**
     * Holds the delayed auto-open posted in onCreate; its callbacks are removed in showRewardVideo
     * and onDestroy so that open cannot fire again after an ad has started or after the activity
     * is gone.
     */
    private Handler handler;

    public CheckInPacketActivity() {
        logStep(0.4298139978664999, true, 0.90438926F);
        handler = new Handler();
    }

    /**
     * Static bridge that lets the anonymous ad listener reach the private requestPacket of the
     * enclosing instance.
     */
    public static void dispatchRequest(final CheckInPacketActivity checkInPacketActivity, String str) {
        checkInPacketActivity.requestPacket(str);
    }

    /**
     * Always sends one fixed integer parameter; only a non-empty adCode adds three more: the code
     * itself, the value 4, and 4 dp converted by AdFacade. A null or empty adCode sends just the
     * base parameter.
     */
    private void requestPacket(String adCode) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String codeText = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        HttpRequest request = HttpRequest.ofSync(TextUtil.buildPrefixText(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        logTrace("", -4941580482398224297L, "", -70919637);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            logTrace("", -5979801030435897515L, "", 849077573);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.convertDp(4));
        }
        // Closing happens in onFinish rather than in onSuccess, so the screen also closes on paths
        // where no usable reply arrives.
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    emptyText();
                    String sjType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    final int type = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // optInt gives 0 when the key is missing, and sendStatistics leaves a zero
                    // type out of the event.
                    CheckInPacketActivity.reportStatistics(CheckInPacketActivity.this, type, sjType);
                    ActivityNavigator activityNavigator = new ActivityNavigator()
                            .withTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    emptyText();
                    // The navigator carries the type from the reply and a params string formatted
                    // with the coin and cash values the CoinViewModel singleton holds at this
                    // moment.
                    AdDisplayManager.showDialogAd(CheckInPacketActivity.this, "", activityNavigator.
                                    withType(type)
                                    .withUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .withParams(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            CoinViewModel.getInstance().getCoin(),
                                            CoinViewModel.getInstance().getCash()))
                                    .withFlag(true)
                                    .withFlagAlt(true),
                            null);

                    emptyText();
                } else {
                    ToastHelper.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onFinish(boolean isNetConnectError) {
                super.onFinish(isNetConnectError);
                finish();
                emptyText();
            }

            @Override
            public void onError(int errorCode, String message, String originalData) {
                super.onError(errorCode, message, originalData);
                // Falls back to a fixed message when the server message is null or empty.
                ToastHelper.showShort(getApplicationContext(),
                        TextUtils.isEmpty(message)
                                ?StringDecoder.decode(new byte[]{}, new byte[]{})
                                : message);
                emptyText();
            }

            public static String emptyText() {
                return "";
            }
        });
        logStep(0.7587970128161055, true, 0.5966169F);
    }

    /**
     * Both the user's tap and the delayed auto-open go through this method, so both share one
     * throttle on the open image with a 2000 ms window; how calls inside the window are dropped is
     * decided by QfqFunctionUtil.throttle.
     */
    private void openPacketThrottled() {
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), this::showRewardVideo, 2000L);
        logStep(0.01187435440623208, true, 0.8351205F);
    }

    /**
     * The event always has its name; type is added only when non-zero and adCode only when
     * non-empty, so type 0 with an empty code sends the bare event.
     */
    private void sendStatistics(final int type, String adCode) {
        QfqStatistics qfqStatistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logTrace("", 4783098447711280122L, "", 670697619);
        if (type != 0) {
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        }
        if (!QfqStringUtil.isStringEmpty(adCode)) {
            logStep(0.4073386726064844, true, 0.459284F);
            qfqStatistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        }
        qfqStatistics.send();
    }


    private void onOpenClick(View v) {
        openPacketThrottled();
    }

    private void showRewardVideo() {
        // Cancels the pending 1.5 s auto-open, so a tap made before it fires does not lead to a
        // second ad load.
        handler.removeCallbacksAndMessages(null);
        AdDisplayManager.loadFullScreenVideoAd(CheckInPacketActivity.this, new AdSlot()
                        .setSlotId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setPreload(false),
                new DeprecatedVideoAdListener() {
                    @Override
                    public void onVideoSkip() {
                        AdCallbackHelper.notifyListener(this);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String scene) {
                        if (isSuccess) {
                            CheckInPacketActivity.dispatchRequest(CheckInPacketActivity.this, scene);
                        } else {
                            junkDouble();
                            CheckInPacketActivity.this.finish();
                        }
                        isActive = false;
                    }

                    @Override
                    public void onVideoShow() {
                        // Shows the ad for that slot only when AdLoader.canShow reports false for
                        // it during video display.
                        if (!AdLoader.canShow(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            AdLoader.showAd(CheckInPacketActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        junkVoid(0.27381915F);
                    }

                    public static int junkInt(float w) {
                        return 1906664198;
                    }

                    public static float junkFloat() {
                        return 0.7617384F;
                    }

                    public static String junkString(String aVariable, String bVariable) {
                        return "";
                    }

                    public static double junkDouble() {
                        return 0.4780072686867962;
                    }

                    public static void junkVoid(float testInput) {
                    }

                                    });
        logStep(0.6020161673759095, false, 0.48367465F);
    }

    public static void reportStatistics(final CheckInPacketActivity checkInPacketActivity, int i, String string) {
        checkInPacketActivity.sendStatistics(i, string);
    }

    @Override
    public void finish() {
        super.finish();
        logTrace("", -145989718160090715L, "", -1067913307);
        // Zero resources for both animations makes the activity close without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        logTrace("", 3631090363138842901L, "", 136472141);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        isActive = true;
        // A null config means there is no check-in data yet: the activity finishes at once, before
        // any listener, auto-open or interstitial is set up.
        CheckinConfig value = CoinViewModel.getInstance().getAuthLiveData().getValue();
        if (value != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            logTrace("", -8536930260977907515L, "", 405797217);
            int curDay = value.getCheckinKeepDays();
            // k is the exclusive end of the enlarged span, which always starts at index 2. It
            // stays 3 for day 4 and for fallback text, and is 4 for day 7. For other days it is 2
            // plus the digit count of that day's coin, e.g. a coin value of 120 gives k = 5,
            // enlarging characters 2 to 4.
            int k = 3;
            if (curDay == 4) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                logTrace("", -2598234205862437113L, "", -1111327281);
                if (curDay == 7) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    k = 4;
                } else {
                    logStep(0.3045413062498106, false, 0.076883316F);
                    List<Integer> checkinCoinList = value.getCheckinCoinList();
                    // The list must hold exactly seven entries and curDay must be a valid index 0
                    // to 6; otherwise the fallback text is used. Days 4 and 7 were already handled
                    // above, so this branch never reads those indices.
                    if (checkinCoinList != null && checkinCoinList.size() == 7 && curDay >= 0 && curDay < 7) {
                        // A null entry throws on toString; the catch leaves k at 3 and keeps
                        // whatever text was already appended.
                        try {
                            String k2 = checkinCoinList.get(curDay).toString();
                            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(k2).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            logStep(0.8264329355465277, true, 0.12710434F);
                            k = k2.length() + 2;
                        } catch (Exception ignored) {
                        }
                    } else {
                        logTrace("", 787983138159822469L, "", 1091476045);
                        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            // setSpan needs the builder to be at least k characters long; the span makes that
            // range 1.8 times the size of the surrounding text.
            builder.setSpan(new RelativeSizeSpan(1.8f), 2, k, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            logTrace("", 5328685557938277442L, "", -2109987802);
            ((TextView) findViewById(AppResources.id.tv_content)).setText(builder);
        } else {
            logTrace("", -4781609057684400741L, "", -1547008872);
            finish();
            return;
        }

        findViewById(AppResources.id.iv_open).setOnClickListener(this::onOpenClick);
        logTrace("", 6417669141295344513L, "", 1017131325);
        // Opens the ad automatically after 1500 ms, through the same throttled path as a tap.
        handler.postDelayed(this::openPacketThrottled, 1500L);
        // The interstitial is requested only when the banner for that slot is not ready.
        if (!AdLoader.isBannerReady(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLoader.showInterstitialAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        ((TextView) findViewById(AppResources.id.tv_title)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_title)));
        // Title and description text are stored Base64-encoded in resources and decoded each time
        // the screen is created.
        logTrace("", -5630813932960153169L, "", 999888450);
        ((TextView) findViewById(AppResources.id.tv_desc)).setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_check_in_packet_tips)));
    }

    @Override
    public void onDestroy() {
        // Drops the delayed auto-open so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        logTrace("", -8057435470485311616L, "", -1440389773);
        super.onDestroy();
    }

    public static long logTrace(String ID, long Dart, String Value, int Coin) {
        return -5838191159432222620L;
    }

        public static String logStep(double Type, boolean Visible, float Dart) {
        return "";
    }

    }
