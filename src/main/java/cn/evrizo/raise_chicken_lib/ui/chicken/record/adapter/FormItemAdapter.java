/*
 * Shows ChickenBreedRecord rows as three text columns whose meaning depends on mode: a date, then
 * a feed amount, egg count or dead count, and for feed and egg modes a derived ratio. setRecords
 * replaces the list and mode together, setMode switches columns over the same data, and
 * prependRecords inserts rows at the top. onBindViewHolder reads the shared records list and mode
 * on every bind, so each change to either is followed by a notify call in the setter that made it.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {
    /**
     * Null until setRecords or prependRecords supplies a list; getItemCount reports 0 while it is
     * null, so no row is bound before then.
     */
    private List<ChickenBreedRecord> records;

    //需要展示的内容模式, 0 喂食; 1 产蛋; 2 死亡;
    private int mode;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public class FormItemViewHolder extends RecyclerView.ViewHolder {
        private TextView info1;
        private TextView info2;
        private TextView info3;

        public FormItemViewHolder(@NonNull View itemView) {
            super(itemView);
            info1 = itemView.findViewById(R.id.tv_info1);
            info2 = itemView.findViewById(R.id.tv_info2);
            info3 = itemView.findViewById(R.id.tv_info3);
        }
    }

    /**
     * A null list is ignored and the old rows and old mode stay; otherwise the caller's list
     * object itself is kept and every row is redrawn.
     */
    public void setRecords(int mode, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }
        this.records = records;
        this.mode = mode;

        notifyDataSetChanged();
    }

    /**
     * Returning early when the mode is unchanged avoids redrawing every row for nothing.
     */
    public void setMode(int mode) {
        if (mode == this.mode) {
            return;
        }

        this.mode = mode;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FormItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chicken_production_records_list_item_info, parent, false);

        return new FormItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormItemViewHolder holder, int position) {
        // The third column is shown only in feed and egg modes. Its visibility is set on every
        // bind because holders are reused across rows.
        if (mode == 0 || mode == 1) {
            holder.info3.setVisibility(View.VISIBLE);
        } else {
            holder.info3.setVisibility(View.GONE);
        }

        ChickenBreedRecord record = records.get(position);
        if (record == null) {
            return;
        }

        if (record.getRecordTime() != null) {
            // The record time is epoch milliseconds, written out as year/month/day with slashes.
            String tmt = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
            if (StringUtils.isEmpty(tmt)) {
                holder.info1.setText("");
            } else {
                holder.info1.setText(tmt);
            }
        }

        if (mode == 0) {
            // 喂食状态下
            if (record.getFeedAmount() != null) {
                // Rounded half-up to two decimals, so 12.345 shows as "12.35"; a missing amount
                // shows "0".
                BigDecimal feedAmount = new BigDecimal(record.getFeedAmount());
                holder.info2.setText("" + feedAmount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            } else {
                holder.info2.setText("" + 0);
            }

            // 计算料鸡比
            if (record.getFeedAmount() != null && record.getSurvivalCount() != null) {
                if (record.getSurvivalCount() > 0) {
                    BigDecimal feedAmount = new BigDecimal(record.getFeedAmount());
                    BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                    // Feed amount times 1000 divided by surviving count, rounded half-up to two
                    // decimals: feed 12.5 with 400 survivors gives 12500 / 400 = "31.25". The
                    // count check above keeps a zero count from reaching divide.
                    String divideRes = feedAmount.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).divide(survivalCount, 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    holder.info3.setText("" + divideRes);
                } else {
                    holder.info3.setText("" + 0);
                }
            } else {
                holder.info3.setText("" + 0);
            }
        } else if (mode == 1) {
            // 产蛋状态下
            holder.info2.setText("" + record.getEggCount());

            // 计算产蛋率
            if (record.getEggCount() != null && record.getSurvivalCount() != null) {
                if (record.getSurvivalCount() > 0) {
                    BigDecimal eggCount = new BigDecimal(record.getEggCount());
                    BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                    // Eggs divided by survivors to three decimals, e.g. 350 eggs from 400
                    // survivors gives "0.875"; a zero or missing count shows "0" instead.
                    String divideRes = eggCount.divide(survivalCount, 3, RoundingMode.HALF_UP).toPlainString();
                    if (StringUtils.isEmpty(divideRes)) {
                        holder.info3.setText("" + 0);
                    } else {
                        holder.info3.setText(divideRes);
                    }
                } else {
                    holder.info3.setText("" + 0);
                }
            } else {
                holder.info3.setText("" + 0);
            }

        } else if (mode == 2) {
            // 死亡状态下
            if (record.getDeadCount() != null) {
                holder.info2.setText("" + record.getDeadCount());
            } else {
                holder.info2.setText("" + 0);
            }
        } else {
            // Any mode outside 0 to 2 shows zeros.
            holder.info2.setText("" + 0);
            holder.info3.setText("" + 0);
        }
    }

    /**
     * Only the inserted range is announced, so existing rows shift down rather than the whole list
     * being refreshed; prepending 5 rows before 20 puts the new ones at positions 0 to 4 and the
     * old first row at 5. A null list is ignored.
     */
    public void prependRecords(int diffCount, List<ChickenBreedRecord> records) {
        if (records == null) {
            return;
        }
        if (this.records == null) {
            this.records = new ArrayList<>();
        }

        // If the list came from setRecords, this inserts into the caller's own list object.
        this.records.addAll(0, records);

        // 新数据插入在列表头部
        notifyItemRangeInserted(0, records.size());
    }
}
