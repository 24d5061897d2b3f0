/*
 * Drives the chicken-raising home screen: the fragment inflates its views, then hands data work to
 * a ChickenHomePresenter and gets results back through the IndexView callbacks it implements.
 * Visibility and width changes to the chicken and withdraw areas are written into ConstraintSets
 * cloned from those layouts, and they reach the screen only when applyTo is called. Presenter
 * observers are attached on the first resume after each view creation and removed in
 * onDestroyView. EventBus events for withdrawal success and feeding are routed into the presenter.
 * Tapping the chicken plays the eat animation, whose end listener brings back the walking
 * animation and asks the presenter to show feed success.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.decoration.IndexMissDecoration;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.ThreadMode;

import appkit.lib.common.base.activity.BaseFragment;

import sdk.AdManager2;
import provider.AdProvider;

import app.checkin.CoinViewModel;
import app.checkin.TextUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import options.ImageLoadOptions;

import game.event.GameEvent;

import chicken.home.IndexViewModel;
import chicken.home.IndexView;
import chicken.home.ChickenHomePresenter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RaiseChickFragment extends BaseFragment implements IndexView {
    private static final String TAG = "RaiseChickFragment";

    private ConstraintLayout newParentLayout;
    private ConstraintSet newParentSet;
    private ConstraintLayout withdrawLayout;
    private ConstraintSet withdrawSet;
    private TextView moneyText;
    private MarqueeTextView balanceText;
    private TextView withdrawText;
    private TextView withdrawText2;
    private ConstraintLayout chickenLayout;
    private ConstraintSet chickenSet;
    private LottieAnimationView chickenMoveAnim;
    private LottieAnimationView eatAnim;
    private ProgressBar weightProgress;
    private TextView chickenTitleText;
    private TextView currentWeightText;
    private Group progressGroup;
    private TextView feedMarkText;
    private CustomRoundImageView weightShadowImage;
    private QfqFloatPacketView floatPacketView;
    private RecyclerView contentList;
    private IndexMissionNewAdapter missionAdapter;
    private ChickenHomePresenter presenter;
    /**
     * Never reset, so the refreshIfReady call in showIndexData happens once per fragment instance,
     * even if the view is created again.
     */
    private boolean isFirstLoad = true;

    /**
     * Created lazily in showLoading and reused, so re-adding it after removeAllAnimatorListeners
     * never stacks duplicate end callbacks.
     */
    private Animator.AnimatorListener eatEndListener;

    /**
     * Cleared in onDestroyView, so a recreated view attaches presenter observers again on its next
     * resume.
     */
    private boolean hasResumed =false;

    private void initViews() {
        newParentLayout = (ConstraintLayout) findViewById(R.id.cl_new_parent);
        withdrawLayout = (ConstraintLayout) findViewById(R.id.cl_withdraw);
        moneyText = (TextView) findViewById(R.id.tv_money);
        withdrawText = (TextView) findViewById(R.id.tv_withdraw);

        withdrawText.setText(Base64Utils.decodeStr(getString(R.string.withdrawal)));

        balanceText = (MarqueeTextView) findViewById(R.id.tv_account_balance);
        //设置跑马灯样式
        balanceText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //获取焦点
        balanceText.requestFocus();

        withdrawText2 = (TextView) findViewById(R.id.tv_withdraw2);
        withdrawText2.setText(Base64Utils.decodeStr(getString(R.string.withdrawal)));

        chickenLayout = (ConstraintLayout) findViewById(R.id.cl_chicken);
        chickenMoveAnim = (LottieAnimationView) findViewById(R.id.lottie_chicken_move);
        eatAnim = (LottieAnimationView) findViewById(R.id.lottie_chicken_eat);

        chickenTitleText = (TextView) findViewById(R.id.tv_chicken_title);
        weightProgress = (ProgressBar) findViewById(R.id.pb_chicken_weight);
        weightShadowImage = (CustomRoundImageView) findViewById(R.id.pb_iv_shadow);
        currentWeightText = (TextView) findViewById(R.id.tv_current_weight);
        progressGroup = (Group) findViewById(R.id.group_pb);

        feedMarkText = (TextView) findViewById(R.id.tv_feed_mark);
        floatPacketView = (QfqFloatPacketView) findViewById(R.id.qfq_float_packet_view);
        contentList = (RecyclerView) findViewById(R.id.rv_content);

        // Each set is cloned after its views are found, so later edits change a copy of the
        // inflated constraints. applyTo then writes the whole copy, including earlier edits, back
        // to the layout.
        newParentSet = new ConstraintSet();
        newParentSet.clone(newParentLayout);

        chickenSet = new ConstraintSet();
        chickenSet.clone(chickenLayout);

        withdrawSet = new ConstraintSet();
        withdrawSet.clone(withdrawLayout);

        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionNewAdapter(getContext());
        contentList.addItemDecoration(new IndexMissDecoration(getContext()));
        contentList.setAdapter(missionAdapter);
        // The cast throws if the item animator is not a SimpleItemAnimator, and the catch lets
        // setup go on. Turning off change animations stops the cross-fade on rows that onError
        // refreshes with notifyItemChanged.
        try {
            ((SimpleItemAnimator) contentList.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (floatPacketView != null) {
            floatPacketView.bindLifecycle(getViewLifecycleOwner());
        }
    }

    public static RaiseChickFragment newInstance() {
        Bundle args = new Bundle();
        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken;
    }

    /**
     * The registration check matters because EventBus throws when the same subscriber registers
     * twice. The presenter is built only when null, so it and its state outlive view recreation;
     * it gets this fragment as its view and the host activity.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (presenter == null) {
            presenter = new ChickenHomePresenter(this, getActivity());
        }

        initViews();
        bindClickEvents();
    }

    /**
     * EventBus registration lasts until the fragment itself is destroyed, spanning any number of
     * view recreations.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Observers are removed before super.onDestroyView because getViewLifecycleOwner is still
     * valid here. The five LiveData come from singletons that outlive this view, and every failure
     * in this block is printed and swallowed.
     */
    @Override
    public void onDestroyView() {
        try {
            CoinViewModel.getInstance().getResultLiveData().removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().refreshingLive.removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().errorLive.removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().frozenLive.removeObservers(getViewLifecycleOwner());
            IndexViewModel.getInstance().enabledLive.removeObservers(getViewLifecycleOwner());
        } catch (Exception e) {
            e.printStackTrace();
        }
        hasResumed = false;
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisaVisible) {
        String message = "onFragmentVisible--->" + isVisaVisible;

        if (isVisaVisible && isAdded()) {
            if (presenter != null) {
                presenter.refreshIfReady();
            }

            scheduleNextTask();
        }
    }

    private void initData() {
        attachPresenter();
    }

    /**
     * observeData uses the view's lifecycle owner, so these observers end with the view. resetCoin
     * runs right after they are in place.
     */
    private void attachPresenter() {
        if (presenter != null) {
            presenter.observeData(getViewLifecycleOwner());
            presenter.resetCoin();
        }
    }

    /**
     * Delivered on the main thread. A withdrawal-success refresh is skipped until the presenter
     * reports its first data load, and event types other than the two checked are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GameEvent event) {
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("WITHDRAW_SUCCESS")) {
                if (presenter != null && presenter.dataLoaded) {
                    presenter.refreshIndexData();
                }
            } else if (event.type.equals(GameEvent.ACTION_FEED_CHICKEN) && presenter != null) {
                // Feed gained in the get-feed dialog goes to the chicken once the dialog closes.
                presenter.feedChicken();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data setup runs only on the first resume after each view creation. This way observers
        // are attached once per view, not on every return to the screen.
        if(hasResumed){
            return;
        }
        hasResumed = true;

        initData();
    }

    private void bindClickEvents() {
        floatPacketView.setListener(new QfqFloatPacketView.ClickListener() {
            @Override
            public void onClick() {
                if (presenter != null) {
                    presenter.openRedPacketDialog();
                }
            }
        });

        QfqFunctionUtil.setClickEvent(withdrawText, () -> onWithdrawClick());

        QfqFunctionUtil.setClickEvent(withdrawText2, () -> openWithdrawPage());

        QfqFunctionUtil.setClickEvent(chickenLayout, () -> onChickenClick());
    }

    private void onWithdrawClick() {
        if (presenter != null) {
            presenter.openWithdraw(false);
        }
    }

    /**
     * showLoading starts the eat animation before missions are fetched with the flag true;
     * showIndexData calls the same fetch with false.
     */
    private void onChickenClick() {
        if (presenter != null) {
            presenter.showLoading();
            presenter.fetchMissions(true);
        }
    }

    private void openWebPage(final ImageLoadOptions options) {
        if (AdManager2.getInstance() != null && options != null) {
            AdManager2.getInstance().getService(AdProvider.class).openAdPage(getContext(), options);
        }
    }

    /**
     * The page address is the path appended to TextUtil.getFallbackPrimary(), opened without
     * requiring login. openWebPage does nothing when AdManager2 has no instance.
     */
    private void openWithdrawPage() {
        ImageLoadOptions options = new ImageLoadOptions();
        options.setUrl(TextUtil.getFallbackPrimary() + "account/chickenwithdraw");
        options.setNeedLogin(false);
        openWebPage(options);
    }

    /**
     * The eat animation is shown and the walking one hidden in the same applyTo.
     * removeAllAnimatorListeners also drops any other listener on eatAnim. A tap during a running
     * animation does not restart it, so the end callback fires once per run.
     */
    @Override
    public void showLoading() {
        chickenSet.setVisibility(eatAnim.getId(), View.VISIBLE);
        if (eatEndListener == null) {
            eatEndListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (chickenMoveAnim != null) {
                        chickenSet.setVisibility(chickenMoveAnim.getId(), View.VISIBLE);
                    }
                    chickenSet.setVisibility(eatAnim.getId(), View.INVISIBLE);
                    chickenSet.applyTo(chickenLayout);
                    // Only after the eat animation ends does the presenter show feed success, so
                    // the result follows the animation.
                    presenter.showFeedSuccess();
                }
            };
        }
        eatAnim.removeAllAnimatorListeners();
        eatAnim.addAnimatorListener(eatEndListener);
        if (!eatAnim.isAnimating()) {
            eatAnim.playAnimation();
        }
        chickenSet.setVisibility(chickenMoveAnim.getId(), View.INVISIBLE);
        chickenSet.applyTo(chickenLayout);
    }

    /**
     * The animations are not touched here; the eat listener in showLoading switches them back when
     * playback ends.
     */
    @Override
    public void hideLoading() {
        scheduleVisibilityCheck();
    }

    /**
     * A null message keeps the previous money text. GONE takes the progress group out of the
     * layout, unlike the INVISIBLE used elsewhere. Applying withdrawSet writes back its cloned
     * constraints.
     */
    @Override
    public void showDialog(CharSequence message, boolean showProgress, boolean showLoading) {
        if (message != null) {
            moneyText.setText(message);
        }
        if (showProgress) {
            chickenSet.setVisibility(progressGroup.getId(), View.VISIBLE);
        } else {
            chickenSet.setVisibility(progressGroup.getId(), View.GONE);

        }
        chickenSet.applyTo(chickenLayout);
        withdrawSet.applyTo(withdrawLayout);
    }

    /**
     * A null indexData leaves the singleton and the list unchanged, but missions are still fetched
     * with the flag false.
     */
    @Override
    public void showIndexData(IndexData indexData) {
        if (indexData != null) {
            IndexViewModel.getInstance().setIndexData(indexData);
            String message = "indexData--->" + indexData.toString();
            missionAdapter.setData(indexData.getIndexMissionDataList());
        }
        if (presenter != null) {
            presenter.fetchMissions(false);
        }
        // On the first load, once the index data has loaded, the home flow starts one time. After
        // that, isFirstLoad stays false.
        if (isFirstLoad && presenter != null && presenter.dataLoaded) {
            isFirstLoad = false;
            presenter.refreshIfReady();
        }
    }

    /**
     * A non-empty message is passed as a change payload, so the adapter can do a partial bind for
     * that row. An empty or null message rebinds the whole row. Any exception is printed and
     * swallowed.
     */
    @Override
    public void onError(int position, String message) {
        try {
            if (missionAdapter != null) {
                if (StringUtils.isEmpty(message)) {
                    missionAdapter.notifyItemChanged(position);
                } else {
                    missionAdapter.notifyItemChanged(position, message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The presenter's work is passed to enqueueTask, which this fragment inherits.
     */
    @Override
    public void postTask(Runnable runnable) {
        enqueueTask(runnable);
    }

    @Override
    public void onProgress(int progress) {
        if (balanceText != null) {
            // Concatenating with an empty string turns the int into its decimal text for the
            // marquee balance view.
            balanceText.setText(progress + "");
        }
    }


    @Override
    public void showMessage(CharSequence text, boolean isMessage, int progress, int maxProgress) {
        if (isMessage) {
            weightProgress.setMax(maxProgress);
            if (text != null) {
                currentWeightText.setText(text);
            }
            weightProgress.setProgress(progress);
            // Multiplying before dividing keeps integer precision. Example: measured width 600 px,
            // progress 30, max 100 gives 180, minus dp2px(10), which is 30 px at 3x density, so
            // 150. Before layout the measured width is 0, the result is negative, and the shadow
            // constraint is skipped.
            int shadowWidth = weightProgress.getMeasuredWidth() *  progress / weightProgress.getMax() - SizeUtils.dp2px(10);
            if (shadowWidth > 0) {
                chickenSet.constrainWidth(weightShadowImage.getId(), shadowWidth);
                weightShadowImage.setImageResource(R.drawable.pb_shadow);
                chickenSet.applyTo(chickenLayout);
            }

            if (chickenTitleText != null) {
                chickenTitleText.setText(Base64Utils.decodeStr(getString(R.string.index_raise_mission_title)));
            }
            if (currentWeightText != null && text != null) {
                currentWeightText.setText(text);
            }
        } else if (text != null) {
            chickenTitleText.setText(text);
        }
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * Any count above zero shows the number as a badge. Zero or a negative count clears the text
     * and hides the badge with INVISIBLE, so its space in the layout is kept.
     */
    @Override
    public void showFeed(int feedCount) {
        if (feedCount > 0) {
            feedMarkText.setText(feedCount + "");
            chickenSet.setVisibility(feedMarkText.getId(), View.VISIBLE);
        } else {
            feedMarkText.setText("");
            chickenSet.setVisibility(feedMarkText.getId(), View.INVISIBLE);
        }
        chickenSet.applyTo(chickenLayout);
    }
}
