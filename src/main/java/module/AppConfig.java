/*
 * Builds the bottom-navigation tabs from remote configuration and keeps per-tab badge state. init
 * registers module classes into IQfqModule.moduleMap and takes the navigation list that was set
 * earlier, or picks one with selectNavigationList from the lazily fetched config. It then creates
 * a module for each entry by name, keeps the valid ones, records the selected tab and preloads
 * fragments. Badge records go into stateMap through updateStates on a background executor, and
 * getState reads them back. One shared instance holds all of this state, so
 * setBottomNavigationList, setModuleFinder and setIgnoreChannel only affect init when called
 * before it.
 */
package module;

import com.app.sdk.net.model.RemoteConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.FeatureFlags;

import codec.StringDecoder;

import app.device.AppExecutors;

import app.ads3.AdFacade;
import app.ads3.ServiceLocator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 管理底部导航模块及其状态信息。
 */
public class AppConfig {

    private static final String TAG = "";

    private static final AppConfig INSTANCE = new AppConfig();

    private boolean ignoreChannel;
    private RemoteConfig.BottomNavigationList bottomNavigationList;
    private RemoteConfig navigationConfig;
    private ModuleFinder moduleFinder;
    /**
     * Index into modules, not into the navigation list. init does not reset it, so it keeps its
     * old value when no focused module is found.
     */
    private int selectedIndex = 0;
    private boolean hasProtrudingModule = false;
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Badge records keyed by keyPrefix plus the entry's key or backup key, or by the empty string
     * when an entry has neither.
     */
    private HashMap<String, TabDotInfo> stateMap;
    private final String keyPrefix = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private Method selectMethod;


    private AppConfig() {
        stateMap = new HashMap<>();
    }

