/*
 * Requests native ads from the com.qq.e SDK through NativeUnifiedAD and turns its callbacks into
 * AdResult deliveries, AdReporter events and AdItem wrappers. requestAd is the entry point: it
 * sets requested and calls loadAd, which destroys any held currentAd, builds a NativeUnifiedAD
 * wired to adListener and starts loadData. On success adListener stores the SDK list, rebuilds
 * adItems with one NativeAdItem per entry, delivers the count and then reports the ad texts
 * through TaskRunner. adItems is the shared state that setExtraParam updates and notifyAdLoaded
 * hands to the listener.
 */
package app.ad.nativeads;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import adcore.AdDataHelper;
import util.AdReporter;
import adcore.AdResult;
import adcore.JsonUtils;
import adcore.TaskRunner;
import aderror.ErrorCodeMapper;
import adapi.AdItem;
import adapi.AdLoadListener;
import ad.vivo.AdSourceType;
import util.thread.SafeRunnable;

/**
 * Loads native ads through NativeUnifiedAD.
 */
public class NativeAdLoader extends BaseAdLoader {

    /**
     * The same listener given to the super constructor; notifyAdLoaded calls it directly.
     */
    private AdLoadListener loadListener;
    private NativeUnifiedAD nativeAd;
    private List<NativeUnifiedADData> adDataList;
    /**
     * Created once and only cleared and refilled, so the list object handed out by notifyAdLoaded
     * stays the same across loads.
     */
    private List<AdItem> adItems = new ArrayList<>();
    /**
     * Destroyed and set to null at the start of every loadAd.
     */
    private NativeUnifiedADData currentAd;

    public NativeAdLoader(Activity activity, AdRequestConfig config, AdLoadListener listener) {
        super(activity, config, listener);
        this.loadListener = listener;
    }

    /**
     * Builds one JSON object per ad (desc, title, comma-joined image URLs, display mode) inside
     * TaskRunner.execute and sends the whole array as a single loaded report.
     */
    private void reportAdsLoaded(List<NativeUnifiedADData> ads) {
        TaskRunner.execute(new SafeRunnable() {
            @Override
            public void execute() {
                JSONArray array = new JSONArray();
                for (NativeUnifiedADData data : ads) {
                    // Null entries are skipped, so the array can be shorter than the list.
                    if (data == null) continue;
                    // The single image URL is appended to a copy of the SDK's image list, so the
                    // SDK's own list is left as it is.
                    List<String> sdkImgList = data.getImgList();
                    List<String> imgList = sdkImgList != null ? new ArrayList<>(sdkImgList) : null;
                    String imgUrl = data.getImgUrl();
                    if (imgList != null && !TextUtils.isEmpty(imgUrl)) {
                        imgList.add(imgUrl);
                    }
                    // Stays empty when no non-empty URL exists.
                    String imageUrls = "";
                    if (imgList != null && imgList.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (String url : imgList) {
                            if (!TextUtils.isEmpty(url)) {
                                builder.append(url).append(",");
                            }
                        }
                        // Every URL is followed by a comma, so the last character is cut: ["a",
                        // "", "b"] plus imgUrl "c" builds "a,b,c," and yields "a,b,c". If
                        // getImgList returns null, imgUrl is dropped as well and m_url is "".
                        if (builder.length() > 0) {
                            imageUrls = builder.substring(0, builder.length() - 1);
                        }
                    }
                    JSONObject item = new JSONObject();
                    JsonUtils.put(item, "desc", data.getDesc());
                    JsonUtils.put(item, "title", data.getTitle());
                    JsonUtils.put(item, "m_url", imageUrls);
                    JsonUtils.put(item, "display_mode", String.valueOf(AdDataHelper.getDisplayMode(data)));
                    // Objects in which JsonUtils stored no keys are left out of the array.
                    if (item.length() > 0) {
                        array.put(item);
                    }
                }
                AdReporter.reportLoaded("4", slotTag, String.valueOf(AdSourceType.AdSourceStatus.GDT), extraData, appId, array.toString(), requested);
            }
        });
    }

