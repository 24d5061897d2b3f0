/*
 * Screen for creating a new chicken shack: the user enters a name and a chick count, may tick a
 * box to hide the shack, and submits. On open, initData binds views, wires clicks and loads all
 * factory records on an IO thread, using that call only to show and then dismiss the loading
 * dialog. Submitting runs validate, which fills the shackName and chickCountText fields, and then
 * addShack inserts a ChickenFactoryRecord in the background. For a visible shack it posts an
 * ADD_NEW_CHICKEN_SHACK GameEvent carrying a RecordItemBean, and after any successful insert the
 * screen closes.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.chicken.db.RecordRepository;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import game.event.GameEvent;

import filter.MaxLengthFilter;

import java.util.List;

import appkit.lib.common.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackActivity extends BaseActivity                          {

    private ImageView backIcon;
    private TextView commitView;
    private EditText shackNameInput;
    private EditText chickCountInput;
    private CheckBox hideCheckBox;
    private TextView titleView;
    private LoadingDialogFragment loadingDialog;

                 /**
                  * Trimmed form values written by validate and read later by addShack's background
                  * task, so validate must succeed before addShack runs.
                  */
                 private String shackName  ;
    private String chickCountText ;

        @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // light status bar
        getWindow().getDecorView().setSystemUiVisibility(8192);
    }

       public            String getCreateShackTitle(){
        return getResources().getString(R.string.create_chicken_shack);
    }

        @Override
    public int getLayoutId()
    {
        return R.layout.activity_create_chicken_shack;
    }

        @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
                 // Order matters: setListeners and init use the views that bindViews looks up.
                 bindViews();
                 setListeners();
                 init();
    }

        private void init(){
        titleView.setText(getCreateShackTitle());

        showLoading();
                 ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                        return RecordRepository.getInstance().getAllFactoryRecords();
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result)
            {
                             // The loaded records are not read here; success only hides the
                             // dialog.
                             dismissLoading();
            }

                         @Override
            public void onFail(Throwable t) {
                             super.onFail(t);
                             dismissLoading();

                            // On failure the error message is logged and shown as a short toast,
                            // and the screen stays open.
                            if (t!=null){
                                 Log.e("DBHelper",""+t.getMessage());
                                ToastUtils.showShort(""+t.getMessage());
                            }

            }
        });
    }


                 private void goBack(){
        onBackPressed();
    }

                 private void commit(){

        // validate(true) shows a toast for the first failing check, and nothing is written unless
        // every check passes.
        if (validate(true)){
            addShack();
        }

    }

        public void dismissLoading(){
        // dismissAllowingStateLoss lets the dialog close even if the activity state has already
        // been saved, as can happen when an IO task finishes while the screen is in the
        // background.
        if (loadingDialog!=null) loadingDialog.dismissAllowingStateLoss();
    }

        public void showLoading(){
        if (loadingDialog==null) loadingDialog = new LoadingDialogFragment();
        // The isAdded check keeps repeated calls from showing the same dialog twice, and a
        // destroyed FragmentManager is skipped so a late call does not throw.
        if (!loadingDialog.isAdded() && getSupportFragmentManager()!=null&& !getSupportFragmentManager().isDestroyed()){
            loadingDialog.show(getSupportFragmentManager(),"loading");
        }
        }

            private void bindViews(){
        shackNameInput = findViewById(R.id.et_shack_name);
        chickCountInput = findViewById(R.id.et_chick_count);
        hideCheckBox = findViewById(R.id.cb_hide_shack);

        commitView = findViewById(R.id.tv_commit);
        backIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
        // Limits the shack name through MaxLengthFilter with 10 as its limit; the count field gets
        // no filter here.
        shackNameInput.setFilters(new InputFilter[]{new MaxLengthFilter(10,this)});
    }

                 private void setListeners(){
        QfqFunctionUtil.setClickEvent(commitView,this::commit);
        QfqFunctionUtil.setClickEvent(backIcon,this::goBack);
    }

        /**
         * Checks run in order: non-empty name, name not already used, non-empty count, then a
         * numeric count. With isToast false the parse step is skipped, so only emptiness and the
         * duplicate name are checked.
         */
        public boolean validate(boolean isToast){

        shackName = shackNameInput.getText().toString().trim();

        if (StringUtils.isEmpty(shackName)){

            if (isToast){
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }

            return false;
        }

        // Queries the repository on the calling thread, twice: once for the null check and again
        // for the loop.
        if (RecordRepository.getInstance().getAllFactoryRecords()!=null){
            for (ChickenFactoryRecord record : RecordRepository.getInstance().getAllFactoryRecords()){
                if (record!=null){
                    if (StringUtils.isEmpty(record.getName())) continue;
                    // Names are compared exactly after trimming the input, so "Shack" and "shack"
                    // count as different; records with a null or empty name are skipped.
                    if (shackName.equals(record.getName())){
                        if (isToast) ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                        return false;
                    }
                }
            }
        }

        chickCountText = chickCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(chickCountText)){

            if (isToast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        if (isToast){
            try {
                // Long.parseLong rejects anything outside long range or with non-digit characters,
                // e.g. "12a" or "1.5", which ends validation with a toast.
                Long.parseLong(chickCountText);

            }catch (NumberFormatException exception){
                ToastUtils.showShort("输入数据有误，请重新输入");
                exception.printStackTrace();
                return false;
            }
        }
        return true;
    }

                 // 向数据库添加鸡舍信息
    public void addShack(){
        showLoading();
                 ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public RecordItemBean doInBackground() throws Throwable {
                         // The checkbox state is read inside the IO task and decides both the
                         // stored hide flag, 1 or 0, and whether an event bean is built.
                         boolean isChecked  = hideCheckBox.isChecked();
                                   ChickenFactoryRecord factoryRecord = new ChickenFactoryRecord();
                                   factoryRecord.setName(shackName);
                                   factoryRecord.setSurvivalCount(Long.parseLong(chickCountText));
                                             factoryRecord.setHide(isChecked? (short) 1:(short) 0);
                                      factoryRecord.setCreateTime(System.currentTimeMillis());
                         // The row id returned by the insert is copied onto the record and then
                         // onto the event bean, so listeners can refer to the new shack.
                         long id = RecordRepository.getInstance().insertFactory(factoryRecord);
                                                  factoryRecord.setId(id);

                         RecordItemBean recordItemBean=null;             
                         // A hidden shack yields no bean, so no event is posted for it, though the
                         // activity still finishes.
                         if (!isChecked)
                         {
                                  recordItemBean = new RecordItemBean();
                                                                                 recordItemBean.setFactoryId(id);
                                                   // A null survival count becomes 0 when copied into
                                                   // the bean.
                                                   recordItemBean.setSurvivalCount((factoryRecord.getSurvivalCount()==null)? 0: factoryRecord.getSurvivalCount());
                         recordItemBean.setName(shackName);
                         recordItemBean.setHide(isChecked);
                                                                                                              recordItemBean.setCreateTime(factoryRecord.getCreateTime());
                         }
                  return recordItemBean;
            }

            @Override
            public void onSuccess(RecordItemBean result) {
                         dismissLoading();

                         if (result!=null){
                            EventBus.getDefault().post(new GameEvent("ADD_NEW_CHICKEN_SHACK",result));
                                     }

                                   finish();
            }

            @Override
            public void onFail(Throwable t) {
                         // On failure the loading dialog closes and a generic toast appears; the
                         // activity stays open with the form still filled, so the user can retry.
                         dismissLoading();

                            if (t!=null){
                                Log.e("DBHelper",""+t.getMessage());
                                ToastUtils.showShort("添加失败");
                            }

            }

            @Override
            public void onCancel() {

            }
        });
    }

                          @Override
    public boolean isToolbarPaddingEnabled()                {
         return false;
     }

                          @Override
    public int getStatusBarColor()                {
         // White status bar, paired with the light status bar flag set in onCreate so the status
         // icons stay dark.
         return Color.WHITE;
     }





        

}
