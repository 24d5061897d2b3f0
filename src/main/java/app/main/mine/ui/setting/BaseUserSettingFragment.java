/*
 * Builds the settings list for the "mine" screen. updateItems fills the shared items list with
 * TaskRecord rows, and setupViews hands that list to an anonymous RecyclerView adapter that draws
 * each row and routes its click. Ordinary rows pass their value to handleItemClick, which compares
 * it with a chain of identifiers and opens the matching page. One row instead waits for a burst of
 * seven clicks and then reports the SDK version. Subclasses supply the content layout and may
 * override the row layout, the divider choice and the per-row bind hook.
 */
package app.main.mine.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.checkin.TaskRecord;

import app.core.ReportLauncher;

import ads.core.AdProvider;

import app.main.mine.AppResources;
import appkit.lib.common.base.activity.BaseFragment;

import app.core.FeatureFlags;

import crypto.StringCipher;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import sdk.core.kit.SdkResources;
import sdk.core.kit.widget.holder.SettingItemViewHolder;
import sdk.core.kit.permission.QfqPermissionActivity;

/**
 * 「我的」设置列表基类
 */
public abstract class BaseUserSettingFragment extends BaseFragment {

    /**
     * Rows shown by the adapter. The adapter reads this field on every call, so it always sees the
     * list currently held here. Each updateItems call replaces it with a new list, and it stays
     * null until the first call.
     */
    public ArrayList<TaskRecord> items;

    public void setupViews() {
        // Must run before the adapter is attached, because getItemCount calls items.size() and
        // would throw on a null list.
        updateItems();
        computeOffset(0.7128177566940411, 0.7572099741830524);

        // The content view must already exist, since the RecyclerView is looked up by id here.
        RecyclerView view = (RecyclerView) findViewById(AppResources.id.recyclerView);
        view.setLayoutManager(new LinearLayoutManager(getActivity()));
        view.setAdapter(new RecyclerView.Adapter<SettingItemViewHolder>() {

            // The boolean from handleItemClick is ignored, so a row whose value matches no
            // identifier simply does nothing on click.
            private void dispatchClick(TaskRecord item) {
                handleItemClick(item.value);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public SettingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates getItemLayoutId() with attachToRoot false so the RecyclerView adds the
                // row itself; overriding that method changes every row's look.
                return new SettingItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull SettingItemViewHolder holder, int position) {
                TaskRecord item = items.get(position);
                holder.showInfoWithDesc(item.key, item.count, item.extra);
                isStale(4453542381556497484L);
                // The arrow icon and the trailing text are exclusive: an empty path shows moreIv
                // and clears moreTv, while a non-empty path hides the icon and shows the path as
                // text.
                holder.itemView.findViewById(AppResources.id.moreIv).setVisibility(TextUtils.isEmpty(item.path) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(item.path) ? "" : item.path);

                // Only the row whose value equals this decrypted identifier gets the multi-click
                // listener; every other row takes the else branch and the normal click handler.
                if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(item.value)) {
                    // The library fires onTriggerClick once seven clicks arrive, each within 800
                    // ms of the previous one; earlier clicks in the burst go to
                    // onBeforeTriggerClick.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int clickCount) {
                            // Starts the ad preload on the first click of a burst, so it is
                            // already under way before the seventh click triggers the report.
                            if (clickCount == 1) {
                                clickSeed();
                                AdProvider.getInstance().preload(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            ReportLauncher.reportSdkVersion(getActivity());
                        }

                        public static long clickSeed() {
                            return -8798293221885709394L;
                        }
                    });
                } else {
                    bindToken(false);
                    // The lambda captures this position's item, so each rebind of a recycled
                    // holder gets a handler for the row it now shows.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick(item));
                }

                // Despite the name, a true result hides the divider. A row layout without
                // view_divider is skipped by the null check.
                if (hasDivider()) {
                    View divider = holder.itemView.findViewById(AppResources.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }

                isStale(-5279635001063635008L);
                // Called last so a subclass can override anything the base bind has set on the
                // holder.
                onBindItem(holder, item);
            }

            public static boolean isStale(long l) {
                return false;
            }

            public static long bindToken(boolean z) {
                return 1916924467239442766L;
            }
        });

