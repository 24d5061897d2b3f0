/*
 * Builds a user-center settings screen. Subclasses supply the content layout, cached menu rows and
 * view setup, while this base fills a RecyclerView of setting rows, shows ads and fills a
 * promoted-task panel. Rows come from getCachedTasks when that list is non-empty, otherwise from
 * CoinViewModel's LiveData, and a row click is routed by its value string. Ad timing rests on two
 * flags shared by showAd and delayed handler posts: a banner loads only while adLoadEnabled is
 * true, and an interstitial only while adShowPending is true and the fragment is visible.
 * onCreateView(Bundle) must set the intervals and ad ids before showAd reads them.
 */
package com.telrevo.component.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ReportLauncher;
import app.core.FeatureFlags;

import app.checkin.TaskRecord;
import app.checkin.CoinViewModel;
import app.checkin.TextUtil;

import codec.StringDecoder;

import ads.core.AdProvider;

import app.ads3.AdFacade;

import ad.mediation.SplashAdapterApi;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.telrevo.sdk.model.TaskItem;
import app.ad.display.manager.AdDisplayManager;
import app.sdk.core.http.HttpRequest;
import jalravel.tom3.jwlul3.AppResources;
import sdk.core.kit.widget.holder.SettingItemViewHolder;
import app.main.mine.ui.setting.UserSettingActivity2;
import sdk.core.kit.permission.QfqPermissionActivity;

/**
 * Subclasses must implement getContentLayoutId, getCachedTasks and initViews, and may override
 * getItemLayoutId, onBindTaskItem and onUnknownAction.
 */
public abstract class UserCenterSettingFragment extends QfqBaseFragment {

    private View rootView;
    /**
     * Together with clickCount, tracks a streak of quick taps on one row for the hidden entry in
     * handleClick.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    /**
     * Backs the adapter; setTaskList and initTaskList replace the whole list and then notify the
     * adapter.
     */
    private List<TaskRecord> taskList = new ArrayList<>();
    private RecyclerView.Adapter<SettingItemViewHolder> taskAdapter;

    /**
     * Both intervals are in milliseconds after onCreateView(Bundle); a negative retry interval
     * turns off interstitial re-arming.
     */
    private int adRefreshIntervalMs = 0;
    private int adRetryIntervalMs = 0;
    private String adUnitId;
    private String adSlotId;
    /**
     * Set to false while a banner reload is blocked; set back to true by the delayed post from
     * scheduleAdReload.
     */
    private boolean adLoadEnabled = true;
    /**
     * Set to false while an interstitial is loading or waiting out the retry delay.
     */
    private boolean adShowPending = true;
    /**
     * Runs the delayed flag resets; onDestroyView drops all of its pending posts.
     */
    private Handler handler = new Handler();

