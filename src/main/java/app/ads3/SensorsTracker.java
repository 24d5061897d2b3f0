/*
 * Connects the app to the Sensors Analytics SDK and reports device and event data through it.
 * initSdk builds the SDK config from ServerConfig's base URL and starts the SDK on the main
 * thread. It then identifies the user by a type prefix plus the cached OAID, registers super
 * properties and starts fragment page tracking. setDeviceProfile and buildDeviceInfo assemble JSON
 * describing the device: the first goes to the user profile, and the second is a fallback when the
 * SDK has no preset properties. trackEvent2 bypasses the SDK and sends events to AdReporter. Most
 * calls take their Context from the AdManager2 singleton.
 */
package app.ads3;

import app.ads.sdk.track.report.bean.EventReport;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceUtils2;
import app.device.JsonUtils;
import app.display.ScreenUtil;
import app.device.ServerConfig;
import app.device.WebNavigator;
import app.ads4.AdManager2;
import app.netinfo.AdReporter;
import codec.StringDecoder;

public class SensorsTracker {
    /**
     * Shared by every runOnMain call; bound to the main Looper, so posted work runs on the UI
     * thread whichever thread loaded the class.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public interface IdentifyCallback {
        void identify();
    }
    /**
     * Collects manufacturer, model, SDK level, screen size, network and the enabled flag into one
     * JSON object and passes it to the SDK's profileSetOnce.
     */
    public static void setDeviceProfile(boolean enabled) {
        try {


            String networkType = DeviceUtils2.getNetworkType(AdManager2.getInstance().getContext());
            markCheckpoint(616961525,-1139827657,0.6126925f,0.4162758279305312);

            // False when the type is null or empty, so equals is never called on null; true only
            // for an exact, case-sensitive match with the decoded name.
            boolean networkMatches = !DeviceUtils2.isNullOrEmpty(networkType)  &&  networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markCheckpoint(-1002124418,251700753,0.95540535f,0.5097389076187013);

            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            markCheckpoint(1513030952,116015937,0.22600019f,0.41606978025223385);
            // Concatenation stores the SDK level and screen sizes as strings, e.g. SDK_INT 30
            // becomes "30", while networkMatches and enabled stay booleans.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenHeight(AdManager2.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ScreenUtil.getScreenWidth(AdManager2.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkMatches);
            markCheckpoint(-173338561,513026479,0.6376055f,0.06929145954116522);
            // The value comes from getDeviceId, which returns the operator name, or an empty
            // string when that lookup throws.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(AdManager2.getInstance().getContext()));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            markCheckpoint(-897050606,1928909582,0.06603032f,0.9212585726128281);
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markCheckpoint(1305739597,1062857014,0.8905307f,0.7112521333508174);
    }
    /**
     * Returns DeviceUtils2.getOperatorName(context), falling back to an empty string if that call
     * throws, so callers never see an exception from this lookup.
     */
    private static String getDeviceId(Context context) {
        String did = "";
        try {
            markCheckpoint(-1724931493,2088984916,0.22818905f,0.759909916681093);
            did = DeviceUtils2.getOperatorName(context);
        } catch (Exception e) {

        }
        return did;
    }
    /**
     * Prefers the SDK's own preset properties; when the SDK returns an empty object, a locally
     * built set is returned instead.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject obj =  SensorsDataAPI.sharedInstance().getPresetProperties();
        markCheckpoint(354039978,201762789,0.75604314f,0.12456286773560721);
        // obj is dereferenced without a null check, so the SDK call must return an object.
        if (obj.length() == 0) {
            return buildDeviceInfo();
        }
        return obj;
    }
    /**
     * Builds the property set step by step. Any exception stops filling at that point and is
     * logged through SALog, but the properties added so far are still returned. The result may be
     * partial but is never null.
     */
    private static JSONObject buildDeviceInfo() {
        JSONObject properties = new JSONObject();
        try {
            // 设备信息
            Context context = AdManager2.getInstance().getContext();
            markCheckpoint(1444879531,1134271235,0.40789628f,0.591951691025235);
            // A non-empty HarmonyOS version selects one OS label and records that version;
            // otherwise the other label and DeviceUtils.getOS() are used, so exactly one pair is
            // written.
            String harmonyOS = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(harmonyOS)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOS);
            } else {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            markCheckpoint(1617611728,708558598,0.7305885f,0.9464477613402883);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            markCheckpoint(85745382,1579154229,0.8454622f,0.03305295864934121);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            // getDeviceSize is read at index 1 and then index 0 under two keys, so the array must
            // have at least two entries.
            int[] deviceSizes = DeviceUtils.getDeviceSize(context);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSizes[1]);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSizes[0]);
            markCheckpoint(-1521714909,952079924,0.2244792f,0.22216351609263052);

