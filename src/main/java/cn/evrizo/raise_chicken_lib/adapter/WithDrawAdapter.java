/*
 * Binds a list of withdrawal option beans to RecyclerView rows, each drawn by its type code 1, 2
 * or 3, with every row inflated from the same layout. Each holder keeps a ConstraintSet cloned
 * from its root layout. Bind code stages visibility and horizontal-bias changes into that set and
 * then applies it to the layout. The payload overload of onBindViewHolder redraws only the
 * progress, the selection or the countdown when a known string payload arrives, and does a full
 * bind when there are no payloads. Taps on unselected rows reach an OnItemClickListener as the
 * bound position.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import annotation.Marker;

import app.util3.TimeFormatUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;

public class WithDrawAdapter extends RecyclerView.Adapter<WithDrawAdapter.WithDrawViewHolder> {
    /**
     * Stays null until setData receives a non-null list. getItemCount then reports zero, while
     * both bind methods index into it directly.
     */
    private List<WithDrawItemBean> items;
    private Context                context;
    /**
     * May be null, in which case taps are dropped.
     */
    private OnItemClickListener    listener;


    public WithDrawAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @Marker WithDrawViewHolder holder, int position) {
        WithDrawItemBean bean = items.get(position);
        // Type 1 shows the countdown and flag and hides the progress views. The flag text comes
        // from a string resource passed through Base64Utils.decodeStr.
        if (bean.getType() == 1) {
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText(Base64Utils.decodeStr(context.getString(R.string.newcomer_withdrawal)));
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_eea501_to_fd7730_bg));
            // When no time remains the text is cleared, so a recycled holder does not show the
            // previous row's time.
            if (bean.getRemainTimeSeconds() > 0) {
                String timeStr = TimeFormatUtils.formatDuration(bean.getRemainTimeSeconds());
                holder.timeText.setText(timeStr + "后失效");
            } else {
                holder.timeText.setText("");
            }

        } else if (bean.getType() == 2) {
            // Type 2 swaps the views shown by type 1: the progress bar and its percentage label
            // become visible and the countdown is hidden.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.VISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.VISIBLE);
            holder.flagText.setText(Base64Utils.decodeStr(context.getString(R.string.red_envelope_withdrawal)));
            holder.flagText.setBackground(context.getResources().getDrawable(R.drawable.radius_8dp_tl_br_fc8f32_to_fa3e35_bg));
            if (bean.getMinCoin() != 0) {
                // Example: currentCoin 30 and minCoin 100 give 0.3. Any ratio of 1 or more fills
                // the bar to its max and pins the label fully right.
                float progress = (float) bean.getCurrentCoin() / (float) bean.getMinCoin();
                if (progress >= 1) {
                    holder.progressBar.setProgress(holder.progressBar.getMax());
                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1f);
                    holder.currentProgressText.setText("100%");
                } else {
                    // The fraction is truncated, not rounded, so 0.297 shows 29%.
                    int    value           = (int) (progress * 100);
                    // The label's bias trails the fill by 0.2 and is clamped at 0. So 0.3 gives
                    // bias 0.1, and 0.1 gives -0.1, which becomes 0.
                    float  offset          = progress - 0.2f;
                    holder.progressBar.setProgress(value);
                    if (offset > 0) {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), offset);
                    } else {
                        holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0);
                    }
                    holder.currentProgressText.setText(value + "%");
                }
            } else {
                // A zero minCoin skips the division. The label bias keeps whatever the set already
                // held, possibly from a recycled row.
                holder.progressBar.setProgress(0);
                holder.currentProgressText.setText("0%");
            }

        } else if (bean.getType() == 3) {
            // Type 3 hides all four optional views. Any other type leaves the staged visibilities
            // as a recycled holder had them.
            holder.constraintSet.setVisibility(holder.progressBar.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.currentProgressText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.timeText.getId(), View.INVISIBLE);
            holder.constraintSet.setVisibility(holder.flagText.getId(), View.INVISIBLE);
        }
        if (bean.getType() == 1 || bean.getType() == 2) {
            // minCoin is divided by 10000 and rounded half up to two places. Example: 25000 gives
            // "2.50", which the next step trims to "2.5".
            String        money = new BigDecimal(bean.getMinCoin()).divide(new BigDecimal(10000))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(money)) {
                // Only one trailing zero is removed, so 30000 gives "3.00" and then "3.0".
                if (money.endsWith("0")) {
                    money = money.substring(0, money.length() - 1);
                }
                SpannableString span = new SpannableString(money + Base64Utils.decodeStr(context.getString(R.string.yuan)));
                AbsoluteSizeSpan info = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
                // Only the last character of the combined text is set to 17sp, and that character
                // comes from the decoded unit string.
                span.setSpan(info, span.length() - 1, span.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.moneyText.setText(span);
            } else {
                holder.moneyText.setText("");
            }
        } else if (bean.getType() == 3) {
            // Integer division drops the remainder. An awardWeight of 25 gives 2.
            int           money = bean.getAwardWeight() / 10;
            SpannableString span  = new SpannableString(money + Base64Utils.decodeStr(context.getString(R.string.yuan)));
            AbsoluteSizeSpan info  = new AbsoluteSizeSpan(SizeUtils.sp2px(17));
            span.setSpan(info, span.length() - 1, span.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.moneyText.setText(span);

        }

        // Selection styling runs for every type. The payload path repeats it for the selection
        // payloads, so both must change together.
        if (bean.isSelect()) {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
        } else {
            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
        }

        // None of the staged visibility or bias changes take effect until the set is applied to
        // the holder's root layout.
        holder.constraintSet.applyTo(holder.parentLayout);
        // The lambda captures the position from this bind. If rows move without a rebind, the
        // listener gets the old index.
        holder.itemView.setOnClickListener(v -> onItemViewClick(bean, position, v));
    }

    private void onItemViewClick(WithDrawItemBean bean, int position, View v) {
        // Taps on an already selected row are ignored. Selecting another row is left to the
        // listener.
        if (bean.isSelect()) return;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero, so no bind method runs before setData.
        return items == null ? 0 : items.size();
    }

    public void setData(List<WithDrawItemBean> itemList) {
        // A null argument is ignored, and the previous list and display stay as they were.
        if(itemList == null){
            return;
        }
        this.items = itemList;
        // Every row is rebound, since no finer change notification is made.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @Marker WithDrawViewHolder holder, int position, @NonNull @Marker List<Object> payloads) {
        // 检查是否有有效负载
        if (payloads.isEmpty()) {
            // With no payloads, RecyclerView's default forwards to the two-argument bind, which
            // redraws the whole row.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 处理有效负载
            WithDrawItemBean bean = items.get(position);
            // Payloads are checked one by one. Payloads that are not Strings, and unknown strings,
            // are skipped.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    if (payload.equals("更新数据")) {
                        // Repeats the type 2 progress logic from the full bind without checking
                        // the bean's type, so the two copies must stay in step.
                        if(bean.getMinCoin() != 0){
                            float progress = (float) bean.getCurrentCoin() / (float) bean.getMinCoin();
                            if (progress >= 1) {
                                holder.progressBar.setProgress(holder.progressBar.getMax());
                                holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 1f);
                                holder.currentProgressText.setText("100%");
                            } else {
                                int   value  = (int) (progress * 100);
                                float offset = progress - 0.2f;
                                holder.progressBar.setProgress(value);
                                if (offset > 0) {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), offset);
                                } else {
                                    holder.constraintSet.setHorizontalBias(holder.currentProgressText.getId(), 0);
                                }
                                holder.currentProgressText.setText(value + "%");
                            }
                        }else{
                            holder.progressBar.setProgress(0);
                            holder.currentProgressText.setText("0%");
                        }
                        // Applies the bias staged above. The progress and text calls already took
                        // effect directly.
                        holder.constraintSet.applyTo(holder.parentLayout);


                    } else if (payload.equals("选中") || payload.equals("取消选中")) {
                        // Redraws only the selection state from the bean. Both payload strings are
                        // handled the same way, because the bean's flag decides the result.
                        if (bean.isSelect()) {
                            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_stroke_2point5dp_fa372e_bg));
                            holder.moneyText.setTextColor(context.getResources().getColor(R.color.fffa372e));
                            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.VISIBLE);
                        } else {
                            holder.moneyText.setBackground(context.getDrawable(R.drawable.radius_8dp_storke_1dp_ffdbdbdb_bg));
                            holder.moneyText.setTextColor(context.getResources().getColor(R.color.ff2c2c2c));
                            holder.constraintSet.setVisibility(holder.selectFlag.getId(), View.INVISIBLE);
                        }
                        holder.constraintSet.applyTo(holder.parentLayout);
                    } else if (payload.equals("更新时间")) {
                        // Only text changes here, so the ConstraintSet is not applied again.
                        if (bean.getRemainTimeSeconds() > 0) {
                            String timeStr = TimeFormatUtils.formatDuration(bean.getRemainTimeSeconds());
                            holder.timeText.setText(timeStr + "后失效");
                        } else {
                            holder.timeText.setText("");
                        }
                    }

                }
            }
        }
    }

    @NonNull
    @Marker
    @Override
    public WithDrawViewHolder onCreateViewHolder(@NonNull @Marker ViewGroup parent, int viewType) {
        // The view is inflated with the parent's LayoutParams but not attached, since RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_layout, parent, false);
        return new WithDrawViewHolder(view);
    }

    /**
     * Holds the row's views and a ConstraintSet that stays with the holder while it is recycled
     * between rows.
     */
    public class WithDrawViewHolder extends RecyclerView.ViewHolder {
        private ConstraintSet  constraintSet;
        private ConstraintLayout parentLayout;
        private TextView moneyText;
        private TextView flagText;
        private TextView      timeText;
        private TextView      currentProgressText;
        private ProgressBar   progressBar;
        private ImageView     selectFlag;

        public WithDrawViewHolder(@NonNull @Marker View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            moneyText = itemView.findViewById(R.id.tv_money);
            flagText = itemView.findViewById(R.id.tv_flag);

            timeText = itemView.findViewById(R.id.tv_time);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressText = itemView.findViewById(R.id.tv_current_progress);
            selectFlag = itemView.findViewById(R.id.iv_select_flag);

            constraintSet = new ConstraintSet();
            // The set starts as a copy of the layout's constraints as inflated. Later binds change
            // that copy instead of rebuilding it, so state set for one row carries over unless
            // overwritten.
            constraintSet.clone(parentLayout);
        }
    }

    /**
     * Receives the adapter position of a tapped row that was not already selected.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
