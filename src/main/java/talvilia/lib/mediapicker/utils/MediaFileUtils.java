/*
 * Storage helpers: checking whether external storage is mounted, creating a directory with its
 * parents, and formatting file sizes for display.
 */
package talvilia.lib.mediapicker.utils;

import android.os.Environment;

import java.io.File;
import java.util.Locale;

public class MediaFileUtils {

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    public static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int i = 0;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // Example: 1536 gives 1.50KB and 500 gives 500B. Sizes stay in GB beyond 1024 GB.
        return i == 0 ? size + "B" : String.format(Locale.getDefault(), "%.2f%s", value, units[i]);
    }
}