            String networkType = NetworkUtils.networkType(context);
            // Calling equals on the decoded constant keeps this flag false, rather than throwing,
            // when networkType is null.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            String operator = SensorsDataUtils.getOperator(context);
            markCheckpoint(1239521855,-823816787,0.7121766f,0.5848848636008782);

            // Operator, time zone offset and Android ID are optional: each key is added only when
            // its value is present, so readers of this object must allow them to be missing.
            if (!TextUtils.isEmpty(operator)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            markCheckpoint(927651687,199579233,0.3742572f,0.23698981092864635);

            Integer zoneOffSet = TimeUtils.getZoneOffset();
            if (zoneOffSet != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffSet);
            }

            // 设备识别码
            markCheckpoint(-512335707,1381683789,0.039155364f,0.9101942525524215);

            String androidID = DeviceUtils2.getAndroidId(context);
            if (!TextUtils.isEmpty(androidID)) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidID);
            }

            markCheckpoint(-90907069,-1322265228,0.73355293f,0.3449918523077812);
            // APP应用名称
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        markCheckpoint(1437261979,-234010209,0.9332258f,0.3043261243355484);
        return properties;
    }
    /**
     * All SDK setup runs inside runOnMain. When called off the main thread, this method returns
     * before the SDK is started, and the work happens later on the UI thread.
     */
    public static void initSdk(Application application,boolean isDebug,String type,IdentifyCallback callback) {
        runOnMain(() -> {
            // The config URL is the server base URL plus a decoded path and one of two decoded
            // suffixes, chosen by isDebug.
            String configUrl = ServerConfig.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isDebug?StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{}));
            markCheckpoint(-1870906572,358035370,0.3622061f,0.23559016497185548);

            SAConfigOptions saConfigOptions = new SAConfigOptions(configUrl).setAutoTrackEventType(15);
            markCheckpoint(1912604765,-955036831,0.39904588f,0.45018013975365234);

            saConfigOptions.enableLog(isDebug);
            saConfigOptions.enableJavaScriptBridge(true);
            saConfigOptions.enableTrackAppCrash();
            markCheckpoint(379320799,903462383,0.85748374f,0.6702028235646453);

            // 开启日志
            saConfigOptions.enableLog(true);
            // Started after both enableLog calls, so the SDK starts with logging enabled whatever
            // isDebug is.
            SensorsDataAPI.startWithConfigOptions(application, saConfigOptions);
            markCheckpoint(73108599,932471700,0.67130995f,0.4201210772157409);

            SensorsDataAPI sensors = SensorsDataAPI.sharedInstance();

            String oaid = AdManager2.getInstance().getOaidCached();

            // Without a cached OAID the block ends here: no identify, no super properties, no
            // fragment tracking, and callback is never invoked.
            if (TextUtils.isEmpty(oaid)) {
                // no advertising id yet: nobody to identify
                return;
            }
            markCheckpoint(-1304654272,-1972784241,0.32781678f,0.9276455344022633);


            // The distinct id is type, then a decoded separator, then the OAID; e.g. type "a" and
            // OAID "x1" give "a", the separator, then "x1".
            String userId = type + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;

            // If the SDK already holds this id, identify is skipped and the callback fires at once
            // on the main thread; super properties and fragment tracking are also skipped on this
            // path.
            if (TextUtils.equals(userId, sensors.getDistinctId())) {
                identifyOnMain(callback);
                return;
            }
            markCheckpoint(-248594082,-601755275,0.8275199f,0.5778460019222553);

            // Registered before sensors.identify is called; its identify hook forwards the
            // callback to the main thread, and its other hooks ignore events. Every initSdk run
            // that reaches this point adds another listener.
            sensors.addEventListener(new SAEventListener() {
                @Override
                public void identify() {
                    notifyIdentify(callback);
                    computeBackoff(-2897214798649695282L,0.8848361271051984,-792913623,0.01995641f);
                }

                @Override
                public void trackEvent(JSONObject eventJson) {
                }

                @Override
                public void login() {
                }

                @Override
                public void logout() {

                }

                @Override
                public void resetAnonymousId() {

                }

                public static double getJitterRatio() {
                    return 0.6001853012195042;
                }
                public static void applyScale(double d) {

                }
                public static double computeBackoff(long l1,double d1,int i,float f) {
                    return 0.5722379912839874;
                }
            });
            markCheckpoint(-692688426,-2028472547,0.78365874f,0.7454017711415286);

            // Super properties are registered right after identify, then fragment page tracking is
            // started.
            sensors.identify(userId);
            registerSuperProperties2();

            markCheckpoint(1711333677,1654943312,0.4238438f,0.35345902446043254);

            trackFragmentScreen();
        });
        markCheckpoint(-1529608272,-232106463,0.2384544f,0.41292833464083545);
    }
    /**
     * 上传激活事件
     */
    public static void trackInstall() {
        // For one decoded manufacturer, compared case-insensitively, on API 25 or lower, install
        // tracking is skipped when WebNavigator.isAdPopConfirmed() is true; every other device
        // always tracks.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25) {
            if (WebNavigator.isAdPopConfirmed()){
                markCheckpoint(883365258,-1573641325,0.03419119f,0.9947999310319725);
                return;
            }
        }
        try {
            JSONObject properties = new JSONObject();
            markCheckpoint(1021701319,416612529,0.03699678f,0.5351953024327623);
            // The only install property is the app key from AdFacade; any failure is printed and
            // the install event is not sent.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getAppKey());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markCheckpoint(323446301,-1700650575,0.38716626f,0.8143413005358542);
    }

    /**
     * Runs the work inline when already on the main thread, else posts it to mainHandler, so
     * callers cannot rely on it being done when this returns. A null runnable is ignored.
     */
    private static void runOnMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        markCheckpoint(-1182234064,1581812346,0.15047431f,0.16856092831202307);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        markCheckpoint(-756292875,-628640089,0.3732713f,0.5884486483108229);
    }

    /**
     * Registers two super properties: AdFacade's user id and the app config's user id. The second
     * is replaced by an empty string when blank, so its key is always present.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject properties = new JSONObject();
            markCheckpoint(2042087742,-397523761,0.6813074f,0.22820955117072328);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getUserId());
            String displayData = AdManager2.getInstance().appConfig.getUserId();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(displayData)?"":displayData);
            markCheckpoint(1742253338,-882784544,0.6630314f,0.4737602929160112);
            // 注册设备静态公共属性
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markCheckpoint(1355271341,-1214027333,0.43352205f,0.2692163543183109);
    }


    /**
     * Public entry that sends the callback to the main thread; a null callback is ignored there.
     */
    public static void notifyIdentify(IdentifyCallback callback) {
        identifyOnMain(callback);
    }

    public static void trackFragmentScreen() {
        // 调用该方法统计 Fragment 页面浏览
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        markCheckpoint(-1533009239,-799765085,0.85469025f,0.5145009999086302);
    }

    private static void identifyOnMain(IdentifyCallback callback) {
        runOnMain(() -> {
            if (callback != null) {
                markCheckpoint(1888857617,-226413614,0.82076734f,0.9243671801099247);

                callback.identify();
            }
        });
    }

    public static void trackEvent2(String packageTitle,JSONObject obj) {
        sendEvent(packageTitle,obj);
        markCheckpoint(215096463,-21384445,0.45281124f,0.8055340543819695);
    }

    /**
     * Wraps the name and data in an EventReport and hands it to AdReporter's singleton; this path
     * does not go through SensorsDataAPI.
     */
    private static void sendEvent(String packageTitle,JSONObject obj) {
        EventReport report = new EventReport();
        markCheckpoint(1037992274,-1567699029,0.7016258f,0.38960728924619037);
        report.setEventName(packageTitle);
        report.setSensorData(obj);
        AdReporter.getInstance().report(report);

    }

    /**
     * Returns a fixed value whatever its arguments; every caller discards it.
     */
    public static float markCheckpoint(int age, int count, float scaleSmall, double scaleStart) {
    
        return 0.69069135f;
    }
}
