/*
 * Runs a single shared daily-withdraw flow: it fetches the withdraw list from the web service,
 * checks the entry for the current day, and then either opens the DayWithdrawDialog activity or
 * reports the failure. The fetch stores its result in listModel, and openDialog later passes that
 * model to the dialog, so the fetch must finish before the dialog opens. Failures go to the queued
 * WithdrawCallback objects through notifyCallbacks, or to a toast. A separate MutableLiveData
 * boolean lets lifecycle owners observe a state that other code sets.
 */
package withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.common.service.INetworkService;
import plib.core.common.service.PubService;
import plib.core.common.utils.FileUtils;
import plib.core.common.utils.LazySingleton;
import plib.core.common.utils.PubHttpUtils;
import plib.core.common.utils.ToastUtils;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import decoder.StringDecoder;

import settings.JsonParser;

import callback.WithdrawCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class DayWithdrawManager {
    /**
     * Lazily built holder, so the first getInstance call creates the one manager that all later
     * calls share.
     */
    private static final LazySingleton<DayWithdrawManager> instanceHolder = new LazySingleton<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager create() {
            return new DayWithdrawManager();
        }
    };

    public static DayWithdrawManager getInstance() {
        return DayWithdrawManager.instanceHolder.get();
    }

    /**
     * Set by each fetch and set back to null on a network error or invalid data, so openDialog
     * passes along whatever the latest fetch left here.
     */
    private DayWithdrawListModel listModel;

    // 使用MutableLiveData来管理状态
    private MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();

    //支持添加多个回调
    private final List<WithdrawCallback> pendingCallbacks = new ArrayList<>();

    /**
     * 添加回调对象到待处理队列
     */
    public void addCallback(WithdrawCallback callback) {
        if (callback == null){
            return;
        }

        // 检查是否已经存在相同的callback，防止重复添加
        if (pendingCallbacks.contains(callback)) {
            return;
        }
        getClass().getSimpleName();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingCallbacks.add(callback);
    }

    /**
     * 通知所有回调
     */
    public void notifyCallbacks(int errCode, String msg) {
        // Drains the queue, so each callback fires at most once per registration. isSuccess is
        // true only for errCode 1; for example, a code of -4 arrives as false.
        Iterator<WithdrawCallback> iterator = pendingCallbacks.iterator();
        while (iterator.hasNext()) {
            WithdrawCallback callback = iterator.next();
            callback.onResult(errCode == 1, errCode, msg);
            iterator.remove(); // 通知后移除该回调
        }
    }


    // 设置状态值的方法
    public void setStateValue(boolean state) {
        // 主线程直接设置，其他线程post
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateLiveData.setValue(state);
        } else {
            stateLiveData.postValue(state);
        }
    }

    // 监听状态的方法
    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        // The observer is bound to the owner's lifecycle and gets updates only while that owner is
        // active.
        stateLiveData.observe(owner, observer);
    }

    public void unobserveState(LifecycleOwner owner) {
        stateLiveData.removeObservers(owner);
    }

    private JsonParser config;

    public JsonParser getConfig() {
        // The asset JSON is parsed only once and cached, and a default JsonParser replaces a
        // failed parse, so callers never receive null.
        if (config == null) {
            String configJson = FileUtils.readAssetsJsonFile2String(PubService.getInstance().getsApp(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            config = QfqStringUtil.fromJson(configJson, JsonParser.class);
            if (config == null)
                config = new JsonParser();
        }
        return config;
    }

    //================================api================================//


    /**
     * 检测并打开每日提现弹框
     */
    public void checkAndOpenDialog(final Context context, WithdrawCallback callback) {
        if (callback != null){
            addCallback(callback);
        }

        // With silence false, only an amount enum of 3 counts as success; every other outcome goes
        // to the queued callbacks.
        fetchWithdrawList(false, ((isSuccess, errCode, msg) -> {
            handleCallbackResult(context, isSuccess, errCode, msg);
        }));
    }

    /**
     * 检测提现金额，可提现时打开弹框，否则提示
     */
    public void checkAndShowToast(Context context) {
        // With silence true, any valid current-day entry opens the dialog, and failure messages
        // are shown as a toast.
        fetchWithdrawList(true, ((isSuccess, errCode, msg) -> {
            handleToastResult(context, isSuccess, errCode, msg);
        }));
    }

    public void fetchWithdrawList(boolean silence, WithdrawCallback callback) {
        if (callback == null){
            return;
        }
        PubHttpUtils.get(PubService.getWebService().getQfqData4Api(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new INetworkService.INetworkCallback<DayWithdrawListModel>() {

                    public void onError(String error) {
                        listModel = null;

                        callback.onResult(false, -3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSuccess(DayWithdrawListModel data) {
                        listModel = data;

                        if (listModel != null && listModel.list != null && !listModel.list.isEmpty()) {

                            // currentDay counts from 1 and is used as index currentDay - 1. For
                            // example, a currentDay of 5 with four entries is rejected with code
                            // -4.
                            if (listModel.currentDay > listModel.list.size()) {
                                listModel = null;
                                callback.onResult(false, -4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                return;
                            }

                            DayWithdrawItemModel model = listModel.list.get(listModel.currentDay - 1);
                            int alipayEveryDayWithdrawEnum = model.alipayEveryDayWithdrawEnum;//提现金额枚举

                            // The result codes are -3 for a network error, -4 for an empty or
                            // out-of-range list, -5 when the enum is not 3 (the enum is appended
                            // to the message), and 0 for success.
                            if (silence || alipayEveryDayWithdrawEnum == 3) {
                                callback.onResult(true, 0, null);
                                return;
                            } else {
                                callback.onResult(false, -5,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + alipayEveryDayWithdrawEnum);
                                return;
                            }
                        }

                        // Reached when the response or its list is null or empty, and this case
                        // also reports code -4.
                        listModel = null;

                        callback.onResult(false, -4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    public Class<DayWithdrawListModel> getModelClass() {
                        return DayWithdrawListModel.class;
                    }
                });
    }

    /**
     * On success only the dialog opens; the queued callbacks stay pending until a later failure
     * calls notifyCallbacks.
     */
    private void handleCallbackResult(Context context, boolean isSuccess, int code, String msg) {
        if (isSuccess) {
            openDialog(context);
        } else {
            notifyCallbacks(code, msg);
        }
    }

    private void handleToastResult(Context context, boolean isSuccess, int code, String msg) {
        if (isSuccess) {
            openDialog(context);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    private void openDialog(Context context) {
        // A feed ad is cached only for an Activity context, and only when the config flag
        // ignoreDayWithdrawNewFeed is not set.
        if (context instanceof Activity&& !getInstance().getConfig().ignoreDayWithdrawNewFeed) {
            PubService.getAdCacheService().cacheFeed((Activity) context,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), listModel);

        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
