/*
 * Shows one card per chicken shack in a RecyclerView, each holding a title, the live-stock count,
 * a three-tab selector and a nested list of breeding records drawn by a FormItemAdapter. The outer
 * list is filled through prependItem, appendItems and replaceItems, and single values are
 * refreshed through updateSurvivalCount, which takes the payload path of onBindViewHolder. Tapping
 * a card's record button runs openRecordEditor. It looks for today's record in memory, else
 * queries RecordRepository on an IO thread, then starts CreateChickenShackRecordActivity with the
 * card and record positions. The caller later passes the edited record back to updateRecord, which
 * patches the nested list in place, while the optional LoadingCallback is shown and hidden around
 * each background query.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import annotations.Marker;

import app.chicken.db.RecordRepository;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Holds state only for the outer list; each card's inner records live in its RecordItemBean, which
 * this adapter changes directly when tabs switch or records are updated.
 */
public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {

    private Context context;
    /**
     * Stays null until one of the add or replace methods runs, so getItemCount reports 0 rather
     * than failing before any data arrives.
     */
    private List<RecordItemBean> records;
    /**
     * Optional; every showLoading/hideLoading call is guarded by a null check, so the adapter
     * works without a listener.
     */
    private LoadingCallback loadingListener;

    private int todayRecordIndex; // 今天的记录在记录列表里的下标，没有为 -1
    /**
     * Set by the scan in openRecordEditor and reset to null at the start of each call, so it only
     * ever describes the most recently opened card.
     */
    private ChickenBreedRecord todayRecord;

    /**
     * The context is used both for string and drawable resources and to start the editor activity,
     * so it must be able to call startActivity.
     */
    public ProductRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * 新增鸡群，插头
     *
     * @param recordItemBean
     */
    public void prependItem(RecordItemBean recordItemBean) {
        // A null bean is ignored, so no insertion is notified.
        if (recordItemBean == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        // Inserting at 0 and notifying position 0 moves every existing card down by one, which is
        // why callers must not hold on to old adapter positions.
        records.add(0, recordItemBean);
        notifyItemInserted(0);
    }

    /**
     * 增加记录，加到尾部
     * @param recordItemBean
     */
    public void appendItems(List<RecordItemBean> recordItemBean) {
        if (recordItemBean == null) {
            return;
        }
        if (records == null) {
            records = new ArrayList<>();
        }
        int size = records.size();
        records.addAll(recordItemBean);
        // The inserted range starts at the old size, so with 3 existing cards and 2 new ones,
        // positions 3 and 4 are notified.
        notifyItemRangeInserted(size, recordItemBean.size());
    }

    public void updateSurvivalCount(int position, long updateSurvivalCount) {
        if (records != null) {
            // The position must be a valid index. The string payload makes the partial
            // onBindViewHolder redraw only the count text and skip the whole card.
            records.get(position).setSurvivalCount(updateSurvivalCount);
            notifyItemChanged(position, "更新存栏量");
        }
    }

    /**
     * 数据替换更新
     *
     * @param recordItemBean
     */
    public void replaceItems(List<RecordItemBean> recordItemBean) {
        if (records == null) {
            records = new ArrayList<>();
        }
        records.clear();
        // The list is cleared and a full refresh is sent before the null check, so passing null
        // empties the adapter.
        notifyDataSetChanged();

        if (recordItemBean == null) {
            return;
        }
        int size = records.size();
        records.addAll(recordItemBean);
        // After the clear, size is 0, so the range runs from 0 over the full new count; for 5 new
        // beans, positions 0 to 4 are notified.
        notifyItemRangeInserted(size, records.size());
    }

    @NonNull
    @Marker
    @Override
    public ProductRecordAdapter.RecordViewHolder onCreateViewHolder(@NonNull @Marker ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_chicken_production_records, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Marker ProductRecordAdapter.RecordViewHolder holder, int position) {
        // A null bean leaves the recycled holder showing whatever it last displayed.
        RecordItemBean bean = records.get(position);
        if (bean == null) {
            return;
        }
        // Factory id 1 is treated specially. Its name fills the title with a prompt only when it
        // equals the reference_template string; otherwise the title gets an empty name.
        if (bean.getFactoryId() == 1L) {
            if (!StringUtils.isEmpty(bean.getName()) && bean.getName().equals(context.getResources().getString(R.string.reference_template))) {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), bean.getName() + "，请您新进鸡群"));
            } else {
                holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
            }
        } else {
            holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), "" + bean.getName()));
        }
        // Prefixing with an empty string turns the long count into text for the %s-style format.
        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + bean.getSurvivalCount()));
        // The listener is set before the check calls below, so the programmatic check already runs
        // onTabChecked and applies the tab's look. RadioGroup.check does nothing when the id is
        // already checked, and then the views keep the look last applied for that tab.
        holder.tabGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> onTabChecked(bean, holder, radioGroup, checkedId));
        holder.tabLineGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
        });

        // Tab positions 1 and 2 pick the second and third tab; 0 and any other value fall back to
        // the first.
        switch (bean.getTabPosition()) {
            case 1:
                holder.tabGroup.check(R.id.rb_tab_2);
                break;
            case 2:
                holder.tabGroup.check(R.id.rb_tab_3);
                break;
            case 0:
            default:
                holder.tabGroup.check(R.id.rb_tab_1);
                break;
        }

        // The empty view and the nested list are toggled together, so exactly one of them is
        // visible for a card.
        if (bean.getRecordList() != null && bean.getRecordList().size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentList.setVisibility(View.VISIBLE);
        } else {
            // 显示空视图
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentList.setVisibility(View.GONE);
        }

        // A fresh layout manager is set on every bind, while the divider is added only when none
        // exists, so recycled holders do not stack dividers.
        holder.contentList.setLayoutManager(new LinearLayoutManager(context));
        if (holder.contentList.getItemDecorationCount() == 0) {
            holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
        }

        // A new inner adapter is built on each bind with the bean's tab and records. The setMode
        // call made by the tab check above may reach the holder's previous adapter, so the mode
        // must be passed here again.
        FormItemAdapter adapter = new FormItemAdapter();
        adapter.setRecords(bean.getTabPosition(), bean.getRecordList());
        holder.contentList.setAdapter(adapter);

        // 添加记录
        QfqFunctionUtil.setClickEvent(holder.recordText, () -> {
            // getAdapterPosition is read at click time, not bind time, so a card moved by
            // prependItem still reports its current position.
            openRecordEditor(bean, holder.getAdapterPosition());
        });
    }

    /**
     * 打开记录添加编辑页面
     *
     * @param bean
     * @param itemPosition
     */
    private void openRecordEditor(RecordItemBean bean, int itemPosition) {
        // The indicator is shown first and hidden on every exit path below, either right away or
        // in the background task's success or failure callback.
        if (loadingListener != null) {
            loadingListener.showLoading();
        }

        // Today is reduced to a day string so that record times are compared by calendar day,
        // ignoring the time of day.
        String todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
        todayRecord = null;
        // Both shared fields are reset before the scan, so a previous card's match never leaks
        // into this call.
        todayRecordIndex = -1;
        // 记录列表里有今天的记录，就使用这条数据
        if (bean.getRecordList() != null) {
            // The first record whose time falls on today wins. Null records and records without a
            // time are skipped instead of failing the format call.
            for (int i = 0; i < bean.getRecordList().size(); i++) {
                ChickenBreedRecord record = bean.getRecordList().get(i);
                if (record == null || record.getRecordTime() == null) {
                    // 遇到空的先过滤
                    continue;
                }
                String recordTimeStr = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                if (todayStr.equals(recordTimeStr)) {
                    todayRecord = record;
                    todayRecordIndex = i;
                    break;
                }
            }
        }

        // When no in-memory record matches, the repository is asked for today's record of this
        // factory. A null result means the editor opens in create mode.
        if (todayRecordIndex == -1) {
            //查询
            ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
                // Parsing the day string back gives the start of today, e.g. an afternoon
                // timestamp becomes that day's midnight, which is the key passed to
                // getBreedRecordOnDay.
                @Override
                public ChickenBreedRecord doInBackground() throws Throwable {
                    // 不是今天，查询记录，如果有就编辑，没有就新增
                    return RecordRepository.getInstance().getBreedRecordOnDay(bean.getFactoryId(), TimeUtils.string2Millis(todayStr, "yyyy/MM/dd"));
                }

                @Override
                public void onSuccess(ChickenBreedRecord result) {
                    // Runs on the main thread after the query, so starting the activity here is
                    // allowed.
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                    Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
                    intent.putExtra("factoryId", bean.getFactoryId());
                    intent.putExtra("factoryName", bean.getName());
                    intent.putExtra("data", result);
                    intent.putExtra("itemPosition", itemPosition);
                    // This branch is only taken when todayRecordIndex is -1, so the editor is told
                    // the record is new to the in-memory list even if the database returned one.
                    intent.putExtra("recordItemPosition", todayRecordIndex);
                    context.startActivity(intent);
                }

                @Override
                public void onFail(Throwable t) {
                    // On failure the editor is not opened; the user only sees a short toast.
                    ToastUtils.showShort("查询出错");
                    if (loadingListener != null) {
                        loadingListener.hideLoading();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // The in-memory record is handed over together with its index, so the result can later
            // reach updateRecord and replace that exact row.
            Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);
            intent.putExtra("factoryId", bean.getFactoryId());
            intent.putExtra("factoryName", bean.getName());
            intent.putExtra("data", todayRecord);
            intent.putExtra("itemPosition", itemPosition);
            intent.putExtra("recordItemPosition", todayRecordIndex);
            context.startActivity(intent);
            if (loadingListener != null) {
                loadingListener.hideLoading();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Marker RecordViewHolder holder, int position, @NonNull @Marker List<Object> payloads) {
        // An empty payload list falls back to the full bind through the superclass, which calls
        // the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the survival-count payload is understood; other strings and non-string payloads
            // are ignored, which leaves the view unchanged.
            RecordItemBean bean = records.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    String payload = (String) payloads.get(i);
                    if (!StringUtils.isEmpty(payload) && payload.equals("更新存栏量")) {
                        holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), "" + bean.getSurvivalCount()));
                    }
                }
            }
        }
    }

    /**
     * 选项卡选中的时候调用
     *
     * @param bean      数据
     * @param holder    holder
     * @param group     radio组
     * @param checkedId 选中的 id
     */
    private void onTabChecked(RecordItemBean bean, RecordViewHolder holder, RadioGroup group, int checkedId) {
        // The bean's tab is stored first so that a later rebind restores the same tab, then the
        // header views are restyled to match.
        if (checkedId == R.id.rb_tab_1) {
            bean.setTabPosition(0);
            applyTabState(holder, 0);
        } else if (checkedId == R.id.rb_tab_2) {
            bean.setTabPosition(1);
            applyTabState(holder, 1);
        } else if (checkedId == R.id.rb_tab_3) {
            bean.setTabPosition(2);
            applyTabState(holder, 2);
        }

        // The instanceof check already excludes null, so the first test is redundant but harmless.
        // The mode is taken from the bean, so an unknown checked id re-sends the previous mode.
        if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
            FormItemAdapter adapter = (FormItemAdapter) holder.contentList.getAdapter();
            adapter.setMode(bean.getTabPosition());
        }
    }

    /**
     * 应用记录 tab 状态
     *
     * @param holder
     */
    public void applyTabState(RecordViewHolder holder, int tabPosition) {
        // Tab 0 uses the left-rounded background and shows total in kg and average in g. Tab 1
        // uses the middle background with count units. Tab 2 uses the right background and hides
        // the third column. Other values change nothing.
        if (tabPosition == 0) {
            holder.tabLineGroup.check(R.id.rb_tab_line_1);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_kg));
            holder.row3Text.setText(context.getString(R.string.average_g));
        } else if (tabPosition == 1) {
            holder.tabLineGroup.check(R.id.rb_tab_line_2);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);
            holder.row2Text.setVisibility(View.VISIBLE);
            holder.row3Text.setVisibility(View.VISIBLE);
            holder.row2Text.setText(context.getString(R.string.total_unit_ge));
            holder.row3Text.setText(context.getString(R.string.average_ge));
        } else if (tabPosition == 2) {
            holder.tabLineGroup.check(R.id.rb_tab_line_3);
            holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);
            holder.row2Text.setVisibility(View.VISIBLE);
            // Only the second column is shown on the third tab, so its third column has no text
            // set here.
            holder.row3Text.setVisibility(View.GONE);
            holder.row2Text.setText(context.getString(R.string.total_unit_single));
        }
    }

    /**
     * 更新记录数据
     *
     * @param holder         指定 holder
     * @param recordPosition 修改的记录在列表的位置。-1：新增
     * @param record         新的记录或者新增的
     */
    public void updateRecord(RecordViewHolder holder, int recordPosition, ChickenBreedRecord record) {
        // Null holder or record means there is nothing to apply.
        if (holder == null) {
            return;
        }
        if (record == null) {
            return;
        }
        // Any visible record (hide 0) makes the card show its list, even before the list itself is
        // updated below.
        if (record.getHide() == 0) {
            holder.contentList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);
        }

        if (records != null) {
            // The card is found through the holder's current adapter position, so the holder must
            // still be bound. A missing record list is created and stored on the bean so later
            // updates share the same list.
            List<ChickenBreedRecord> list = records.get(holder.getAdapterPosition()).getRecordList();
            if (list == null) {
                list = new ArrayList<>();
                records.get(holder.getAdapterPosition()).setRecordList(list);
            }

            // recordPosition -1 means a newly created record; any other value is the row the
            // editor changed.
            if (recordPosition != -1) {
                // 更新记录
                if (record.getHide() == 1) {
                    // 已移除的，移除数据
                    if (holder.contentList.getAdapter() != null) {
                        // A hidden record at an existing position is taken as a deletion; the row
                        // is removed and the empty view appears when the list becomes empty.
                        list.remove(recordPosition);
                        holder.contentList.getAdapter().notifyItemRemoved(recordPosition);
                        if (list.isEmpty()) {
                            holder.contentList.setVisibility(View.GONE);
                            holder.emptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    // A refill is attempted only when exactly 9 rows remain, e.g. a full list of
                    // 10 after one deletion; any other size returns here.
                    if (list.size() != 9) {
                        // 已加载到顶部，不需要继续加载
                        return;
                    }
                    // The bean is captured so the background task can use its factory id and
                    // compare list sizes after the query.
                    RecordItemBean bean = records.get(holder.getAdapterPosition());
                    if (bean != null) {
                        if (loadingListener != null) {
                            loadingListener.showLoading();
                        }
                        // 查询并更新
                        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {
                            @Override
                            public List<ChickenBreedRecord> doInBackground() throws Throwable {
                                // Runs on an IO thread; only the result handling below touches the
                                // views.
                                return RecordRepository.getInstance().getRecentBreedRecords(bean.getFactoryId());
                            }

                            @Override
                            public void onSuccess(List<ChickenBreedRecord> result) {
                                if (loadingListener != null) {
                                    loadingListener.hideLoading();
                                }
                                if (result != null) {
                                    // When the query returns more entries than the list now holds,
                                    // only its last entry is appended, filling the slot freed by
                                    // the deletion without reloading the whole list.
                                    if (bean.getRecordList().size() < result.size()) {
                                        List<ChickenBreedRecord> list = records.get(holder.getAdapterPosition()).getRecordList();
                                        list.add(result.get(result.size() - 1));
                                        holder.contentList.getAdapter().notifyItemInserted(list.size() - 1);
                                    }
                                }
                            }

                            @Override
                            public void onFail(Throwable t) {
                                if (loadingListener != null) {
                                    loadingListener.hideLoading();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else {
                    // A visible edit simply replaces the row at its index and refreshes that one
                    // row.
                    if (recordPosition >= 0 && holder.contentList.getAdapter() != null) {
                        records.get(holder.getAdapterPosition()).getRecordList().set(recordPosition, record);
                        holder.contentList.getAdapter().notifyItemChanged(recordPosition);
                    }
                }
            } else {
                // -1，新增记录
                if (record.getHide() == 1) {
                    // A new record that is already hidden is not added to the card.
                    return;
                }
                // The list is kept newest first: index 0 holds the latest record time and the last
                // index the earliest, and each branch below keeps that order. Record times must be
                // non-null here because the comparisons unbox the Long values.
                int size = list.size();
                if (size > 0) {
                    Long firstDate = list.get(0).getRecordTime();
                    Long lastDate = list.get(size - 1).getRecordTime();
                    // With 10 or more rows the card stays at its current size: a new row goes in
                    // and the oldest comes out. A record not newer than the last row is not shown
                    // at all.
                    if (size >= 10) {
                        // 在前9条中排序对应位置，并删除第10条
                        if (record.getRecordTime() > firstDate) {
                            // 最新数据在前端，x $ oooooooo
                            if (holder.contentList.getAdapter() != null) {
                                // The oldest row is dropped before the new one goes to the front,
                                // so the size does not change; times 50,40..., with 60 arriving,
                                // give 60,50,40...
                                list.remove(size - 1);
                                holder.contentList.getAdapter().notifyItemRemoved(size - 1);

                                list.add(0, record);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else if (record.getRecordTime() > lastDate) {
                            // 在中间，根据时间排序
                            int index = -1;
                            // Finds the first row that is older than the new record. With times
                            // 50,40,30 and a new 35, index ends at 2, giving 50,40,35,30.
                            for (int i = 0; i < list.size(); i++) {
                                ChickenBreedRecord b = list.get(i);
                                if (record.getRecordTime() > b.getRecordTime()) {
                                    index = i;
                                    break;
                                }
                            }

                            if (index != -1) {
                                // 在 index 处插入
                                if (holder.contentList.getAdapter() != null) {
                                    list.add(index, record);
                                    holder.contentList.getAdapter().notifyItemInserted(index);

                                    // 最早的记录，移除
                                    int i = list.size() - 1;
                                    // The insert pushed the list one longer, so the last row, the
                                    // earliest record, is removed to keep the size.
                                    list.remove(i);
                                    holder.contentList.getAdapter().notifyItemRemoved(i);
                                }
                            }
                        }
                    } else {
                        // 数量小于10
                        if (record.getRecordTime() > firstDate) {
                            // x $ ooooo
                            // 同最新，左边加一个
                            if (holder.contentList.getAdapter() != null) {
                                // A record newer than every row goes to the front and the list
                                // grows by one, since it has not reached 10 rows yet.
                                list.add(0, record);
                                holder.contentList.getAdapter().notifyItemInserted(0);
                            }
                        } else if (record.getRecordTime() > lastDate) {
                            // $ x oooo
                            // 有序插入
                            int index = -1;
                            // Same ordered search as the full-list case, but nothing is removed
                            // afterwards. A time equal to the first row's lands just after that
                            // row; e.g. 50 into 50,40,30 goes to index 1.
                            for (int i = 0; i < list.size(); i++) {
                                ChickenBreedRecord b = list.get(i);
                                if (record.getRecordTime() > b.getRecordTime()) {
                                    index = i;
                                    break;
                                }
                            }

                            if (index != -1) {
                                // 在 index 处插入
                                if (holder.contentList.getAdapter() != null) {
                                    list.add(index, record);
                                    holder.contentList.getAdapter().notifyItemInserted(index);
                                }
                            }
                        } else {
                            // $ oooo x
                            // 最早的情况
                            if (holder.contentList.getAdapter() != null) {
                                // A record not newer than the earliest row is appended at the end,
                                // including one with the same time as the last row.
                                list.add(record);
                                holder.contentList.getAdapter().notifyItemInserted(list.size() - 1);
                            }
                        }
                    }
                } else {
                    // 数量为0，直接插入第一
                    if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
                        // For an empty list the record is added and the inner adapter is given the
                        // whole list again with the card's tab, rather than sent a single insert
                        // notification.
                        list.add(0, record);
                        FormItemAdapter adapter = (FormItemAdapter) holder.contentList.getAdapter();
                        adapter.setRecords(records.get(holder.getAdapterPosition()).getTabPosition(), list);
                    }
                }
            }
        }
    }

    /**
     * Inner class so the adapter's methods can reach its private view fields directly. It looks up
     * each view once when the holder is created, not on every bind.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView recordText, shackNameText, aliveText;
        private RadioGroup tabGroup, tabLineGroup;
        private TextView row1Text, row2Text, row3Text;
        private RecyclerView contentList;
        private LinearLayout contentLayout, emptyView;

        /**
         * Every id must exist in the inflated layout, because the fields are used later without
         * null checks.
         */
        public RecordViewHolder(@NonNull @Marker View itemView) {
            super(itemView);
            recordText = (TextView) itemView.findViewById(R.id.tv_record);
            shackNameText = (TextView) itemView.findViewById(R.id.tv_shack_name);
            aliveText = (TextView) itemView.findViewById(R.id.tv_alive);
            tabGroup = (RadioGroup) itemView.findViewById(R.id.rg_tab);
            tabLineGroup = (RadioGroup) itemView.findViewById(R.id.rg_tab_line);
            row1Text = (TextView) itemView.findViewById(R.id.tv_row1);
            row2Text = (TextView) itemView.findViewById(R.id.tv_row2);
            row3Text = (TextView) itemView.findViewById(R.id.tv_row3);
            contentList = (RecyclerView) itemView.findViewById(R.id.rv_content);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);
            emptyView = (LinearLayout) itemView.findViewById(R.id.empty_view);
        }
    }

    /**
     * Can be set or replaced at any time; the callbacks read the field when they run, not when the
     * query started.
     */
    public void setLoadingListener(LoadingCallback loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Callers put a loading indicator behind these two calls. showLoading comes before each editor
     * lookup or list refill, and hideLoading comes when the task succeeds or fails.
     */
    public interface LoadingCallback {
        void showLoading();

        void hideLoading();
    }
}
