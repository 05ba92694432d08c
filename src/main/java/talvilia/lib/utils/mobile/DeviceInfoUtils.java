/*
 * Reads the screen width in pixels and the device's ANDROID_ID.
 */
package talvilia.lib.utils.mobile;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

/**
 * 设备信息：屏幕宽度、设备标识。
 */
public class DeviceInfoUtils {

    public static int getScreenWidth() {
        // System resources give the width in the current orientation.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** 设备标识（ANDROID_ID），登录与注册时作机器码 */
    public static String getIDFA(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ID becomes "", so callers always receive a string.
        return id == null ? "" : id;
    }
}
