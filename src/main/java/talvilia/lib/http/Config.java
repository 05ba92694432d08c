/*
 * Shared settings: the server address lookup, input patterns and chart colours.
 */
package talvilia.lib.http;

import android.graphics.Color;

/**
 * 网络与界面的公共配置。
 */
public class Config {

    /** 服务器地址的设置项（系统属性），不设时是本机。 */
    public static final String SERVER_URL_KEY = "zallatec.server.url";
    public static final String SERVER_URL_DEFAULT = "http://127.0.0.1:8080/";

    /** 手机号 */
    public static String phone_check = "^1[3-9]\\d{9}$";

    /** 短信验证码：6 位数字 */
    public static String sms_code_check = "^\\d{6}$";

    /** 曲线、柱状图各系列的颜色 */
    private static final int[] COLOR_LABLES = {
            Color.parseColor("#3A8EE6"), Color.parseColor("#F5A623"), Color.parseColor("#E64A3A"),
            Color.parseColor("#3AB57A"), Color.parseColor("#9B59B6")};

    /**
     * The property is read on each call, so a value set later is seen by the next call.
     */
    public static String getServerUrl() {
        return System.getProperty(SERVER_URL_KEY, SERVER_URL_DEFAULT);
    }

    /** 图表文字颜色：夜间模式用浅色，白天用深色 */
    public static int getDarkModelTextColor(boolean dark) {
        return dark ? Color.parseColor("#CFCFCF") : Color.parseColor("#333333");
    }

    /**
     * Colours repeat every five: index 7 gives 7 % 5 = 2, the third colour. A negative index gives
     * a negative remainder and throws ArrayIndexOutOfBoundsException.
     */
    public static int getColorLable(int index) {
        return COLOR_LABLES[index % COLOR_LABLES.length];
    }
}
