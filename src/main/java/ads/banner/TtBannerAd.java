/*
 * Loads and shows a bytedance TT express banner inside a caller-supplied container and turns SDK
 * events into BannerAdListener calls and report events. showDraw saves the container and listener
 * and builds the three SDK callbacks before starting the load. On success it keeps the first ad,
 * attaches the interaction and dislike callbacks, and puts the ad view in the container. Load,
 * empty and render failures become onError calls. Each show records the platform and eCPM through
 * GuideStatStore under the reporter's type, and the next showDraw for that type sends those counts
 * back to the SDK as slot extra data.
 */
package ads.banner;

import adsdk.core.platform.common.error.AdError;
import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.AdInfo2;
import ad.mediation.BannerAdLoader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import StringDecoder.StringDecoder;
import app.ad.GuideStatStore;
import app.ads4.AdManager2;
import app.device.AdEcpmUtils;
import app.device.DeviceUtils2;

/**
 * 穿山甲横幅广告实现类
 * 继承BaseAdView并实现BannerAdLoader接口
 */
public class TtBannerAd extends BaseFullScreenController implements BannerAdLoader {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private ViewGroup adContainer;

    /**
     * The loaded ad. It is read by showAd, by the click and show handlers to get eCPM info, and by
     * destroy; it stays null until a load succeeds.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Listener passed to showDraw; every handler checks it for null before calling it.
     */
    private BannerAdListener adCallback;

    // ================= 回调 =================
    private TTAdNative.NativeExpressAdListener nativeExpressAdListener;

    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;

    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public TtBannerAd(AdRequestParams adRequest, AdInfo2 adSource, Activity activity) {
        super(adRequest, adSource, activity,false);
        traceFlag(true);
        // Builds the event reporter with type 2 for this source; later handlers add platform, slot
        // and eCPM to this same builder before reporting.
        reporter =AdEventBuilder.create(adRequest, 2, getSource());
    }

