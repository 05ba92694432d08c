/*
 * A single shared key-value cache, kept in the ConfigManager store named "httpcachesputils", that
 * holds raw response strings under a constant key or a request URL and turns the cached order feed
 * into marquee text. The nested holder class builds the one instance the first time getInstance is
 * called. getMarqueeAds and getMarqueeAdStr both read KEY_ORDERAD, parse it with Gson into
 * OrdersAdBean, and wrap each nickname and goods title in colored font markup. Each falls back to
 * three fixed lines when nothing usable is cached.
 */
package com.xiaomi.applibrary.data;

import com.google.gson.Gson;
import com.xiaomi.applibrary.model.bean.OrdersAdBean;

import talvilia.lib.utils.app.AppContextUtils;
import talvilia.lib.utils.data.ConfigManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * http请求数据缓存到本地
 */
public class HttpCacheSPUtils extends ConfigManager {

    /**
     * The holder class is loaded on the first call, and that load runs the constructor, so
     * AppContextUtils must already hold the application context by then.
     */
    public static HttpCacheSPUtils getInstance() {
        return HttpCacheSPUtils.HttpCacheSPUtilsHolder.instance;
    }

    public HttpCacheSPUtils() {
        super(AppContextUtils.getAppContext(), "httpcachesputils");
    }

    private static class HttpCacheSPUtilsHolder {
        private static HttpCacheSPUtils instance = new HttpCacheSPUtils();
    }

    /**
     * Source-retention marker only: it is dropped at compile time and checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HTTP_CACHE_KEY {
    }

    /**
     * 跑马灯
     */
    public static final String KEY_ORDERAD = "KEY_ORDERAD";
    public static final String TYPE_GOODS_SCORE = "GOODS1";
    public static final String TYPE_GOODS_VIP = "GOODS2";
    public static final String TYPE_GOODS_YELLOW = "GOODS3";
    public static final String TYPE_GOODS_SALE = "GOODS4";
    public static final String TYPE_GOODS_QQVIP = "GOODS5";
    public static final String TYPE_GOODS_QQSVIP = "GOODS6";

    /**
     * 缓存功能
     */
    public void saveData(@HTTP_CACHE_KEY String key, String value) {
        saveString(key, value);
    }

    public String getData(@HTTP_CACHE_KEY String key) {
        // A missing key yields the empty string, which the marquee methods treat as nothing
        // cached.
        String value = getString(key, "");
        return value;
    }

    public String getData(@HTTP_CACHE_KEY String key, String defalut) {
        String value = getString(key, defalut);
        return value;
    }

    /**
     * 存储 Http请求到的数据
     *
     * @param key   url
     * @param value bodyString
     */
    public void saveHttpData(String key, String value) {
        saveString(key, value);
    }

    /**
     * 根据URL 获取 data
     *
     * @param key url
     * @return bodyString
     */
    public String getHttpData(String key) {
        String value = getString(key, "");
        return value;
    }

    /**
     * 跑马灯文案列表
     */
    public List<String> getMarqueeAds() {
        List<String> adsMsg = new ArrayList<>();
        String adsStr = HttpCacheSPUtils.getInstance().getData(HttpCacheSPUtils.KEY_ORDERAD);
        if (!adsStr.equals("")) {
            try {
                OrdersAdBean adBean = new Gson().fromJson(adsStr, OrdersAdBean.class);
                // A null data list throws inside the try and is swallowed by the empty catch, so
                // the caller gets the fallback lines instead.
                if (adBean.getData().size() > 0) {
                    for (OrdersAdBean.DataBean dataBean : adBean.getData()) {
                        adsMsg.add("用户<font color='#ff4f79'>" + dataBean.getNickname() + "</font>购买了<font color='#ff4f79'>"+dataBean.getGoods_title()+"</font>");
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reached with an empty list when the cache is empty, the JSON is malformed or the data
        // list has no entries, so the returned list always holds at least three lines.
        if (adsMsg.size() <= 0) {
            adsMsg.add("新版发布多多支持!!!");
            adsMsg.add("有任何使用问题请联系我们的客服。");
            adsMsg.add("我们会尽快为您解决。");
        }
        return adsMsg;
    }

    /**
     * 跑马灯文案拼接成的单个字符串
     */
    public String getMarqueeAdStr() {
        String result = "";
        String adsStr = HttpCacheSPUtils.getInstance().getData(HttpCacheSPUtils.KEY_ORDERAD);
        if (!adsStr.equals("")) {
            try {
                OrdersAdBean adBean = new Gson().fromJson(adsStr, OrdersAdBean.class);
                if (adBean.getData().size() > 0) {
                    for (OrdersAdBean.DataBean dataBean : adBean.getData()) {
                        // Every entry, including the first, is prefixed with four full-width
                        // spaces (U+3000), so two entries give one string with a gap before each
                        // "用户…" segment.
                        result += "　　　　用户<font color='#ff4f79'>" + dataBean.getNickname() + "</font>购买了<font color='#ff4f79'>"+dataBean.getGoods_title()+"</font>";
                    }
                }
            } catch (Exception e) {
            }
        }
        // The fallback applies only while nothing was appended, which matches the list version's
        // empty check.
        if (result.equals("")) {
            result += "新版发布多多支持!!!";
            result += "　　　　有任何使用问题请联系我们的客服。";
            result += "　　　　我们会尽快为您解决。";
        }
        return result;
    }


}
