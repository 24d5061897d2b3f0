/*
 * Drives a RecyclerView list of daily feed missions: it binds each mission's count, icon, title,
 * progress and button, and turns a button press into a feed claim. Pressing the button goes
 * through onMissionClicked, which either claims feed directly through requestFeed or first shows a
 * rewarded ad through showRewardAd and then calls requestFeed with the ad's request data. On a
 * successful claim, requestFeed edits the mission object in the shared missions list and then
 * calls notifyItemChanged with the "更新按钮背景" payload, which the payload overload of
 * onBindViewHolder redraws. The missions list, the loadingAd and adPending flags and the two
 * reused dialog fragments are shared across these calls. setMissions must be called before the
 * list shows anything.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.core.AdLoader;

import game.event.GameEvent;

import sdk.AdManager2;

import listener.AdListener2;

import org.greenrobot.eventbus.EventBus;

import app.device.AdDispatcher;

import app.chicken.reward.NpRewardManager;

import app.ads2.AdConfigBuilder;

import chicken.home.IndexViewModel;

import app.util3.TimeFormatUtils;

import app.util3.UserVerifyUtils;

import chick.ChickApi;

import chick.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Adapter for mission list displayed in the raise-chicken page.
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * Callbacks to the host: onFeedUpdated fires after every successful claim response,
     * onCountdownStarted fires when a claim leaves the mission frozen, and onAdRequested fires for
     * types 1 and 2 in status 1.
     */
    public interface MissionAdapterListener {
        void onFeedUpdated();

        void onCountdownStarted();

        void onAdRequested();
    }

    private Activity activity;
    private FragmentManager fragmentManager;
    private List<MissionBean.DaymissionlistBean> missions;
    private MissionAdapterListener listener;
    /**
     * When true, clicks on finished or frozen missions post LAST_GUIDE_END, and a type-3 click
     * sets adPending.
     */
    private boolean lastGuide = false;
    /**
     * Blocks a second showRewardAd call while an ad is still loading; the ad response clears it.
     */
    private boolean loadingAd;
    /**
     * Passed to the feed tip dialog's setLastStep once a claim succeeds; only set, never cleared,
     * in this class.
     */
    private boolean adPending = false;
    /**
     * Both dialogs are created lazily and reused, so each is shown at most once at a time, checked
     * through isAdded.
     */
    private FeedLoadingDialogFragment feedLoadingDialog;
    private FeedTipDialogFragment feedTipDialog;

    public MissionAdapter(Activity activity, FragmentManager manager) {
        this.activity = activity;
        this.fragmentManager = manager;
        // Runs once per adapter instance, before any mission is bound.
        AdLoader.showInterstitialAd(activity, "chicken_getfoddernow_reward");
    }

    @NonNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        return new MissionViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position) {
        // A null entry leaves the recycled view exactly as it was.
        final MissionBean.DaymissionlistBean mission = missions.get(position);
        if (mission == null) {
            return;
        }
        //region 设置数量
        holder.countView.setVisibility(View.VISIBLE);
        // Types 3 and 4 always show a count of 1, while types 5 and 6 show the award count from
        // their data.
        if (mission.getType() == 3) {
            int feedCount = 1;
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), feedCount));
        } else if (mission.getType() == 4) {
            int feedCount = 1;
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), feedCount));
        } else if (mission.getType() == 5 || mission.getType() == 6) {
            if (mission.getData() != null) {
                int feedCount = mission.getData().getAwardcount();
                holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), feedCount));
            }
        } else {
            //其他情况隐藏数量
            holder.countView.setVisibility(View.INVISIBLE);
        }
        //endregion
        //region 设置图标
        if (mission.getType() == 3 || mission.getType() == 6) {
            // For types 3 and 6 the ad icon shows only while the mission is claimable, meaning
            // status is not 3 and there is no freeze countdown.
            if (mission.getStatus() == 3 || mission.getFreezeseconds() > 0) {
                holder.adIconView.setVisibility(View.GONE);
            } else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else if (mission.getType() == 5) {
            // For type 5 the ad icon shows only in status 2.
            if (mission.getStatus() != 2) {
                holder.adIconView.setVisibility(View.GONE);
            } else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.adIconView.setVisibility(View.GONE);
        }
        //endregion
        //region 设置文字
        if (mission.getType() == 5) {
            if (mission.getStatus() == 2 || mission.getStatus() == 3) {
                if (mission.getData() != null) {
                    // Writes the title into the bean itself, so the payload refresh later reads
                    // this same text; for example, an award count of 3 gives "可领3份".
                    mission.setTitle("可领" + mission.getData().getAwardcount() + "份");
                }
            }
        }
        // A resource id of 0 keeps whatever image the recycled view last held.
        if (mission.getResIcon() != 0) {
            holder.iconView.setImageResource(mission.getResIcon());
        }
        if (!StringUtils.isEmpty(mission.getTitle())) {
            holder.titleView.setText(mission.getTitle());
        } else {
            holder.titleView.setText("");
        }
        if (!StringUtils.isEmpty(mission.getTips())) {
            holder.tipsView.setText(mission.getTips());
        } else {
            holder.tipsView.setText("");
        }
        //endregion
        //region 设置进度
        //设置进度文字左边距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
        // Resets the margin to 5dp on every bind, because a recycled holder may still carry a
        // wider margin set by an earlier post for another row.
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        holder.currentProgressView.setLayoutParams(layoutParams);
        // Types 2 and 5 show the progress group in place of the tips; the tips view is made
        // INVISIBLE so it still takes its space in the layout.
        if (mission.getType() == 2 || mission.getType() == 5) {
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if (mission.getData() != null) {
                holder.progressBar.setMax(mission.getData().getTotalcount());
                holder.progressBar.setProgress(mission.getData().getCompeletcount());
                //设置百分比边距
                if (mission.getData().getTotalcount() != 0) {
                    BigDecimal bigDecimal = new BigDecimal(mission.getData().getCompeletcount());
                    BigDecimal bigDecimal2 = new BigDecimal(mission.getData().getTotalcount());
                    // Rounds the ratio to two decimals and then scales it to a whole percent; for
                    // example, 3 of 7 gives 0.43, then 43.00, then "43".
                    String plainString = bigDecimal.divide(bigDecimal2, 2, RoundingMode.HALF_UP).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP).toPlainString();
                    holder.currentProgressView.setText(plainString + "%");
                    // Posted twice so that both the bar and the label have been laid out and
                    // getWidth returns measured sizes instead of 0.
                    holder.progressBar.post(() -> {
                        int total = holder.progressBar.getWidth();
                        holder.currentProgressView.post(() -> {
                            int currentWidth = holder.currentProgressView.getWidth();
                            // Puts the label's right edge at the filled end of the bar; for
                            // example, a 600px bar at 43% with a 60px label gives 600*43/100-60 =
                            // 198, and the margin becomes 198 minus 5dp only if that stays
                            // positive, otherwise the 5dp reset stands.
                            int leftMargin = total * Integer.parseInt(plainString) / 100 - currentWidth;
                            if (leftMargin - SizeUtils.dp2px(5) > 0) {
                                //设置边距
                                leftMargin -= SizeUtils.dp2px(5);
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
                                params.leftMargin = leftMargin;
                                holder.currentProgressView.setLayoutParams(params);
                            }
                        });
                    });
                }
                // An award count of zero or less falls back to the fixed "x10" text.
                if (mission.getData().getAwardcount() <= 0) {//默认显示x10
                    holder.awardCountView.setText("x10");
                } else {
                    holder.awardCountView.setText("x" + mission.getData().getAwardcount());
                }
            }
            // Only type 2 keeps the award count text; type 5 clears it here.
            if (mission.getType() != 2) {
                holder.awardCountView.setText("");
            }
        } else {
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);
        }
        // Type 6 replaces the tips with a sentence whose number is tinted; the bean's button text
        // is also rewritten here so the button section below picks it up.
        if (mission.getType() == 6 && mission.getData() != null) {
            int total = mission.getData().getAwardcount();
            String delayTips = "倒计时结束可立领" + total + "份";
            SpannableString delayTipsSpannable = new SpannableString(delayTips);
            int color = activity.getResources().getColor(R.color.fffb303b);
            // The span covers only the digits after the fixed prefix; for example, with a total of
            // 20 it runs from index 8 to 10.
            delayTipsSpannable.setSpan(new ForegroundColorSpan(color), "倒计时结束可立领".length(), "倒计时结束可立领".length() + String.valueOf(total).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tipsView.setText(delayTipsSpannable);
            if (mission.getStatus() != 3 && mission.getFreezeseconds() > 0) {
                // While frozen, the title becomes a countdown built by TimeFormatUtils and
                // overrides the title set above.
                holder.titleView.setText(TimeFormatUtils.formatChineseDuration(mission.getFreezeseconds()) + "后可领" + mission.getData().getAwardcount() + "份");
            }
            if (mission.getStatus() == 3) {
                mission.setButton("今日已领完");
            } else {
                mission.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), mission.getData().getAwardcount()));
            }
        }
        // 按钮
        if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
            // Types 1, 2 and 5 choose the background by status 1, 2 or 3; any other status keeps
            // the recycled background.
            if (mission.getStatus() == 1) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (mission.getStatus() == 2) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (mission.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
            // For types 3, 4 and 6 a running freeze countdown or status 3 both give the same
            // background as finished missions.
            if (mission.getFreezeseconds() > 0) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else if (mission.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            }
        }
        //endregion
        //region 设置按钮文字
        holder.buttonText.setTextSize(17);
        // Size and typeface are reset on every bind because the countdown branch below changes
        // them on recycled holders.
        holder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(mission.getButton())) {
            holder.buttonText.setText("" + mission.getButton());
        } else {
            holder.buttonText.setText("");
        }
        if (mission.getFreezeseconds() > 0) {
            //字体
            holder.buttonText.setTextSize(15);
            holder.buttonText.setTypeface(Typeface.DEFAULT);
            // A positive freeze replaces any button text with the formatted countdown, in a
            // smaller regular font.
            holder.buttonText.setText("" + TimeFormatUtils.formatClaimCountdown(mission.getFreezeseconds()));
        }
        //endregion
        holder.buttonLayout.setOnTouchListener(new View.OnTouchListener() {
            // Shrinks the button on press and restores it on release or cancel; returning false
            // leaves the event for the click handler set below.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    stopAnimation(holder.buttonLayout);
                    // The pulse is stopped first so that its own scaling does not override the
                    // pressed scale.
                    holder.buttonLayout.setScaleX(0.8f);
                    holder.buttonLayout.setScaleY(0.8f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (mission != null) {
                        // The pulse restarts on release only for missions that would pulse when
                        // attached, that is claimable ones.
                        if ((mission.getType() == 1 || mission.getType() == 3 || mission.getType() == 5) && mission.getStatus() == 2) {
                            startPulse(holder);
                        } else if ((mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6)
                                && mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                            startPulse(holder);
                        }
                    }
                    holder.buttonLayout.setScaleX(1.0f);
                    holder.buttonLayout.setScaleY(1.0f);
                }
                return false;
            }
        });

        // The lambda captures this bind's mission, position and holder, and these are what the
        // click uses.
        QfqFunctionUtil.setClickEvent(holder.buttonLayout, () -> onMissionClicked(mission, position, holder));
    }

    /**
     * Starts or stops the pulse each time a row scrolls into view, using the same claimable rules
     * as the payload refresh.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // getAdapterPosition returns -1 when the holder has no position; missions.get then
            // throws and the catch below absorbs it.
            MissionBean.DaymissionlistBean mission = missions.get(holder.getAdapterPosition());
            if (mission != null) {
                if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
                    if (mission.getStatus() == 2) {
                        startPulse(holder);
                    } else {
                        stopAnimation(holder.buttonLayout);
                    }
                } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                    if (mission.getStatus() != 3) {
                        if (mission.getFreezeseconds() <= 0) {
                            startPulse(holder);
                        } else {
                            stopAnimation(holder.buttonLayout);
                        }
                    } else {
                        stopAnimation(holder.buttonLayout);
                    }
                } else {
                    stopAnimation(holder.buttonLayout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws only the button state, ad icon, title, tips and type-6 texts when a payload is
     * given; the count and progress views are left as they are.
     */
    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the call falls through to super, which runs the full onBindViewHolder.
        if (payloads != null && payloads.size() > 0) {
            MissionBean.DaymissionlistBean mission = missions.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                // Only String payloads equal to "更新按钮背景" are handled; any other payload does
                // nothing and does not trigger a full rebind.
                if (payload instanceof String) {
                    String s = (String) payload;
                    if (s.equals("更新按钮背景")) {
                        if (mission == null) {
                            return;
                        }
                        // 按钮
                        if (mission.getType() == 3 || mission.getType() == 6) {
                            // Repeats the ad-icon rules of the full bind so that a status or
                            // freeze change made by requestFeed shows up.
                            if (mission.getStatus() == 3 || mission.getFreezeseconds() > 0) {
                                holder.adIconView.setVisibility(View.GONE);
                            } else {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else if (mission.getType() == 5) {
                            if (mission.getStatus() != 2) {
                                holder.adIconView.setVisibility(View.GONE);
                            } else {
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder.adIconView.setVisibility(View.GONE);
                        }
                        // Repeats the full bind's background rules for the new status and freeze
                        // values.
                        if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
                            if (mission.getStatus() == 1) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if (mission.getStatus() == 2) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if (mission.getStatus() == 3) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                            if (mission.getFreezeseconds() > 0) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else if (mission.getStatus() == 3) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            } else {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            }
                        }
                        // Pulses types 1, 2 and 5 in status 2, and types 3, 4 and 6 when not in
                        // status 3 and not frozen; every other case stops the pulse.
                        if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
                            if (mission.getStatus() == 2) {
                                startPulse(holder);
                            } else {
                                stopAnimation(holder.buttonLayout);
                            }
                        } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                            if (mission.getStatus() != 3 && mission.getFreezeseconds() <= 0) {
                                startPulse(holder);
                            } else {
                                stopAnimation(holder.buttonLayout);
                            }
                        } else {
                            stopAnimation(holder.buttonLayout);
                        }
                        // Reads the title and tips already stored in the bean, including a type-5
                        // title rewritten in an earlier full bind.
                        if (!StringUtils.isEmpty(mission.getTitle())) {
                            holder.titleView.setText(mission.getTitle());
                        } else {
                            holder.titleView.setText("");
                        }
                        if (!StringUtils.isEmpty(mission.getTips())) {
                            holder.tipsView.setText(mission.getTips());
                        } else {
                            holder.tipsView.setText("");
                        }
                        // Same type-6 tips, countdown title and button text as the full bind, so
                        // the refreshed row matches the full bind.
                        if (mission.getType() == 6 && mission.getData() != null) {
                            int total = mission.getData().getAwardcount();
                            String delayTips = "倒计时结束可立领" + total + "份";
                            SpannableString delayTipsSpannable = new SpannableString(delayTips);
                            delayTipsSpannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b)), "倒计时结束可立领".length(), "倒计时结束可立领".length() + String.valueOf(total).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            holder.tipsView.setText(delayTipsSpannable);
                            if (mission.getStatus() != 3 && mission.getFreezeseconds() > 0) {
                                holder.titleView.setText(TimeFormatUtils.formatChineseDuration(mission.getFreezeseconds()) + "后可领" + mission.getData().getAwardcount() + "份");
                            }
                            if (mission.getStatus() == 3) {
                                mission.setButton("今日已领完");
                            } else {
                                mission.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), mission.getData().getAwardcount()));
                            }
                        }
                        //region 设置按钮文字
                        holder.buttonText.setTextSize(17);
                        holder.buttonText.setTypeface(Typeface.DEFAULT_BOLD);
                        if (!StringUtils.isEmpty(mission.getButton())) {
                            holder.buttonText.setText("" + mission.getButton());
                        } else {
                            holder.buttonText.setText("");
                        }
                        if (mission.getFreezeseconds() > 0) {
                            //字体
                            holder.buttonText.setTextSize(15);
                            holder.buttonText.setTypeface(Typeface.DEFAULT);
                            holder.buttonText.setText("" + TimeFormatUtils.formatClaimCountdown(mission.getFreezeseconds()));
                        }
                        //endregion
                    }
                }
            }
        } else {
            // RecyclerView's default here runs the two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Stops the infinite pulse when a row leaves the screen, so it does not keep running on a view
     * that is not shown.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        stopAnimation(holder.buttonLayout);
    }

    /**
     * 设置任务列表数据
     *
     * @param missionInfoBean 任务信息
     */
    public void setMissions(List<MissionBean.DaymissionlistBean> missionInfoBean) {
        // A null list is ignored and the current list stays; a non-null list is kept by reference,
        // so later changes made by requestFeed go into the caller's list.
        if (missionInfoBean != null) {
            this.missions = missionInfoBean;
            notifyDataSetChanged();
        }
    }

    /**
     * May stay null; each callback site checks for null first.
     */
    public void setListener(MissionAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Read on each click, so a change applies to the next tap without rebinding.
     */
    public void setLastGuide(boolean lastGuide) {
        this.lastGuide = lastGuide;
    }


    @Override
    public int getItemCount() {
        // Zero until setMissions has supplied a list.
        return missions == null ? 0 : missions.size();
    }

    /**
     * Looks up all item views once per inflated row, so binding only sets their values.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView countView;
        private TextView titleView;
        private TextView tipsView;
        private LinearLayout buttonLayout;
        private TextView buttonText;
        private ConstraintLayout parentLayout;
        private ProgressBar progressBar;
        private TextView currentProgressView;
        private ImageView feedIconView;
        private TextView awardCountView;
        private Group progressGroup;
        private ImageView adIconView;

        public MissionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tipsView = itemView.findViewById(R.id.tv_tips);
            buttonLayout = itemView.findViewById(R.id.ll_btn);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            buttonText = itemView.findViewById(R.id.tv_btn_content);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);
        }
    }

    /**
     * 停止脉冲动画
     */
    public void stopAnimation(View view) {
        // A null view is ignored, so callers can pass a button lookup that failed.
        if (view == null) {
            return;
        }
        // Cancelling before clearing ends the running animation; setAnimation(null) then removes
        // the view's reference to it.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * 按钮脉冲动画
     */
    public void startPulse(MissionViewHolder holder) {
        // The button comes from findViewById and may be null if the layout lacks it.
        if (holder.buttonLayout == null) {
            return;
        }
        // Stopping first keeps repeated calls, for example from the touch release and from attach,
        // from stacking animations.
        stopAnimation(holder.buttonLayout);
        Animation storkeAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        // REVERSE with INFINITE makes the loaded scale animation play forward and back until
        // stopAnimation runs.
        storkeAnimation.setRepeatMode(Animation.REVERSE);
        storkeAnimation.setRepeatCount(Animation.INFINITE);
        holder.buttonLayout.startAnimation(storkeAnimation);
    }

    /**
     * mission点击事件
     */
    private void onMissionClicked(MissionBean.DaymissionlistBean mission, int position, MissionViewHolder holder) {
        // Status 3 only shows a toast; the claim flow does not start.
        if (mission.getStatus() == 3) {
            ToastUtils.showShort("今日已领完");
            // Posts LAST_GUIDE_END while lastGuide is set, so a guide can finish even when this
            // tap claims nothing.
            if (lastGuide) {
                EventBus.getDefault().post(new GameEvent("LAST_GUIDE_END", null));
            }
            return;
        }
        // A frozen mission also claims nothing; the countdown text is shown as a toast with its
        // line breaks removed.
        if (mission.getFreezeseconds() > 0) {
            if (lastGuide) {
                EventBus.getDefault().post(new GameEvent("LAST_GUIDE_END", null));
            }
            String tips = TimeFormatUtils.formatClaimCountdown(mission.getFreezeseconds());
            if (!StringUtils.isEmpty(tips)) {
                ToastUtils.showShort(tips.replaceAll("\n", ""));
            }
            return;
        }
        // Only types 1 to 6 do anything; any other type ignores the tap.
        switch (mission.getType()) {
            case 1:
            case 2:
                // Status 1 hands the tap to the host through onAdRequested, while status 2 claims
                // feed directly with no ad data.
                if (mission.getStatus() == 1) {
                    if (listener != null) {
                        listener.onAdRequested();
                    }
                } else if (mission.getStatus() == 2) {
                    //领取每日饲料
                    requestFeedWithoutCounts(position, mission, holder);
                }
                break;
            case 3:
                // adPending is later passed to the tip dialog once the claim succeeds.
                if (lastGuide) {
                    adPending = true;
                }
                // The flag defaults to true and is stored as false only after a successful
                // first-revive ad in showRewardAd.
                boolean firstAd = MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true);
                if (firstAd) {
                    String pageTag = NpRewardManager.getInstance().getPageTag();
                    boolean isFullscreen = NpRewardManager.getInstance().isFullscreen;
                    // On the first type-3 claim, when NpRewardManager has a page tag, that tag and
                    // its fullscreen setting are used in place of the fixed ad title, with
                    // firstRevive set.
                    if (!StringUtils.isEmpty(NpRewardManager.getInstance().getPageTag())) {
                        showRewardAd(position, mission, holder, pageTag, true, isFullscreen);
                        return;
                    }
                }
                // This line is reached when the first-ad flag is false or NpRewardManager has no
                // page tag.
                claimReward(position, mission, holder, "chicken_getfoddernow_reward");
                break;
            case 4:
                requestFeedWithoutCounts(position, mission, holder);
                break;
            case 5:
                if (mission.getStatus() == 2) {
                    //可领取
                    claimReward(position, mission, holder, "chicken_getfodderafter_reward");
                } else if (mission.getStatus() == 1) {
                    //未完成
                    if (mission.getData() != null) {
                        // For example, with a total of 10 and 7 completed, the toast asks for 3
                        // more; a remainder of zero or less shows nothing.
                        int remaining = mission.getData().getTotalcount() - mission.getData().getCompeletcount();
                        if (remaining > 0) {
                            ToastUtils.showShort("再喂" + remaining + "份即可领取哦");
                        }
                    }
                }
                break;
            case 6:
                // Types 3, 5 and 6 each pass their own ad title; claimReward always shows the ad
                // in portrait without first-revive.
                claimReward(position, mission, holder, "chicken_getfoddertime_reward");
                break;
            default:
                break;
        }
    }

    /**
     * @param mission   任务
     * @param position  位置
     * @param holder    ViewHolder
     * @param pageTitle 广告标题
     */
    private void claimReward(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder holder, String pageTitle) {
        // A non-fullscreen ad gives review type 4 and a report through UserVerifyUtils in
        // showRewardAd.
        showRewardAd(position, mission, holder, pageTitle, false, false);
    }

    /**
     * 显示加载中对话框
     */
    public void showLoadingDialog() {
        // The same dialog instance is reused for every ad load.
        if (feedLoadingDialog == null) {
            feedLoadingDialog = new FeedLoadingDialogFragment();
        }
        if (!feedLoadingDialog.isAdded()) {
            // Skips showing once the fragment manager is destroyed, since show would fail then.
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                feedLoadingDialog.show(fragmentManager, "loading");
            }
        }
    }

    /**
     * 展示广告并获取饲料
     */
    private void showRewardAd(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder holder, String pageTitle, boolean firstRevive, boolean fullscreen) {
        // An empty title returns before loadingAd is set, so nothing is loaded and no dialog
        // appears.
        if (StringUtils.isEmpty(pageTitle)) {
            return;
        }
        // Drops taps made while an earlier ad request is still waiting for its response.
        if (loadingAd) {
            return;
        }
        // The flag is set before the dialog is shown and the request starts, and it is cleared
        // only in onResponse.
        loadingAd = true;
        showLoadingDialog();
        if (AdManager2.getInstance() != null) {
            AdConfigBuilder adConfig = new AdConfigBuilder(activity);
            adConfig.setTitle(pageTitle);
            adConfig.setLandscape(fullscreen);
            // Loads and shows the ad; onVideoShow can store a request id on the callback before
            // onResponse reports the result.
            AdManager2.getAdApi().loadBanner(adConfig, new AdListener2.AdCallback() {
                public String requestId;

                @Override
                public void onResponse(boolean success, String requestId) {
                    // The loading dialog is dismissed for both success and failure.
                    if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
                        feedLoadingDialog.dismissAllowingStateLoss();
                    }
                    // Cleared before the claim request, so a new tap may start another ad while
                    // the feed claim is still pending.
                    loadingAd = false;
                    if (success) {
                        // Review type 5 marks fullscreen and 4 marks portrait; the same value is
                        // passed to getShowCount and to requestFeed.
                        final int counts = AdDispatcher.getShowCount(fullscreen ? 5 : 4);
                        String encryptedUrl = null;
                        // Only the id stored by onVideoShow is encrypted, while the parameter
                        // requestId from onResponse is sent as is.
                        if (this.requestId != null) {
                            encryptedUrl = QfqAESUtil.encrypt(this.requestId);
                        }
                        // Only portrait ads are reported here; a fullscreen ad goes straight to
                        // the claim.
                        if (!fullscreen) {
                            //竖屏奖励上报
                            UserVerifyUtils.reportReward(requestId, counts, 4, encryptedUrl);
                        }
                        requestFeed(position, mission, holder, requestId, counts, fullscreen ? 5 : 4, encryptedUrl);
                        // After the first-revive ad, the MMKV flag is cleared so later type-3 taps
                        // take the fixed-title path.
                        if (firstRevive) {
                            ChickApi.getInstance().setMemberFlag(requestId, this.requestId);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoShow(String requestId) {
                    // Stored on the anonymous callback and read as this.requestId in onResponse.
                    this.requestId = requestId;
                }
            });
        }
    }

    /**
     * 申请饲料
     * 无广告，无次数
     */
    public void requestFeedWithoutCounts(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder holder) {
        // All four ad arguments are null, so the claim carries no ad request data.
        requestFeed(position, mission, holder, null, null, null, null);
    }

    /**
     * 申请饲料
     */
    public void requestFeed(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder viewHolder, String requestId, Integer requestCount, Integer reviewType, String encryptedRequestId) {
        // The result arrives through callbacks; the list is changed only in onSuccess.
        ChickApi.getInstance().claimTodayMissionAward(requestId, requestCount, reviewType, encryptedRequestId, mission.getType(), new ResultCallback<GetFeedResultBean>() {
            @Override
            public void error(int code, String msg) {
                // Shows the server's message as is; an error leaves the mission and its button
                // unchanged.
                ToastUtils.showShort("" + msg);
            }

            @Override
            public void onSuccess(GetFeedResultBean feedResultBean) {
                // The holder can be null for callers that pass none, so the pulse is stopped only
                // when one is given.
                if (viewHolder != null) {
                    //饲料领取成功取消动画
                    stopAnimation(viewHolder.buttonLayout);
                }
                // Picks a statistics source label per mission type; types outside 1 to 6 leave it
                // null and send no statistics event.
                String miniExtraPageId = null;
                if (feedResultBean != null) {
                    switch (mission.getType()) {
                        case 3:
                            miniExtraPageId = "看广告领取";
                            break;
                        case 2:
                            miniExtraPageId = Base64Utils.decodeStr(activity.getString(R.string.take_it_3_times_a_day));
                            break;
                        case 1:
                            miniExtraPageId = Base64Utils.decodeStr(activity.getString(R.string.get_it_once_a_day));
                            break;
                        case 5:
                            miniExtraPageId = "再喂n份领m份";
                            break;
                        case 6:
                            miniExtraPageId = "a时段后可领b份";
                            break;
                        case 4:
                            miniExtraPageId = "免广告领取";
                            break;
                    }
                    if (!StringUtils.isEmpty(miniExtraPageId)) {
                        //饲料获取统计
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", feedResultBean.getFeed()).params("chicken_getfodder_source", miniExtraPageId).send();
                    }
                }
                // A response whose result flag is false still reaches onFeedUpdated below but
                // changes no mission state.
                if (feedResultBean != null && feedResultBean.isResult()) {
                    // The tip dialog appears only when some feed was actually granted, and only
                    // once at a time.
                    if (feedResultBean.getFeed() > 0 && fragmentManager != null) {
                        if (feedTipDialog == null) {
                            feedTipDialog = new FeedTipDialogFragment();
                        }
                        feedTipDialog.setLastStep(adPending);
                        if (!feedTipDialog.isAdded()) {
                            if (!fragmentManager.isDestroyed()) {
                                feedTipDialog.showWithCount(fragmentManager, "getFeedTipsDialogFragment", feedResultBean.getFeed());
                            }
                        }
                    }
                    // Types 1 and 2 pass false to addFeed and all other types pass true.
                    boolean isAccount1 = !(mission.getType() == 1 || mission.getType() == 2);
                    IndexViewModel.getInstance().addFeed(feedResultBean.getFeed(), isAccount1);
                    // Uses the position captured at bind time, so it changes whichever entry is at
                    // that index now.
                    MissionBean.DaymissionlistBean missionBean = missions.get(position);
                    missionBean.setStatus(feedResultBean.getStatus());
                    // Status 3 forces the freeze to 0, so a finished mission never shows a
                    // countdown.
                    long delayTimeSec = 0L;
                    if (missionBean.getStatus() != 3) {
                        delayTimeSec = feedResultBean.getFreezeseconds();
                    }
                    missionBean.setFreezeseconds(delayTimeSec);
                    // Finished or instantly reusable missions get a payload refresh; a frozen
                    // mission is left to the host, told through onCountdownStarted.
                    if (missionBean.getStatus() == 3) {
                        missionBean.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else {
                        // An empty button text lets the countdown from the bind code take the
                        // button's place.
                        if (missionBean.getFreezeseconds() > 0) {
                            missionBean.setButton("");
                            if (listener != null) {
                                listener.onCountdownStarted();
                            }
                        } else {
                            missionBean.setButton("去完成");
                            notifyItemChanged(position, "更新按钮背景");
                        }
                    }
                }
                // Runs for any non-null or null response on success, including ones whose result
                // flag is false.
                if (listener != null) {
                    listener.onFeedUpdated();
                }
            }
        });
    }


}
