/*
 * Configures the app on top of BaseSplashApplication: it supplies the SDK configuration, the main
 * activity class and the splash settings. During library setup it opens the record database and
 * requests the reward, login and ad configurations. Activity lifecycle callbacks are registered in
 * onCreate only for one app key value.
 */
package cn.evrizo.raise_chickens;

import android.content.Context;
import android.util.Log;

import app.ads3.AdFacade;
import app.chicken.db.RecordRepository;
import app.chicken.reward.AdConfigManager;
import app.chicken.reward.LoginConfigManager;
import app.chicken.reward.NpRewardManager;
import app.config.SdkConfig;
import app.util.KeyTable;
import app.util2.AmountFormat;
import app.util2.ChannelUtils;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

import app.client.main.application.BaseSplashApplication;

import lifecycle.AppLifecycleCallbacks;

import org.greenrobot.greendao.database.Database;
import app.chicken.db.DatabaseOpenHelper;

import com.adsdk.feature.splash.ProtocolConfig;

public class RaiseChickenApplication extends BaseSplashApplication {

    public static final String TAG = RaiseChickenApplication.class.getSimpleName();


    @Override
    public void preInit() {

    }


    @Override
    public void initCore() {

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String n = AdFacade.getAppKey();
        // isEmpty guards the equals call; the callbacks are registered only when the key is
        // exactly "0".
        if (!StringUtils.isEmpty(n) && n.equals("0")) {
            registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        }
    }


    @Override
    public SdkConfig createSdkConfig() {
        SdkConfig.ConfigBuilder configBuilder = new SdkConfig.ConfigBuilder()
                .withDeviceId("YOUR_APP_ID")
                .withChannel("YOUR_APP_SECRET")
                .withDebugEnabled(false)
                .withEnabled(false)
                .withTestMode(false)
                .withSubtitle("YOUR_SIGNATURE_FINGERPRINT")
                .withDebugEnabled(false)
                .withAutoPlay(true);
        // A missing or empty meta-data value adds no KEY_QUATERNARY extra, while the flavor extra
        // is always added.
        String n = ChannelUtils.readMetaData(this, "TD_APP_KEY");
        if (!StringUtils.isEmpty(n)) {
            configBuilder.withExtra(KeyTable.KEY_QUATERNARY, n);
        }
        configBuilder.withExtra("flavor", "skygoodies");
        return configBuilder.build();
    }

    @Override
    public Class getMainClass() {
        return MyWebViewActivity.class;
    }

    @Override
    public void initLibraries() {
        // super runs first, and the database session exists before the reward, login and ad
        // requests go out; the AB test integer is passed to requestNpConfig.
        super.initLibraries();
        initDatabase();
        int abTest = AmountFormat.getIntConfig("ABTEST_MISSION_TYPE_3");
        NpRewardManager.getInstance().requestNpConfig(abTest);
        // 请求登录渠道配置
        LoginConfigManager.getInstance().fetchLoginWay();
        //请求广告的配置
        AdConfigManager.getInstance().loadConfig();
    }

    @Override
    public ProtocolConfig getProtocolConfig() {
        // super may return null, in which case a fresh config is used; either way the custom
        // splash activity and the original-logic flag are set.
        ProtocolConfig config = super.getProtocolConfig();
        if (config == null) {
            config = new ProtocolConfig();
        }
        config.setSplashActivity(CustomSplashActivity.class);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }


    /**
     * 初始化数据库
     */
    public void initDatabase() {
        // A session is built only while RecordRepository has none, so repeated calls reuse it. Any
        // failure is printed and logged but not rethrown, which leaves the session null.
        try {
            //判断是否已经创建会话
            if (RecordRepository.getInstance().getSession() == null) {
                //创建数据库 chicken-db.db
                DatabaseOpenHelper helper = new DatabaseOpenHelper(this, "chicken-db.db");
                Database db = helper.getWritableDb();
                DaoMaster mDaoMaster = new DaoMaster(db);

                RecordRepository.getInstance().setSession(mDaoMaster.newSession());
            }
        } catch (Exception e) {
            e.printStackTrace();

            Log.e(TAG, "e--->" + e.getMessage());
        }
    }

}
