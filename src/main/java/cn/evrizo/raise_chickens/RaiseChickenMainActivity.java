/*
 * The app's main tabbed screen, built on BaseMainActivity. After every tab switch it attaches a
 * listener that sends a page-view event when the red-packet tab is selected. The withdraw and
 * settings tab ids open their own screens, and a new intent carrying TAG_EXIT ends the process. On
 * each visible resume it shows at most one of two reusable youth-protection dialogs, chosen from
 * usage times and an ID number stored in MMKV.
 */
package cn.evrizo.raise_chickens;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import app.ads3.AdFacade;
import app.checkin.TextUtil;
import app.core.FeatureFlags;
import app.util3.UserVerifyUtils;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagerModeTipsDialogFragment;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.client.pub.ui.main.BaseMainActivity;

import sdk.AdManager2;
import provider.AdProvider;

import marker.Marker;

import options.ImageLoadOptions;

import vch.qqf.common.QfqStatistics;

import com.app.main.tabbar.TabBar;

public class RaiseChickenMainActivity extends BaseMainActivity {

    /**
     * Created on first use and then reused, so the isAdded check can stop a second copy from
     * showing.
     */
    private TeenagerModeTipsDialogFragment teenagerTipsDialog;
    private AntiAddictionTipsDialogFragment antiAddictionDialog;

    /**
     * Gates the page-view event; the tab listener sets it back to true after every selection, so
     * setting it to false suppresses only the next event.
     */
    private boolean tipsEnabled = true;

    public static boolean isTipsEnabled(RaiseChickenMainActivity activity) {
        return activity.tipsEnabled;
    }

    /**
     * Returns the stored value so the call can be used inline.
     */
    public static boolean setTipsEnabled(RaiseChickenMainActivity activity, boolean value) {
        activity.tipsEnabled = value;
        return value;
    }

    @Override
    public void onConfigurationChanged(@NonNull @Marker Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void switchTab(int dstStep) {
        super.switchTab(dstStep);
        // Runs after every switch, so the listener and the red-packet index it captures are
        // rebuilt each time.
        setupRedPacketTab();
    }

    public void setupRedPacketTab() {
        if (tabBar != null) {
            // The index is captured once per install. If the tab is missing, the stored value is
            // whatever getPosition returns for it (-1).
            final int redPacketTabIndex = tabBar.getPosition("RED_PACKET_GROUP");
            //item点击监听
            tabBar.setOnTabSelectedListener(new TabBar.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int index) {
                    // 如果是红包组
                    if (isTipsEnabled(RaiseChickenMainActivity.this) == true && index == redPacketTabIndex) {
                        // 埋点
                        QfqStatistics.create("redPacketGroupPv").params("redpacketgroup_Pv_source", "底部tab").send();
                    }
                    setTipsEnabled(RaiseChickenMainActivity.this, true);
                }
            });
        }
    }


    @Override
    public void bindContent() {

    }

    @Override
    public void prepareContent() {

    }

    @Override
    public Runnable createStartTask() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean useDefaultTabs() {
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A true TAG_EXIT ends the whole process with status 0, not just this activity.
        if (null != intent && intent.getBooleanExtra("TAG_EXIT", false))
            System.exit(0);

    }

    @Override
    public boolean onTabClick(String id) {
        // super decides whether the click is consumed; the ids below are handled only when it
        // returns false, and its result is returned unchanged.
        boolean skipTab = super.onTabClick(id);
        if (!skipTab) {
            switch (id) {
                case "qfq_video_withdraw":
                    // 调用提现接口
                    if (AdManager2.getInstance() != null) {
                        // The path is appended straight after the getFallbackPrimary prefix, so
                        // any separating slash must come from that prefix; nothing opens without
                        // an AdManager2 instance.
                        AdManager2.getInstance().getService(AdProvider.class).openAdPage(this, new ImageLoadOptions().setUrl(String.format("%sluckybrush/account/withdraw", TextUtil.getFallbackPrimary())));
                    }
                    break;
                case "QFQ_SETTING":
                    startActivity(new Intent(this, UserSettingActivity.class));
                    break;
            }
        }
        return skipTab;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The teenager-mode tip takes precedence over the anti-addiction tip, so at most one
        // dialog appears per resume.
        if (isVisible) {
            boolean isTeenagerModeCondition = checkTeenagerMode();
            boolean isAntiAddictionCondition = checkMinorUsage();
            if (isTeenagerModeCondition) {
                showTeenagerTips();
            } else if (isAntiAddictionCondition) {
                showAntiAddictionTips();
            }
        }
    }

    // 防沉迷提示
    private void showAntiAddictionTips() {
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionTipsDialogFragment();
        }
        // The destroyed-manager check avoids showing into a finished activity, and isAdded
        // prevents a duplicate on repeated resumes.
        if (!getSupportFragmentManager().isDestroyed() && !antiAddictionDialog.isAdded()) {
            antiAddictionDialog.show(getSupportFragmentManager(), "antiAddictionTips");
        }
    }

    private boolean checkTeenagerMode() {
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        // 青少年模式
        if (FeatureFlags.isFeatureA() && !StringUtils.isEmpty(AdFacade.getAppKey()) && AdFacade.getAppKey().equals("0")) {
            // A stored password counts as teenager mode being set; the limit 40 * 60 * 1000 =
            // 2,400,000 is 40 minutes if the stored time is in milliseconds.
            if (!StringUtils.isEmpty(password) && MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME") >= 40 * 60 * 1000) {
                return true;
            }
        }
        return false;
    }
    private boolean checkMinorUsage() {
        // Same feature-flag and app-key gate as checkTeenagerMode.
        if (FeatureFlags.isFeatureA() && !StringUtils.isEmpty(AdFacade.getAppKey()) && AdFacade.getAppKey().equals("0")) {
            // 检查用户年龄是否小于18岁
            long totalUsageTime = MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
            String idCardNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
            // age stays 0 when no ID number is stored, which passes the under-18 test. For
            // example, with no ID and APP_USE_TIME at 11,000,000, the value exceeds 3 * 60 * 60 *
            // 1000 = 10,800,000 and the method returns true.
            int age = 0;
            if (!StringUtils.isEmpty(idCardNumber)) {
                age =  UserVerifyUtils.getAgeFromIdCard(idCardNumber);
            }
            if (totalUsageTime > 3 * 60 * 60 * 1000 && age < 18){
                return true;
            }
        }
        return false;
    }

    private void showTeenagerTips() {
        if (teenagerTipsDialog == null) {
            teenagerTipsDialog = new TeenagerModeTipsDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !teenagerTipsDialog.isAdded()) {
            teenagerTipsDialog.show(getSupportFragmentManager(), "teenagerModeTips");
        }
    }
}
