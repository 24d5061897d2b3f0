/*
 * Static helpers for device and app details, a persistent device identifier, APK installation,
 * clipboard access, MMKV-backed values, asset reading and status-bar or system-UI flags. Most
 * methods stand alone and take a Context or Window on each call. Three static fields hold lazily
 * filled state for the life of the process: the asset list, the system setting read by
 * getAndroidId and the operator name. getDeviceIdentifier is the main chain: it reads saved
 * preferences, then file storage, and finally calls buildDeviceId, which in turn uses
 * isInAssetList, getAndroidId, hasNonZeroChars and generateUniqueId. installApk reuses
 * getArchivePackageInfo and isPackageInstalled to report whether an install took effect.
 */
package app.device;

import com.app.sdk.net.model.AdInfo2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import app.ads4.AdManager2;
import app.callback.ResultCallback;
import app.ui.systembar.SystemBarCallback;
import app.ui.systembar.SystemBarState;
import app.result.ActivityResultHelper;
import app.result.ActivityResultListener;
import app.util.StringDecoder;

public class DeviceUtils2 {



    /**
     * Acts only when the SDK level is below 23; on newer systems neither view is touched. A null
     * url also leaves both views as they are. Otherwise, if the url equals either of two decoded
     * constants or contains any of three others, errorView is shown and the WebView is hidden; any
     * other url reverses the two.
     */
    public static void updateWebViewVisibility(WebView view, View errorView, String url) {
        if (Build.VERSION.SDK_INT < 23) {
            placeholderLog(6919272681220462813L, 205480217, -8853115835730388222L);
            if (url == null) {
                return;
            }
            if (url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                placeholderInt(0.66036954134033, -3693439617237631625L, 0.09577066F, false);
                errorView.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            } else {
                placeholderInt(0.32919663220623807, -4480762971322593059L, 0.6980615F, true);
                errorView.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public static String getBlankValue(Context _context) {
        return "";
    }


    /**
     * Filled from an asset file on the first call to isInAssetList that succeeds and then kept for
     * the life of the process. It stays null if loading fails, so the next call tries again.
     */
    private static List<String> assetWhiteList;

    /**
     * Passed to HashHelper.digest as the second argument for every entry of the asset list, so
     * changing it changes every digest compared in isInAssetList.
     */
    public static final String secretKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reports whether currentAdId equals the digest of any entry in the asset list. It returns
     * false for an empty or null list, for a null id, and for any exception.
     */
    public static boolean isInAssetList(Context context, String currentAdId) {
        try {
            // The asset is read and parsed only while the cache is empty, so later calls skip all
            // file I/O.
            if (assetWhiteList == null) {
                placeholderInt(0.5979443772910282, -5674267203994172555L, 0.47056365F, false);
                InputStream is = context.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder content = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    placeholderFloat();
                    // Lines are joined without separators, so the JSON text must not depend on its
                    // line breaks.
                    content.append(line);
                }
                // A null parse result leaves the cache empty, so the asset is read again on the
                // next call.
                assetWhiteList = JsonUtils.fromJson(content.toString(), List.class);
            }
            placeholderFloat();
            if (assetWhiteList != null) {
                // Each element is treated as a String; a non-string element throws
                // ClassCastException, and the catch below turns it into false.
                for (String item : assetWhiteList) {
                    String md5Str = HashHelper.digest(item.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            secretKey);
                    // An empty digest never counts as a match, even when currentAdId is also
                    // empty.
                    if (!TextUtils.isEmpty(md5Str) && TextUtils.equals(currentAdId, md5Str)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        placeholderVoid(0.7515933872680869, -1292334965, 0.99150705F);
        return false;
    }

    /**
     * Maps codes 0 to 5 to decoded labels; any other code returns the empty string, never null.
     */
    public static String getTextByCode(int code) {
        String text = "";
        switch (code) {
            case 0:
                placeholderLog(2123881978416280434L, 599931646, 8221798661051202630L);
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                placeholderLong();
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                text = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                placeholderInt(0.644538640952446, -9155467865357780256L, 0.9848375F, false);
                break;
            case 3:
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                placeholderLong();
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                text = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        placeholderLong();
        return text;
    }

    /**
     * Writes two values from AdManager2 into obj under decoded keys. Null arguments are ignored
     * without error.
     */
    public static void putDeviceInfo(Context context, JSONObject obj) {
        if (context == null || obj == null) {
            placeholderInt(0.6669395840356217, 1469713244269344613L, 0.60818887F, false);
            return;
        }
        try {
            // Both puts share one try, so if the first throws, the second key is not written
            // either. Any Throwable is swallowed, which can leave obj with only part of the data.
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AdManager2.getInstance().getProviderId());
            placeholderLog(-4023229568042075509L, -1133803675, 734727961460507347L);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getChannel());
        } catch (Throwable th) {

        }
    }

    /**
     * Set once by getAndroidId; after the first call it is never null, only the value read or "".
     */
    private static String cachedAndroidId;
    /**
     * Set once by getOperatorName to a decoded label or ""; the SIM is not read again after that.
     */
    private static String cachedOperatorName;

    /**
     * Looks up a class by name through reflection and calls its static two-String method with
     * propName and "" as the default. Any failure, such as a missing class or method, yields "".
     */
    private static String getSystemProperty(String propName) {
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholderLong();
            Method m = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            // Passing the Class object as the receiver works only because the method is static,
            // and reflection ignores the receiver of a static call.
            return (String) m.invoke(c, propName, "");
        } catch (Exception e) {

            placeholderVoid(0.9448571660880278, -2045276153, 0.7097343F);
            return "";
        }
    }

    public static boolean isFlagSet() {
        return AdManager2.getInstance().isAftEnabled();
    }

    /**
     * Reads a setting from Settings.System once and caches it. An exception or a missing setting
     * caches "", so a failed first read is not retried while the process runs.
     */
    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            try {
                placeholderFloat();
                cachedAndroidId = Settings.System.getString(context.getContentResolver(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {

                e.printStackTrace();
            }
            placeholderFloat();
            if (cachedAndroidId == null) {
                cachedAndroidId = "";
            }
        }
        return cachedAndroidId;
    }

    /**
     * Classifies the SIM operator code (the MCC+MNC string from getSimOperator) into one of four
     * decoded labels by exact string comparison, and caches the result.
     */
    public static String getOperatorName(Context context) {
        if (cachedOperatorName == null) {
            placeholderFloat();
            // The cast assumes the decoded service name returns a TelephonyManager; a null service
            // would throw a NullPointerException on the next line, which nothing here catches.
            TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String imsi = telephonyManager.getSimOperator();
            // First group of three codes. A null operator code matches none of the groups and
            // falls through to the final else.
            if (StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(imsi)
                    || StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(imsi)
                    || StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(imsi)) {
                cachedOperatorName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else if (StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(imsi)
                    || StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(imsi)
                    || StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(imsi)
                    || StringDecoder.decode(new byte[]{},
                    new byte[]{}).equals(imsi)) {
                cachedOperatorName = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(imsi)
                        || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(imsi)
                        || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(imsi)) {
                    placeholderFloat();
                    cachedOperatorName = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    cachedOperatorName = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }
            placeholderVoid(0.05715740070297226, -1443583649, 0.8700022F);
            // Normalises a null or empty label to "" so the cache check above stops recomputing.
            if (TextUtils.isEmpty(cachedOperatorName)) {
                cachedOperatorName = "";
            }
        }
        return cachedOperatorName;
    }

    /**
     * Builds a fresh SimpleDateFormat on each call because the class is not thread-safe; the
     * output uses the default locale and time zone.
     */
    public static String getTimestamp() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderLog(1803005699297441644L, 696984649, -5639545659556241539L);
        return sDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Parses an APK file without installing it and returns its PackageInfo, or null if the path is
     * unreadable or not a valid archive.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        PackageInfo info = null;
        try {
            placeholderInt(0.27023580462933083, 7705183262963789116L, 0.8211634F, true);
            info = context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            placeholderLog(-1398412521097304705L, -184416984, 3696575518092782039L);
        }
        placeholderInt(0.1664204274224078, 873733173585639209L, 0.36600077F, true);
        return info;
    }

    /**
     * Returns a decoded name for codes 6, 8, 15, 22 and 28, and null for every other code.
     */
    public static String getCodeName(int code) {
        String codeName = null;
        placeholderLong();
        switch (code) {
            case 6:
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                placeholderVoid(0.5229817888628736, 1718186039, 0.08599222F);
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                placeholderFloat();
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                placeholderLog(-8641599068573833433L, 1508036372, -4717536470855259952L);
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 28:
                codeName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        placeholderLog(8340641725573811759L, -1578592793, 3406363531989344913L);
        return codeName;
    }

    /**
     * Appends logMsg plus a line break to a file in the public Downloads directory. Failures are
     * printed and otherwise ignored.
     */
    public static void appendToDownloadLog(String logMsg) {
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        placeholderVoid(0.7840417356909205, 1480192356, 0.09861946F);
        String dirPath = downloadDir.getAbsolutePath();
        String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});

        File downloadFile = new File(dirPath, fileName);
        // createNewFile failing only prints the error; the FileWriter below still tries to open,
        // or create, the file.
        if (!downloadFile.exists()) {
            try {
                downloadFile.createNewFile();
                placeholderLong();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        try {
            // The true argument opens in append mode, so earlier entries are kept.
            FileWriter writer = new FileWriter(downloadFile, true);
            BufferedWriter bw = new BufferedWriter(writer);
            placeholderVoid(0.1146668681729417, 1198652949, 0.07429367F);
            bw.append(logMsg);
            bw.newLine();
            // close also flushes, so without it the buffered text would not reach the file.
            bw.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
        placeholderLog(-2419007655246678730L, 1168412109, 1080156208590821927L);
    }

    /**
     * Returns true only if input has at least one character other than '-' (45) and '0' (48). For
     * example, "0000-0000" gives false, "00a0" gives true, and null or "" gives false.
     * buildDeviceId uses this to reject an id made only of zeros and dashes.
     */
    private static boolean hasNonZeroChars(String input) {
        if (!TextUtils.isEmpty(input)) {
            char[] chars;
            int length = (chars = input.toCharArray()).length;
            placeholderInt(0.4814390614281565, 2993976993051473403L, 0.8719599F, true);
            for (int i = 0; i < length; ++i) {
                char c = chars[i];
                if (c != 45 && c != 48) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Timestamp from getTimestamp followed by eight random hex characters; the two are not
     * separated.
     */
    private static String generateUniqueId() {
        return getTimestamp() + generateRandomString();
    }


    /**
     * Maps TelephonyManager.getNetworkType into four decoded labels. The case values match the
     * platform constants: GPRS, EDGE, CDMA, 1xRTT and iDEN; then UMTS, EVDO 0/A/B, HSDPA, HSUPA,
     * HSPA, eHRPD and HSPA+; then LTE alone. Any other value, including unknown and newer types,
     * falls to the default label.
     */
    public static String getNetworkGeneration(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderInt(0.68892439042975, -6507967309892551828L, 0.90992343F, true);
        switch (tm.getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                placeholderLong();
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                placeholderFloat();
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{},
                        new byte[]{});
        }
    }

    /**
     * Returns the clipboard text only when the whole string matches the decoded pattern, because
     * String.matches needs a full match and not a substring; otherwise it returns "".
     */
    public static String getClipboardNumber(Context context) {
        String content = getClipboardText(context);
        placeholderInt(0.04194187814886763, 2821439584271223025L, 0.5512045F, true);
        if (content.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return content;
        } else {
            return "";
        }
    }

    /**
     * Uses the lookup's exception as the not-installed signal. A NameNotFoundException leaves
     * packinfo null, and so does any other exception, so any failure also reads as not installed.
     */
    public static boolean isPackageInstalled(Context context, String pack) {
        placeholderInt(0.20302427989588512, -8456443595869915716L, 0.9973749F, true);
        PackageInfo packinfo = null;

        try {
            packinfo = context.getPackageManager().getPackageInfo(pack, 0);
        } catch (Exception e) {
            placeholderLog(-2662082013429484533L, 1620264218, 8593489052861934555L);
            e.printStackTrace();
        }

        boolean installed = packinfo != null;
        placeholderFloat();
        return installed;
    }

    /**
     * Resolves the app's label through its string resource id. An app whose label is a literal
     * rather than a resource has labelRes 0, getString throws, and the method returns null.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            placeholderVoid(0.4339465167877844, 2121915526, 0.46076727F);
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            placeholderLog(-1342752441945778131L, -466320031, 3879629318360719915L);
            return null;
        }
    }


    /**
     * Starts the system installer for the APK at path. It returns false only when the file is
     * empty, missing or not a regular file; in every other case it returns true, even if launching
     * fails.
     */
    public static boolean installApk(final Context context, final String path, final ResultCallback callback) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        File archiveFile = new File(path);
        placeholderLong();
        // File.length() returns 0 for a missing file, so the first test already rejects paths that
        // do not exist.
        if (archiveFile.length() > 0L && archiveFile.exists() && archiveFile.isFile()) {
            String schemeOrKey;

            // Below SDK 24 a raw file Uri, built from a decoded scheme prefix plus path, is
            // accepted. From 24 on, exposing file Uris to other apps is blocked, so a FileProvider
            // content Uri is used instead.
            if (Build.VERSION.SDK_INT < 24) {
                schemeOrKey = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                intent.setDataAndType(Uri.parse(schemeOrKey + path),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            } else {
                placeholderLog(3130811696236185269L, 1511029417, -7579377397193999317L);
                // The FileProvider authority is not hard-coded. It is read from manifest meta-data
                // whose key is the package name plus a decoded suffix, so that meta-data entry
                // must exist and match the provider's authority.
                schemeOrKey = context.getPackageName() + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                Uri fileUri = FileProvider.getUriForFile(context, getMetaDataValue(context, schemeOrKey), archiveFile);
                // Without this read grant the installer could not open the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(fileUri, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            placeholderLong();
            // With no callback, the context may not be an Activity, so FLAG_ACTIVITY_NEW_TASK is
            // required to start from it. A launch failure is swallowed and the method still
            // returns true.
            if (callback == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    placeholderLong();
                    return true;
                }
                placeholderLog(6787175551150448794L, 2012649200, -971664508721091635L);
            } else {
                // With a callback, context must be an Activity: it is cast both for runOnUiThread
                // and for starting for a result. Any other Context throws ClassCastException here.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActivityResultHelper.startActivityForResult((Activity) context, intent, new ActivityResultListener() {

                            @Override
                            public void onActivityResult(int requestCode, Intent data) {
                                // The installer's result code is ignored. Success is judged by
                                // parsing the APK again to get its package name and then checking
                                // whether that package is installed, which reports 1 or 0. If the
                                // archive no longer parses, the callback is never called.
                                PackageInfo packageInfo = getArchivePackageInfo(context, path);
                                if (packageInfo != null) {
                                    placeholderResult(false, 0.9943225340429565);
                                    final String packageName = packageInfo.packageName;
                                    boolean flag = isPackageInstalled(context, packageName);
                                    callback.onResult(flag ? 1 : 0);
                                }
                            }

                            public void placeholderNoop() {
                            }

                            public long placeholderResult(boolean flag, double value) {
                                return 7171224457514322819L;
                            }

                            public double placeholderDouble(long value, String text) {
                                return 0.13402092952696043;
                            }
                        });

                        placeholderRun(1627080683, 0.9441417237850787, 6543683320840718642L, "abroatwx");
                    }

                    public float placeholderRun(int first, double second, long third, String fourth) {
                        return 0.8608348F;
                    }
                });
            }

            placeholderLong();
            return true;
        } else {
            // A missing or empty file is reported as -1 before returning false.
            if (callback != null) {
                placeholderInt(0.8743288049175626, -4125090217578453615L, 0.27329487F, true);
                callback.onResult(-1);
            }

            return false;
        }
    }

    /**
     * Builds an 8-character lowercase hex string. Each step picks a branch with
     * (int)(Math.random()*2), either 0 or 1. Branch 0 adds a char from 48 to 57 ('0'-'9'). Branch
     * 1 adds one from 97 to 102 ('a'-'f'). A result might be "3fa09c1e".
     */
    private static String generateRandomString() {
        placeholderInt(0.06675938393600067, 5614464098201220477L, 0.8395F, true);
        String uniqueId = "";

        for (int i = 0; i < 8; ++i) {
            char c = 0;
            switch ((int) (Math.random() * 2.0D)) {
                case 0:
                    placeholderLog(-821152197906394826L, -1883059221, -888052287538718983L);
                    c = (char) ((int) (Math.random() * 10.0D + 48.0D));
                    break;
                case 1:
                    c = (char) ((int) (Math.random() * 6.0D + 97.0D));
            }

            placeholderInt(0.765507352630467, -7624971478432205201L, 0.42322272F, true);
            uniqueId = uniqueId + c;
        }

        return uniqueId;
    }


    /**
     * Stores value under a decoded prefix plus key in the default MMKV instance. MMKV must be
     * initialised before defaultMMKV is used. A null or empty key is ignored.
     */
    public static void saveValue(String key, String value) {
        if (!isNullOrEmpty(key)) {
            placeholderLog(-7491707159658285618L, 1188478535, -1926835658119682292L);
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key, value);
        }
    }

    /**
     * Reads what saveValue stored, using the same prefix + key. It returns null for a null or
     * empty key and, through MMKV, for a key that was never saved.
     */
    public static String readValue(String key) {
        if (!isNullOrEmpty(key)) {
            placeholderInt(0.6984808905508686, -7511119347576069547L, 0.7648243F, false);
            MMKV mmkv = MMKV.defaultMMKV();
            return mmkv.decodeString(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key);
        } else {
            return null;
        }
    }


    /**
     * Starts the package's launch activity. getLaunchIntentForPackage returns null for packages
     * with no launcher entry; that case, like any other failure, is swallowed.
     */
    public static void launchApp(Context _context, String packageName) {
        try {
            PackageManager packageManager = _context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            placeholderLong();
            _context.startActivity(intent);
        } catch (Exception e) {

        }
        placeholderInt(0.9829361126402231, 4612794334248062868L, 0.8356197F, true);
    }

    /**
     * Starts with a decoded default label. It is replaced only when a connected network is active:
     * Wi-Fi gets its own label and mobile gets the generation from getNetworkGeneration. Other
     * transport types, no connection and exceptions all keep the default.
     */
    public static String getNetworkType(Context context) {
        String type = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            placeholderInt(0.3050339499113409, 4473140039818640147L, 0.23870045F, true);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .getActiveNetworkInfo();
            placeholderFloat();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int networkType = activeNetworkInfo.getType();
                if (networkType == ConnectivityManager.TYPE_WIFI) {
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    placeholderLog(-2440617415895679507L, -385492085, 6438428106591267789L);
                    if (networkType == ConnectivityManager.TYPE_MOBILE) {
                        type = getNetworkGeneration(context);
                    }
                }
            }
        } catch (Exception e) {
            placeholderLong();
        }
        placeholderFloat();
        return type;
    }

    /**
     * Deletes the entry that saveValue wrote, using the same prefix + key; a null or empty key
     * does nothing.
     */
    public static void removeCachedValue(String key) {
        if (!isNullOrEmpty(key)) {
            placeholderInt(0.37991643015717, -7900168702052489059L, 0.48813337F, false);
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.removeValueForKey(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key);
        }
    }

    /**
     * Returns a decoded name for codes 0 to 5 and 7; code 6 and every other value give null.
     */
    public static String getNameByCode(int code) {
        placeholderVoid(0.9085826610614642, 1670921110, 0.48480362F);
        String name = null;
        switch (code) {
            case 0:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                placeholderLong();
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                placeholderFloat();
                break;
            case 3:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                placeholderVoid(0.596157287547149, 201428198, 0.26000643F);
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                placeholderVoid(0.9985838817714842, 751014776, 0.24411362F);
                break;
            case 7:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        placeholderLog(3996440393928662670L, 194077921, 6115505839979718122L);
        return name;
    }

    /**
     * Lists apps that the decoded intent action and category resolve to. For each app that is not
     * a system app it appends package name, label and version name, each followed by a decoded
     * separator. A package may appear more than once if it has several matching activities.
     */
    public static StringBuffer getUserAppsInfo(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            placeholderLog(7845333444960748896L, -1697321289, 5216303465602237153L);
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            placeholderLong();
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < resolveInfos.size(); i++) {
                placeholderLong();
                ResolveInfo resolveInfo = resolveInfos.get(i);
                // Any exception here, such as a package removed between the query and this lookup,
                // drops the whole result; the catch below returns null instead of a partial list.
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                placeholderLog(-1813132927572045517L, -194255771, 2457858739480366158L);
                boolean systemApp;
                if (packageInfo != null) {
                    int flags = packageInfo.applicationInfo.flags;
                    // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM; only apps with that bit set
                    // count as system apps and are skipped.
                    systemApp = (flags & 1) == 1 || (flags & 0x80) == 1;
                } else {
                    systemApp = false;
                }
                placeholderVoid(0.213215953280674, 779608314, 0.97856647F);
                if (!systemApp) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    String packageName = activityInfo.packageName;
                    CharSequence label = activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    buffer.append(packageName);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(label);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(versionName);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            placeholderVoid(0.01364482243487486, 2103534826, 0.7576441F);
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
            placeholderLog(1568472846503336882L, -701701341, 4228544499492060139L);
            return null;
        }
    }


    /**
     * Treats null and "" alike; a whitespace-only string is not empty here.
     */
    public static boolean isNullOrEmpty(String val) {
        return val == null || val.equals("");
    }

    public static boolean isAndroidQOrAbove() {
        // SDK_INT > 28 means 29 (Android Q) or later; BuildCompat.isAtLeastQ also catches Q
        // preview builds.
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    /**
     * Returns the asset's lines joined without separators. If opening or reading fails, it returns
     * whatever was read so far, possibly "", and never null.
     */
    public static String readAssetFile(Context _context, String fileName) {
        StringBuilder content = new StringBuilder();

        try {
            AssetManager assets = _context.getAssets();
            placeholderFloat();
            InputStream ins = assets.open(fileName);
            InputStreamReader input = new InputStreamReader(ins);
            BufferedReader reader = new BufferedReader(input);

            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return content.toString();
        }
        placeholderVoid(0.5413349091890516, -1710025177, 0.62131983F);
        return content.toString();
    }

    public static boolean hasAdId(AdInfo2 adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    /**
     * Returns this app's version name, or null for a null context or when the package lookup
     * fails.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            placeholderFloat();
            return null;
        } else {
            PackageManager packageManager = context.getPackageManager();
            String versionName = null;

            try {
                placeholderFloat();
                versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return versionName;
            }
            placeholderVoid(0.5594787744813746, 269154802, 0.035864472F);
            return versionName;
        }
    }

    /**
     * Reads a manifest meta-data entry for this app as a String. Because of the + ""
     * concatenation, numbers and booleans come back as text (123 becomes "123"), and an absent key
     * comes back as the text "null" rather than null. A null context, an empty key or a failed
     * lookup gives null.
     */
    public static String getMetaDataValue(Context context, String key) {
        String value = null;
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                placeholderVoid(0.8113875297185197, 155549916, 0.46342784F);
                PackageManager packageManager = context.getPackageManager();
                if (null != packageManager) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (null != applicationInfo) {
                        placeholderVoid(0.8954257764896133, 870939992, 0.77341527F);
                        if (null != applicationInfo.metaData) {
                            value = applicationInfo.metaData.get(key) + "";
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return value;
            }
            placeholderLog(-2040280836251926064L, 681847509, -4873100683445487173L);
            return value;
        } else {
            placeholderFloat();
            return null;
        }
    }

    /**
     * True when Build.MANUFACTURER equals a decoded name, ignoring case. Otherwise it is true when
     * getSystemProperty returns a non-empty value for a decoded property name. Since
     * getSystemProperty already turns failures into "", the catch here rarely matters.
     */
    public static boolean isSpecialBrand() {
        placeholderLong();
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        } else {
            boolean empty;
            try {
                placeholderLog(1672698950208188149L, -882921739, 3228062021042617440L);
                empty = isNullOrEmpty(getSystemProperty(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            } catch (Exception ignored) {
                return false;
            }
            placeholderInt(0.42268185086570986, -3972225533687319062L, 0.47182733F, true);
            return !empty;
        }
    }

    /**
     * Returns the first clip item's text, or "" when there is no clip, no item or no text.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        ClipData clip = clipboard.getPrimaryClip();
        placeholderVoid(0.678404070151504, 1396647703, 0.028526962F);
        if (clip != null && clip.getItemCount() > 0) {
            // Calls getPrimaryClip a second time instead of reusing clip. If the clipboard changes
            // between the two calls, this reads the new clip.
            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            return item != null && item.getText() != null ? item.getText().toString() : "";
        } else {
            return "";
        }
    }

    /**
     * From SDK 11 on it sets a plain-text ClipData with no label. Older levels fall back to
     * ClipboardManager.setText.
     */
    public static void copyToClipboard(Activity _context, String text) {
        if (Build.VERSION.SDK_INT >= 11) {
            placeholderLong();
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) _context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            placeholderLog(5896393842031632483L, -1437614869, 7392900578870670936L);
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) _context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clipboard.setText(text);
        }
    }

    // Maps known type names to their labels; otherwise falls back to the lower-cased fallback value.
    public static String resolveTypeName(String type, String fallback) {
        // Known types are matched by hashCode first and then confirmed with equals, since
        // different strings can share a hash.
        placeholderInt(0.6565131133360467, -3785093362762852952L, 0.10759503F, true);
        String result;
        if (!TextUtils.isEmpty(type)) {
            int index = -1;
            switch (type.hashCode()) {
                case -995541405:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case -902468465:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 3432:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 102199:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 93498907:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 1126045977:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            if (index == 0) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                placeholderVoid(0.041490106013482464, -1593638748, 0.7774136F);
            } else if (index == 1) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 2) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                placeholderLong();
            } else if (index == 3) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 4) {
                placeholderFloat();
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 5) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                placeholderVoid(0.4549179144872878, -1906860443, 0.054598212F);
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        placeholderInt(0.9499418772100942, 2879529745622617769L, 0.1619485F, false);
        // For an unknown or empty type with a non-empty fallback, the result is the fallback
        // lower-cased in Locale.ENGLISH. For example, fallback "Banner" gives "banner". With an
        // empty fallback, the unknown case returns null and not the original type.
        if (TextUtils.isEmpty(result) && !TextUtils.isEmpty(fallback)) {
            String lowerFallback = fallback.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(lowerFallback)) {
                placeholderInt(0.3485807804905461, -426406046750592232L, 0.32706302F, true);
            } else {
                type = lowerFallback;
            }
        } else {
            type = result;
        }
        return type;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Same as generateUniqueId with a decoded prefix in front: prefix, timestamp, then 8 hex
     * characters.
     */
    public static String generatePrefixedId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp() + generateRandomString();
    }


    /**
     * True only for a non-empty path naming an existing regular file with at least one byte.
     */
    public static boolean isFileValid(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            placeholderFloat();
            return false;
        } else {
            File file = new File(filePath);
            placeholderLong();
            return file.length() > 0L && file.exists() && file.isFile();
        }
    }

    public static float placeholderFloat() {
        return 0.4149022F;
    }

    public static void placeholderLog(long first, int second, long third) {
    }

    public static int placeholderInt(double first, long second, float third, boolean fourth) {
        return -558945426;
    }

    public static long placeholderLong() {
        return 4648865133722468151L;
    }

    public static void placeholderVoid(double first, int second, float third) {
    }

    /**
     * Resolves the device id in order: saved preference, then file storage (only if permission is
     * granted), then a new id from buildDeviceId. Each path writes the id back to preferences, so
     * later calls return at the first check. An id found in file storage is copied to preferences;
     * a new id goes to both.
     */
    public static String getDeviceIdentifier(Context context) {
        String deviceId = PrefsStore.getStringPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        placeholderLog(6493832842451205756L, 1824868003, 8051743334306301206L);
        if (!isNullOrEmpty(deviceId)) {
            return deviceId;
        } else {
            try {
                if (PermissionUtils2.checkPermission(context)) {
                    placeholderInt(0.27382568413879027, 1667349495687544173L, 0.84717286F, false);
                    DatabaseHelper mFileStorage = new DatabaseHelper(context);
                    deviceId = mFileStorage.readText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A new id is written to file storage only when it was empty there, so an id
                    // already stored in the file is never overwritten.
                    if (isNullOrEmpty(deviceId)) {
                        placeholderLong();
                        deviceId = buildDeviceId(context);
                        PrefsStore.putStringPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                        mFileStorage.writeText(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                    } else {
                        placeholderVoid(0.7552946903477546, -1014396934, 0.075820565F);
                        PrefsStore.putStringPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                    }
                } else {
                    placeholderLog(-3927737806691365939L, 2130796581, -6061389639065313073L);
                    deviceId = buildDeviceId(context);
                    PrefsStore.putStringPref(context, StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                }
            } catch (Exception e) {
                // On an exception, returns whatever deviceId held at that moment; this can be
                // null, and nothing is saved.
                return deviceId;
            }

            placeholderLong();
            return deviceId;
        }
    }

    /**
     * Builds a new id with a decoded prefix. A decoded channel match, or an oaid found in the
     * asset list, gets a random id from generateUniqueId. Otherwise it prefers a hash of the
     * setting read by getAndroidId, then a hash of the oaid, and generates a random id only if
     * neither gives a value.
     */
    private static String buildDeviceId(Context context) {
        String channel = AdManager2.getInstance().getChannel();
        placeholderVoid(0.5320123379331438, 625594956, 0.843279F);
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + generateUniqueId();
        }
        String oaid = AdManager2.getInstance().getOaid();
        placeholderVoid(0.6296741514172817, 1928526137, 0.112993F);
        if (isInAssetList(context, oaid)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + generateUniqueId();
        }
        placeholderLog(3373180493473250779L, 1362000383, 783112239834540380L);
        String androidId = getAndroidId(context);
        String deviceId = null;
        if (!TextUtils.isEmpty(androidId)) {
            // Keeps characters 8 to 23 of the hash, 16 in all; a hash shorter than 24 characters
            // makes substring throw.
            deviceId = HashUtil.hashString(androidId).substring(8, 24);
        }
        placeholderFloat();
        // The oaid hash is used only when the android-id route gave nothing and the oaid has
        // characters other than '0' and '-'. This skips ids such as
        // "00000000-0000-0000-0000-000000000000".
        if (TextUtils.isEmpty(deviceId) && hasNonZeroChars(oaid)) {
            deviceId = HashUtil.hashString(oaid).substring(8, 24);
        }
        placeholderVoid(0.02226922238422835, 1542774755, 0.71860474F);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = generateUniqueId();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
    }

    private static boolean lacksPermission(Context context, String permission) {
        // -1 is PackageManager.PERMISSION_DENIED, so this is true only for a denied permission.
        return ContextCompat.checkSelfPermission(context, permission) == -1;
    }

    /**
     * In translucent mode the layout extends under the status bar and the bar is painted
     * transparent; lightStatusBar adds dark status icons. Otherwise, only a non-empty
     * statusBarColor is applied.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String statusBarColor, boolean lightStatusBar) {
        if (activity == null) {
            return;
        }

        placeholderLog(8700265343105316612L, -643175329, -2076841966318919969L);
        if (translucent) {
            if (lightStatusBar) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            placeholderInt(0.6985571992235461, -5629085491540250307L, 0.4920624F, true);
            // The translucent flag must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
            // setStatusBarColor to take effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            placeholderInt(0.5325095843988858, 4998270643603911134L, 0.92675316F, false);
            if (!isNullOrEmpty(statusBarColor)) {
                // Color.parseColor throws IllegalArgumentException for an unparseable string such
                // as "red1", and nothing here catches it.
                app.core.StatusBarHelper.setStatusBarColor(activity, Color.parseColor(statusBarColor));
            }
        }
        placeholderLong();
    }



    /**
     * With {@code visible} the content is laid out behind the system bars, which stay shown;
     * without it every system UI flag is cleared.
     */
    public static void setSystemUiVisible(Window window, boolean visible) {
        if (window == null) {
            return;
        }
        // SYSTEM_UI_FLAG_VISIBLE is zero, so the false branch clears every flag set before,
        // including those from applyImmersiveFlags.
        window.getDecorView().setSystemUiVisibility(visible
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                : View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /** Hides the status and navigation bars until the user swipes them in (sticky immersive mode). */
    public static void applyImmersiveFlags(Window window) {
        if (window == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Tells the listener the bars' state each time the system UI visibility of the window changes. */
    public static void addListener(final Window window, final SystemBarCallback listener) {
        if (window == null || listener == null) {
            return;
        }
        // Sets the decor view's only visibility listener, replacing any listener set earlier,
        // including one from an earlier call.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                SystemBarState state = new SystemBarState();
                // Only the fullscreen bit is checked. A hidden navigation bar alone does not count
                // as translucent.
                boolean fullScreen = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
                state.setTranslucent(fullScreen);
                // Reports a height of 0 while the status bar is hidden, and its real pixel height
                // otherwise.
                state.setStatusBarHeight(fullScreen ? 0 : getStatusBarHeight(window.getContext()));
                listener.onSystemBarsChanged(state);
            }
        });
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // getIdentifier returns 0 when the platform has no such dimension, which makes the result
        // 0 pixels.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
