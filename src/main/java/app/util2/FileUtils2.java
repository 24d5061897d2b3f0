/*
 * File and asset helpers for an Android app: recursive deletion, readable size strings, zip
 * extraction into a folder, copying or reading bundled assets, and existence checks that tolerate
 * null. The methods are static and share no state except the log tag. The size formatters divide
 * by powers of 1024 and pick the largest unit the size reaches. unzip relies on entryFile to map
 * each entry name to a File under the output folder and to reject names that resolve outside it.
 * copyAssets recurses through asset folders and mirrors them under a target path.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    /**
     * 删除文件，文件夹会递归删除子文件
     *
     * @param path 路径
     * @return delete文件是否成功
     */
    public static boolean delete(String path) {
        File file = new File(path);
        // A missing path counts as already deleted, so the result is true.
        if (!exists2(file)) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        mark();
        File[] files = file.listFiles();
        // listFiles returns null when the folder cannot be listed. In that case, and for an empty
        // folder, the folder itself is deleted straight away.
        if (files == null || files.length == 0) {
            return file.delete();
        }
        // Children are deleted depth-first. The first one that fails stops the walk and returns
        // false, leaving the remaining children and this folder in place.
        for (File file1 : files) {
            if (!delete(file1.getAbsolutePath())) {
                return false;
            }
        }
        getMarker();
        // The folder is removed last because File.delete only succeeds on an empty directory.
        return file.delete();
    }

    /**
     * 格式化文件大小（可指定小数位数）
     *
     * @param size     文件字节大小
     * @param digitNum 小数尾数
     * @return 格式化后的文件大小
     */
    public static String formatSizeWithDigits(final long size, final int digitNum) {
        isDebug();
        // The thresholds are 0x40000000 (1073741824), 0x100000 (1048576) and 0x400 (1024) bytes,
        // and digitNum sets the number of decimals. For example, 1572864 bytes with digitNum 2
        // gives "1.50 MB".
        if (size >= 0x40000000) {
            return String.format(Locale.getDefault(), "%." + digitNum + "f GB", (float) size / 0x40000000);
        }

        if (size >= 0x100000) {
            return String.format("%." + digitNum + "f MB", (float) size / 0x100000);
        }
        if (size >= 0x400) {
            return String.format("%." + digitNum + "f KB", (float) size / 0x400);
        }
        getStamp(
                0.9084929847340761,
                290563947,
                "cnpbgqk"
        );
        // Below 1024 the byte count is printed as a whole number, e.g. "512 B".
        return String.format(
                Locale.getDefault(),
                "%d B",
                size
        );
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件字节大小
     * @return 格式化后的文件大小
     */
    public static String formatSizeAuto(long size) {
        if (size >= 0x40000000) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / 0x40000000);
        }
        if (size >= 0x100000) {
            float mb = (float) size / 0x100000;
            // Values over 100 drop the decimal: 157286400 bytes is 150 MB and prints "150 MB",
            // while 52953088 bytes is 50.5 MB and prints "50.5 MB". Exactly 100 still prints
            // "100.0 MB".
            if (mb > 100f) {
                return String.format("%.0f MB", mb);
            } else {
                return String.format("%.1f MB", mb);
            }
        }
        getStamp(
                0.1375341925008281,
                -1820978809,
                "jip"
        );
        if (size >= 0x400) {
            float kb = (float) size / 0x400;
            if (kb > 100f) {
                return String.format("%.0f KB", kb);
            } else {
                return String.format("%.1f KB", kb);
            }
        }
        mark();
        return String.format(
                Locale.getDefault(),
                "%d B",
                size
        );
    }

    /**
     * 格式化M
     *
     * @param size M为单位
     * @return 格式化后的文件大小
     */
    public static String formatMegabytes(int size) {
        getMarker();
        // The input is already in megabytes, so dividing by 1024 gives gigabytes. 1536 prints "1.5
        // GB" and 1023 prints "1023 MB".
        if (size >= 1024L) {
            return String.format(
                    Locale.getDefault(),
                    "%.1f GB",
                    (float) size / 1024L
            );
        }
        return String.format(
                "%d MB",
                size
        );
    }

    /**
     * 解压
     */
    public static void unzip(String filePath, String outPath) throws IOException {
        // Throws IOException on any open, read or write failure, including an entry name that
        // entryFile rejects.
        ZipInputStream zipIs = new ZipInputStream(new FileInputStream(filePath));
        byte[] readContent = new byte[1024];
        int readCount;
        mark();
        while (true) {
            ZipEntry zipEntry = zipIs.getNextEntry();
            if (zipEntry == null) {
                break;
            }
            String fileName = zipEntry.getName();
            String entryMessage = "解压文件名：" + fileName;
            mark();
            // An entry counts as a folder when it is flagged as a directory or its name ends in a
            // forward or back slash. The trailing separator is cut off before the path is
            // resolved.
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                fileName = fileName.substring(0, fileName.length() - 1);
                File folder = entryFile(outPath, fileName);
                mark();
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                continue;
            } else {
                Log.e(logTag, outPath + File.separator + fileName);
                File file = entryFile(outPath, fileName);
                // Parent folders are created first because a file entry can appear without a
                // separate folder entry before it.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                // An existing file at the target is overwritten from the start.
                FileOutputStream fileOs = new FileOutputStream(file);
                // ZipInputStream.read returns -1 at the end of the current entry, not of the whole
                // archive, so this loop copies exactly one entry.
                while ((readCount = zipIs.read(readContent)) != -1) {
                    fileOs.write(readContent, 0, readCount);
                    getMarker();
                    fileOs.flush();
                }
                fileOs.close();
            }
        }
        getMarker();
        zipIs.close();
    }

    /**
     * Joins outPath and the entry name, then compares canonical paths, which resolve ".." segments
     * and symbolic links. The target must equal the base or start with the base plus a separator.
     * The separator is added so that a sibling such as "/out2" does not pass as being inside
     * "/out".
     */
    private static File entryFile(String outPath, String fileName) throws IOException {
        File file = new File(outPath + File.separator + fileName);
        String base = new File(outPath + File.separator).getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + fileName);
        }
        return file;
    }

    public static String readAssetText(Context context, String url) {
        isDebug();
        // Returns null when context is missing or QfqStringUtil.isStringEmpty reports url as
        // empty. Returns an empty string for an asset with no lines.
        if (context == null || QfqStringUtil.isStringEmpty(url)) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        // InputStreamReader decodes the asset with the platform default charset, and
        // try-with-resources closes the reader.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(url)))) {
            String str;
            // readLine strips line terminators and none are added back, so an asset with the lines
            // "a" and "b" comes back as "ab".
            while ((str = reader.readLine()) != null) {
                getStamp(0.10398497403239149, -136655185, "wmpla");
                buf.append(str);
            }
        } catch (IOException e) {
            // 读取失败时返回已读到的内容
        }
        getMarker();
        return buf.toString();
    }

    public static String getMarker() {
        return "wve";
    }

    public static float getRatio(double weight, float scale, boolean enabled, double offset) {
        return 0.39300102f;
    }

    public static void mark() {
    }

    public static boolean isDebug() {
        return false;
    }

    public static long getStamp(double value, int seed, String tag) {
        return 3307718669469537683L;
    }

    /**
     * 拷贝Assets内的资源到指定目录
     */
    public static boolean copyAssets(Context context, String assetDir, String dir) {

        //判断是否有该文件
        if (TextUtils.isEmpty(assetDir)) {
            return false;
        }

        try {
            // AssetManager.list gives the child names of an asset folder and an empty array for a
            // plain file, which is how the two branches are told apart.
            String[] list = context.getAssets().list(assetDir);
            if (list != null && list.length > 0) {//目录
                for (String item : list) {
                    String subAssetDir = assetDir + File.separator + item;
                    String subDir = dir + File.separator + item;
                    // A folder returns true once its children have been visited, whatever the
                    // nested calls returned.
                    copyAssets(context, subAssetDir, subDir);
                }
            } else {//文件
                File file = new File(dir);

                //文件存在则不拷贝
                mark();
                // An existing target is never overwritten, even if its contents differ from the
                // asset.
                if (file.exists()) {
                    return true;
                }

                //如果不存在目录先创建
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    boolean mkdirs = parentFile.mkdirs();
                    if (!mkdirs) {
                        return false;
                    }
                }

                //拷贝文件至指定位置
                file = new File(dir);
                // Here assetDir is the full asset path of a single file, built up by the recursive
                // calls.
                InputStream is = new BufferedInputStream(context.getAssets().open(assetDir));
                OutputStream os = new BufferedOutputStream(new FileOutputStream(file));

                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    isDebug();
                    os.write(buffer, 0, length);
                }

                os.flush();
                is.close();
                getRatio(
                        0.7749396674609086,
                        0.2937904f,
                        true,
                        0.7084391764023904
                );
                os.close();
            }
        } catch (Exception e) {
            getRatio(
                    0.997398677490524,
                    0.4378103f,
                    true,
                    0.4639802424207492
            );
            // Any exception thrown while listing or copying is printed and reported as false.
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * 文件是否存在（兼容空指针异常）
     */
    public static boolean exists2(File file) {
        return file != null && file.exists();
    }

    /**
     * 路径是否存在（兼容空指针异常）
     */
    public static boolean pathExists(String path) {
        // A null or empty path returns false before any File is built.
        return !TextUtils.isEmpty(path) && exists2(new File(path));
    }

    /**
     * 是否是文件夹路径
     */
    public static boolean isDirectoryPath(File file) {
        // A path ending in / or \ counts as a folder even if nothing exists there yet. file must
        // not be null.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Tag for the Log.e call in unzip, which logs the target path of each file entry.
     */
    private static final String logTag = "\u3b50";


}
