/*
 * Debug and error logging. String.valueOf turns a null message into the text "null".
 */
package talvilia.lib.utils;

import android.util.Log;

/**
 * 日志。
 */
public class LogUtils {

    public static void dd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void ee(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
