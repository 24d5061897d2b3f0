/*
 * Lists ChickenFactoryRecord entries, each with a name and a hide checkbox that edits the record
 * in place. addRecords appends to and setRecords replaces the adapter's own list, and getRecords
 * returns that same list so a caller can read back the hide values and change flags left by
 * checkbox clicks. Each click writes hide as 1 or 0 from the box and flips the record's change
 * flag.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

public class MyShackAdapter extends RecyclerView.Adapter<MyShackAdapter.MyShackViewHolder> {
    private List<ChickenFactoryRecord> records;

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public class MyShackViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private CheckBox hideCheck;

        public MyShackViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_shack_name);
            hideCheck = itemView.findViewById(R.id.cb_hide_shack);
        }
    }

    /**
     * Returns the live list, not a copy, so it carries checkbox edits; it is null until records
     * are first added.
     */
    public List<ChickenFactoryRecord> getRecords() {
        return records;
    }

    /**
     * Appends after the current rows and announces only the new range, e.g. 3 rows plus 2 new ones
     * inserts positions 3 and 4. The list is created on first use and the given elements are
     * copied into it.
     */
    public void addRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }

        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        int originSize = this.records.size();
        this.records.addAll(records);
        notifyItemRangeInserted(originSize, records.size());
    }

    public void setRecords(List<ChickenFactoryRecord> records) {
        if (records == null) {
            return;
        }
        if (this.records == null) {
            this.records = new ArrayList<>();
        }
        // Old rows are dropped and announced before adding; after clear() originSize is 0, so the
        // new rows are inserted from position 0.
        this.records.clear();
        notifyDataSetChanged();

        int originSize = this.records.size();
        this.records.addAll(records);
        notifyItemRangeInserted(originSize, this.records.size());
    }

    @NonNull
    @Override
    public MyShackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_shack, parent, false);
        return new MyShackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyShackViewHolder holder, int position) {
        ChickenFactoryRecord record = records.get(position);
        if (record == null) {
            return;
        }

        if (StringUtils.isEmpty(record.getName())) {
            holder.nameView.setText("");
        } else {
            holder.nameView.setText(record.getName());
        }

        // Only a hide value of 1 checks the box; any other value leaves it unchecked.
        if (record.getHide() == 1) {
            holder.hideCheck.setChecked(true);
        } else {
            holder.hideCheck.setChecked(false);
        }

        // Set on every bind so a reused holder edits its current record. The change flag flips on
        // each click, so two clicks return both the box and the flag to where they started.
        holder.hideCheck.setOnClickListener(v -> {
            if (record.isChange()) {
                record.setChange(false);
            } else {
                record.setChange(true);
            }

            // The box has already toggled when the click listener runs, so this reads the state
            // after the click.
            if (holder.hideCheck.isChecked()) {
                record.setHide((short) 1);
            } else {
                record.setHide((short) 0);
            }
        });
    }
}
