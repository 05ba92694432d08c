/*
 * Sums and clears the internal and external cache directories. It walks each tree recursively and
 * formats the total with 1024-based units.
 */
package talvilia.lib.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 应用缓存（内部与外部 cache 目录）的大小与清除。
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // The external cache dir can be null; getFolderSize counts null as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Recurses through directories, adding file lengths. Directories themselves add nothing, and
     * unreadable ones (null listFiles) count as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** 删掉目录里的内容，目录本身留着 */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // Children are emptied first, since File.delete fails on a non-empty directory.
                deleteDir(child);
                child.delete();
            }
        }
    }

    /**
     * 500 gives "500B", 1536 gives "1.50KB" and 3145728 gives "3.00MB".
     */
    private static String getFormatSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / 1024.0 / 1024) + "MB";
        }
        return format.format(size / 1024.0 / 1024 / 1024) + "GB";
    }
}
