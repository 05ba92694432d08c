/*
 * Reads the CHANNEL meta-data value from this app's manifest. Any failure yields an empty string.
 */
package talvilia.lib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号：清单里 meta-data "CHANNEL" 的值，没有时为 ""。
 */
public class ChannelUtil {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Missing meta-data and a missing or non-string CHANNEL entry both fall through to "".
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup is only logged; the caller still gets "".
            LogUtils.ee("ChannelUtil", e.toString());
        }
        return "";
    }
}
