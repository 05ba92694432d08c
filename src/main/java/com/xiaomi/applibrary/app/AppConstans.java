/*
 * Supplies one fixed app-type suffix through a static getter; the value is final.
 */
package com.xiaomi.applibrary.app;

/**
 * 应用的常量。
 */
public class AppConstans {
    private static final String APP_TYPE = "_zallatec";

    /** 应用类型：区分各应用在线配置的键 */
    public static String getAppType() {
        return APP_TYPE;
    }
}