    private NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // A null or empty list is a failure with the same code and message requestAd uses; the
            // report matches onNoAD's arguments apart from code and message.
            if (list == null || list.isEmpty()) {
                deliver(new AdResult()
                        .setStatus(AdSourceType.AdSourceStatus.GDT)
                        .setSuccess(false)
                        .setErrorCode(402116)
                        .setErrorMessage("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5"));
                AdReporter.reportEvent(placementId, appId, "4", slotTag, 0, 1,  2,  402116, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5", AdSourceType.AdSourceStatus.GDT , requested);
                return;
            }
            adDataList = list;
            // Cleared first so items from an earlier load don't remain; order follows the SDK
            // list, and null entries are wrapped too.
            adItems.clear();
            for (NativeUnifiedADData data : adDataList) {
                adItems.add(new NativeAdItem(data, requested, adSlot));
            }
            // The count is list.size(), which equals adItems.size() because every entry was
            // wrapped.
            deliver(new AdResult()
                    .setStatus(AdSourceType.AdSourceStatus.GDT)
                    .setSuccess(true)
                    .setCount(list.size()));
            AdReporter.reportEvent(placementId, appId, "4", slotTag, 0, 1,  1,  -10000, "", AdSourceType.AdSourceStatus.GDT, requested);
            // The content report is queued only after the success result has been delivered.
            reportAdsLoaded(list);
        }

        @Override
        public void onNoAD(AdError error) {
            // A default AdError stands in for null so the getter calls below don't throw.
            if (error == null) {
                error = new AdError();
            }
            deliver(new AdResult()
                    .setStatus(AdSourceType.AdSourceStatus.GDT)
                    .setSuccess(false)
                    .setErrorCode(ErrorCodeMapper.map(error.getErrorCode()))
                    .setErrorMessage(error.getErrorMsg()));
            // The report carries the raw SDK code, while the delivered result carries the code
            // mapped by ErrorCodeMapper.
            AdReporter.reportEvent(placementId, appId, "4", slotTag, 0, 1,  2,  error.getErrorCode(), error.getErrorMsg(), AdSourceType.AdSourceStatus.GDT, requested);
        }
    };

    @Override
    public void setExtraParam(String extra) {
        super.setExtraParam(extra);
        // Pushes the new extra, appId and extraData into items from an earlier load; with no items
        // only the base call runs.
        if (adItems != null && adItems.size() > 0) {
            for (AdItem item : adItems) {
                if (item instanceof NativeAdItem) {
                    ((NativeAdItem)item).updateParams(extra, appId, extraData);
                }
            }
        }
    }

    /**
     * Passes the loader's own adItems, not the list argument.
     */
    @Override
    public void notifyAdLoaded(List<AdItem> list) {
        if (loadListener != null) {
            loadListener.onADLoaded(adItems);
        }
    }

    /**
     * A null or empty adId selects the constructor without it. If GDTADManager is not initialized,
     * nothing is built, reported or delivered.
     */
    public void loadAd(String adId) {
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
        if (GDTADManager.getInstance().isInitialized()) {
            if (TextUtils.isEmpty(adId)) {
                nativeAd = new NativeUnifiedAD(activity, placementId, adListener);
            } else {
                nativeAd = new NativeUnifiedAD(activity, placementId, adListener, adId);
            }
            nativeAd.setVideoPlayPolicy(2);
            nativeAd.setVideoADContainerRender(1);
            AdReporter.reportRequest(placementId, appId, "4", 1, 0, 2, AdSourceType.AdSourceStatus.GDT, 1, requested);
            // The count is at least 1: no videoConfig gives 1, a load count of 0 or -2 gives 1,
            // and 3 gives 3.
            nativeAd.loadData(videoConfig != null ? Math.max(1, videoConfig.getLoadCount()) : 1);
        }
    }

    @Override
    public void requestAd(b info) {
        // A null info or a null info.A() fails at once, without a request report and without
        // setting requested.
        if (info == null || info.A() == null) {
            deliver(new AdResult()
                    .setStatus(AdSourceType.AdSourceStatus.GDT)
                    .setSuccess(false)
                    .setErrorCode(402116)
                    .setErrorMessage("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5"));
            return;
        }
        try {
            // requested is set before loadAd so every report sent for this load carries true; any
            // exception from loadAd becomes the same failure result, with no report.
            requested = true;
            loadAd(info.A().Ṙ());
        } catch (Exception e) {
            deliver(new AdResult()
                    .setStatus(AdSourceType.AdSourceStatus.GDT)
                    .setSuccess(false)
                    .setErrorCode(402116)
                    .setErrorMessage("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5"));
        }
    }

    @Override
    public void reloadAd() {
        // Passing null uses the constructor without an ad id and leaves requested unchanged.
        loadAd(null);
    }
}