    /**
     * These keys name both the fragment arguments and the saved-state entries, so the two sources
     * share one set of names.
     */
    public static final String REFRESH_INTERVAL_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String RETRY_INTERVAL_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String AD_UNIT_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String AD_SLOT_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be assigned before the calls below, because findViewById reads it. Order
        // matters: ad settings first, then the list, then subclass views, then ads.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        initTaskList();
        initViews();
        showAd();
        loadTaskList();
        return rootView;
    }

    // 子类提供的内容部分布局
    public abstract int getContentLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending flag resets so they do not run after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Both flags are reset so the next view of this instance loads a banner and may request an
        // interstitial at once.
        adLoadEnabled = true;
        adShowPending = true;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible, ads are tried again; the flags throttle how
        // often they actually load.
        if (visible) {
            showAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values saved here are already in milliseconds, so the restore branch reads them without
        // scaling.
        outState.putInt(REFRESH_INTERVAL_KEY, adRefreshIntervalMs);
        outState.putInt(RETRY_INTERVAL_KEY, adRetryIntervalMs);
        outState.putString(AD_UNIT_KEY, adUnitId);
        outState.putString(AD_SLOT_KEY, adSlotId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Restores saved state if present, else reads arguments, else uses defaults.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            adRefreshIntervalMs = savedInstanceState.getInt(REFRESH_INTERVAL_KEY);
            adRetryIntervalMs = savedInstanceState.getInt(RETRY_INTERVAL_KEY);
            adUnitId = savedInstanceState.getString(AD_UNIT_KEY);
            adSlotId = savedInstanceState.getString(AD_SLOT_KEY);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Arguments hold seconds, clamped to at least 60 and converted: 30 gives 60000 ms,
                // 120 gives 120000 ms, and a missing key reads as 0 and gives 60000 ms.
                adRefreshIntervalMs = Math.max(bundle.getInt(REFRESH_INTERVAL_KEY), 60) * 1000;
                adRetryIntervalMs = bundle.getInt(RETRY_INTERVAL_KEY, -1);
                adUnitId = bundle.getString(AD_UNIT_KEY);
                adSlotId = bundle.getString(AD_SLOT_KEY);
                // A missing retry key yields -1, which is kept unscaled. The interstitial flag is
                // then cleared, so none is requested until onDestroyView sets it again.
                if (adRetryIntervalMs != -1) {
                    // For example, 10 becomes 60000 and 90 becomes 90000.
                    adRetryIntervalMs = Math.max(adRetryIntervalMs, 60) * 1000;
                } else {
                    adShowPending = false;
                }
            } else {
                // Without arguments, both intervals default to 60 s and the ids come from the
                // decoded defaults.
                adRefreshIntervalMs = 60 * 1000;
                adRetryIntervalMs = 60 * 1000;
                adUnitId = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                adSlotId = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
            }
        }
    }

    /**
     * Blocks banner loads for adRefreshIntervalMs. The post only re-enables loading; the next
     * banner load happens on a later showAd call.
     */
    private void scheduleAdReload() {
        adLoadEnabled = false;
        handler.postDelayed(() -> {
            enableAdReload();
        }, adRefreshIntervalMs);
    }

    private void enableAdReload() {
        adLoadEnabled = true;
    }

    private void scheduleAdShow() {
        // With a negative interval, adShowPending stays false after showAd cleared it, so no
        // further interstitial is requested.
        if (adRetryIntervalMs < 0) {
            return;
        }
        adShowPending = false;
        handler.postDelayed(() -> {
            enableAdShow();
        }, adRetryIntervalMs);
    }

    private void enableAdShow() {
        adShowPending = true;
    }

    private void showAd() {
        try {
            // Skips the work when the fragment is detached or has no view yet.
            if (!isAdded() || rootView == null) {
                return;
            }
            // The container with id advertIv is used as a FrameLayout for the banner; without it,
            // nothing is shown.
            if (findViewById(AppResources.id.advertIv) == null) {
                return;
            }
            if (!FeatureFlags.isAdEnabled()) {
                return;
            }
            if (adLoadEnabled) {
                FrameLayout mBannerContainer = (FrameLayout) findViewById(AppResources.id.advertIv);
                mBannerContainer.setVisibility(View.VISIBLE);
                AdDisplayManager.loadBannerAdWithGroup(getActivity(),
                        mBannerContainer, adUnitId, null);
                scheduleAdReload();
            }

            // isVisible is a field of the base class, not declared here.
            if (isVisible && adShowPending) {
                // Cleared before the request so repeated showAd calls during loading cannot start
                // a second interstitial; only onDismiss and onError re-arm it.
                adShowPending = false;
                AdDisplayManager.loadInterstitialAd(getActivity(), 2, adSlotId, true,
                        new SplashAdapterApi.SplashListener() {

                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onDismiss() {
                                scheduleAdShow();
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                scheduleAdShow();
                            }
                        });
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of the container, is printed and swallowed, so
            // showAd never throws.
            e.printStackTrace();
        }
    }

    /**
     * Called for row values that match no known action; it does nothing unless overridden.
     */
    public void onUnknownAction(String action) {
    }

    /**
     * Needs the content layout to hold a view with id recyclerView; rows use the viewModel
     * instance captured here.
     */
    private void initTaskList() {
        CoinViewModel viewModel = CoinViewModel.getInstance();
        RecyclerView rv = (RecyclerView) findViewById(AppResources.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskAdapter = new RecyclerView.Adapter<SettingItemViewHolder>() {
            @NonNull
            @Override
            public SettingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new SettingItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull SettingItemViewHolder holder, int position) {
                TaskRecord item = taskList.get(position);
                holder.showInfoWithDesc(item.key, item.count, item.extra);
                View moreIv = holder.itemView.findViewById(AppResources.id.moreIv);
                // A row with an empty path shows the more icon; otherwise the icon is hidden and
                // the path is shown as text.
                moreIv.setVisibility(TextUtils.isEmpty(item.path) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(item.path) ? "" : item.path);
                // The position is captured at bind time and passed to the listener.
                holder.itemView.setOnClickListener(v -> handleClick(viewModel, position, item, v));

                onBindTaskItem(holder, item);
            }

            private void handleClick(CoinViewModel viewModel, int position, TaskRecord item, View v) {
                CoinViewModel.ItemListener listener = viewModel.getListener();
                // A registered listener that returns true consumes the click, and the built-in
                // routing is skipped.
                if (listener != null && listener.accept(position, item)) {
                    return;
                }

                // The value is compared against decoded action names in order, and the first match
                // wins; value must be non-null.
                String value = item.value;
                if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ReportLauncher.reportLaunch(getActivity());
                } else if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ReportLauncher.launchWithPrefix(getActivity());
                } else if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ReportLauncher.openDeviceInfoPage(getActivity());
                } else if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ReportLauncher.reportDefault(getActivity());
                } else if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ReportLauncher.reportSdkVersion(getActivity());
                } else if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // 800ms 内连续点击 7 次触发隐藏入口
                    if ((System.currentTimeMillis() - lastClickTime) > 800) {
                        // A gap over 800 ms starts a new streak at 1 and preloads ads. With taps
                        // 500 ms apart, the counts run 1 to 7 and the seventh tap opens the hidden
                        // page and resets the count to 0. A quick tap after that counts as 1
                        // without a preload.
                        clickCount = 1;
                        AdProvider.getInstance().preload(getActivity(), true);
                    } else {
                        clickCount++;
                        if (clickCount == 7) {
                            clickCount = 0;
                            ReportLauncher.launchBlank(getActivity());
                        }
                    }
                    lastClickTime = System.currentTimeMillis();
                } else if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startActivity(new Intent(getContext(), UserSettingActivity2.class));
                } else if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startActivity(new Intent(getContext(), QfqPermissionActivity.class));
                } else if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ReportLauncher.openDeviceReport(getActivity());
                } else if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ReportLauncher.openInternalPage(getActivity());
                } else {
                    onUnknownAction(item.value);
                }
            }

            @Override
            public int getItemCount() {
                return taskList.size();
            }
        };
        rv.setAdapter(taskAdapter);

        // A non-empty cached list is used as is, and the LiveData is not observed, so later
        // ViewModel updates do not reach this list.
        ArrayList<TaskRecord> tasks = getCachedTasks();
        if (tasks != null && !tasks.isEmpty()) {
            this.taskList = tasks;
            taskAdapter.notifyDataSetChanged();
            return;
        }

        viewModel.loadMenuItems(getActivity());
        // The observer is tied to the view lifecycle, so it stops with the view.
        viewModel.getItemsLiveData().observe(getViewLifecycleOwner(), list -> {
            setTaskList(list);
        });
    }

    @LayoutRes
    public int getItemLayoutId() {
        return AppResources.layout.layout_usercenter_setting_item;
    }

    public abstract ArrayList<TaskRecord> getCachedTasks();

    public void onBindTaskItem(SettingItemViewHolder holder, TaskRecord userCenterTaskItem) {
    }

    public abstract void initViews();

    /**
     * Returns null until onCreateView has inflated rootView.
     */
    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    /**
     * A null list is ignored and the current rows stay; the raw List is assigned without an
     * element check.
     */
    private void setTaskList(List userCenterTaskItems) {
        if (userCenterTaskItems == null) {
            return;
        }
        this.taskList = userCenterTaskItems;
        taskAdapter.notifyDataSetChanged();
    }

    private void loadTaskList() {
        // The task panel is requested only when ads are enabled.
        if (!FeatureFlags.isAdEnabled()) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            // The request body is one decoded key/value pair; a JSONException is printed and the
            // request is still sent.
            jo.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.of(TextUtil.getFallbackText(), StringDecoder.decode(
                new byte[]{},
                new byte[]{})
        ).setParams(jo).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                // Each missing level of the response ends the callback quietly and leaves the
                // panel as it was.
                if (data == null) {
                    return;
                }
                JSONObject appObj = data.optJSONObject(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                if (appObj == null || !appObj.has(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))) {
                    return;
                }
                // The nested list is turned back into a JSON string and parsed with Gson into
                // TaskItem objects.
                ArrayList<TaskItem> appList = QfqStringUtil.fromJson(
                        appObj.opt(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})).toString(),
                        new TypeToken<ArrayList<TaskItem>>() {
                        }.getType()
                );
                // A detached fragment stops here, so no views are inflated without a host.
                if (appList == null || appList.isEmpty() || !isAdded()) {
                    return;
                }
                LinearLayout taskPanel = (LinearLayout) findViewById(AppResources.id.taskPnl);
                // The old items are removed first, so a repeated response replaces the panel
                // rather than adding to it.
                taskPanel.removeAllViews();
                View itemView;
                for (TaskItem appInfo : appList) {
                    // 每个区域最多展示两个应用信息
                    if (taskPanel.getChildCount() >= 2) {
                        break;
                    }
                    int type = appInfo.action;
                    // A type 4 item is shown only if it has no actionSetting or its package is not
                    // installed; items of other types are always shown.
                    if (type != 4
                            || appInfo.actionSetting == null
                            || !AdFacade.isPackageInstalled(getActivity(), appInfo.actionSetting.packageName,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}))) {
                        itemView = LayoutInflater.from(getActivity())
                                .inflate(AppResources.layout.layout_usercenter_task_item, null);

                        ((TextView) itemView.findViewById(AppResources.id.titleTv))
                                .setText(appInfo.title);
                        ((TextView) itemView.findViewById(AppResources.id.descTv))
                                .setText(appInfo.desc);
                        ((TextView) itemView.findViewById(AppResources.id.moreTv))
                                .setText(type == 4 ?
                                        StringDecoder.decode(new byte[]{100, -100, 11, -52, 61, -103,
                                                        105, -122, 6, -63, 15, -78},
                                                new byte[]{}) :
                                        StringDecoder.decode(new byte[]{71, -120, 43, -58, 45, -112,
                                                        70, -68, 5, -60, 60, -88},
                                                new byte[]{}));
                        // The icon is loaded from appInfo.icon into imageIv.
                        ImageView imageIv = itemView.findViewById(AppResources.id.imageIv);
                        QfqImageUtil.load(imageIv, appInfo.icon);

                        // Both the item and its type are captured for the click handler.
                        itemView.setOnClickListener(v -> onActionClicked(appInfo, type, v));
                        taskPanel.addView(itemView);
                    }
                }
            }

            private void onActionClicked(TaskItem appInfo, int type, View v) {
                // Items without an actionSetting do nothing and are not reported.
                if (appInfo.actionSetting == null) {
                    return;
                }
                // Types 6, 4 and 7 each start their own action. Any other type only sends the
                // report below.
                switch (type) {
                    case 6:
                        ReportLauncher.openUrlWithParam(getActivity(), appInfo.actionSetting.url, appInfo.title);
                        break;
                    case 4:
                        AdFacade.startDownloadApp(getActivity(), appInfo.actionSetting.url, appInfo.actionSetting.name, "",
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                        break;
                    case 7:
                        AdFacade.logEvent(1, appInfo.actionSetting.url, null, getActivity());
                        break;
                }
                // The report id is a decoded prefix followed by the item id.
                postUserAction(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + appInfo.id, "");
            }

        });
    }

    private void postUserAction(String actionId, String extraParam) {
        // An empty action id sends nothing.
        if (TextUtils.isEmpty(actionId)) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    actionId);
            jo.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    extraParam);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback has no overrides, so the reply is not used here.
        HttpRequest.of(TextUtil.getFallbackText(), StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setParams(jo)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

}
