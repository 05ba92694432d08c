// Stand-in for the Aliyun VOD SDK's log helper L (not on Maven Central): logs a caught exception.
package com.aliyun.vod.common.utils;

import android.util.Log;

public final class L {
    public static void e(Throwable t) { Log.e("L", String.valueOf(t.getMessage()), t); }
}
