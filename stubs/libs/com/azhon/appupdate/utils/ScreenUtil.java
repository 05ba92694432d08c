// Stand-in for azhon AppUpdate's ScreenUtil (not on Maven Central).
package com.azhon.appupdate.utils;

import android.content.Context;

public final class ScreenUtil {
    public static int getHeight(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }
}