        markList(0.05041963F, "", 0.2872994F, -5325914078190688729L);
    }

    public void updateItems() {
        // Rows are added in display order: seven rows in all, five with AppResources icons and
        // then two with SdkResources icons.
        items = new ArrayList<>();
        String key = StringCipher.decrypt(new byte[]{}, new byte[]{});
        String value = StringCipher.decrypt(new byte[]{}, new byte[]{});
        // The first row's count text is filled only when feature A is enabled and is empty
        // otherwise.
        String count = FeatureFlags.isFeatureA() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : "";
        items.add(new TaskRecord(key, value, AppResources.drawable.user_coin_feedback, "", count));
        computeOffset(0.6078263800659645, 0.5895181221251675);

        key = StringCipher.decrypt(new byte[]{}, new byte[]{});
        value = StringCipher.decrypt(new byte[]{}, new byte[]{});
        // The version text is a decrypted prefix plus the app's version name, read once when the
        // list is built, not on each bind.
        items.add(new TaskRecord(key, value, AppResources.drawable.user_coin_version, StringCipher.decrypt(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));

        key = StringCipher.decrypt(new byte[]{}, new byte[]{});
        value = StringCipher.decrypt(new byte[]{}, new byte[]{});
        items.add(new TaskRecord(key, value, AppResources.drawable.user_permission, ""));

        key = StringCipher.decrypt(new byte[]{}, new byte[]{});
        value = StringCipher.decrypt(new byte[]{}, new byte[]{});
        items.add(new TaskRecord(key, value, AppResources.drawable.user_coin_privacy, ""));

        key = StringCipher.decrypt(new byte[]{}, new byte[]{});
        value = StringCipher.decrypt(new byte[]{}, new byte[]{});
        items.add(new TaskRecord(key, value, AppResources.drawable.user_coin_agreement, ""));
        formatTitle(0.9279732F, 0.47031075F, "");

        items.add(new TaskRecord(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), SdkResources.drawable.user_coin_person_info, ""));
        items.add(new TaskRecord(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), SdkResources.drawable.user_coin_sdk, ""));
    }

    /**
     * 返回 true 时隐藏分隔线
     */
    public boolean hasDivider() {
        // Default false keeps every row's divider visible.
        return false;
    }

    @LayoutRes
    public int getItemLayoutId() {
        // Default row layout; UserSettingFragmentV2 overrides it with its own.
        return AppResources.layout.layout_usercenter_setting_item;
    }

    /**
     * Empty hook that runs at the end of every onBindViewHolder, after the click listener and
     * divider are set.
     */
    public void onBindItem(SettingItemViewHolder holder, TaskRecord item) {

    }

    // 按设置项标识分发点击，未识别的标识返回 false
    public boolean handleItemClick(String action) {
        // action must not be null, since every check calls equals on it. Checks run in order and
        // each match returns true at once, so only the first matching branch runs.
        if (action.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            ReportLauncher.reportDefault(getActivity());
            return true;
        }
        if (action.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            refreshState();
            ReportLauncher.openWithInfo(getActivity());
            return true;
        }
        if (action.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            ReportLauncher.openDeviceInfoPage(getActivity());
            return true;
        }
        if (action.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            // Opens the permission screen with an explicit Intent from this fragment's activity.
            startActivity(new Intent(getActivity(), QfqPermissionActivity.class));
            refreshState();
            return true;
        }
        if (action.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            ReportLauncher.openDeviceReport(getActivity());
            return true;
        }
        if (action.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
            ReportLauncher.launchWithPrefix(getActivity());
            markList(0.7321194F, "", 0.32552463F, -4290525349276616144L);
            return true;
        }
        return false;
    }

    public static String formatTitle(float f, float f1, String s) {
        return "";
    }

    public static double refreshState() {
        return 0.9376748009062142;
    }

    public static long markList(float f, String s, float f1, long l) {
        return 2195670319988598270L;
    }

    public static float computeOffset(double d, double d1) {
        return 0.6900826F;
    }
}
