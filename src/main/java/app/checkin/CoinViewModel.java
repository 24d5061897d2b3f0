/*
 * Keeps one shared copy of the task-center state that screens observe: the menu rows, the user
 * profile result with its coin and cash extension, and a loading flag, each held in LiveData.
 * loadMenuItems builds the menu, and the add methods can then insert rows. Those methods skip any
 * path already present and republish the list through postItems. Profile data comes from two
 * requests: loadUserInfo fills the model and loadExtInfo fills the ext. Both write into the single
 * UserResult from getResultValue, so neither replaces the other's part. Activity binding, launch
 * targets and check-in status go to a CheckinManager, and each permission grant is cached by name
 * in MMKV.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ads3.AdFacade;
import app.core.AppInfoHelper;
import app.core.FeatureFlags;

import app.codec.StringDecoder;

import app.reward.AdLoader;

import app.config.ResultCallback;

import sdk.task.center.R;
import com.telrevo.sdk.model.CheckinConfig;
import com.telrevo.sdk.model.RequestParams;
import com.telrevo.sdk.model.UserProfile;
import sdk.task.center.model.UserResult;
import app.sdk.core.http.HttpRequest;

public class CoinViewModel {

    /**
     * Prefix that requestPermission puts before a permission name to form the MMKV key it checks
     * for an earlier grant.
     */
    public static final String keyPrefix = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    // ✅ 同步初始化
    private static final CoinViewModel instance = new CoinViewModel();

    /**
     * Receives every activity-binding, launch-target and status call; its statusLiveData is what
     * getAuthLiveData exposes.
     */
    private final CheckinManager navigator;
    private final MutableLiveData<UserResult<UserProfile>> resultLiveData;
    /**
     * Public so callers can set it; isLoading treats a value that was never set as false.
     */
    public MutableLiveData<Boolean> loadingLiveData;
    private final MutableLiveData<List<TaskRecord>> itemsLiveData;
    /**
     * Only setUserInfo writes this; loadUserInfo does not touch it.
     */
    private UserInfo userInfo;
    private ItemListener listener;

    private CoinViewModel() {
        resultLiveData = new MutableLiveData<>();
        itemsLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        navigator = new CheckinManager();
    }

    public static CoinViewModel getInstance() {
        return instance;
    }

    public void bindActivity(Activity activity) {
        navigator.resumeCheckin(activity);
    }

    public void unbindActivity(Activity activity) {
        navigator.checkStatus(activity);
    }

    public void reset() {
        navigator.disable();
    }

    // ------------------------------ 菜单处理 -----------------------------------------------

    public interface ItemListener {
        boolean accept(int index, TaskRecord item);
    }

    // ✅ Item 存在性判断
    private boolean hasItem(String path) {
        // A null or empty path counts as already present, so the add methods quietly skip items
        // that have no path.
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        List<TaskRecord> items = itemsLiveData.getValue();
        if (items != null && !items.isEmpty()) {
            for (TaskRecord item : items) {
                if (path.equals(item.path)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void postItems(List<TaskRecord> items) {
        // A null or empty list is ignored, so this method cannot clear the menu.
        if (items == null || items.isEmpty()) {
            return;
        }

        // ✅ 同线程直接 setValue
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // setValue throws off the main thread, while postValue hands the value to the main
            // thread later, so a read right after postValue may still return the old list.
            itemsLiveData.setValue(items);
        } else {
            itemsLiveData.postValue(items);
        }
    }

    public void addItem(TaskRecord item) {
        addItemAfter(null, item);
    }


    /**
     * Example: with paths [a, b, c], addItemAfter("b", x) finds b at 1, sets index 2 and gives [a,
     * b, x, c]; addItem passes a null target, which matches nothing, so x is appended.
     */
    public void addItemAfter(String targetPath, TaskRecord item) {
        if (hasItem(item.path)) {
            return;
        }
        // Inserts into the list LiveData already holds, then republishes that same list.
        List<TaskRecord> items = itemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        // The default of items.size() appends when targetPath is not found.
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).path.equals(targetPath)) {
                index = i + 1;
                break;
            }
        }
        //插入到指定项之后
        items.add(index, item);
        postItems(items);
    }

    /**
     * 插入到指定项之前
     */
    public void addItemBefore(String targetPath, TaskRecord item) {
        if (hasItem(item.path)) {
            return;
        }
        List<TaskRecord> items = itemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).path.equals(targetPath)) {
                index = i;
                break;
            }
        }
        //插入到指定项之前
        items.add(index, item);
        postItems(items);
    }

    /**
     * Skips duplicate paths like the other add methods and always puts the new item at position 0.
     */
    public void addItemFirst(TaskRecord item) {
        if (hasItem(item.path)) {
            return;
        }
        List<TaskRecord> items = itemsLiveData.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        //插入到第一个
        items.add(0, item);
        postItems(items);
    }

    /**
     * Despite the name, this returns AdFacade.getAppId(), not the app version that loadMenuItems
     * puts in its last row.
     */
    public String getVersionName() {
        return AdFacade.getAppId();
    }

    // ------------------------------ 跳转到签到页面 -----------------------------------------------

    public void openActivity(Class<? extends Activity> activityClass) {
        navigator.setCheckinActivity(activityClass);
    }

    public void openPage(Class<? extends Activity> activityClass) {
        navigator.setLaunchActivity(activityClass);
    }

    public void startForResult(Activity activity, int requestCode) {
        navigator.fetchStatus(activity, requestCode);
    }


    // ------------------------------ 用户信息设置、获取 -----------------------------------------------

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    // ------------------------------ 加载菜单 -----------------------------------------------
    public void loadMenuItems(Context activity) {
        // Builds a fresh list on every call and publishes it as the whole value, so rows added
        // earlier through the add methods are dropped.
        List<TaskRecord> items = new ArrayList<>();
        String ruteInform = "";
        // The extra value for the feedback row stays empty unless feature A is on.
        if (FeatureFlags.isFeatureA()) {
            ruteInform = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        //反馈与帮助
        TaskRecord feedbackItem = new TaskRecord(
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback, "", ruteInform);
        items.add(feedbackItem);
        // The two extra rows also appear only when feature A is on, so the menu has six rows
        // without it and eight with it.
        if (FeatureFlags.isFeatureA()) {
            //个人信息
            items.add(new TaskRecord(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_person, ""));
            //提现记录
            items.add(new TaskRecord(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_withdraw, ""));
        }
        /** 权限管理 */
        items.add(new TaskRecord(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_permission, ""));
        items.add(new TaskRecord(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_privacy, ""));
        items.add(new TaskRecord(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_agreement, ""));
        items.add(new TaskRecord(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_person_info, ""));
        //第三方组件

        items.add(new TaskRecord(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_sdk, ""));
        // The last row's fourth value is a decoded prefix joined to the version name read from the
        // application context.
        items.add(new TaskRecord(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}), R.drawable.user_coin_version, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + AppInfoHelper.getVersionName(activity.getApplicationContext())));
        // The list is never empty here, so postItems always publishes it.
        postItems(items);
    }

    public LiveData<List<TaskRecord>> getItemsLiveData() {
        return itemsLiveData;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    public ItemListener getListener() {
        return listener;
    }

    // ------------------------------ 加载个人用户信息 -----------------------------------------------

    public LiveData<UserResult<UserProfile>> getResultLiveData() {
        return resultLiveData;
    }

    public void observeResult(LifecycleOwner owner, Observer<? super UserResult<UserProfile>> observer) {
        resultLiveData.observe(owner, observer);
    }

    public void loadUserInfo() {
        // The request URL starts from TextUtil.buildPrefixText(); only a non-null model is
        // applied.
        HttpRequest.of(TextUtil.buildPrefixText(), StringDecoder.decrypt(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<UserProfile>(UserProfile.class) {
            @Override
            public void onSuccess(UserProfile model) {
                super.onSuccess(model);
                if (model != null) {
                    // Fetches the current result so any ext from loadExtInfo stays while the model
                    // is replaced.
                    UserResult<UserProfile> result = getResultValue();
                    result.model = model;
                    // Uses setValue, so this callback must run on the main thread.
                    resultLiveDataOf(CoinViewModel.this).setValue(result);
                }
            }

        });
    }

    /**
     * Returns the raw field so anonymous callbacks can reach the private LiveData through the
     * outer instance.
     */
    public static MutableLiveData resultLiveDataOf(CoinViewModel viewModel) {
        return viewModel.resultLiveData;
    }

    public boolean isLoading() {
        // The null check comes first so an unset value reads as false instead of failing to unbox.
        return null != loadingLiveData.getValue() && loadingLiveData.getValue();
    }

    // ------------------------------ 加载试玩中心扩展信息 -----------------------------------------------

    public LiveData<CheckinConfig> getAuthLiveData() {
        return navigator.statusLiveData;
    }

    public UserResult<UserProfile> getResultValue() {
        UserResult<UserProfile> value = resultLiveData.getValue();
        // A fresh empty result is returned but not stored, so changes to it are lost unless
        // written back, as loadUserInfo and setExtInfo do.
        return null == value ? new UserResult<>() : value;
    }

    // 获取金币数量
    public int getCoin() {
        UserResult<UserProfile> result = getResultValue();
        RequestParams androidParams = result.ext;
        // Returns 0 until setExtInfo has supplied an ext.
        return null != androidParams ? androidParams.getCoin() : 0;
    }

    public double getCash() {
        UserResult<UserProfile> result = getResultValue();
        RequestParams androidParams = result.ext;
        // Returns 0 when no ext has arrived; the float literal widens to double.
        return null != androidParams ? androidParams.getCash() : 0f;
    }

    // 加载拓展信息
    public void loadExtInfo() {
        // Only onExtResponse is overridden, so the fetched coin and cash reach the state through
        // setExtInfo alone.
        HttpRequest.of(null, StringDecoder.decrypt(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(RequestParams androidParams) {
                setExtInfo(androidParams);
            }
        });
    }

    /** * 设置从API中获取到的扩展信息,如金币、现金 */
    public void setExtInfo(RequestParams androidParams) {
        // A null argument is ignored and the previous ext stays.
        if (null == androidParams) return;
        UserResult<UserProfile> result = getResultValue();
        result.ext = androidParams;
        // Same thread choice as postItems: setValue on the main thread, postValue from any other.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(result);
        } else {
            resultLiveData.postValue(result);
        }
        // After publishing, coin and cash are copied into the AdLoader singleton so both hold the
        // same numbers.
        AdLoader.get().setCoin(androidParams.getCoin());
        AdLoader.get().setCash(androidParams.getCash());
    }


    public void requestPermission(int permissionId, String permissionName, ResultCallback callback) {
        MMKV mmkv = MMKV.defaultMMKV();
        String key = keyPrefix + permissionName;
        // A cached grant skips the request, and the callback gets true at once on the calling
        // thread.
        if (mmkv.decodeBool(key, false)) {
            if (null != callback) {
                callback.onResult(true);
            }
            return;
        }
        // Sends both permissionId and permissionName as parameters of a request built with ofSync.
        HttpRequest.ofSync(TextUtil.buildPrefixText(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), permissionId)
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), permissionName)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        // Only success is cached, under a key of a decoded prefix plus the
                        // permission name, so a failed request is tried again on the next call.
                        if (success) {
                            mmkv.encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + permissionName, true);
                        }
                        // The callback is optional and gets the request's own success flag.
                        if (null != callback) {
                            callback.onResult(success);
                        }
                    }
                });
    }

    public static void trace(boolean flag, double start, String tag, double end) {}

    /** Returns a fixed value. */
    public static long getStamp() {
        return -245462688133564154L;
    }

}
