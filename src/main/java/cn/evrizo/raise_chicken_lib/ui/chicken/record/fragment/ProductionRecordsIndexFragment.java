/*
 * Shows the chicken-shack production records as a paged list under a header of today's summary
 * figures (alive, feed, eggs, dead), with all database work done on IO threads and results applied
 * on the main thread. On the first resume, initData seeds default data and then calls loadStats
 * and autoRefresh; autoRefresh ends in onRefresh, which loads page 1 through loadRecords. The page
 * field is shared: onRefresh resets it, onLoadMore increments it, and loadRecords reads it both
 * for the query and to choose between replacing and appending rows. EventBus events from other
 * screens either reload the stats and list, or patch a single visible row or alive count in place.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import appkit.lib.common.base.activity.BaseFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotation.BundleAnnotation;
import annotation.Marker;

import app.chicken.db.RecordRepository;

import game.event.GameEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 家庭养殖-生产记录list
 */
public class ProductionRecordsIndexFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private static final String LOG_TAG = "verify";

    private SmartRefreshLayout refreshLayout;
    private RecyclerView contentList;
    private TextView totalAliveText;
    private TextView consumptionText;
    private TextView eggText;
    private TextView deadText;
    private TextView myShackText;

    private ProductRecordAdapter adapter;

    private TextView addChickensView;

    private LoadingDialogFragment loadingDialog;

    /**
     * One-based page index. It is read again inside onSuccess, so a value of 1 there means replace
     * the adapter contents and anything larger means append.
     */
    private int page = 1;
    private final int pageSize = 10;


    /**
     * Zero means the fragment has not resumed yet. Otherwise it holds the time of the last resume
     * or stats reload, and onResume compares it to the current day.
     */
    private long lastLoadTime = 0;
    /**
     * Makes sure initData runs only once per fragment instance, even though onResume runs on every
     * return to the screen.
     */
    private boolean hasLoaded = false;

    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
    }

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 注册事件订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check is kept here as well, so unregister is only called for a
        // registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The summary only covers today, so it is reloaded only when the day has changed. For
        // example, a load at 23:50 and a resume at 00:10 gives isToday false, so the stats reload
        // and the stored time moves to now.
        if (lastLoadTime > 0) {

            if (!TimeUtils.isToday(lastLoadTime)) {
                lastLoadTime = System.currentTimeMillis();
                loadStats();
            }
        } else {
            lastLoadTime = System.currentTimeMillis();
        }

        // 防止重复初始化
        if (hasLoaded) return;
        // The flag is set before initData starts, so a second resume during the background seeding
        // does not start another one.
        hasLoaded = true;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(GameEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }
        if (event.type.equals("ADD_NEW_CHICKEN_SHACK")) {
            // 更新鸡舍列表
            loadStats();
            if (null != refreshLayout) {
                refreshLayout.autoRefresh();
            }
        } else if (event.type.equals("UPDATE_RECORD_ITEM")) {
            // 更新单个条目记录数据
            Object object = event.payload;
            // A record dated today changes today's totals, so the summary reloads only then.
            // Records for other days leave it untouched.
            if (object instanceof RefreshFormBean) {
                RefreshFormBean refreshFormBean = (RefreshFormBean) object;
                if (refreshFormBean != null && refreshFormBean.getChickenBreedRecord() != null && refreshFormBean.getChickenBreedRecord().getRecordTime() != null) {
                    if (TimeUtils.isToday(refreshFormBean.getChickenBreedRecord().getRecordTime())) {
                        // 总汇数据刷新
                        loadStats();
                    }
                }
                if (null == contentList) {
                    return;
                }
                // An item position of -1 means there is no row to patch.
                if (refreshFormBean.getItemPosition() == -1) {
                    return;
                }
                if (contentList.getLayoutManager() == null) {
                    return;
                }
                // findViewByPosition returns null for a row that is not on screen. In that case
                // this method returns without patching anything, so only visible rows are updated
                // in place.
                View headerView = contentList.getLayoutManager().findViewByPosition(refreshFormBean.getItemPosition());
                if (null == headerView) return;
                RecyclerView.ViewHolder viewHolder = contentList.getChildViewHolder(headerView);
                if (null == viewHolder) return;
                if (viewHolder instanceof ProductRecordAdapter.RecordViewHolder) {
                    // The row position picks the holder, and getRecordItemPosition picks the
                    // record inside that row's holder.
                    adapter.updateRecord((ProductRecordAdapter.RecordViewHolder) viewHolder, refreshFormBean.getRecordItemPosition(), refreshFormBean.getChickenBreedRecord());
                }
            }
        } else if (event.type.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
            Object object = event.payload;
            if (object instanceof RefreshFormBean) {
                RefreshFormBean refreshFormBean = (RefreshFormBean) object;
                // These are the same guards as for UPDATE_RECORD_ITEM. The alive count is then
                // handed to the adapter by row position rather than through a view holder.
                if (contentList == null || refreshFormBean.getItemPosition() == -1 || contentList.getLayoutManager() == null) {
                    return;
                }
                if (contentList.getAdapter() instanceof ProductRecordAdapter) {
                    ((ProductRecordAdapter) contentList.getAdapter()).updateSurvivalCount(refreshFormBean.getItemPosition(), refreshFormBean.getAliveCount());
                }
            }
        }
    }

    @Override
    public void onRefresh(@NonNull @Marker RefreshLayout refreshLayout) {
        // Resetting to 1 makes loadRecords replace the list instead of appending to it.
        page = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull @Marker RefreshLayout refreshLayout) {
        page++;
        loadRecords();
    }

    /**
     * 查询列表数据
     */
    public void loadRecords() {
        // The query runs on an IO thread using the current page and pageSize. onSuccess and onFail
        // run on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {

                return RecordRepository.getInstance().getFactoryItemsPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<RecordItemBean> result) {
                // The refresh indicators are stopped before the adapter check, so they end even
                // when there is no adapter.
                finishRefreshing();
                if (null == adapter) {
                    return;
                }
                if (page == 1) {
                    adapter.replaceItems(result);
                    return;
                }
                adapter.appendItems(result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                finishRefreshing();
                if (null != t) {
                    // Concatenating with "" turns a null message into the text "null" for the log
                    // call.
                    Log.e(LOG_TAG, t.getMessage() + "");

                }
                ToastUtils.showShort("查询失败");
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animations, because callers do not track which
     * gesture started the load.
     */
    public void finishRefreshing() {
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 开始初始化数据
     */
    public void initData() {
        // Seeds default data with the fragment's context under a loading dialog. On failure the
        // list is still auto-refreshed, so any existing records are shown anyway.
        showLoadingDialog();
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // 初始化数据
                RecordRepository.getInstance().initDefaultData(getContext());

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoadingDialog();

                // loadStats is called only after seeding succeeds, so the summary reflects the
                // default data.
                loadStats(); // 总汇统计
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                hideLoadingDialog();

                if (null != refreshLayout) {
                    refreshLayout.autoRefresh();
                }

                if (t != null) {
                    Log.e(LOG_TAG, "" + t.getMessage());
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }
        });
    }

    /**
     * Must run before any loading starts, because loadRecords, finishRefreshing and the event
     * handler all rely on refreshLayout, contentList and adapter being set.
     */
    public void bindViews() {
        addChickensView = findViewById(R.id.tv_add_chickens);
        refreshLayout = findViewById(R.id.smart_refresh);
        contentList = findViewById(R.id.rv_content);

        totalAliveText = findViewById(R.id.tv_total_alive);
        consumptionText = findViewById(R.id.tv_consumption);
        eggText = findViewById(R.id.tv_egg);
        deadText = findViewById(R.id.tv_dead);

        myShackText = findViewById(R.id.tv_my_shack);
        QfqFunctionUtil.setClickEvent(myShackText, () -> {
            showMyShackDialog();
        });
        QfqFunctionUtil.setClickEvent(addChickensView, () -> {
            openCreateShack();
        });

        // The fragment handles both refresh and load-more through OnRefreshLoadMoreListener.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new ProductRecordAdapter(getContext());
        // The adapter's own loading callbacks go through the fragment's shared loading dialog.
        adapter.setLoadingListener(new ProductRecordAdapter.LoadingCallback() {
            @Override
            public void showLoading() {
                showLoadingDialog();
            }

            @Override
            public void hideLoading() {
                hideLoadingDialog();
            }
        });
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 20dp spacing between rows of the vertical list.
        contentList.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), LinearLayoutManager.VERTICAL, false));
        contentList.setAdapter(adapter);

    }

    /**
     * Fills the four summary texts on the main thread. A null result leaves the previous values on
     * screen.
     */
    private void loadStats() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return RecordRepository.getInstance().getVerifyIndex();
            }

            @Override
            public void onSuccess(VerifyIndexBean result) {
                if (result != null) {
                    // 界面显示
                    totalAliveText.setText(result.getTotalAliveCount() + "只");
                    BigDecimal kgValue = new BigDecimal(result.getTodayConsumeFeed());
                    // Feed is shown rounded half-up to two decimals, so 2.346 is shown as
                    // "2.35千克". toPlainString keeps the value out of exponent notation.
                    consumptionText.setText(kgValue.setScale(2, RoundingMode.HALF_UP).toPlainString() + "千克");
                    eggText.setText(result.getTodayEggCount() + "只");
                    deadText.setText(result.getTodayDeadCount() + "只");
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    Log.e(LOG_TAG, "" + t.getMessage());
                }

                ToastUtils.showShort("获取汇总数据失败");
            }
        });
    }

    private void showMyShackDialog() {
        MyShackDialogFragment dialogFragment = new MyShackDialogFragment();
        dialogFragment.setListener(new MyShackDialogFragment.SaveListener() {
            @Override
            public void onSave(boolean isSuccess) {
                // Only a successful save reloads the list and the summary.
                if (isSuccess) {
                    if (null != refreshLayout) {
                        refreshLayout.autoRefresh();
                    }
                    loadStats();
                }
            }
        });
        // Showing the dialog while the fragment is detached or its child manager is destroyed
        // would throw IllegalStateException, so those cases skip it.
        if (isAdded() && !dialogFragment.isAdded() && !getChildFragmentManager().isDestroyed()) {
            dialogFragment.show(getChildFragmentManager(), "myShack");
        }

    }

    /**
     * One LoadingDialogFragment is reused for every caller. The isAdded check keeps it from being
     * shown twice, and any exception from show is caught and printed.
     */
    private void showLoadingDialog() {

        try {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
                loadingDialog.show(getChildFragmentManager(), "loading");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isAdded()) {
            // dismissAllowingStateLoss lets the dialog close even after the state has been saved,
            // for example when a background task finishes while the screen is stopped.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    private void openCreateShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

}
