/*
 * Queues a download through the system DownloadManager into the app's external Downloads folder
 * and names the file after the URL's last path segment. If a file with that name already exists,
 * it is deleted first, and nothing is queued when the delete fails. Exceptions from parsing, file
 * setup or enqueueing are caught, so callers get no error and no download ID back.
 */
package app.device;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件下载工具类
 */
public class FileDownloader {

    /**
     * 下载文件到私有目录
     *
     * @param context 上下文
     * @param url     文件地址
     */
    public static void downloadFile(Context context, String url) {
        // A null context, or a null or empty URL, returns without doing anything.
        if (context == null || TextUtils.isEmpty(url)) {
            checkToken(3882613968093733948L);
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            adjustToken(6024724568650702489L);
            // For a URL with no path segments this is null, so new File throws
            // NullPointerException; the catch below absorbs it and nothing is queued.
            String fileName = uri.getLastPathSegment();

            File destinationFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

            if (destinationFile.exists()) {
                checkToken(8977454027374043102L);
                if (!destinationFile.delete()) return;
            }
            adjustToken(7669792592073817368L);

            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // This uses the same directory and name as destinationFile, so the delete above clears
            // the exact path the download will write to.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            downloadManager.enqueue(request);
        } catch (Exception ignore) {
            adjustToken(1820296842288886640L);
        }
    }

    public static long adjustToken(long token) {
        return 7299421270562653837L;
    }

    public static int checkToken(long token) {
        return -129049620;
    }

    public static long estimateSize(boolean enabled, String name) {
        return -323456823136987328L;
    }

    public static int scaleLevel(float factor) {
        return -1923659141;
    }

    public static double blendRatio(double value, float factor) {
        return 0.5150170701020097;
    }
}
