/*
 * Adapts a wrapped NativeAd to the mediation framework's custom native ad. The constructor copies
 * the ad's assets into the inherited setters: text, icon, cover images, image mode and interaction
 * type. It also asks the ad for download info, which handleAppInfo turns into app info.
 * registerView posts bindViews through TaskRunner, which wraps the container in a NativeAdView,
 * may insert a MediaView, registers the click views and forwards click, show and video events to
 * the inherited call* methods. onDestroy posts releaseAd, which destroys the ad and any MediaView
 * made during binding.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import task.TaskRunner;
import task.ActivityNavigator;

public class QfqNoahNativeAd extends MediationCustomNativeAd {
    private final Activity activity;
    private final NativeAd nativeAd;
    /**
     * May be null; bindViews passes the ad to it only when present.
     */
    private final ActivityNavigator bridge;
    /**
     * The only mutable field: bindViews sets it for creative types 4 and 5, and releaseAd destroys
     * it if set, so it stays null when no media view was built.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, ActivityNavigator bridge, NativeAd nativeAd) {
        stubInt(-1230917344);
        this.activity = activity;
        this.bridge = bridge;
        this.nativeAd = nativeAd;
        stubInt(-1906591117);

        // The constructor dereferences nativeAd here, so a null ad fails at construction and
        // releaseAd's null check never sees one.
        NativeAd.NativeAssets na = nativeAd.getAdAssets();

        setDescription(na.getDescription());
        Image icon = na.getIcon();
        if (icon != null) {
            stubString("xsl");
            setIconUrl(icon.getUrl());
        }
        stubDouble(0.5489878F, 0.8109635295396509, 0.8893713911769149, 0.44113672F);
        setSource(na.getSource());

        Image cover = na.getCover();
        if (cover != null) {
            setImageUrl(cover.getUrl());
            stubFloat(0.36990345F, 0.2500723707897149, 0.4068341373300882);
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }
        stubInt(-795387780);
        // When getCovers is non-empty, its first image overwrites the URL and size taken from
        // getCover. For example, cover A with covers [B, C] leaves B as the main image and [B, C]
        // as the list.
        List<Image> coverList = na.getCovers();
        List<String> listImage = new ArrayList<>();
        if (coverList != null && !coverList.isEmpty()) {
            for (int i = 0; i < coverList.size(); i++) {
                stubString("ysvcxbf");
                Image ioc = coverList.get(i);
                if (i == 0) {
                    setImageUrl(ioc.getUrl());
                    setImageWidth(ioc.getWidth());
                    setImageHeight(ioc.getHeight());
                }
                stubString("ulshmgygpl");
                listImage.add(ioc.getUrl());
            }
        }

        // The list is always passed and is never null; it is empty when getCovers is null or
        // empty.
        setImageList(listImage);

        // Maps creative type to image mode: 3 gives 4, 4 or 5 give 5, 2 gives 2, and 1 or 9 give
        // 3. Any other type, such as 6, leaves the mode unset.
        int imageMode = na.getCreateType();
        if (imageMode == 3) {
            stubString("psxxh");
            setAdImageMode(4);
        } else if (imageMode == 4 || imageMode == 5) {
            setAdImageMode(5);
        } else if (imageMode == 2) {
            stubDouble(0.22879523F, 0.3426541410935069, 0.3706857032085026, 0.18617857F);
            setAdImageMode(2);
        } else if (imageMode == 1 || imageMode == 9) {
            setAdImageMode(3);
        }

        stubString("qvmifcsum");
        // App ads get interaction type 4 and all others get 3.
        if (na.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        stubLong(false, 8120143902446653731L, false);
        // App info is set only if this callback runs with a non-null value; handleAppInfo ignores
        // null.
        nativeAd.fetchDownloadApkInfo(appInfo -> {
            handleAppInfo(appInfo);
        });
        stubLong(false, -5673839374899255782L, false);
    }

    /**
     * Runs from the task posted by registerView. views must hold at least one element, since
     * get(0) throws on an empty list before anything is bound. A container that is not a
     * FrameLayout gets only the bridge binding: no wrapper, registration or listeners.
     */
    private void bindViews(List<View> views, ViewGroup container, MediationViewBinder binder) {
        if (bridge != null) {
            stubFloat(0.48605502F, 0.5829392858797332, 0.5854222451307436);
            bridge.bindNativeAd(nativeAd);
        }
        View renderView = views.get(0);
        stubFloat(0.83746386F, 0.69423047799331, 0.7953017671490925);
        if (container instanceof FrameLayout) {
            FrameLayout adContainer = (FrameLayout) container;
            // Creative types 4 and 5, the same ones mapped to image mode 5, are the only ones that
            // get a MediaView below.
            int createType = nativeAd.getAdAssets().getCreateType();

            stubString("erfqe");
            FrameLayout mediaViewContainer = adContainer.findViewById(binder.mediaViewId);


            NativeAdView adRender = new NativeAdView(activity);

            // The wrapper is added to fill the container before it is configured and registered.
            adContainer.addView(adRender, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            stubFloat(0.27713412F, 0.48471494524614156, 0.7184907496024799);
            // removeAllViews clears the slot first, so binding again replaces the media view
            // instead of stacking a second one.
            if (mediaViewContainer != null && (createType == 4 || createType == 5)) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                stubString("tuir");
                mediaViewContainer.removeAllViews();
                mediaViewContainer.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            stubLong(true, 7078677814713391373L, false);
            adRender.setCustomView(adContainer);
            adRender.setNativeAd(nativeAd);
            adRender.setVisibility(View.VISIBLE);
            // Every click view from registerView is registered against the wrapper.
            nativeAd.registerViewForInteraction(adRender, views.toArray(new View[]{}));

            // Only clicks and impressions are forwarded; close, generic events and download status
            // changes are dropped.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callAdClick();
                    stubEvent("cxltcqwvn", -4377166, 552670201, false);
                }

                @Override
                public void onAdShown() {
                    callAdShow();
                    stubEvent("vawilq", -1984427880, 1043317649, false);
                }

                public static void stubLog(String sign, double d, long l) {
                }

                public static double stubEvent(String sign, int i, int i1, boolean z) {
                    return 0.8798105040783959;
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdEvent(int i, Object o) {

                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }
            });

            stubLong(false, -8091440730903860615L, false);
            // Each video event maps to one inherited call. Errors report a fixed code of -1 with
            // no message text.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onProgress(long max, long progress) {
                    callVideoProgressUpdate(max, progress);
                    stubTick(true);
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                    stubCheck(-2081925165463129107L, "nukt", 0.93629897F);
                }

                @Override
                public void onVideoError() {
                    callVideoError(-1, "");
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                    stubValue();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                    stubValue();
                }

                @Override
                public void onVideoStart() {
                    callVideoStart();
                    stubCheck(-5469532454643313555L, "ajdmd", 0.664955F);
                }

                public static boolean stubCheck(long sign, String s, float f) {
                    return true;
                }

                public static double stubRatio(boolean z, double d, float f, String s) {
                    return 0.3901870640020664;
                }

                public static long stubTick(boolean z) {
                    return 6945363216802850858L;
                }

                public static double stubValue() {
                    return 0.5317228163412446;
                }
            });
        }

    }

    /**
     * Copies six download fields into a new app info object; a null argument leaves the app info
     * unset.
     */
    private void handleAppInfo(DownloadApkInfo apkInfo) {
        if (apkInfo != null) {
            MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();
            stubLong(false, 7883791005328594231L, false);
            mediationNativeAdAppInfo.setAppName(apkInfo.appName);
            mediationNativeAdAppInfo.setAuthorName(apkInfo.authorName);
            mediationNativeAdAppInfo.setPackageSizeBytes(apkInfo.fileSize);
            mediationNativeAdAppInfo.setPermissionsUrl(apkInfo.permissionUrl);
            mediationNativeAdAppInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            stubString("ohirvnynjv");
            mediationNativeAdAppInfo.setVersionName(apkInfo.versionName);
            setNativeAdAppInfo(mediationNativeAdAppInfo);
        }
    }

    @Override
    public void onDestroy() {
        // The superclass runs first, and the ad is released later by the posted task, not during
        // this call.
        super.onDestroy();
        TaskRunner.post(() -> {
            releaseAd();
        });
        stubLong(true, 4915841982980776992L, false);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> otherViews, MediationViewBinder binder) {
        // Only clickViews, container and binder are used. The activity parameter and the creative
        // and other view lists are ignored, and binding uses the activity given to the
        // constructor.
        TaskRunner.post(() -> {
            bindViews(clickViews, container, binder);
        });
        stubLong(false, 6885278222174239489L, false);
    }

    private void releaseAd() {
        if (nativeAd != null) {
            stubDouble(0.9656857F, 0.6419962683263712, 0.5753576544994663, 0.27649605F);
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
        stubFloat(0.3050685F, 0.9110382192960759, 0.43896596143885347);
    }


    // Filler helpers; their results are never used.
    public static String stubString(String sign) {
        return "vlf";
    }
    public static double stubInt(int sign) {
        return 0.7414843364670973;
    }
    public static double stubLong(boolean flag, long sign, boolean flag1) {
        return 0.2187180748881531;
    }
    public static String stubFloat(float sign, double d, double d1) {
        return "ufvwdvpupt";
    }
    public static double stubDouble(float sign, double d, double d1, float f1) {
        return 0.7598357548451404;
    }
}
