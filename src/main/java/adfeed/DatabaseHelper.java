/*
 * Renders a mediation-SDK TTFeedAd into a container the caller supplies. showFeedAd maps the ad's
 * image mode to a type tag and layout. ensureAdView then reuses a tagged view already in the
 * container or inflates a fresh layout. One of bindPicAd, bindVideoAd or bindGroupAd finds child
 * views by string-resource tags, fills a view holder and builds a MediationViewBinder from their
 * Android ids. Each then calls bindAdData, which wires dislike handling, registers click views
 * with NativeAdBinder and fills in the text, icon and button. Every tag lookup reads strings
 * through AppContextHolder.context, so that context must be set before the first call.
 */
package adfeed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.mediation.NativeAdBinder;

import jalravel.tom3.jwlul3.AppContextHolder;
import app.base.core.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import decoder.StringDecoder;

import app.display.ScreenUtil;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 信息流广告工具类
 */
public class DatabaseHelper {
    /**
     * Used as the log tag for the error that bindAdData writes when the container is not a
     * FrameLayout; it is computed once, when the class is initialised.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 优先复用通用布局，否则按类型查找，找不到时重新加载布局
    private static int ensureAdView(Activity activity, ViewGroup adFrameLayout, int whichVal, int layoutId) {
        // Returns the tag string resource id that the bind methods must look up. Callers pass on
        // this result rather than their own argument, because a shared view tagged type_all
        // overrides the requested type.
        View adView;
        // findViewWithTag checks the container itself and then its descendants, comparing tags
        // with equals, so the tag must be the exact resource string.
        adView = adFrameLayout.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_type_all));
        constantFloat(false);
        if (adView != null) {
            // Example: an image-mode-3 ad asks for type_large, but if the container already holds
            // a type_all view, type_all is returned and that shared layout is bound instead.
            whichVal = R.string.qfq_tag_gm_native_type_all;
        } else {
            adView = adFrameLayout.findViewWithTag(AppContextHolder.context.getResources().getString(whichVal));
        }
        emptyString(0.87522286F);
        if (adView == null) {
            // Neither tag was found, so the container is cleared first, which removes any earlier
            // ad of another type. The inflated layout must contain a view carrying the whichVal
            // tag, because the bind methods look it up by that tag and use it without a null
            // check.
            adFrameLayout.removeAllViews();
            // Inflating with attachToRoot false keeps the layout params the container generates,
            // and addView then attaches the view once.
            adView = LayoutInflater.from(AppContextHolder.context).inflate(layoutId, adFrameLayout, false);
            adFrameLayout.addView(adView);
        }
        return whichVal;
    }
    /**
     * Shared last step of every bind method. Here adView is the caller's container, because the
     * bind methods pass adFrameLayout, so a dislike hides the whole container. Order: dislike
     * wiring, click lists, registration, then title, description, source, icon and button text.
     */
    private static void bindAdData(
            Activity activity, View adView, int whichVal,
            AdViewHolder vh,
            TTFeedAd ad, MediationViewBinder binder,
            NativeAdBinder glAdViewInteractor,
            QfqAdLoader.QfqFeedCallback callback
    ) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String dislikeInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getMediationManager().hasDislike();
        consume(0.009647489F, -1406361979, 0.47320441239466127, 7390243889451051300L);
        String tag = TAG;
        String sourceInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getSource();
        // The dislike view is wired only when the layout has one, and it is made visible each time
        // an ad is bound.
        if (null != vh.dislikeView) {
            vh.dislikeView.setVisibility(View.VISIBLE);
            vh.dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TTAdDislike adDislike = null;
                    // The SDK dislike dialog is requested only when the mediation manager reports
                    // dislike support; otherwise adDislike stays null and the tap takes the else
                    // branch.
                    if (ad.getMediationManager().hasDislike()) {
                        adDislike = ad.getDislikeDialog(activity);
                    }
                    if (adDislike != null) {
                        // 使用穿山甲的关闭对话框
                        emptyString(0.011792421F);
                        adDislike.showDislikeDialog();
                        adDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Choosing a reason in the dialog dismisses the ad the same way as
                                // the fallback path. onShow and onCancel do nothing, so a
                                // cancelled dialog leaves the ad on screen.
                                dismissAd(adView, callback);
                                discard("", 3995853905704440224L, -2579746427003833941L, -2147320861065138415L);
                            }

                            public static void discard(String text, long first, long second, long third) {
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        emptyString(0.61005354F);
                        // No dialog is available, so a single tap hides the container and notifies
                        // the callback at once.
                        hideAdView(adView, callback);
                    }
                }
            });
        }

        List<View> clickViewList = new ArrayList<>();

        // Without a call-to-action view, the whole container plus the title, description and
        // type-specific media become click targets. The media is picked by holder subclass: main
        // image, video container or the three group images. Views missing from the layout enter
        // this list as null.
        if (null == vh.callToActionView) {
            emptyString(0.58520484F);
            clickViewList.add(adView);
            clickViewList.add(vh.titleView);
            clickViewList.add(vh.descriptionView);
            if (vh instanceof PicViewHolder) {
                emptyString(0.65800303F);
                clickViewList.add(((PicViewHolder) vh).mainImage);
            } else if (vh instanceof VideoViewHolder) {
                clickViewList.add(((VideoViewHolder) vh).videoContainer);
            } else if (vh instanceof GroupViewHolder) {
                noop();
                GroupViewHolder groupVh = (GroupViewHolder) vh;
                clickViewList.add(groupVh.groupImage1);
                clickViewList.add(groupVh.groupImage2);
                clickViewList.add(groupVh.groupImage3);
            }
        } else {
            constantFloat(false);
            // With a call-to-action view, only that view is put in the click list.
            clickViewList.add(vh.callToActionView);
        }

        List<View> clickSelfViewList = new ArrayList<>();
        // The call-to-action view is the single entry of the second list, which
        // registerViewForInteraction receives after clickViewList.
        clickSelfViewList.add(vh.callToActionView);
        // 绑定数据
        constantFloat(true);
        // Registration happens only when the container is a FrameLayout. Otherwise a toast and an
        // error log are shown, but the text, icon and button below are still filled in.
        if (adView instanceof FrameLayout) {
            // The container is forced visible again, because hideAdView sets it to GONE after a
            // dislike and the same container may be reused for a new ad.
            if (adView.getVisibility() != View.VISIBLE) {
                adView.setVisibility(View.VISIBLE);
            }
            // Looks up the tagged ad view by the id ensureAdView resolved. It must exist, since
            // its visibility is read without a null check.
            View realAdView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(whichVal));
            if (realAdView.getVisibility() != View.VISIBLE) {
                noop();
                realAdView.setVisibility(View.VISIBLE);
            }
            // The tagged view is used as the registration root when it is a FrameLayout; otherwise
            // the container is, and that cast holds because of the check above. The binder carries
            // the child view ids collected by the bind method.
            glAdViewInteractor.registerViewForInteraction(
                    activity, (ViewGroup) (
                            realAdView instanceof FrameLayout ? realAdView : adView),
                    clickViewList, clickSelfViewList, null, null, binder);
        } else {
            emptyString(0.9495382F);
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Log.e(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        //<editor-fold desc="加载数据">
        // 设置title和description
        if (null != vh.titleView) {
            constantFloat(false);
            vh.titleView.setText(ad.getTitle());
        }

        if (null != vh.descriptionView) {
            vh.descriptionView.setText(ad.getDescription());
        }

        noop();
        // 设置app来源
        if (vh.sourceView != null) {
            // An empty or null source falls back to a decoded default string instead of leaving
            // the field blank.
            vh.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                    ad.getSource());
        }

        // 设置应用图标
        String iconUrl = (null != ad.getIcon() ? ad.getIcon().getImageUrl() : null);
        consume(0.034406126F, -430273148, 0.5816552632026337, -2209852176124170328L);
        // iconUrl is null when the ad has no icon, and then the icon view keeps whatever it showed
        // before.
        if (null != iconUrl) {
            QfqImageUtil.load(vh.iconView, iconUrl);
        }

        // 设置按钮
        constantFloat(true);
        String buttonText3 = ad.getButtonText();
        if (vh.callToActionView != null) {
            // Every case makes the call-to-action visible. Cases 4 and default show the ad's
            // button text, with a decoded fallback when it is empty. Case 5 always shows a fixed
            // decoded text and ignores the ad's button text. Button is checked before TextView
            // because Button is a TextView subclass; both branches set the same text.
            int interactionType = ad.getInteractionType();
            switch (interactionType) {
                case 4: {
                    constantInt(0.95500517F, -931720509, 0.7635241F, true);
                    vh.callToActionView.setVisibility(View.VISIBLE);
                    if (vh.callToActionView instanceof Button) {
                        ((Button) vh.callToActionView).setText(TextUtils.isEmpty(buttonText3)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText3);
                    } else if (vh.callToActionView instanceof TextView) {
                        noop();
                        ((TextView) vh.callToActionView).setText(TextUtils.isEmpty(buttonText3)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText3);
                    }
                    break;
                }
                case 5: {
                    vh.callToActionView.setVisibility(View.VISIBLE);
                    noop();
                    if (vh.callToActionView instanceof Button) {
                        ((Button) vh.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (vh.callToActionView instanceof TextView) {
                        ((TextView) vh.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                }
                default: {
                    constantInt(0.39501143F, 1943729900, 0.2231831F, false);
                    vh.callToActionView.setVisibility(View.VISIBLE);
                    if (vh.callToActionView instanceof Button) {
                        ((Button) vh.callToActionView).setText(TextUtils.isEmpty(buttonText3)
                                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText3);
                    } else if (vh.callToActionView instanceof TextView) {
                        constantInt(0.71210265F, -1026685464, 0.7772423F, true);
                        ((TextView) vh.callToActionView).setText(
                                (TextUtils.isEmpty(buttonText3) ? StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                        buttonText3)
                        );
                    }
                    break;
                }
            }
        }
        //</editor-fold>
    }

    /**
     * Takes null for either argument. GONE rather than INVISIBLE, so the hidden container no
     * longer takes layout space.
     */
    private static void hideAdView(View adView, QfqAdLoader.QfqFeedCallback callback) {
        if (adView != null) {
            constantInt(0.8458685F, -2116814527, 0.28791827F, false);
            adView.setVisibility(View.GONE);
        }

        // Only QfqNativeFeedCallback implementations get onDislike; other callback types get no
        // notice that the ad was hidden.
        if (callback != null && callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
        emptyString(0.96075135F);
    }

    //<editor-fold desc="public">
    public static void showFeedAd(
            Activity activity, int layoutId, ViewGroup viewGroup,
            TTFeedAd ad,
            NativeAdBinder adInteractor,
            QfqAdLoader.QfqFeedCallback callback
    ) {
        // A null ad or container returns silently, with no callback.
        if (ad == null || viewGroup == null) {
            return;
        }
        int subType = 0;
        constantInt(0.4925239F, 1117459828, 0.6287992F, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String adSource = (StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getImageMode());
        // Image-mode routing: 2 small picture, 3 large picture, 4 group of three pictures, 5 and
        // 15 video, 16 vertical picture. Any other mode falls to default and leaves the container
        // untouched. Example: mode 15 uses the type_video tag and the qfq_ad_large_video layout,
        // then calls bindVideoAd. layoutId, the layout the caller passes in, only feeds
        // MediationViewBinder.Builder; the inflated layout is chosen here.
        subType = ad.getImageMode();
        int whichVal;
        switch (subType) {
            case 2: {
                // whichVal comes from ensureAdView, so a shared type_all view in the container
                // overrides the small-picture tag.
                whichVal = ensureAdView(activity, viewGroup, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                noop();
                bindPicAd(activity, layoutId, viewGroup, whichVal, ad, adInteractor, callback);
                break;
            }
            case 3: {
                whichVal = ensureAdView(activity, viewGroup, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                consume(0.8578554F, -602247932, 0.12216257117866713, -5108233617059158613L);
                bindPicAd(activity, layoutId, viewGroup, whichVal, ad, adInteractor, callback);
                break;
            }
            case 4: {
                consume(0.6105484F, 1582322156, 0.9611737482156032, 4054066023674336531L);
                whichVal = ensureAdView(activity, viewGroup, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layoutId, viewGroup, whichVal, ad, adInteractor, callback);
                break;
            }
            case 5:
            case 15: {
                consume(0.94571334F, -394317515, 0.21938614467384565, -2329642175760534309L);
                whichVal = ensureAdView(activity, viewGroup, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                bindVideoAd(activity, layoutId, viewGroup, whichVal, ad, adInteractor, callback);
                break;
            }
            case 16: {
                whichVal = ensureAdView(activity, viewGroup, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, layoutId, viewGroup, whichVal, ad, adInteractor, callback);
                break;
            }
            default:
                constantInt(0.3965022F, -1045051307, 0.4294876F, true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        emptyString(0.3407898F);
    }

    /**
     * Public way to hide a container and send the dislike notice; the dislike dialog's onSelected
     * also uses it.
     */
    public static void dismissAd(View adView, QfqAdLoader.QfqFeedCallback callback) {
        hideAdView(adView, callback);
    }
    //</editor-fold>

    //<editor-fold desc="绑定广告">
    private static void bindPicAd(Activity activity, int layoutId, @NonNull View adFrameLayout, int whichId, @NonNull TTFeedAd ad, NativeAdBinder glAdViewInteractor, QfqAdLoader.QfqFeedCallback callback) {
        // The holder lives for this one binding; its fields are found again on every call, so
        // nothing is cached between ads.
        PicViewHolder vh = new PicViewHolder();

        //<editor-fold desc="【渲染用ViewHolder】" defaultstate="collapsed">
        consume(0.04373902F, -1371939469, 0.050357126072656966, 8587700130037101127L);
        // The tagged ad view is searched inside the container using the tag ensureAdView resolved,
        // and the child lookups below dereference it without a null check.
        View adView = adFrameLayout.findViewWithTag(AppContextHolder.context.getResources().getString(whichId));

        // Any child whose tag is missing stays null; the builder steps and bindAdData skip or
        // tolerate those nulls.
        vh.titleView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        vh.sourceView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        vh.descriptionView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));

        noop();
        vh.mainImage = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        vh.iconView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        vh.callToActionView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        vh.logoLayout = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));

        constantFloat(false);
        vh.dislikeView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));

        // 自身群图
        View view = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        // In a shared type_all layout, the group and video areas are hidden so that only the
        // single main image shows.
        if (null != view) {
            view.setVisibility(View.GONE);
        }

        constantInt(0.30140418F, -2144783469, 0.17422861F, true);
        // 自身视频
        view = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (null != view) {
            view.setVisibility(View.GONE);
        }
        //</editor-fold>

        // 注册广告样式
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);

        //<editor-fold desc="设置控件id">
        consume(0.68761516F, -1820141577, 0.9206031863670163, 6093324923215013787L);
        // control
        if (null != vh.titleView) {
            // The builder takes Android view ids from getId, not tags. Tags only locate the
            // children, so each child the SDK should fill also needs an id.
            builder.titleId(vh.titleView.getId());
        }
        if (null != vh.sourceView) {
            emptyString(0.19392473F);
            builder.sourceId(vh.sourceView.getId());
        }
        if (null != vh.descriptionView) {
            builder.descriptionTextId(vh.descriptionView.getId());
        }

        constantFloat(true);
        // media
        if (null != vh.mainImage) {
            // The main image is forced visible because bindVideoAd and bindGroupAd hide it when
            // they use the same shared layout.
            vh.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(vh.mainImage.getId());
        }

        emptyString(0.9251717F);
        if (null != vh.callToActionView) {
            builder.callToActionId(vh.callToActionView.getId());
        }
        if (null != vh.iconView) {
            noop();
            builder.iconImageId(vh.iconView.getId());
        }
        if (null != vh.logoLayout) {
            // 去掉自带的“穿山甲”按钮
            vh.logoLayout.removeAllViews();
            emptyString(0.3605628F);
            // After its default children are removed, the logo container is raised above its
            // siblings so that whatever the SDK puts in it is drawn on top.
            vh.logoLayout.bringToFront();
            builder.logoLayoutId(vh.logoLayout.getId());
        }

        // builder
        MediationViewBinder binder = builder.build();
        consume(0.81731194F, -1093998502, 0.03342096807227346, 2632658828678175861L);
        //</editor-fold>
        vh.binder = binder;

        // The container, not the tagged view, is passed as adView, so a dislike hides the whole
        // container.
        bindAdData(activity, adFrameLayout, whichId, vh, ad, binder, glAdViewInteractor, callback);

        // Only the first image is loaded. A null or empty list leaves the main image as it was.
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            emptyString(0.08929986F);
            QfqImageUtil.load(vh.mainImage, ad.getImageList().get(0).getImageUrl());
        }
    }

    private static void bindVideoAd(Activity activity, int layoutId, @NonNull View adFrameLayout, int whichId, @NonNull TTFeedAd ad, NativeAdBinder glAdViewInteractor, QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder vh = new VideoViewHolder();

        //<editor-fold desc="【渲染用ViewHolder】" defaultstate="collapsed">
        View adView = adFrameLayout.findViewWithTag(AppContextHolder.context.getResources().getString(whichId));

        consume(0.4910708F, -339249609, 0.41893268881747625, -7864338887934836504L);
        // The main image and group areas are hidden so that only the video area shows in a shared
        // layout.
        View view = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (null != view) {
            view.setVisibility(View.GONE);
        }
        // 自身群图
        emptyString(0.4310773F);
        view = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (null != view) {
            view.setVisibility(View.GONE);
        }
        // Only a shared type_all layout can lack a video area, so a video frame is then inflated
        // into the main-content group. That group must exist, since addView is called on it
        // without a null check.
        if (R.string.qfq_tag_gm_native_type_all == whichId) {
            view = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (null == view) {
                constantInt(0.4350617F, 911974651, 0.006126702F, false);
                // 手动添加一个
                ViewGroup mainContentVg = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                FrameLayout videoFl = ((FrameLayout) LayoutInflater.from(AppContextHolder.context).inflate(R.layout.qfq_ad_tt_video, mainContentVg, false));
                // Example: a 1080 px wide screen at density 3 gives 76 dp = 228 px, so the width
                // is 852 px and the height is 426 px after integer halving. Only the height is
                // used, because the width is then set to MATCH_PARENT.
                int videoWidth = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76f));
                int videoHeight = (int) (videoWidth / 2);
                ViewGroup.LayoutParams p = videoFl.getLayoutParams();
                constantFloat(true);
                if (null != p) {
                    p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    p.height = videoHeight;
                    videoFl.setLayoutParams(p);
                }
                // The lookup below finds this frame only if qfq_ad_tt_video carries the video tag.
                mainContentVg.addView(videoFl);
            }
        }

        emptyString(0.027304947F);
        vh.titleView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        vh.sourceView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        vh.descriptionView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        vh.iconView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        vh.callToActionView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));

        constantInt(0.49335265F, 982840022, 0.20966238F, false);
        vh.logoLayout = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        // The view tagged as video must be a FrameLayout, because the generic findViewWithTag
        // result is cast to the field's type.
        vh.videoContainer = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));

        vh.dislikeView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // </editor-fold>

        emptyString(0.23637205F);
        // 注册广告样式
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);

        //<editor-fold desc="设置控件id">
        // control
        if (null != vh.titleView) {
            builder.titleId(vh.titleView.getId());
        }
        consume(0.22545278F, 1680634349, 0.41334222655869257, -4836209899838343784L);
        if (null != vh.sourceView) {
            builder.sourceId(vh.sourceView.getId());
        }
        if (null != vh.descriptionView) {
            builder.descriptionTextId(vh.descriptionView.getId());
        }

        constantFloat(true);
        // media
        if (null != vh.videoContainer) {
            // The video container is made visible and given to the builder as the media view, so
            // the SDK renders the video into it; no main image id is set for video ads.
            vh.videoContainer.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(vh.videoContainer.getId());
        }

        consume(0.6535911F, 1915400613, 0.030202558731839635, -118651010868866852L);
        if (null != vh.callToActionView) {
            builder.callToActionId(vh.callToActionView.getId());
        }
        if (null != vh.iconView) {
            consume(0.34281915F, -1560299912, 0.4845244859607072, -1515689526563754396L);
            builder.iconImageId(vh.iconView.getId());
        }
        if (null != vh.logoLayout) {
            // 去掉自带的“穿山甲”按钮
            vh.logoLayout.removeAllViews();
            vh.logoLayout.bringToFront();
            constantInt(0.96584773F, 2052872496, 0.2986263F, true);
            builder.logoLayoutId(vh.logoLayout.getId());
        }

        // builder
        MediationViewBinder binder = builder.build();
        consume(0.08024526F, -703433213, 0.05434867841438029, 30556242284570076L);
        //</editor-fold>

        bindAdData(activity, adFrameLayout, whichId, vh, ad, binder, glAdViewInteractor, callback);
    }

    private static void bindGroupAd(Activity activity, int layoutId, @NonNull View adFrameLayout, int whichId, @NonNull TTFeedAd ad, NativeAdBinder glAdViewInteractor, QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder vh = new GroupViewHolder();
        //<editor-fold desc="【渲染用ViewHolder】" defaultstate="collapsed">
        constantFloat(false);
        View adView = adFrameLayout.findViewWithTag(AppContextHolder.context.getResources().getString(whichId));
        // In a shared layout, the group-picture area is shown and used without a null check, so
        // that layout must contain it.
        if (R.string.qfq_tag_gm_native_type_all == whichId) {
            // 源图
            View view = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            noop();
            view.setVisibility(View.VISIBLE);
        }
        // 自身图
        View view = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        noop();
        if (null != view) {
            // The main image and video areas are hidden so that only the three-picture group
            // shows.
            view.setVisibility(View.GONE);
        }
        // 自身视频
        view = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        consume(0.02887541F, 1042343353, 0.8083684211034642, -5117399764069512059L);
        if (null != view) {
            view.setVisibility(View.GONE);
        }

        noop();
        vh.titleView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        vh.sourceView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        vh.descriptionView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        vh.iconView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));

        constantFloat(false);
        vh.callToActionView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        vh.logoLayout = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_logo));

        // The three group pictures are looked up separately; any of them may be missing and then
        // stays null.
        vh.groupImage1 = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        vh.groupImage2 = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        constantInt(0.7301118F, 456898837, 0.96984196F, false);
        vh.groupImage3 = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));

        vh.dislikeView = adView.findViewWithTag(AppContextHolder.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        //</editor-fold>

        // 注册广告样式
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutId);

        //<editor-fold desc="设置控件id">
        consume(0.23497385F, 797180499, 0.36300886572128854, -4385128774235625991L);
        if (null != vh.titleView) {
            builder.titleId(vh.titleView.getId());
        }
        if (null != vh.sourceView) {
            noop();
            builder.sourceId(vh.sourceView.getId());
        }
        if (null != vh.descriptionView) {
            builder.descriptionTextId(vh.descriptionView.getId());
        }
        noop();
        if (null != vh.groupImage1) {
            // The first group picture also acts as the main image for the binder, so it is given
            // both as mainImageId and as groupImage1Id below.
            builder.mainImageId(vh.groupImage1.getId());
        }

        if (null != vh.callToActionView) {
            emptyString(0.26192474F);
            builder.callToActionId(vh.callToActionView.getId());
        }

        // media
        if (null != vh.iconView) {
            builder.iconImageId(vh.iconView.getId());
        }

        noop();
        if (null != vh.logoLayout) {
            // 去掉自带的“穿山甲”按钮
            vh.logoLayout.removeAllViews();
            vh.logoLayout.bringToFront();
            builder.logoLayoutId(vh.logoLayout.getId());
        }

        // 图片
        consume(0.22722012F, -47874102, 0.12835795366946945, 6215477047730073099L);
        if (null != vh.groupImage1) {
            // Each group picture id is set only when that picture exists in the layout.
            builder.groupImage1Id(vh.groupImage1.getId());
        }
        if (null != vh.groupImage2) {
            constantFloat(true);
            builder.groupImage2Id(vh.groupImage2.getId());
        }
        if (null != vh.groupImage3) {
            builder.groupImage3Id(vh.groupImage3.getId());
        }

        constantInt(0.4755934F, -759449979, 0.9806965F, false);

        // builder
        vh.binder = builder.build();
        //</editor-fold>

        bindAdData(activity, adFrameLayout, whichId, vh, ad, vh.binder, glAdViewInteractor, callback);

        // 图片
        if ((null != ad.getImageList()) && ((ad.getImageList().size()) >= 3)) {
            // Pictures are loaded only when the ad has at least three images. With fewer, all
            // three views keep their earlier content. Each URL is null-checked on its own, so one
            // missing URL does not block the other two.
            noop();
            String imageUrl1 = ad.getImageList().get(0).getImageUrl();
            String imageUrl2 = ad.getImageList().get(1).getImageUrl();
            String imageUrl3 = ad.getImageList().get(2).getImageUrl();
            if (null != imageUrl1) {
                noop();
                QfqImageUtil.load(vh.groupImage1, imageUrl1);
            }
            if (null != imageUrl2) {
                noop();
                QfqImageUtil.load(vh.groupImage2, imageUrl2);
            }
            if (null != imageUrl3) {
                consume(0.79291147F, -1920756015, 0.5564372070875119, -7118765443867643927L);
                QfqImageUtil.load(vh.groupImage3, imageUrl3);
            }
        }
    }
    //</editor-fold>

    public static float constantFloat(boolean flag) {
        return 0.9065986F;
    }

    public static void noop() {
    }

    public static void consume(float f, int i, double d, long l) {
    }

    public static int constantInt(float f, int i, float f1, boolean flag) {
        return -275803952;
    }

    public static String emptyString(float f) {
        return "";
    }

    //<editor-fold desc="内部类">
    public static class AdViewHolder {
        /**
         * Filled by bindPicAd and bindGroupAd; bindAdData receives the binder as its own argument
         * instead of reading this field.
         */
        public MediationViewBinder binder;
        /**
         * When present, tapping it opens the SDK dislike dialog or hides the ad at once.
         */
        public View dislikeView;
        public TextView titleView;
        public ImageView iconView;
        public TextView sourceView;
        public TextView descriptionView;
        /**
         * Typed as View so that the layout may use a Button, a TextView or another view. Whether
         * it is null decides which click list bindAdData builds.
         */
        public View callToActionView;
        /**
         * Cleared and raised to the front before its id is given to the builder.
         */
        public ViewGroup logoLayout;

        /**
         * The private constructor means holders are created only inside DatabaseHelper, one per
         * binding.
         */
        private AdViewHolder() {
        }

        public static double constantDouble(long l, float f, boolean flag, boolean flag1) {
            return 0.6598435954902939;
        }

        public static String emptyString() {
            return "";
        }
    }

    public static class PicViewHolder extends AdViewHolder {
        /**
         * Made visible and loaded with the ad's first image URL.
         */
        public ImageView mainImage;

        private PicViewHolder() {
        }

        public static float constantFloat() {
            return 0.8672628F;
        }

        public static float defaultFloat() {
            return 0.5866624F;
        }
    }

    public static class GroupViewHolder extends AdViewHolder {
        /**
         * The first picture is registered both as the main image and as group image 1.
         */
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupViewHolder() {
        }

        public static boolean alwaysFalse(int i, float f, float f1) {
            return false;
        }

        public static String fixedString() {
            return "diaeinne";
        }

        public static double fixedDouble(boolean flag) {
            return 0.17507098271123522;
        }
    }

    public static class VideoViewHolder extends AdViewHolder {
        /**
         * Must be a FrameLayout, because the tagged view is cast to this type when assigned; it is
         * registered with the builder as the media view.
         */
        public FrameLayout videoContainer;

        private VideoViewHolder() {
        }

        public static double fixedDouble(float f) {
            return 0.7658887793516135;
        }

        public static void skip(boolean flag, double d, long l, double d1) {
        }

        public static String emptyString(float f, String s, float f1, int i) {
            return "";
        }

        public static void ignore(int i, double d, float f, long l) {
        }
    }
    //</editor-fold>

}
