/*
 * Screen for entering or editing one daily breed record for a chicken shack. Intent extras and an
 * optional existing record fill the form. On commit, validateInput checks the fields and caches
 * their trimmed text, and saveRecord then inserts or updates the record on an IO thread through
 * RecordRepository. Two EventBus events go out: one carries the shack's synced survival count from
 * the background task, the other carries the saved record from onSuccess, after which the screen
 * closes. validateInput must run before saveRecord, because saveRecord parses the cached text
 * fields without checking them again.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import appkit.lib.common.base.activity.BaseActivity;

import game.event.GameEvent;

import org.greenrobot.eventbus.EventBus;

import annotation.BundleAnnotation;

import app.chicken.db.RecordRepository;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 记录，添加 页面
 */
public class CreateChickenShackRecordActivity extends BaseActivity {
    /**
     * Stays -1 unless the intent supplies an id, and validateInput refuses to save while it is -1.
     */
    private long factoryId = -1L;
    /**
     * Null means a new record. An edit passes in the existing record. Once saveRecord runs, this
     * field is never null again.
     */
    private ChickenBreedRecord chickenBreedRecord;
    /**
     * Position of the shack's item in the calling list. It is returned in both refresh events so
     * the receiver knows which item to update.
     */
    private int itemPosition;

    // 记录在列表中点击的 item 的position
    private int recordItemPosition;

    private TextView shackNameView;
    private TextView dateView;
    private TextView commitView;
    private EditText survivalCountEdit;
    private EditText feedAmountEdit;
    private EditText eggCountEdit;
    private EditText deadCountEdit;
    private TextView titleView;
    private CheckBox hideCheckBox;
    private ImageView backIconView;

    /**
     * Set to true only when a record already existed at save time, and that choice decides between
     * updateBreed and insertBreed.
     */
    private boolean hasRecord;

    /**
     * These four strings are written by validateInput and read later on the IO thread by
     * saveRecord.
     */
    private String survivalCountText;
    private String feedAmountText;
    private String eggCountText;
    private String deadCountText;

