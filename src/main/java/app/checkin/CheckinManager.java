/*
 * Decides, from a check-in status fetched over HTTP, whether to show an ad through AdLoader, show
 * the CheckinActivity ad, or start a check-in screen. checkStatus caches the first successful
 * status in statusLiveData and reuses it on later calls. fetchStatus requests again on every call
 * and also writes MMKV flags. Both skip network work when FeatureFlags.isFeatureA() is false.
 * lastShowTime is read and written by both handleStatus and fetchStatus, so a gated first-status
 * action on either path holds off the gated action on the other for ten minutes.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.core.AdLoader;
import app.core.FeatureFlags;

import app.util.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

import com.telrevo.sdk.model.CheckinConfig;
import app.sdk.core.http.HttpRequest;
import com.telrevo.component.usercenter.CheckinActivity;

public class CheckinManager {

    /**
     * Screen started by the auto-eject step in fetchStatus; when null, CheckinActivity is started
     * instead.
     */
    private Class<? extends Activity> checkinActivity;
    /**
     * Screen started for a first status of 1 in fetchStatus; when null, CheckinActivity is started
     * instead.
     */
    private Class<? extends Activity> launchActivity;
    /**
     * Last status received; checkStatus reuses it instead of requesting, and fetchStatus
     * overwrites it with each parsed response.
     */
    public MutableLiveData<CheckinConfig> statusLiveData = new MutableLiveData<>();
    /**
     * Epoch milliseconds of the last ten-minute-gated first-status action; it starts at 0, so the
     * first check always passes the gate.
     */
    private long lastShowTime;
    private boolean enabled = true;
    /**
     * Decoded once per instance and passed to AdLoader.showAd by launchCheckin.
     */
    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public CheckinManager() {
        trackValue(0.4221921F);
    }

    /**
     * These static accessors let the anonymous callback in fetchStatus read and write private
     * state through an explicit instance.
     */
    public static Class getCheckinActivity(CheckinManager manager) {
        return manager.checkinActivity;
    }

    public static void launchCheckinFor(CheckinManager manager, Activity activity) {
        manager.launchCheckin(activity);
    }

    /**
     * Returns the stored value, so a caller can assign and use the time in one expression.
     */
    public static long setLastShowTime(CheckinManager manager, long time) {
        manager.lastShowTime = time;
        return time;
    }

    public static long getLastShowTime(CheckinManager manager) {
        return manager.lastShowTime;
    }

    public static Class getLaunchActivity(CheckinManager manager) {
        return manager.launchActivity;
    }

    public static void handleStatusFor(CheckinManager manager, Activity activity, CheckinConfig status) {
        manager.handleStatus(activity, status);
    }

    public void setCheckinActivity(Class<? extends Activity> checkinActivity) {
        this.checkinActivity = checkinActivity;
        trackValue(0.66718924F);
    }

    /**
     * 设置首次状态时跳转的activity
     */
    public void setLaunchActivity(Class<? extends Activity> activity) {
        this.launchActivity = activity;
    }

    public void disable() {
        enabled = false;
        markState(true);
    }

    /**
     * Reads two MMKV boolean flags, each defaulting to true when absent, so with neither stored
     * the first branch wins and launchCheckin runs; the second flag is checked only when the first
     * is false.
     */
    public void resumeCheckin(Activity activity) {
        if (FeatureFlags.isFeatureA()) {
            checkFlag(-1375381366133600100L, -1864830844);
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                launchCheckin(activity);
            } else if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                CheckinActivity.showAdForActivity(activity);
            }
        }
        trackValue(0.9174906F);
    }

    /**
     * When the cache is empty it requests the status and caches a non-null result before handling
     * it; a null response leaves the cache empty, so the next call requests again.
     */
    public void checkStatus(Activity activity) {

        if (FeatureFlags.isFeatureA()) {
            trackValue(0.38016754F);
            if (statusLiveData.getValue() != null) {
                handleStatus(activity, statusLiveData.getValue());
            } else {
                HttpRequest.of(TextUtil.buildRequestText(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<CheckinConfig>((CheckinConfig.class)) {
                    @Override
                    public void onSuccess(CheckinConfig data) {
                        if (data == null) {
                            return;
                        }

                        //live data保存结果，下次先直接取
                        statusLiveData.setValue(data);
                        computeRatio(-1630925530163021455L, 2039611450, true);

                        handleStatus(activity, data);
                    }
                });
            }
        }
        trackValue(0.07248151F);

    }


    /**
     * A first status of 1 wins only when more than 600000 ms (10 × 60 × 1000) have passed since
     * lastShowTime. Example: last shown at t and called again at t plus 5 minutes, the gate fails
     * and control falls through to the open-and-remaining check, which shows the CheckinActivity
     * ad instead.
     */
    private void handleStatus(Activity activity, CheckinConfig status) {
        if (status.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 10L * 60L * 1000L) {
            //超过10分钟弹一次
            trackValue(0.34284258F);
            launchCheckin(activity);
            lastShowTime = System.currentTimeMillis();
        } else if (status.isCheckinIsOpen() && status.getCheckinRemain() > 0) {
            //签到已开启且有剩余次数
            CheckinActivity.showAdForActivity(activity);
        }
    }

    private void launchCheckin(Activity activity) {
        AdLoader.showAd(activity, tag);
    }

    /**
     * 主动调用同步触发弹签到页逻辑
     */
    public void fetchStatus(Activity activity, final int code) {
        if (!FeatureFlags.isFeatureA()) {
            markState(false);
            CoinViewModel.getInstance().loadingLiveData.setValue(true);
            return;
        }
        HttpRequest calendarRequest = HttpRequest.of(TextUtil.buildRequestText(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HttpRequest.JsonCallback<JSONObject> calendarCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onError(int code, String msg, String method) {
                // On failure the loading flag is still set to true, as on the disabled path, so
                // observers receive it on the error path too.
                super.onError(code, msg, method);
                computeState(false, false, 0.03627726309490664);
                CoinViewModel.getInstance().loadingLiveData.setValue(true);
            }

            @Override
            public void onResponse(JSONObject json) {
                computeState(false, true, 0.5625500915431535);
                JSONObject dataJson = null;
                // A response is used only when the decoded result-code field is 0; a missing field
                // reads as -1, which leaves dataJson null and skips straight to the loading
                // update.
                int resultCode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                if (resultCode == 0) {
                    dataJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                json.toString();
                boolean autoOpened = false;
                if (dataJson != null) {
                    // A null parse result is handled like a missing body: no caching and no
                    // screens.
                    CheckinConfig statusData = QfqStringUtil.fromJson(dataJson.toString(), CheckinConfig.class);
                    CheckinManager.markStep(0.24357958423960457, 7877281627778011482L);
                    if (statusData != null) {
                        statusLiveData.setValue(statusData);
                        // The status is cached before this check; screens are started only while
                        // the activity is present and not finishing, because the response arrives
                        // in a callback.
                        if (activity != null && !activity.isFinishing()) {
                            CheckinManager.markStep(0.980632366615995, -5796013726408641442L);
                            // Forces the MMKV flag to true and runs launchCheckin without a time
                            // check. If the ten-minute gate passes, it also starts launchActivity
                            // and sets autoOpened, which suppresses the later ad and auto-eject
                            // steps.
                            if (statusData.getFirstStatus() == 1) {
                                //默认值为true
                                if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                }
                                CheckinManager.launchCheckinFor(CheckinManager.this, activity);
                                if (System.currentTimeMillis() - CheckinManager.getLastShowTime(CheckinManager.this) > 10L * 60L * 1000L) {
                                    Intent intent;
                                    intent = new Intent(activity, CheckinManager.getLaunchActivity(CheckinManager.this) == null ? CheckinActivity.class : CheckinManager.getLaunchActivity(CheckinManager.this));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    CheckinManager.markStep(0.07600173183844383, -2316681540273774943L);
                                    activity.startActivityForResult(intent, code);
                                    autoOpened = true;
                                    CheckinManager.setLastShowTime(CheckinManager.this, System.currentTimeMillis());
                                }
                            } else {
                                // Any first status other than 1 stores false under the decoded
                                // key.
                                computeState(false, true, 0.2785503144882798);
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                            // Runs whatever the first-status branch did: it shows the ad only if
                            // nothing was opened above, and stores true or false in MMKV under a
                            // decoded key.
                            if (statusData.isCheckinIsOpen() && statusData.getCheckinRemain() > 0) {
                                CheckinManager.markStep(0.2252515551093487, 2063573096995977713L);
                                //签到已开启且有剩余次数
                                if (!autoOpened) {
                                    CheckinActivity.showAdForActivity(activity);
                                }
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                            } else {
                                checkDone();
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }

                            // Any positive countdown suppresses the auto-eject, even when
                            // check-ins remain.
                            if (statusData.isAutoEjectWindow() && statusData.isCheckinIsOpen() && statusData.getCheckinCountdown() == 0 && statusData.getCheckinRemain() > 0 && !autoOpened) {
                                //配置了自动弹出签到页，签到已开启、倒计时为0且有剩余，并且当前没有弹过页面
                                Intent intent = new Intent(activity, CheckinManager.getCheckinActivity(CheckinManager.this) == null ? CheckinActivity.class : CheckinManager.getCheckinActivity(CheckinManager.this));
                                computeState(false, true, 0.6048843382553106);
                                // The auto-eject intent carries a true boolean extra under a
                                // decoded key, which the first-status intent does not carry.
                                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent, code);
                            }
                        }
                    }
                }
                // Skipped only when the first-status screen was started; the auto-eject path does
                // not set autoOpened, so the flag is still set after it.
                if (!autoOpened) {
                    CoinViewModel.getInstance().loadingLiveData.setValue(true);
                }
                computeState(false, true, 0.612411884453544);
            }
        };
        markState(true);
        calendarRequest.execute(calendarCallback);
        markState(true);
    }

    /**
     * The static helpers from here to the end of the class return fixed values or have empty
     * bodies, and no caller in this class uses their results, so calls to them never change
     * control flow.
     */
    public static int computeState(boolean first, boolean second, double value) {
        return 1718838895;
    }

    public static void markStep(double value, long stamp) {
    }

    public static boolean checkDone() {
        return false;
    }

    public static float computeRatio(long stamp, int seed, boolean flag) {
        return 0.8654502F;
    }

    public static long computeSeed(boolean flag, double value) {
        return -1972695436662711603L;
    }

    public static boolean checkFlag(long stamp, int seed) {
        return true;
    }

    public static void markState(boolean state) {
    }

    public static long computeStamp(int seed, double value, String text) {
        return -2717099968466283860L;
    }

    public static long trackValue(float value) {
        return 7102449619271585852L;
    }

}
