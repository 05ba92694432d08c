/*
 * A single shared ConfigManager store named "img_class_sp" that keeps per-category image strings
 * and host prefixes under the KEY_ constants. It also offers static helpers that put a fixed topic
 * host in front of relative image paths. getImgDns falls back to a fixed host when no prefix was
 * saved. getTopicDnsUrl can also append a percentage thumbnail query.
 */
package com.xiaomi.applibrary.data;

import talvilia.lib.utils.app.AppContextUtils;
import talvilia.lib.utils.data.ConfigManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 图片分类功能的 SPUtils
 */
public class ImgClassSPUtils extends ConfigManager {

    public static ImgClassSPUtils getInstance() {
        return ImgClassSPUtils.ImgClassSPUtilsHolder.instance;
    }

    public ImgClassSPUtils() {
        super(AppContextUtils.getAppContext(), "img_class_sp");
    }

    private static class ImgClassSPUtilsHolder {
        private static ImgClassSPUtils instance = new ImgClassSPUtils();
    }

    public static final String KEY_QQZONEBG_DNS = "KEY_QQZONEBG_DNS";
    public static final String KEY_WALLPAPER = "KEY_WALLPAPER";
    public static final String KEY_WALLPAPER_DNS = "KEY_WALLPAPER_DNS";
    public static final String KEY_HEAD = "KEY_HEAD";
    public static final String KEY_AVATARS_DNS = "KEY_AVATARS_DNS";
    /**
     * Constant names and stored key strings differ here, so the data already on disk is found by
     * the string value, not the field name.
     */
    public static final String KEY_MOOD_IMAGE = "KEY_MODE_IMAGE";
    public static final String KEY_QQCARDBG_DNS = "KEY_CARDBG_DNS";
    public static final String KEY_TAOTU = "TAOTU_IMAGE";
    public static final String KEY_JXHEAD_NDS = "KEY_JXHEAD_DNS";
    public static final String KEY_JXWALL_NDS = "KEY_JXWALL_NDS";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ImgClassKey {

    }

    /**
     * 几个字段数据存储与获取
     */
    public void saveData(@ImgClassKey String key, String value) {
        saveString(key, value);
    }

    public String getData(@ImgClassKey String key) {
        String value = getString(key, "");
        return value;
    }

    /**
     * 分别存储对应的dns的域名
     */
    public void saveImgDns(@ImgClassKey String key, String dns) {
        saveString(key, dns);
    }

    /**
     * 获取不同类的图片对应的域名
     */
    public String getImgDns(@ImgClassKey String key) {
        // Unlike getData, an absent key returns a default host instead of the empty string.
        String dns = getString(key, "http://img.example/");
        return dns;
    }


    /**
     * 进一步处理 cqy_dy 单独的dns 地址
     */

    public static String getCqyDnsUrl(String img) {
        String fullUrl = img;
        // The test uses contains, not startsWith, so the marker anywhere in the path adds the
        // host; any other path is returned unchanged.
        if (img.contains("cqy_dy/")) {
            fullUrl = "http://topic.example/" + img;
        }
        return fullUrl;
    }

    public static String getTopicDnsUrl(String img, int imgThumSize) {
        StringBuilder fullUrl = new StringBuilder(getTopicDnsHost());
        if (img.startsWith("qqcircum/") || img.startsWith("cqy_dy/")) {
            // Only sizes 1 to 99 add the thumbnail query, e.g. "cqy_dy/a.jpg" with 50 gives host +
            // "cqy_dy/a.jpg?imageMogr2/thumbnail/!50p"; 0, negatives or 100 and up give host +
            // path.
            if (imgThumSize < 100 && imgThumSize > 0) {
                fullUrl.append(img).append("?imageMogr2/thumbnail/!").append(imgThumSize).append("p");
            } else {
                fullUrl.append(img);
            }
        } else {
            // A path with neither prefix is returned as given, without the host.
            fullUrl = new StringBuilder(img);
        }
        return fullUrl.toString();
    }

    public static String getTopicDnsHost(){
        return "http://topic.example/";
    }
}
