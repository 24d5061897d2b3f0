/*
 * Turns a list of mission records into rows of two kinds: progress or answer missions (types 1 and
 * 2), and group entries (types 3 to 5). getItemViewType maps each record's type to a layout
 * resource id, and onCreateViewHolder inflates that id directly. Binding edits a per-holder
 * ConstraintSet cloned from the row's layout and then applies it. Taps on mission rows go through
 * handleMissionAction, which picks a toast or a dialog activity from the record's status and type.
 * Taps on group rows go through onGroupClick, which builds a URL and hands it to openPage. A
 * payload refresh can re-run updateStatus alone to redraw the countdown label.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import sdk.AdManager2;
import provider.AdProvider;

import app.checkin.TextUtil;

import options.ImageLoadOptions;

import app.util3.TimeFormatUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexMissionNewAdapter extends RecyclerView.Adapter<IndexMissionNewAdapter.IndexMissionNewViewHolder> {

    private static final String TAG = "IndexMissionNewAdapter";
    /**
     * Used for resources, string decoding and starting activities, so it must be able to start
     * activities.
     */
    private Context context;
    /**
     * Stays null until setData is called; getItemCount treats null as an empty list.
     */
    private List<IndexMissionData> dataList;

    public IndexMissionNewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public IndexMissionNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is already a layout resource id from getItemViewType, so it is inflated as is.
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IndexMissionNewViewHolder(view);
    }

    public void setData(List<IndexMissionData> dataList) {
        // Keeps the caller's list reference, and the full notifyDataSetChanged rebinds every
        // visible row.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IndexMissionNewViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; otherwise only the payloads equal to "更新时间" are
        // acted on, and any other payload is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // partial refresh: only the status countdown is updated
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals("更新时间")) {
                    IndexMissionData indexMissionData = dataList.get(position);
                    // Redraws only the status label, for example a shorter freeze countdown,
                    // without resetting progress text or click listeners.
                    updateStatus(indexMissionData, holder);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IndexMissionNewViewHolder holder, int position) {
        IndexMissionData indexMissionData = dataList.get(position);
        holder.iconView.setImageResource(indexMissionData.getIconRes());
        // The row layout, not the record, decides which branch runs; getItemViewType guarantees
        // types 1 and 2 land here.
        if (holder.getItemViewType() == R.layout.item_index_mission) {
            if (indexMissionData.getType() == 1) {
                //提现进度条
                holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.VISIBLE);
                // Example: current 30 of total 50 gives 0.6 × 100 = 60 percent.
                int currentPercent = (int) (indexMissionData.getCurrentProgress() / indexMissionData.getTotalProgress() * 100.0F);

                // Default text; it is replaced below only when progress is full and the record is
                // not chick data.
                holder.contentView.setText(Base64Utils.decodeStr(context.getString(R.string.one_hundred_percent_to_withdraw)));
                if (currentPercent >= 100) {//进度已满
                    currentPercent = 100;
                    // Fills the bar to its own maximum instead of a fixed 100.
                    holder.progressBar.setProgress(holder.progressBar.getMax());

                    if (!indexMissionData.isChickData()) {
                        // Converts the total to units of 10000 with two decimals. Example: 15000
                        // becomes "1.50", and the trim below makes it "1.5"; 20000 becomes "2.00"
                        // and then "2.0", because only one trailing zero is removed.
                        String desc = new BigDecimal(indexMissionData.getTotalProgress()).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
                        //判断最后是不是0  需要干掉一个零
                        if (!StringUtils.isEmpty(desc) && desc.endsWith("0")) {
                            desc = desc.substring(0, desc.length() - 1);
                        }
                        String contentTextStr = String.format(Base64Utils.decodeStr(context.getString(R.string.can_withdraw_tip)), desc);
                        SpannableString spannableString = new SpannableString(contentTextStr);
                        if (!StringUtils.isEmpty(desc)) {
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
                            // Colors desc.length() characters starting at offset 3 of the
                            // formatted text, so it highlights the amount only when the template
                            // places the placeholder there.
                            spannableString.setSpan(colorSpan, 3, 3 + desc.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        holder.contentView.setText(spannableString);
                    }

                } else {
                    holder.progressBar.setProgress(currentPercent);
                }


                holder.percentView.setText(currentPercent + "%");
                // Moves the percent label with the bar, offset left by 0.2 and clamped to 0..0.8.
                // Example: 60 percent gives bias 0.4, 10 percent gives 0, and 100 percent gives
                // 0.8.
                float bias = Math.max(currentPercent / 100F - 0.20F, 0F);
                bias = Math.min(bias, 0.8F);
                holder.constraintSet.setHorizontalBias(holder.percentView.getId(), bias);

            } else if (indexMissionData.getType() == 2) {
                //答题领金币
                holder.constraintSet.setVisibility(holder.progressGroup.getId(), View.GONE);
                SpannableString spannableString = new SpannableString(Base64Utils.decodeStr(context.getString(R.string.answer_to_get_coin)));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.fffb323e));
                // Highlights characters 3 to 4 of the decoded text.
                spannableString.setSpan(colorSpan, 3, 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.contentView.setText(spannableString);
            }
            // Must run after all set edits and before updateStatus; otherwise visibility and bias
            // changes never reach the views.
            holder.constraintSet.applyTo(holder.itemLayout);
            updateStatus(indexMissionData, holder);
            // The whole row and the status button both lead to handleMissionAction.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(indexMissionData));
            QfqFunctionUtil.setClickEvent(holder.statusView, () -> onStatusClick(indexMissionData));
        } else if (holder.getItemViewType() == R.layout.item_index_red_packet_group_mission) {
            // Resets the mark to invisible on every bind, so a reused holder that last showed type
            // 3 does not keep it; only the case 3 branch turns it back on.
            holder.constraintSet.setVisibility(IndexMissionNewViewHolder.getMarkView(holder).getId(), View.INVISIBLE);
            SpannableString descSpan = null;
            String title = null;
            switch (indexMissionData.getType()) {
                case 3:
                    title = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group));
                    String desc = Base64Utils.decodeStr(context.getString(R.string.newcomer_red_packet_group_desc));
                    descSpan = new SpannableString(desc);
                    // If the decoded text contains "群主：", those three characters get the grey
                    // color; otherwise the text stays uncolored.
                    int index = desc.indexOf("群主：");
                    if (index != -1) {
                        descSpan.setSpan(new ForegroundColorSpan(context.getColor(R.color.ff938d88)), index, index + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    //对应的item 要多加一个 备注
                    holder.constraintSet.setVisibility(IndexMissionNewViewHolder.getMarkView(holder).getId(), View.VISIBLE);
                    break;
                case 4:
                    title = Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group));
                    descSpan = new SpannableString(Base64Utils.decodeStr(context.getString(R.string.fight_speed_red_packet_group_desc)));
                    break;
                case 5:
                    title = Base64Utils.decodeStr(context.getString(R.string.alipay_red_envelope_group));
                    descSpan = new SpannableString(Base64Utils.decodeStr(context.getString(R.string.withdraw_to_alipay)));
                    break;

            }
            // A type outside 3 to 5 leaves title null, which clears the title. The description
            // keeps whatever the reused view last showed.
            IndexMissionNewViewHolder.getTitleView(holder).setText(title);
            if (descSpan != null) {
                IndexMissionNewViewHolder.getDescView(holder).setText(descSpan);
            }

            holder.constraintSet.applyTo(holder.itemLayout);
            // Group rows use a plain listener on the layout instead of
            // QfqFunctionUtil.setClickEvent.
            holder.itemLayout.setOnClickListener(v -> onGroupClick(indexMissionData));
        }

    }


    private void onItemClick(IndexMissionData indexMissionData) {
        handleMissionAction(indexMissionData);

    }

    private void onStatusClick(IndexMissionData indexMissionData) {
        handleMissionAction(indexMissionData);

    }

    private void onGroupClick(IndexMissionData indexMissionData) {
        // Types 3 and 4 open the same envelope page with query type 0 or 1; type 5 opens the chat
        // list and asks for login; other types do nothing.
        switch (indexMissionData.getType()) {
            case 3:
                openPage(TextUtil.getFallbackPrimary() + "luckygroup/envelope/home?type=0", false);
                break;
            case 4:
                openPage(TextUtil.getFallbackPrimary() + "luckygroup/envelope/home?type=1", false);
                break;
            case 5:
                openPage(TextUtil.getFallbackPrimary() + "luckygroup/chat/list2", true);
                break;

        }
    }

    private void updateStatus(IndexMissionData indexMissionData, IndexMissionNewViewHolder holder) {
        // Returns early for rows whose layout has no tv_status view, so findViewById left the
        // field null.
        if (holder.statusView == null) {
            return;
        }
        // Status 1 means claimable, 2 means frozen with a countdown, 3 means done, and 4 means
        // type 1 can withdraw now. Any other pair leaves the previous text and background in
        // place.
        if (indexMissionData.getStatus() == 1) {
            if (indexMissionData.getType() == 1) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.to_with_draw)));
            } else if (indexMissionData.getType() == 2) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.to_get_money)));
            }
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));
        } else if (indexMissionData.getStatus() == 2) {
            if (indexMissionData.getType() == 2) {
                // The countdown text comes from freezeseconds on each call, so a payload refresh
                // shows whatever value the record holds at that moment.
                String time = TimeFormatUtils.formatChineseDuration(indexMissionData.getFreezeseconds());
                String msg = "当前剩余时间--->" + time;
                holder.statusView.setText(time + "\n后可领");
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
            }
        } else if (indexMissionData.getStatus() == 3) {
            holder.statusView.setText("已完成");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_ffbbb9b9_bg, null));
        } else if (indexMissionData.getStatus() == 4) {//可以立即提现
            if (indexMissionData.getType() == 1) {
                holder.statusView.setText(Base64Utils.decodeStr(context.getString(R.string.immediate_withdrawal)));
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.radius_19dp_index_mission_active_bg, null));
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list, before setData, yields an empty adapter instead of a crash.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns layout ids so onCreateViewHolder can inflate them with no separate mapping.
        int type = dataList.get(position).getType();
        switch (type) {
            case 1:
            case 2:
                return R.layout.item_index_mission;
            case 3:
            case 4:
            case 5:
                return R.layout.item_index_red_packet_group_mission;
            default:
                // Any other type falls back to the group row layout, whose click ignores it.
                return R.layout.item_index_red_packet_group_mission;
        }
    }

    private void openPage(String targetUrl, boolean isNeedLogin) {
        // Wraps the URL, the login requirement and a non-fullscreen flag in one options object for
        // the ad service.
        ImageLoadOptions options = new ImageLoadOptions();
        options.setNeedLogin(isNeedLogin);
        options.setFullScreen(false);
        options.setUrl(targetUrl);
        // When AdManager2 has no instance, the tap does nothing.
        if (AdManager2.getInstance() != null) {
            AdManager2.getInstance().getService(AdProvider.class).openAdPage(context, options);
        }
    }


    private void handleMissionAction(IndexMissionData indexMissionData) {
        if (indexMissionData == null) {
            return;
        }
        // Done missions only show a toast; this check runs before the status 1 branch.
        if (indexMissionData.getStatus() == 3) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        // Status 1 opens the dialog activity for the type; types other than 1 and 2 do nothing.
        if (indexMissionData.getStatus() == 1) {
            if (indexMissionData.getType() == 1) {
                Intent intent = new Intent(context, ExtraRedPacketActivityDialog.class);
                context.startActivity(intent);
            } else if (indexMissionData.getType() == 2) {
                Intent intent = new Intent(context, AnswerAwardActivityDialog.class);
                context.startActivity(intent);
            }

        } else {
            // Status 2 repeats the countdown as a toast, and status 4 opens the withdraw dialog
            // regardless of type.
            if (indexMissionData.getStatus() == 2) {
                String time = TimeFormatUtils.formatChineseDuration(indexMissionData.getFreezeseconds());
                ToastUtils.showShort(time + "后可领");
            } else if (indexMissionData.getStatus() == 4) {
                Intent intent = new Intent(context, WithDrawActivityDialog.class);
                context.startActivity(intent);
            }
        }
    }


    /**
     * One holder class serves both layouts; it looks up every view id from both, and any id
     * missing from the inflated layout leaves its field null.
     */
    public static class IndexMissionNewViewHolder extends RecyclerView.ViewHolder {

        //通用部分
        public ConstraintLayout itemLayout;
        public ImageView iconView;


        //答题领钱部分  提现金币部分  共同的部分
        public TextView contentView;
        public TextView statusView;


        //提现金币进度条部分
        public ProgressBar progressBar;
        public TextView percentView;
        public Group progressGroup;
        public ImageView redPacketIcon;
        /**
         * Holds this holder's layout state across binds; every bind edits it and then applies it
         * to itemLayout.
         */
        public ConstraintSet constraintSet;


        //群聊部分
        private TextView titleView;
        private TextView descView;
        private TextView markView;


        public IndexMissionNewViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            contentView = itemView.findViewById(R.id.tv_content);
            progressBar = itemView.findViewById(R.id.pb);
            percentView = itemView.findViewById(R.id.tv_percent);
            redPacketIcon = itemView.findViewById(R.id.iv_red_packet_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            statusView = itemView.findViewById(R.id.tv_status);
            itemLayout = itemView.findViewById(R.id.cl_item);

            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            markView = itemView.findViewById(R.id.tv_mark);

            constraintSet = new ConstraintSet();
            // Requires cl_item to exist in both layouts, since clone reads the constraints of its
            // children.
            constraintSet.clone(itemLayout);

        }

        /**
         * Static accessors give the adapter the group row views while the fields stay private.
         */
        public static TextView getTitleView(IndexMissionNewViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDescView(IndexMissionNewViewHolder holder) {
            return holder.descView;
        }

        public static TextView getMarkView(IndexMissionNewViewHolder holder) {
            return holder.markView;
        }
    }

}
