/*
 * Shows the user's shack records in a centred dialog and lets them save edits made in the list.
 * Records load page by page from RecordRepository on an IO thread, driven by SmartRefreshLayout's
 * refresh and load-more callbacks through the shared page counter. Pressing confirm gathers the
 * adapter items flagged as changed and writes each one back on an IO thread. It then tells the
 * SaveListener and closes. Views must be bound in initViews before any load callback touches them,
 * and load-more stays off until a load succeeds.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chicken.db.RecordRepository;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：我的鸡舍列表弹窗
 */
public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {
    /*--------------------------变量------------------------------*/
    private TextView emptyView;
    private TextView sureButton;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * One-based page index. onRefresh resets it to 1 and onLoadMore increments it, each before
     * calling loadPage. loadPage reads it when the query runs, and page 1 replaces the list while
     * later pages append to it.
     */
    private int page = 1;
    private final int pageSize = 10;    //每页数据大小
    private MyShackAdapter adapter;
    private SaveListener listener;
    /**
     * Reused across confirm presses: cleared and refilled by collectChangedRecords, then read on
     * the IO thread by saveRecords.
     */
    private List<ChickenFactoryRecord> records;    //有改动的记录

    /*--------------------------接口定义------------------------------*/
    public interface SaveListener {
        /**
         * The code here only ever passes true; a failed save shows a toast instead and never calls
         * this.
         */
        void onSave(boolean success);
    }

    /*--------------------------onCreate()------------------------------*/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set here, before the base class builds the dialog, for it to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);  //设置风格
    }

    /*--------------------------onStart()------------------------------*/
    @Override
    public void onStart() {
        super.onStart();

        // The dialog comes from the base class and may not exist yet, so both it and its window
        // are null-checked.
        Dialog dialog = mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();        //获得window窗口的属性
                params.gravity = Gravity.CENTER;           //设置窗口位置居中
                // Leaves a 30dp margin on each side, e.g. a 1080px-wide screen at density 3 gives
                // 1080 - 180 = 900px.
                int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F);
                params.width = width;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets only the layout's own background show
                // instead of the default window frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));   //设置为透明背景

                // Changes to params are not applied until they are set back on the window.
                window.setAttributes(params);    //设置生效
            }
        }
    }

    /*--------------------------onViewCreated()------------------------------*/
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    /*--------------------------initViews()------------------------------*/
    public void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        sureButton = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv_content);
        emptyView = view.findViewById(R.id.tv_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is stored in the field as it is attached, because loadPage and
        // collectChangedRecords use it later.
        recyclerView.setAdapter(adapter = new MyShackAdapter());

        // Load-more stays off until the first page arrives; loadPage's onSuccess turns it on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The first load uses the initial page value of 1.
        loadPage();

        QfqFunctionUtil.setClickEvent(sureButton, () -> collectChangedRecords());
    }

    /*--------------------------收集记录------------------------------*/
    private void collectChangedRecords() {
        if (records == null) records = new ArrayList<>();

        records.clear();
        if (adapter != null) {
            List<ChickenFactoryRecord> list = adapter.getRecords();
            for (ChickenFactoryRecord item : list) {
                // loadPage clears this flag on every loaded item, so only edits made after loading
                // are collected.
                if (item.isChange()) {
                    records.add(item);
                }
            }

            // If nothing changed, the dialog closes without saving and the listener is not called.
            if (records != null && records.size() > 0) {
                saveRecords();
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /*--------------------------保存记录------------------------------*/
    private void saveRecords() {
        // ThreadUtils runs doInBackground on an IO thread and delivers onSuccess or onFail on the
        // main thread, where dismiss and toasts are allowed.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (records != null) {
                    for (ChickenFactoryRecord record : records) {
                        // Records are updated one at a time. If one throws, the rest are skipped,
                        // the earlier updates remain, and onFail runs.
                        RecordRepository.getInstance().updateFactory(record);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (listener != null) {
                    listener.onSave(true);
                }
                dismiss();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // On failure the dialog stays open and the changed records are kept, so confirm
                // can be pressed again.
                ToastUtils.showShort("更新失败");
            }
        });
    }

    /*---------------------------------加载数据----------------------------------*/
    private void loadPage() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                // The page value is read when the task runs, not when it is queued.
                return RecordRepository.getInstance().getFactoryRecordsPageLazy(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                if (refreshLayout != null) {
                    // Both are called because this result may answer either a refresh or a
                    // load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                if (result != null) {
                    for (ChickenFactoryRecord record : result) {
                        // Freshly loaded data starts as unchanged so it is not saved unless
                        // edited.
                        record.setChange(false);
                    }
                }

                refreshLayout.setEnableLoadMore(true);
                // A first page with no items shows the empty view and hides the list; otherwise it
                // replaces the adapter contents.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (adapter != null) {
                            adapter.setRecords(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages append. An empty later page leaves the list as it was, though
                    // page stays incremented.
                    if (result != null && adapter != null) {
                        adapter.addRecords(result);
                    }
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // The empty-string concatenation avoids passing a null message to Log.e.
                if (t != null) Log.e("TAG", t.getMessage() + "");

                ToastUtils.showShort("查询失败，请稍后重试！");
            }
        });
    }

    /*--------------------------SmartRefreshLayout的接口回调------------------------------*/
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 1, so the result replaces everything shown.
        page = 1;
        loadPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter advances before the load; a failed load does not roll it back.
        page++;
        loadPage();
    }

    /*--------------------------getLayoutId()------------------------------*/
    @Override
    public int getLayoutId() {
        // This layout must contain the smart_refresh, tv_sure, rv_content and tv_empty views that
        // initViews looks up.
        return R.layout.dialog_fragment_my_shack;
    }

}
