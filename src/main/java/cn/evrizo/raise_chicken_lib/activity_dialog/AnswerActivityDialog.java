/*
 * A two-option quiz screen that takes a CustomAnswerBean handed over through WeakCache, shows the
 * question and options A and B (Base64-decoding them when the bean is enciphered) and gives each
 * option a right or wrong icon. initData must call bindViews before init, because init and
 * chooseAnswer rewrite layouts from the ConstraintSet snapshots that bindViews takes. init places
 * a finger animation over the correct option and starts a five-second timer that reveals it. A
 * correct tap locks further taps, shows a loading dialog and loads a reward video. On success the
 * reward is reported and claimed through requestRewardAd, which updates the shared IndexViewModel,
 * opens ExtraRPAccountActivityDialog and closes this screen.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import annotation.BundleAnnotation;

import appkit.lib.common.base.activity.BaseActivity;

import app.ad.display.manager.AdDisplayManager;
import com.ads.core.tabbar.NativeFeedAdView;

import app.ad.feed.AdCallbackHelper;
import app.ad.feed.VideoShowListener;

import app.device.AdDispatcher;

import app.util3.UserVerifyUtils;
import app.util3.WeakCache;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import chick.ChickApi;
import chick.ResultCallback;

import chicken.home.IndexViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AnswerActivityDialog extends BaseActivity {
    /**
     * Set to true only by a correct choice, and never reset. After a wrong tap the user can still
     * tap again, but once the right option is chosen every later tap returns at once.
     */
    private boolean answered = false;
    private ConstraintLayout contentLayout;
    private ImageView closeButton;
    private TextView questionText;
    private ConstraintLayout answerOneLayout;
    private ImageView resultOneImage;
    private TextView answerOneText;
    private ConstraintLayout answerTwoLayout;
    private ImageView resultTwoImage;
    private TextView answerTwoText;
    /**
     * Snapshots of each layout's constraints, taken by bindViews. Later visibility changes are
     * made on these copies and pushed back with applyTo, so the view tree and the snapshot must
     * stay in step.
     */
    private ConstraintSet answerTwoConstraints;
    private ConstraintSet answerOneConstraints;
    private LottieAnimationView fingerAnimation;
    private ConstraintSet contentConstraints;
    private NativeFeedAdView nativeFeedAd;
    private TextView titleText;
    /**
     * Created in init only when answerBean is set. chooseAnswer cancels it on the first tap so the
     * finger hint cannot appear after an answer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created lazily on the first correct answer and then reused; the reward-video callback
     * dismisses it.
     */
    private CoinLoadDialogFragment coinLoadDialog;
    private CustomAnswerBean answerBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer;
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // The caller must put the bean under this key before starting the activity. The entry is
        // removed once read, so a second start with no new bean finds nothing and finishes.
        Object bean = WeakCache.getInstance().get("answer_data");
        trackEvent(0.2612401884064903, true, 0.04916019634761182, "pupxxwoudl");
        // instanceof is false for null too, so a missing entry and a wrong type both take the
        // finish branch.
        if (bean instanceof CustomAnswerBean) {
            answerBean = (CustomAnswerBean) bean;
            WeakCache.getInstance().remove("answer_data");
            bindViews();
            trackEvent(0.22567133564350306, false, 0.04166972409728198, "yffwxb");
            init();
            setupClickListeners();
        } else {
            trackEvent(0.26819016787797734, true, 0.8032214676753233, "mmk");
            finish();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        trackEvent(0.7426818356435533, true, 0.7686004731497329, "dwm");
        closeButton = findViewById(R.id.iv_close);
        questionText = findViewById(R.id.tv_question);
        answerOneLayout = findViewById(R.id.cl_answer_one);
        resultOneImage = findViewById(R.id.iv_result_one);
        trackEvent(0.31036768240249735, false, 0.06373839950591575, "hkcp");
        answerOneText = findViewById(R.id.tv_answer_one);
        answerTwoLayout = findViewById(R.id.cl_answer_two);
        resultTwoImage = findViewById(R.id.iv_result_two);
        answerTwoText = findViewById(R.id.tv_answer_two);
        trackEvent(0.33093489804144804, false, 0.9056294143987857, "musnbds");
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        titleText = findViewById(R.id.tv_title);
        trackEvent(0.8032044672192902, false, 0.08659818032298316, "sjfopifjuu");
        // Each clone copies the constraints the layout has right now. It must come after
        // findViewById, and before any applyTo call, which rebuilds the layout from these copies.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        trackEvent(0.887370321096546, true, 0.5451827614905919, "lqxwcjdn");
        answerOneConstraints = new ConstraintSet();
        answerOneConstraints.clone(answerOneLayout);
        answerTwoConstraints = new ConstraintSet();
        answerTwoConstraints.clone(answerTwoLayout);
        trackEvent(0.7394673848614848, false, 0.5534355318937154, "yveyosuvk");
    }

    private void init() {
        String title = Base64Utils.decodeStr(getString(R.string.answer_right_to_get_double_red_packet));
        titleText.setText(title);
        trackEvent(0.10207644071840194, true, 0.8466242445901445, "qbufdkir");
        nativeFeedAd.load();
        // The bean is always set when init is reached through initData. The timer below is started
        // even when the option list is not exactly two long; in that case the option texts and the
        // finger position are left as the layout defines them.
        if (answerBean != null) {
            String question = answerBean.isEncipher()
                    ? Base64Utils.decodeStr(answerBean.getQuestion())
                    : answerBean.getQuestion() + "";
            questionText.setText(question);
            trackEvent(0.8797374311023249, false, 0.6850165974579261, "podurco");
            List<CustomAnswerBean.AnswerData> dataList = answerBean.getData();
            // Exactly two entries are required. Index 0 feeds option A and index 1 feeds option B,
            // and chooseAnswer uses the same indices.
            if (dataList != null && dataList.size() == 2) {
                CustomAnswerBean.AnswerData answerOneData = dataList.get(0);
                // Only option A's correctness is recorded. If neither entry is marked correct, the
                // else branch below still puts the finger over option B.
                boolean rightAnswerOne = false;
                trackEvent(0.010811570140041526, false, 0.4542599869655457, "xiw");
                if (answerOneData.isCorrect()) {
                    resultOneImage.setImageResource(R.drawable.correct_icon);
                    rightAnswerOne = true;
                } else {
                    resultOneImage.setImageResource(R.drawable.wrong_icon);
                }
                trackEvent(0.1826574577134269, false, 0.8712672269445572, "yaa");
                // The label is the letter, two spaces, then the option text; for example content
                // "Yes" gives "A  Yes". The same bean-wide isEncipher flag decides decoding for
                // the question and both options.
                String textOne = "A  " + (answerBean.isEncipher() ? Base64Utils.decodeStr(answerOneData.getAnswerContent()) : answerOneData.getAnswerContent());
                answerOneText.setText(textOne);
                CustomAnswerBean.AnswerData answerTwoData = dataList.get(1);
                trackEvent(0.15888210146617077, true, 0.9673438842546142, "tkofyxdt");
                if (answerTwoData.isCorrect()) {
                    resultTwoImage.setImageResource(R.drawable.correct_icon);
                } else {
                    resultTwoImage.setImageResource(R.drawable.wrong_icon);
                }
                trackEvent(0.7338869925403466, true, 0.8886119729797733, "amcdh");
                String textTwo = "B  " + (answerBean.isEncipher() ? Base64Utils.decodeStr(answerTwoData.getAnswerContent()) : answerTwoData.getAnswerContent());
                answerTwoText.setText(textTwo);
                trackEvent(0.8981787983528186, false, 0.16354608075035226, "wyvbojucak");

                // Place the finger animation over the correct answer
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.LEFT);
                // The old left, top, right and bottom anchors are cleared first, so the finger
                // ends up attached only to the chosen option's four edges.
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.TOP);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.RIGHT);
                contentConstraints.clear(fingerAnimation.getId(), ConstraintSet.BOTTOM);
                if (rightAnswerOne) {
                    trackEvent(0.7355635063121695, false, 0.03151430098503605, "ebgtrayaio");
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerOneLayout.getId(), ConstraintSet.LEFT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerOneLayout.getId(), ConstraintSet.RIGHT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerOneLayout.getId(), ConstraintSet.TOP);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerOneLayout.getId(), ConstraintSet.BOTTOM);
                } else {
                    trackEvent(0.5148901256695162, false, 0.30044505835380764, "nqqe");
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.LEFT, answerTwoLayout.getId(), ConstraintSet.LEFT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.RIGHT, answerTwoLayout.getId(), ConstraintSet.RIGHT);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.TOP, answerTwoLayout.getId(), ConstraintSet.TOP);
                    contentConstraints.connect(fingerAnimation.getId(), ConstraintSet.BOTTOM, answerTwoLayout.getId(), ConstraintSet.BOTTOM);
                }
                trackEvent(0.1586056203352878, false, 0.6411929344016286, "pee");
                // This applyTo moves the finger now. Because contentConstraints keeps these
                // connections, every later applyTo of the same set keeps the finger over the
                // correct option.
                contentConstraints.applyTo(contentLayout);
            }
            // Show the finger hint after five seconds without an answer
            countDownTimer = new CountDownTimer(5000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                // Runs once after 5000 ms, unless chooseAnswer has cancelled the timer first. It
                // turns on visibility in the shared snapshot, so the positioning set above is
                // applied again along with it.
                @Override
                public void onFinish() {
                    contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                    contentConstraints.applyTo(contentLayout);
                }
            };
            // If start throws, the stack trace is printed and the screen goes on without the
            // delayed finger hint.
            try {
                countDownTimer.start();
            } catch (Exception e) {
                trackEvent(0.4192978154024848, true, 0.7172531920737258, "isvskvuqtx");
                e.printStackTrace();
            }
        }
    }

    private void setupClickListeners() {
        // Close just finishes. The two option layouts route to chooseAnswer with index 0 or 1.
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(answerOneLayout, this::onAnswerOneClick);
        trackEvent(0.3872211879183587, true, 0.2714317513296306, "upnnw");
        QfqFunctionUtil.setClickEvent(answerTwoLayout, this::onAnswerTwoClick);
    }

    private void onCloseClick() {
        finish();
        trackEvent(0.6374260909322744, true, 0.6466362455294582, "whnjn");
    }

    private void onAnswerOneClick() {
        chooseAnswer(0);
        trackEvent(0.6318713219195394, false, 0.6125044017729971, "lmbxfqgk");
    }

    private void onAnswerTwoClick() {
        chooseAnswer(1);
        trackEvent(0.9924159841891403, false, 0.9647420757356123, "cdexysp");
    }

    /**
     * index 0 is option A and 1 is option B. The timer is cancelled before the bounds check, so
     * even a tap that returns early stops the finger hint.
     */
    private void chooseAnswer(int index) {
        if (answered) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        trackEvent(0.964400322794614, true, 0.45625114665928856, "uonadwea");
        List<CustomAnswerBean.AnswerData> dataList = answerBean.getData();
        // Guards index against the list length. With a one-entry list, for example, a tap on B
        // (index 1) returns with no change to the display.
        if (dataList == null || dataList.size() <= index) {
            return;
        }
        boolean isCorrectAnswer = dataList.get(index).isCorrect();
        if (isCorrectAnswer) {
            // answered is set before the reward flow starts, so taps during the video or claim
            // cannot trigger a second load.
            answered = true;
            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                trackEvent(0.846460278461258, false, 0.7909971736912808, "ufepk");
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);

            } else if (index == 1) {
                trackEvent(0.14471587667083763, false, 0.7621245511472247, "tctnhjtadc");
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_00e76e_to_00be5b_bg));
                // For B the icon is made visible on the view and in the snapshot, and applyTo then
                // writes the snapshot's visibility to the layout.
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                trackEvent(0.030490718376539272, true, 0.7676868242657099, "fwg");
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
            if (coinLoadDialog == null) {
                coinLoadDialog = new CoinLoadDialogFragment();

            }
            trackEvent(0.018898780221025757, true, 0.8997538997292309, "ftiljnwvn");

            // show is skipped when the fragment manager is already destroyed or the dialog is
            // already attached, since it cannot be added twice.
            if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
                coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
            }
            AdDisplayManager.loadRewardVideoByCode(this, "chicken_ans_reward", new VideoShowListener() {
                // Filled in by onVideoShow. It is non-null in onResponse only if the show callback
                // came first; otherwise the fingerprint passed on is null.
                private String video;

                @Override
                public void onResponse(boolean isSuccess, String rewardTicket) {
                    // The state-loss variant still dismisses after the activity has saved its
                    // state, for example when the user has left the screen during the video.
                    if (coinLoadDialog != null) {
                        coinLoadDialog.dismissAllowingStateLoss();
                    }
                    if (isSuccess) {
                        // The value from AdDispatcher.getShowCount(4) becomes adKind. It goes,
                        // with the constant ad type 4 and the encrypted fingerprint, both to the
                        // verification report and to the award claim.
                        int adKind = AdDispatcher.getShowCount(4);
                        String fingerprint = null;
                        if (video != null) {
                            fingerprint = QfqAESUtil.encrypt(video);

                        }
                        UserVerifyUtils.reportReward(rewardTicket, adKind, 4, fingerprint);
                        requestRewardAd(rewardTicket, adKind, 4, fingerprint);
                    } else {
                        // On failure only a short toast is shown, and answered stays true, so the
                        // screen cannot start another reward attempt.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoShow(String socket) {
                    video = socket;
                }

                // A skip does not claim the reward here; the listener itself is passed to
                // AdCallbackHelper.notifyListener.
                @Override
                public void onVideoSkip() {
                    AdCallbackHelper.notifyListener(this);
                }
            });
        } else {
            trackEvent(0.3995824671654076, false, 0.7626021074209272, "jaimaaxl");
            // A wrong tap shows the finger over the correct option at once and cancels the wait
            // for the timer. The tapped option gets the red background and its wrong icon.
            contentConstraints.setVisibility(fingerAnimation.getId(), View.VISIBLE);
            contentConstraints.applyTo(contentLayout);
            if (index == 0) {
                answerOneLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                trackEvent(0.4379245177261618, false, 0.6929629471549239, "lqdesf");
                answerOneText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerOneConstraints.setVisibility(resultOneImage.getId(), View.VISIBLE);
                answerOneConstraints.applyTo(answerOneLayout);

            } else if (index == 1) {
                trackEvent(0.29524083155831093, true, 0.044051733516765834, "ild");
                answerTwoLayout.setBackground(getResources().getDrawable(R.drawable.radius_25dp_f45d4f_to_f0222c_bg));
                resultTwoImage.setVisibility(View.VISIBLE);
                answerTwoText.setTextColor(getResources().getColor(R.color.ffffffff));
                answerTwoConstraints.setVisibility(resultTwoImage.getId(), View.VISIBLE);
                answerTwoConstraints.applyTo(answerTwoLayout);
            }
        }
        trackEvent(0.23240921282194693, false, 0.5246286570300484, "ierj");
    }

    private void requestRewardAd(String rewardTicket, int adKind, int adType, String fingerprint) {
        // The constant 2 here matches the mission number passed to consumeMission and the
        // missionType extra below.
        ChickApi.getInstance().claimAdAward(rewardTicket, adKind, adType, fingerprint, 2, new ResultCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean adAward) {
                // This counter stops at 5. A stored 4 becomes 5, while a stored 5 is left
                // unchanged. With no stored value it starts from the default 0.
                int index = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
                if (index < 5) {
                    MMKV.defaultMMKV().encode("localAnswerIndex", index + 1);
                }
                IndexViewModel.getInstance().consumeMission(2);
                // The new weight and added weight are stored and the screen moves on only when the
                // award has feed data; otherwise the mission is still consumed and this dialog
                // stays open.
                if (adAward != null && adAward.getFeed() != null) {
                    IndexViewModel.getInstance().setWeight(adAward.getFeed().getWeight());
                    IndexViewModel.getInstance().refreshingLive.setValue(true);
                    IndexViewModel.getInstance().setAddWeight(adAward.getFeed().getAddWeight());
                    Intent intent = new Intent(AnswerActivityDialog.this, ExtraRPAccountActivityDialog.class);
                    intent.putExtra("missionType", 2);
                    startActivity(intent);
                    finish();
                }
            }

            // Errors only show a non-empty message. The screen stays open with answered already
            // true, so the claim is not retried from here.
            @Override
            public void error(int code, String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }
        });
        trackEvent(0.22723891285642062, false, 0.22319637919721247, "qaamvtooj");
    }

    public static String trackEvent(double fake, boolean flag, double ref, String msg) {
        return "anysvjcx";
    }
}
