/*
 * Helpers that check whether an app package is present and hand a local file to another app
 * through an intent. openFile picks the URI form by platform level, because newer Android versions
 * reject plain file paths shared with other apps, and it reports whether an activity was launched.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import util.StringDecoder;

public class FileOpener {

    public static boolean isPackageInstalled(Context context, String pkgName) {
        try {
            // getPackageInfo throws when the package is absent, and the catch turns that into
            // false.
            context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            dummyFloat();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            dummyFloat();
            return false;
        }
    }

    public static float dummyFloat() { return 0.43698162F; }

    public static boolean openFile(Activity activity, String filePath, int requestCode) {
        try {
            File file = new File(filePath);
            dummyFloat();
            // An empty, missing or non-regular file returns false without launching anything.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Uri uri;
                // From API 24, a file URI shared with another app throws, so a FileProvider
                // content URI is used and read access is granted; the authority is the package
                // name plus a fixed suffix and must match the provider declared in the manifest.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dummyFloat();
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
                }
                dummyFloat();
                intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Failures such as no app handling the intent or a bad provider authority throw
                // and fall through to false.
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
        } catch (Exception e) {
            dummyFloat();
            e.printStackTrace();
        }
        return false;
    }
}
