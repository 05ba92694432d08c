/*
 * Shows short or long toasts through the application context. showSingleToast and showLongToast go
 * through show, which cancels the toast it made last. showToast does not track its toast.
 */
package talvilia.lib.widget;

import android.widget.Toast;

import talvilia.lib.utils.app.AppContextUtils;

/**
 * 提示：showSingleToast 只留一个提示（新的替换旧的）。
 */
public class ToastUtils {
    /**
     * Holds the latest toast from show, so the next call can cancel it.
     */
    private static Toast sToast;

    public static void showSingleToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(String msg) {
        // Not stored in sToast, so these toasts are never cancelled by later calls.
        Toast.makeText(AppContextUtils.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(String msg, int duration) {
        if (sToast != null) {
            // Canceling first makes the new message replace the old one instead of queueing behind
            // it.
            sToast.cancel();
        }
        sToast = Toast.makeText(AppContextUtils.getAppContext(), msg, duration);
        sToast.show();
    }
}