    @Override
    public void showDraw(ViewGroup container, BannerAdListener callback) {
        this.adContainer = container;
        traceTime(false, false, 0.15507513F);
        this.adCallback = callback;

        // 保存加载成功的广告
        final ValueHolder<TTNativeExpressAd> expressAdHolder = new ValueHolder<>();

        // The listeners must exist before the load call, because loadBannerExpressAd receives the
        // nativeExpressAdListener field and would otherwise get null.
        initListeners(expressAdHolder);
        // The slot uses the source's ad id as the code id, the requested width and height as the
        // image size, and the cached OAID as the user id. Its mediation settings turn on bid
        // notification and the close button and attach the GuideStatStore counts saved for this
        // reporter type.
        TTAdSdk.getAdManager().createAdNative(getActivity())
                .loadBannerExpressAd(
                        new AdSlot.Builder()
                                .setCodeId(getSource().getAdId())
                                .setImageAcceptedSize(request.getAdWidth(), request.getAdHeight())
                                .setUserID(AdManager2.getInstance().getOaidCached())
                                .setMediationAdSlot(new MediationAdSlot.Builder()
                                        .setBidNotify(true)
                                        .setAllowShowCloseBtn(true)
                                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), GuideStatStore.loadCounts(reporter.getType()))
                                        .build())
                                .build(),
                        nativeExpressAdListener
                );
        traceState(0.18539709F, 0.43629408F, 0.45568705F);
    }

    @Override
    public void destroy() {
        // Only releases the SDK ad; the field keeps its reference, and the container is left as it
        // is.
        if (expressAd != null) {
            traceFlag(true);
            expressAd.destroy();
        }
    }

    /**
     * Builds fresh callback objects on each call; they reach expressAd, adCallback and the
     * container through the enclosing instance, so they see the current values when they run.
     */
    private void initListeners(ValueHolder<TTNativeExpressAd> expressAdHolder) {
        // 加载回调
        nativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                traceError(-240952606);
                // SDK load failures are reported as BANNER_LOAD_ERROR, keeping the SDK's code and
                // message.
                notifyLoadError(AdError.BANNER_LOAD_ERROR,code,msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad in the list is used; any others are ignored.
                if (list != null && list.size() > 0) {
                    traceLoad("", -5824151304530002488L, 5868551663539881352L);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    TTNativeExpressAd readyAd = list.get(0);
                    expressAd=readyAd;
                    expressAdHolder.setValue(readyAd);
                    showAd();
                } else {
                    traceLoad("", 2198737627080947054L, -5610616479500396530L);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A null or empty list takes a separate path with BANNER_EMPTY_AD and no SDK
                    // code.
                    showLoadError(AdError.BANNER_EMPTY_AD);
                }
            }

            public static long traceLoad(String s, long first, long second) {
                return -3322069269096763936L;
            }

            public static double traceError(int code) {
                return 0.5557613618542905;
            }

            public static boolean traceResult(boolean flag, int code, float ratio, double value) {
                return true;
            }
        };
        // 广告交互回调
        expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                markEvent(true, 0.7552117F);
                report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                //渠道点击上报
                MediationAdEcpmInfo info = AdEcpmUtils.getExpressShowEcpm(expressAd);
                // The platform click report is sent only when the ad has eCPM info; the event
                // report above and the listener call below happen in either case.
                if(info!=null){
                    checkInfo(-1121404173, -1779383923, 0.83875895F, -853773061);
                    String currentPlatform = DeviceUtils2.resolveTypeName(info.getSdkName(), info.getCustomSdkName());
                    AdManager2.getInstance().reportPlatformResult(currentPlatform,2);
                }


                if (adCallback != null) {
                    markStep("");
                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                markEvent(false, 0.076293945F);

                // The event is reported before the listener hears onAdShow.
                reportAction();
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
                checkInfo(-685349750, -48807733, 0.4902208F, -791677119);

            }

            private void reportAction() {
                // Collects platform, slot id, request id and eCPM from the shown ad's eCPM info
                // and writes them into the shared reporter.
                MediationAdEcpmInfo info = AdEcpmUtils.getExpressShowEcpm(expressAd);
                markEvent(true, 0.16241032F);
                String platform=null;
                String ecpm=null;
                String mAdRequestId=null;
                if(info!=null){
                    platform = DeviceUtils2.resolveTypeName(info.getSdkName(), info.getCustomSdkName());
                    // Platform and slot id go into the reporter only when a platform name
                    // resolves; eCPM is set whenever info exists, even if it is null.
                    if(!DeviceUtils2.isNullOrEmpty(platform)){
                        reporter.platform(platform).codeId(info.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    markStep("");
                    mAdRequestId=info.getRequestId();
                    ecpm=info.getEcpm();
                    reporter.ecpm(ecpm);
                }
                // The qualifier is needed because this inner reportAction() hides the outer
                // method's name, and without it the five-argument call would not compile.
                TtBannerAd.this.reportAction(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "",mAdRequestId);
                markStep("");
                // Runs even when info is null, so platform and eCPM can be saved as null. These
                // counts feed the next showDraw of the same type through loadCounts.
                GuideStatStore.saveCounts(reporter.getType(),platform,ecpm);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                measureRender(0.63074654F, 8310635652982614586L, 0.8836529143540633, 0.51616204F);
                // A render failure follows the same error path as a load failure, but with
                // BANNER_RENDER_FAILED.
                notifyLoadError(AdError.BANNER_RENDER_FAILED,code,msg);

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                renderDelay();

            }

            public static void markEvent(boolean flag, float ratio) {}

            public static double measureRender(float ratio, long time, double value, float scale) {
                return 0.6845357235973493;
            }

            public static double markStep(String s) {
                return 0.9615568682905489;
            }

            public static boolean checkInfo(int first, int second, float ratio, int third) {
                return true;
            }

            public static double renderDelay() {
                return 0.14849810335000702;
            }
        };
        // Dislike回调
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                // Dislike窗口显示
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dislikeReason("", true, -598054552);
                // After any dislike choice the banner is removed from the container, the ad is
                // destroyed and the caller is told the ad closed, in that order.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                destroy();
                // 回调广告关闭
                if (adCallback != null) {
                    adCallback.onAdClose();
                }
            }

            @Override
            public void onCancel() {
                // Dislike选择取消
            }

            public static long dislikeDelay(double value) {
                return -8018661650150257850L;
            }

            public static String dislikeReason(String s, boolean flag, int code) {
                return "";
            }
        };
        traceTime(true, false, 0.31621897F);
    }

    private void notifyLoadError(AdError errorCode,int code,String msg) {
        // The decoded pattern receives three arguments in this order: the AdError message, the SDK
        // code and the SDK message. The listener gets this formatted text, while the report
        // receives only the AdError message.
        String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, msg);
        report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage());

        traceState(0.6291702F, 0.7453695F, 0.002769649F);

        // The code sent to the listener is the AdError's own code, not the SDK code.
        if (adCallback != null) {
            adCallback.onError(errorCode.getErrorCode(), message);
        }
    }

    private void showAd() {
        if (expressAd != null) {
            traceState(0.05637747F, 0.91707075F, 0.25060493F);
            // 设置广告交互回调
            expressAd.setExpressInteractionListener(expressInteractionListener);

            // 设置Dislike回调
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);

            // 获取广告View并添加到容器
            View adView = expressAd.getExpressAdView();
            // Both the view and the container must exist; if either is null, no view is added and
            // no callback reports it. Clearing first leaves only this banner in the container.
            if (adView != null && adContainer != null) {
                traceFlag(true);
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        } else {
            traceState(0.4889822F, 0.29569608F, 0.08641064F);

            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Unlike notifyLoadError, the message is the plain AdError message, because there is no SDK
     * code or text to add.
     */
    private void showLoadError(AdError errorCode) {
        String errorMsg = errorCode.getMessage();
        traceFlag(true);
        report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode.getMessage());

        if (adCallback != null) {
            adCallback.onError(errorCode.getErrorCode(), errorMsg);
        }
        traceFlag(true);
    }

    public static boolean traceState(float first, float second, float third) {
        return false;
    }

    public static boolean traceFlag(boolean flag) {
        return false;
    }

    public static long traceTime(boolean first, boolean second, float ratio) {
        return -487447451414220357L;
    }
}
