/*
 * Holds the shared state and reporting used by a full-screen ad controller: request parameters,
 * the ad source, a weakly held Activity, an event reporter and an optional timing task. Subclasses
 * assign reporter in their constructors and call scheduleTimeout when loading starts. reportAction
 * builds each report from a reporter.clone() chain that adds the request's action and task ids,
 * the ad source and the seconds since the reporter's begin time. resolveRequestId creates a
 * session id on first use and reuses it whenever the ad SDK gives no request id.
 */
package ads.banner;

import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import codec.StringDecoder;
import stub.PlaceholderStub;
import app.ads3.SensorsTracker;
import app.device.AdDispatcher;
import app.device.DeviceUtils2;

public class BaseFullScreenController {

    public AdRequestParams request;
    /**  广告平台信息 */
    private AdInfo2 adSource;
    /**
     * Held weakly so the controller does not keep the Activity alive; getActivity returns null
     * once it has been collected.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Static, so every controller shares one main-looper Handler, created on the first
     * scheduleTimeout call.
     */
    private static Handler handler;
    private String sessionId;

    public AdEventBuilder reporter;
    /**
     * Created only when the constructor's createLoader flag is set; every use checks it for null.
     */
    public PlaceholderStub.TimeoutTask adLoader;

    public BaseFullScreenController(AdRequestParams request, AdInfo2 adInfo, Activity activity, boolean createLoader) {
        this.request = request;
        this.activityRef = new WeakReference<>(activity);
        this.adSource = adInfo;

        if(createLoader && adLoader == null){
            adLoader = PlaceholderStub.getInstance().newTask(activityRef.get());
        }
    }

    /**
     * 获取加载广告耗时
     * @return 加载广告耗时（秒）
     */
    private int computeLoadSeconds(){
        // Stays 0 unless the begin time is positive. Integer division truncates: a begin time of
        // 1000 ms and an uptime of 13500 ms give 12500 / 1000 = 12 seconds. Needs reporter to be
        // non-null, as PangleFullScreenController's constructor ensures.
        int loadSeconds = 0;
        if(this.reporter.getBeginTime() > 0){
            // 从开始时间起计算
            loadSeconds = ((int) (SystemClock.uptimeMillis() - this.reporter.getBeginTime()))/1000;
        }
        return loadSeconds;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public AdInfo2  getSource() {
        return this.adSource;
    }

    /**
     * 上报行为信息
     * @param reporter AdEventBuilder 对象
     * @param dspType 广告类型名称
     * @param event 行为事件
     * @param extValue 扩展字段
     */
    public void report2(AdEventBuilder reporter, String dspType, String event, String extValue) {
        // Forwards a null request id; extValue becomes reportAction's requestParams.
        reportAction(reporter, dspType, event, extValue, null);
    }

    /**
     * dspType is ignored; only the AdDispatcher count for adType is raised.
     */
    public void reportError(String dspType, int adType) {
        AdDispatcher.incrementShowCount(adType);
    }

    /**
     * A non-empty requestId wins. Otherwise the first call caches sdkName, the StringDecoder
     * result and a random UUID joined together, and later calls return that value even with
     * another sdkName; a null sdkName becomes the text null.
     */
    public String resolveRequestId(String sdkName, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = sdkName + StringDecoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * Does nothing without adLoader. The posted stop fires 10000 ms later on the main thread,
     * reads the adLoader field at that time, and still runs if the task was stopped earlier.
     */
    public void scheduleTimeout() {
        if(adLoader != null) {
            adLoader.start();
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adLoader != null) {
                        adLoader.stop();
                    }
                }
            }, 10000); //定时器，10秒后停止计时任务
        }
    }

    /**
     * 上报行为事件
     * @param reporter 广告事件
     * @param dspType 广告类型名称
     * @param event 行为事件
     * @param requestParams 请求参数
     * @param requestId 请求 ID
     */
    public void reportAction(AdEventBuilder reporter, String dspType, String event, String requestParams, String requestId) {
        // A null reporter drops the event. Three event names are checked in order, and each ends
        // the call.
        if (reporter != null) {
            if (!DeviceUtils2.isNullOrEmpty(event)) {
                // For these two names the param value comes from StringDecoder rather than
                // requestParams, and the event also goes to SensorsTracker with eight fields from
                // the reporter, the request and the ad source.
                if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 上报行为
                    reporter.clone().actionId(request.getActionId()).taskId(request.getTaskId()).className(dspType).methodName(event)
                            .paramValue(StringDecoder.decode(new byte[]{}, new byte[]{})).loadSecond(computeLoadSeconds()).source(adSource.getSource()).report();
                    // 上报埋点事件
                    try {
                        // JSON or tracking failures are swallowed; the report above has already
                        // been sent.
                        JSONObject jObj = new JSONObject();
                        jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reporter.getRequestId());
                        jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reporter.getPlatform());
                        jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reporter.getCodeId());
                        jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getTextByCode(reporter.getType()));
                        jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getAdCode());
                        jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reporter.getEcpm());
                        jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSource.getSource());
                        jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reporter.isPlayAgain());
                        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jObj);
                    } catch (Exception e) {

                    }
                    return;
                }
                if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The only branch that passes requestId on, which handleShowAd relies on; no
                    // param value is set.
                    reporter.clone().actionId(request.getActionId()).taskId(request.getTaskId()).className(dspType).methodName(event).requestId(requestId).loadSecond(computeLoadSeconds()).source(adSource.getSource()).report();
                    return;
                }
            }
            // Events with this name are dropped without a report.
            if (event.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            // All other events report requestParams as the param value.
            reporter.clone().actionId(request.getActionId()).taskId(request.getTaskId()).className(dspType).methodName(event)
                    .paramValue(requestParams).loadSecond(computeLoadSeconds()).source(adSource.getSource()).report();
        }
    }
}