    /**
     * 解决默认index的初始化的问题: defaultIndexV2大于0或defaultIndex不大于0时使用defaultIndexV2, 否则使用defaultIndex; 越界时返回0
     */
    private int resolveDefaultIndex(RemoteConfig.BottomNavigationList list) {
        List<Map<String, Object>> navList = list.getList();

        int defaultIndex = list.getDefaultIndex();
        int defaultIndexV2 = list.getDefaultIndexV2();
        // Example: defaultIndex 2 with defaultIndexV2 0 keeps 2, and defaultIndex 2 with
        // defaultIndexV2 3 gives 3. defaultIndex 0 with defaultIndexV2 -1 gives -1, which the next
        // line turns into 0, as it does an index equal to the list size.
        if (defaultIndex <= 0 || defaultIndexV2 > 0) {
            defaultIndex = defaultIndexV2;
        }
        return defaultIndex < 0 || (navList != null && defaultIndex >= navList.size()) ? 0 : defaultIndex;
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Merges each incoming record with its persisted copy, caches it in stateMap, and persists it
     * when nothing was stored. A stored title replaces the incoming one unless the incoming record
     * has a name that differs from the stored name, in which case the incoming record overwrites
     * storage. Every element must be a TabDotInfo, or the cast throws and the loop stops.
     */
    private void saveStates(List list, Context context) {
        if (list == null || list.isEmpty()) return;
        String key;
        String sharedValue;
        for (Object value : list) {
            TabDotInfo info = (TabDotInfo) value;
            if (!TextUtils.isEmpty(info.key)) {
                key = keyPrefix + info.key;
            } else if (!TextUtils.isEmpty(info.backupKey)) {
                key = keyPrefix + info.backupKey;
            } else {
                // Entries with neither key share this empty key, so later ones replace earlier
                // ones in stateMap.
                key = "";
            }
            sharedValue = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(sharedValue)) {
                TabDotInfo shareTabDotInfo = QfqStringUtil.fromJson(sharedValue, TabDotInfo.class);
                if (shareTabDotInfo != null) {
                    if (!TextUtils.isEmpty(info.getName())) {
                        if (!info.getName().equals(shareTabDotInfo.getName())) {
                            QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(info));
                        } else {
                            info.title = shareTabDotInfo.title;
                        }
                    } else {
                        info.title = shareTabDotInfo.title;
                    }
                }
            }
            stateMap.put(key, info);
            if (TextUtils.isEmpty(sharedValue)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(info));
            }
        }
    }

    /**
     * Returns null for a null config or an empty name. A class registered in moduleMap under the
     * name, or else under the first backup name that has one, replaces any module from
     * moduleFinder. The built-in web and native modules are used only when both yield nothing.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) return null;
        String name = config.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        IQfqModule module = null;
        if (moduleFinder != null) {
            module = moduleFinder.findModule(name);
        }
        if (!IQfqModule.moduleMap.isEmpty()) {
            Class clz = IQfqModule.moduleMap.get(name);
            if (clz == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                for (String backupName : config.getBackupNameList()) {
                    clz = IQfqModule.moduleMap.get(backupName);
                    if (clz != null) {
                        break;
                    }
                }
            }
            // newInstance needs an accessible no-argument constructor; if it throws, the error is
            // dropped and the finder's module, if any, is kept.
            try {
               if (clz != null) {
                   module = (IQfqModule) clz.newInstance();
               }
            } catch (Exception e) {
            }
        }
        if (module == null) {
            if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                module = new WebModule();
            } else if (name.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                module = new NativeModule();
            }
        }
        return module;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }


    public void init(Context context) {
        // Both loaders fill the shared name-to-class map that createModule reads, so they must run
        // before any module is created.
        new IQfqModuleLoader$$raise_chicken_lib().loadInto(IQfqModule.moduleMap);
        new IQfqModuleLoader$$app_raise_chickens().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        // Identifies the default entry's config object, because dropping invalid modules shifts
        // positions: entries A, B, C with default 2 and B invalid give modules A, C and
        // selectedIndex 1.
        int focusedItemHash = 0; // 用来保存当前选中的模块的唯一标识
        if (bottomNavigationList == null) {
            bottomNavigationList = selectNavigationList(getNavigationConfig());
        }
        if (bottomNavigationList != null) {
            List<Map<String, Object>> navList = bottomNavigationList.getList();
            if (navList != null && !navList.isEmpty()) {
                int defaultIndex = resolveDefaultIndex(bottomNavigationList);
                for (int i = 0; i < navList.size(); i++) {
                    String str = QfqStringUtil.toJson(navList.get(i));
                    QfqModuleConfig config = QfqStringUtil.fromJson(str, QfqModuleConfig.class);
                    if (defaultIndex == i) {
                        // If the entry does not parse, config is null and identityHashCode gives
                        // 0, so no tab is marked selected.
                        focusedItemHash = System.identityHashCode(config);
                    }
                    if (config != null) { // 遍历列表, 根据name创建不同的模块
                        IQfqModule module = createModule(config);
                        if (module != null) {
                            module.init(context, config);
                            if (!module.isValid()) {
                                continue;
                            }
                            if (config.isProtruding()) {
                                hasProtrudingModule = true;
                            }
                            modules.add(module);
                        }
                    }
                }
                // 遍历已有模块列表, 设置预加载和选中的fragment
                for (int i = 0, size = modules.size(); i < size; i ++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();
                    // Matches only when getConfig returns the same object that was passed to init.
                    if (focusedItemHash != 0 && System.identityHashCode(config) == focusedItemHash) {
                        selectedIndex = i;
                    }
                    if (config.isSupportPreloading()) {
                        // The second argument is true for every preloaded module except the
                        // focused one.
                        module.attachFragment(context, System.identityHashCode(config) != focusedItemHash);
                    }
                }
            }
        } else {
                Log.e(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    public TabDotInfo getState(String key, String backupKey) {
        if (stateMap.isEmpty()) {
            return null;
        }
        TabDotInfo info;
        if (!TextUtils.isEmpty(key)) {
            // Keeps only the text after the first separator found at position 8 or later. When
            // none is found, indexOf gives -1, so substring(0) keeps the whole key.
            int index = key.indexOf(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 8);
            String tmp = key.substring(index + 1);
            info = stateMap.get(keyPrefix + tmp);
        } else if (!TextUtils.isEmpty(backupKey)) {
            info = stateMap.get(keyPrefix + backupKey);
        } else {
            info = null;
        }
        return info;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void updateStates(Context context, final List<TabDotInfo> list) {
        // Returns at once while saveStates runs on the executor, so an immediate getState may not
        // see the new records.
        AppExecutors.execute(() -> saveStates(list, context));
    }


    public void setBottomNavigationList(RemoteConfig.BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setModuleFinder(ModuleFinder moduleFinder) {
        this.moduleFinder = moduleFinder;
    }

    public RemoteConfig getNavigationConfig() {
        if (navigationConfig == null) {
            navigationConfig = ServiceLocator.getPrimaryService().getBuildStamp();
        }
        return navigationConfig;
    }

    public boolean hasProtrudingModule() {
        return hasProtrudingModule;
    }

    public void setIgnoreChannel(boolean ignoreChannel) {
        this.ignoreChannel = ignoreChannel;
    }

    public RemoteConfig.BottomNavigationList selectNavigationList(RemoteConfig config) {
        if (config == null) {
            return null;
        }
        QfqStringUtil.toJson(config);
        // The channel branch runs when the feature flag is off or ignoreChannel is set. The first
        // channel list naming this app's key wins; otherwise the verify list is returned as it is.
        if (!FeatureFlags.isFeatureEnabled() || ignoreChannel) {
            String channelKey = AdFacade.getAppKey();
            List<RemoteConfig.BottomNavigationList> navList =
                    config.getChannelNavigationList();
            if (navList != null) {
                for (RemoteConfig.BottomNavigationList item : navList) {
                    List<String> channel = item.getChannel();
                    if (channel != null && channel.contains(channelKey)) {
                        return item;
                    }
                }
            }
            return config.getVerifyBottomNavigationList();
        }
        return config.getBottomNavigationList();
    }

    public static double traceDouble(String s, boolean flag, String s1) {
        return 0.9280129094498222;
    }

    public static String traceString(boolean flag, float f, long l, String s) {
        return "";
    }

    public static boolean traceFlag(float f, String s, String s1) {
        return false;
    }

    /**
     * Supplies a module for a tab name. createModule asks it first, but a class registered in
     * moduleMap for the same name takes precedence.
     */
    public interface ModuleFinder {
        IQfqModule findModule(String name);
    }
}
