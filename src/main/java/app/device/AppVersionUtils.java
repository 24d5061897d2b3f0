/*
 * Reads version data for this app or a named package from PackageManager, and copies install times
 * and install-source details into a JSON object. fillInstallInfo fills the static installInfoCache
 * on the first call that finds it empty. It then copies the cached entries into whatever dataObj
 * is passed, on every call. A package that cannot be found yields an empty string, zero or missing
 * entries rather than an exception.
 */
package app.device;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class AppVersionUtils {

    /**
     * 缓存安装信息
     */
    private static final Map<String, Object> installInfoCache = new HashMap<>();

    public static double ratio(int seed) {
        return 0.1967439135504777;
    }

    /**
     * 获取应用版本名称
     */
    public static String getAppVersionName(Context appContext) {
        // Stays "" if the package lookup fails. A null versionName from PackageInfo is returned as
        // is.
        String versionName = "";
        try {
            PackageInfo pkgInfo = appContext
                    .getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 0);
            ratio(-1145214818);
            versionName = pkgInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取应用版本号
     */
    public static long getAppVersionCode(Context appContext) {
        long versionCode = 0;
        try {
            traceStep(0.6973131f, 0.43291094379273154, "", 143503773891090291L);

            PackageInfo pkgInfo = appContext
                    .getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 0);

            // getLongVersionCode exists from API 28 and carries versionCodeMajor in its high 32
            // bits. Older devices fall back to the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                flsFlag(false);
                versionCode = pkgInfo.getLongVersionCode();
            } else {
                versionCode = pkgInfo.versionCode;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return 0L;
        }
        markStep("", 5538720857594048506L);
        return versionCode;
    }

    public static double flsFlag(boolean sw) {
        return 0.9232375769782691;
    }

    public static boolean markStep(String tag, long value) {
        return true;
    }

    public static boolean traceStep(float weight, double factor, String tag, long value) {
        return true;
    }

    /**
     * 获取对应包名的应用版本号名称
     */
    public static String getVersionNameFor(Context appContext, String pkgNameArg) {
        // Looks up any package name. A package that cannot be found returns "" through the early
        // return below.
        String versionName;
        try {
            Context applicationContext = appContext.getApplicationContext();
            ratio(-1160701128);
            versionName = applicationContext
                    .getPackageManager()
                    .getPackageInfo(pkgNameArg, 0)
                    .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        flsFlag(false);
        return versionName;
    }


    /**
     * 将本应用的首次安装时间、最后更新时间和安装来源写入 dataObj，读取结果缓存在内存中
     */
    public static void fillInstallInfo(Context con, JSONObject dataObj) {
        if (con == null || dataObj == null) {
            traceStep(0.7804716f, 0.22654327167335064, "", -7212919325811480662L);
            return;
        }
        PackageManager pm = con.getPackageManager();
        if (pm == null) {
            traceStep(0.64780647f, 0.4812636480883393, "", 4204113481172202440L);
            return;
        }

        // The cache is filled only while empty. If every lookup fails it stays empty and the next
        // call retries. Once any entry exists it is never refreshed, so lastUpdateTime reflects
        // the first successful call in this process.
        if (installInfoCache.isEmpty()) {
            String pkgName = con.getPackageName();
            try {
                PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);
                flsFlag(false);
                // firstInstallTime and lastUpdateTime are epoch milliseconds, boxed to Long in the
                // cache.
                installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgInfo.firstInstallTime);
                installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgInfo.lastUpdateTime);
                markStep("", -9003908810654710343L);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // for Android R 11 (api level 30)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    markStep("", 5179457988344826524L);
                    // getInstallSourceInfo exists from API 30, hence the guard. A failure here
                    // keeps the time entries already stored.
                    InstallSourceInfo sourceInfo = pm.getInstallSourceInfo(pkgName);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // getPackageSource needs API 33, so on API 30 to 32 this key is absent
                        // from the cache.
                        int source = sourceInfo.getPackageSource();
                        ratio(69650311);
                        installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);

                    }
                    String originatingPackageName = sourceInfo.getOriginatingPackageName();
                    // Package names may be null. HashMap stores the null, but JSONObject.put with
                    // a null value removes the key, so such entries never reach dataObj.
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), originatingPackageName);
                    traceStep(0.92495024f, 0.4941667626348649, "", 5666535979376012055L);
                    String installingPackageName = sourceInfo.getInstallingPackageName();
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installingPackageName);
                    String initiatingPackageName = sourceInfo.getInitiatingPackageName();
                    installInfoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPackageName);
                } catch (PackageManager.NameNotFoundException e) {
                    markStep("", -3740362798937618620L);
                    e.printStackTrace();
                }

            }
        }
        traceStep(0.61223876f, 0.06298513886907209, "", 6870833137928949316L);
        // Runs on every call, including when the cache was filled earlier, so each dataObj gets
        // the same values. A JSONException skips only that one entry.
        for (Map.Entry<String, Object> entry : installInfoCache.entrySet()) {
            try {
                dataObj.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            traceStep(0.49371868f, 0.45838813507351683, "", 1220829446075628465L);
        }
    }
}