    /**
     * 日期默认为该页面加载的时间
     */
    private long createTime;

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏为浅色模式（深色图标）
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack_record;
    }

    @Override
    public void initData(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // findViews must run first, because the listener setup and init both use the view fields
        // it fills.
        findViews();
        bindClickListeners();
        init();
    }

    /**
     * 获取查看今天记录的时候的标题
     */
    public String getTodayTitle() {
        return getResources().getString(R.string.today_record);
    }

    /**
     * 初始化数据
     */
    private void init() {
        // The title is always the "today" string, even when an existing record is being edited.
        titleView.setText(getTodayTitle());

        // 获得传递过来的数据
        if (getIntent() != null) {
            // A missing or empty name is turned into "", so the name view shows empty text, and
            // validateInput then blocks the save.
            String factoryName = getIntent().getStringExtra("factoryName");
            if (StringUtils.isEmpty(factoryName)) {
                factoryName = "";
            }

            shackNameView.setText(factoryName);
            // Same -1 sentinel as the field default, so a missing extra keeps the page in a state
            // that cannot be saved.
            factoryId = getIntent().getLongExtra("factoryId", -1);

            // 获得编辑某一条记录，传递过来记录的信息
            chickenBreedRecord = getIntent().getParcelableExtra("data");
            // 获取编辑是哪一条记录 的position
            itemPosition = getIntent().getIntExtra("itemPosition", -1);

            // 编辑的是记录列表中的哪一条记录
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }

        // Taken once when the page loads. saveRecord writes this value as the record time for new
        // and edited records alike.
        createTime = System.currentTimeMillis();

        // 当点击编辑的时候传递过来的值
        if (chickenBreedRecord != null) {
            // Each field is copied only when the stored value is non-null, so null fields leave
            // the edit box empty and validation then requires input.
            if (chickenBreedRecord.getRecordTime() != null) {
                String tmpDate = TimeUtils.millis2String(chickenBreedRecord.getRecordTime(), "yyyy/MM/dd");
                dateView.setText(tmpDate + "");
            }

            // 存活鸡数
            if (chickenBreedRecord.getSurvivalCount() != null) {
                survivalCountEdit.setText(chickenBreedRecord.getSurvivalCount() + "");
            }

            if (chickenBreedRecord.getFeedAmount() != null) {
                feedAmountEdit.setText(chickenBreedRecord.getFeedAmount() + "");
            }

            if (chickenBreedRecord.getEggCount() != null) {
                eggCountEdit.setText(chickenBreedRecord.getEggCount() + "");
            }

            if (chickenBreedRecord.getDeadCount() != null) {
                deadCountEdit.setText(chickenBreedRecord.getDeadCount() + "");
            }
            // Only 1 ticks the box. Any other stored value leaves it at its layout default.
            if (chickenBreedRecord.getHide() == 1) {
                hideCheckBox.setChecked(true);
            }
        } else {
            // A new record shows the load time, formatted like an edited record's date, for
            // example 2024/03/05 style year/month/day.
            String tmpDate = TimeUtils.millis2String(createTime, "yyyy/MM/dd");
            dateView.setText(tmpDate + "");
        }
    }

    /**
     * 绑定监听器
     */
    private void bindClickListeners() {
        // Commit runs validation first, and back behaves like the system back key.
        QfqFunctionUtil.setClickEvent(commitView, () -> onCommitClick());
        QfqFunctionUtil.setClickEvent(backIconView, () -> {
            goBack();
        });
    }

    /**
     * 返回
     */
    private void goBack() {
        onBackPressed();
    }

    /**
     * 校验输入的信息是否正确
     *
     * @param showHintText true:显示提示语，false:不显示提示语
     */
    private boolean validateInput(boolean showHintText) {
        // The checks run in form order and stop at the first failure, so only one tip is shown.
        // The four numeric fields share the same tip text.
        String shackNameText = shackNameView.getText().toString().trim();
        if (StringUtils.isEmpty(shackNameText)) {
            if (showHintText) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }

            return false;
        }

        // 日期
        String dateText = dateView.getText().toString().trim();
        if (StringUtils.isEmpty(dateText)) {
            if (showHintText) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }

        // 存活鸡数
        survivalCountText = survivalCountEdit.getText().toString().trim();
        if (StringUtils.isEmpty(survivalCountText)) {
            if (showHintText) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // 饲料数量
        feedAmountText = feedAmountEdit.getText().toString().trim();
        if (StringUtils.isEmpty(feedAmountText)) {
            if (showHintText) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // 鸡蛋
        eggCountText = eggCountEdit.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (showHintText) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // 死鸡数量
        deadCountText = deadCountEdit.getText().toString().trim();
        if (StringUtils.isEmpty(deadCountText)) {
            if (showHintText) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // 验证输入的数值能否正常转换为数值
        try {
            // The parsed values are thrown away and used only to prove the text parses. Whole
            // numbers are required for counts, while feed may be a decimal such as 2.5; "2.5" in a
            // count field fails here. This toast is shown whatever showHintText is.
            Long.parseLong(survivalCountText);// 存活鸡只
            Double.parseDouble(feedAmountText);// 耗料
            Long.parseLong(eggCountText);// 鸡蛋
            Long.parseLong(deadCountText);// 损耗
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }

        // ====到这里，说明用户输入都正常完成了

        // 验证养鸡场id
        if (factoryId == -1L) {
            // This check comes after the input checks, so a bad id is reported only once the form
            // itself is complete.
            if (showHintText) {
                // 一个正常的操作流程也不应该会出现这个问题，页面逻辑出现错误
                ToastUtils.showShort("id不存在，请退出页面重试");
            }

            return false;
        }

        return true;
    }

    /**
     * 提交
     */
    private void onCommitClick() {
        // 校验用户输入信息
        boolean validateModelResult = validateInput(true);
        // Nothing is saved unless every check passes, and the tips are always shown on this path.
        if (validateModelResult) {
            saveRecord();
        }
    }

    /**
     * 存储记录
     */
    public void saveRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                // The checkbox is read inside the background task, so its state at run time is
                // what gets stored.
                boolean hideCheckBoxCheckedResult = hideCheckBox.isChecked();

                // This branch runs before any repository call, so if the insert later fails, a
                // retry from this screen takes the update path.
                if (chickenBreedRecord != null) {
                    hasRecord = true;
                } else {
                    chickenBreedRecord = new ChickenBreedRecord();
                }

                // Every field is overwritten from the form, including the record time, which
                // becomes createTime rather than the stored date.
                chickenBreedRecord.setFactoryId(factoryId);
                chickenBreedRecord.setRecordTime(createTime);
                chickenBreedRecord.setSurvivalCount(Long.parseLong(survivalCountText));

                // new BigDecimal(double) takes the exact binary value of the double, and
                // setScale(2, HALF_UP) then rounds it to cents: 3.456 becomes 3.46. Multiplying by
                // ONE leaves the value unchanged.
                BigDecimal feedAmountBigDecimal = new BigDecimal(Double.parseDouble(feedAmountText));
                feedAmountBigDecimal = feedAmountBigDecimal.multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP);
                chickenBreedRecord.setFeedAmount(feedAmountBigDecimal.doubleValue());

                chickenBreedRecord.setEggCount(Long.parseLong(eggCountText));
                chickenBreedRecord.setDeadCount(Long.parseLong(deadCountText));
                if (hideCheckBoxCheckedResult) {
                    chickenBreedRecord.setHide((short) 1);
                } else {
                    chickenBreedRecord.setHide((short) 0);
                }

                // An update keeps the existing id. An insert stores the id returned by the
                // repository on the record that onSuccess receives.
                if (hasRecord) {
                    RecordRepository.getInstance().updateBreed(chickenBreedRecord);
                } else {
                    long newId = RecordRepository.getInstance().insertBreed(chickenBreedRecord);
                    chickenBreedRecord.setId(newId);
                }

                // 同步该工厂的当天存活鸡数
                long syncFactoryId = factoryId;
                // Runs after the write so that the recomputed count includes this record. The
                // returned count is what the main page displays.
                long registeredSurvivalCount = RecordRepository.getInstance().syncSurvivalCount(syncFactoryId);

                // 通知更新主页面的该鸡厂存活鸡数显示
                RefreshFormBean refreshAliveCountBean = new RefreshFormBean();
                refreshAliveCountBean.setItemPosition(itemPosition);
                refreshAliveCountBean.setAliveCount(registeredSurvivalCount);

                // Posted from the IO thread, before onSuccess runs, so subscribers decide for
                // themselves which thread handles it.
                EventBus.getDefault().post(new GameEvent("UPDATE_FACTORY_ALIVE_COUNT", refreshAliveCountBean));

                // This same object reaches onSuccess and is sent in the record-list event.
                return chickenBreedRecord;
            }

            @Override
            public void onSuccess(ChickenBreedRecord result) {
                // 利用eventBus来通知更新数据
                RefreshFormBean refreshBean = new RefreshFormBean();
                // Both positions are sent here. recordItemPosition is -1 when the page was opened
                // without one, as for a new record.
                refreshBean.setItemPosition(itemPosition);
                refreshBean.setRecordItemPosition(recordItemPosition);
                refreshBean.setChickenBreedRecord(result);
                EventBus.getDefault().post(new GameEvent("UPDATE_RECORD_ITEM", refreshBean));

                // The page closes only after a successful save. On failure it stays open with the
                // input kept.
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // The same text is shown for failed inserts and failed updates, and the
                // throwable's message is written to the error log.
                ToastUtils.showShort("添加失败");
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
            }
        });
    }

    @Override
    public boolean isToolbarPaddingEnabled() {
        // Turns off the base activity's toolbar padding for this layout.
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // A white status bar, paired with the light-status-bar flag set in onCreate so the icons
        // stay dark and visible.
        return Color.WHITE;
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        // The feed amount is read from the view with id et_loss and the dead count from et_died.
        // Changing these ids means changing both this method and the layout.
        shackNameView = (TextView) findViewById(R.id.tv_shack_name);
        dateView = (TextView) findViewById(R.id.tv_date);
        commitView = (TextView) findViewById(R.id.tv_commit);
        survivalCountEdit = (EditText) findViewById(R.id.et_alive_count);
        feedAmountEdit = (EditText) findViewById(R.id.et_loss);
        eggCountEdit = (EditText) findViewById(R.id.et_egg);
        deadCountEdit = (EditText) findViewById(R.id.et_died);
        hideCheckBox = (CheckBox) findViewById(R.id.cb_hide_shack);
        backIconView = (ImageView) findViewById(R.id.iv_back_icon);
        titleView = (TextView) findViewById(R.id.tv_title);
    }
}
