/*
 * A single shared ConfigManager store named "onlineconfig" that keeps remotely delivered JSON by
 * key and a few boolean flags. On every query the app-config JSON under KEY_APP_CONFIG, or
 * defreviewStatus if that key is absent, is parsed with Gson into AppCongfigBean. isUpdateApp,
 * analysisIsReview and analysisIsShowAd each pick the data entry whose channel equals the current
 * ChannelUtil channel and combine it with the top-level fields. isReview and isShowAd return only
 * the flags last written by saveIsReviewApp and saveIsShowAd, not the analysis results, so a flag
 * follows an analysis only after something saves it.
 */
package com.xiaomi.applibrary.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xiaomi.applibrary.app.AppConstans;
import com.xiaomi.applibrary.model.bean.AppCongfigBean;
import com.xiaomi.applibrary.model.bean.KefuBean;

import talvilia.lib.utils.ChannelUtil;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.app.AppContextUtils;
import talvilia.lib.utils.app.AppInfoUtils;
import talvilia.lib.utils.data.ConfigManager;

import java.util.Collections;
import java.util.List;

/**
 * 版本更新信息的保存
 */
public class OnlineConfigSPUtils extends ConfigManager {

    public static final String KEY_QD_SHARE = "android_share_message_xjl";
    /**
     * The key ends with AppConstans.getAppType(), so each app type reads and writes its own config
     * entry.
     */
    public static final String KEY_APP_CONFIG = "android_app_config"+ AppConstans.getAppType();
    public static final String KEY_SHARE = "android_share_message";
    public static final String KEY_SHUOHUO = "android_shuoshuo_requestconfig";
    public static final String KEY_KEFU = "android_kefu";
    public static final String KEY_FULIQUN = "android_fuli_qun";
    public static final String KEY_HFTPAY_CONFIG = "android_hftpay_channel";
    public static final String KEY_WX_PAY_TYPE = "android_wx_pay_type";
    public static final String KEY_HEAD_CONFIG = "android_head_config";

    /**
     * The holder class creates the instance once when it is first loaded; the lock only serializes
     * callers of this accessor.
     */
    public static synchronized OnlineConfigSPUtils getInstance() {
        return OnlineConfigSPUtils.OnlineConfigUtilsHolder.instance;
    }

    public OnlineConfigSPUtils() {
        super(AppContextUtils.getAppContext(), "onlineconfig");
    }

    private static class OnlineConfigUtilsHolder {
        private static OnlineConfigSPUtils instance = new OnlineConfigSPUtils();
    }

    /**
     * 配置信息存储-将整个json字串按key保存
     */
    public void saveData(String key, String json) {
        saveString(key, json);
    }

    public String getData(String key) {
        String data = getString(key, "");
        return data;
    }

    public String getData(String key, String defalut) {
        String data = getString(key, defalut);
        return data;
    }

    /**
     * 是否是审核版本
     */
    public void saveIsReviewApp(boolean isReviewApp) {
        saveBoolean("isReviewApp", isReviewApp);
    }


    public boolean getIsReviewApp() {

        // Defaults to true, so before anything is saved the app is treated as the review version.
        return getBoolean("isReviewApp", true);

    }

    /**
     * 展示广告是否显示
     */
    public void saveIsShowAd(boolean isShowAd) {
        saveBoolean("isShowAd", isShowAd);
    }


    public boolean getIsShowAd() {

        // Defaults to false, so ads stay off until a true value is saved.
        return getBoolean("isShowAd", false);

    }

    /**
     * APP是否第一次启动
     */
    public boolean isFirstOpenApp() {

        // Stays true until saveFirstOpenApp writes false; nothing in this class sets it back.
        return getBoolean("isFirstOpenApp", true);

    }

    public void saveFirstOpenApp() {

        saveBoolean("isFirstOpenApp", false);

    }


    /**
     * Built once at class initialization, which calls AppInfoUtils with the app context, so the
     * context must be ready when the class loads. Every entry carries the current versionCode.
     * Each channel entry except "master" has review_status 1 and show_ad 0, "master" has the
     * reverse, and top-level app_update_status 0 makes isUpdateApp return false under these
     * defaults.
     */
    public static  String defreviewStatus = "	{\"app_update_url\":\"www.baidu.com\",\"app_update_code\":"
            + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) + ","
            + "\"app_update_status\":0,\"app_show_ad\": 1,\"app_update_msg\":\"1.有一些内容更新了\","
            + "\"data\":[ " +
            "{\"channel\": \"baidu\",\"version_code\":" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"qqyingyongbao\",\"version_code\":" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"m360\",\"version_code\":" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"xiaomi\",\"version_code\":" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"oppo\",\"version_code\":" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +
            "{\"channel\": \"vivo\",\"version_code\":" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) + ",\"review_status\":1,\"update_status\":0,\"show_ad\":0}," +

            "{\"channel\": \"master\",\"version_code\":" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) + ",\"review_status\":0,\"update_status\":0,\"show_ad\":1}" +
            "]}";

    /**
     * 获取config的json
     */
    public String getAppConfig() {
        // A stored config replaces the default as a whole; the two are never merged field by
        // field.
        String configJson = getInstance().getData(KEY_APP_CONFIG,defreviewStatus);
        return configJson;
    }

    /**
     * 判断当前App版本是否需要更新
     */
    public boolean isUpdateApp() {
        boolean isUpdate = false;
        String json = getAppConfig();
        // Gson returns null for an empty string, which the guard below turns into false; malformed
        // JSON throws and is not caught in this method.
        AppCongfigBean appCongfigBean = new Gson().fromJson(json, AppCongfigBean.class);
        if (appCongfigBean == null) {
            return false;
        }
        LogUtils.dd("isUpdateApp", "App更新信息--->更新状态码:" + appCongfigBean.getApp_update_status()+ "  versionCode:"+appCongfigBean.getApp_update_code());
        AppCongfigBean.DataBean updateBean = null;
        // A missing data list is treated as empty, so the loop is skipped and only the top-level
        // fields decide.
        List<AppCongfigBean.DataBean> dataBeans = appCongfigBean.getData() == null ? Collections.<AppCongfigBean.DataBean>emptyList() : appCongfigBean.getData();
        for (AppCongfigBean.DataBean dataBean : dataBeans) {
            LogUtils.dd("isUpdateApp", "所有渠道更新信息--->channel:" + dataBean.getChannel() + " versionCode:" + dataBean.getVersion_code());
            // If a channel appears more than once, the last matching entry wins.
            if (dataBean.getChannel().equals(ChannelUtil.getChannel(AppContextUtils.getAppContext()))) {
                updateBean = dataBean;
            }
        }
        LogUtils.dd("isUpdateApp", " ");
        LogUtils.dd("isUpdateApp", "当前App信息--->channel:" + ChannelUtil.getChannel(AppContextUtils.getAppContext()) + " versionCode:" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()));
        if (updateBean != null) {
            LogUtils.dd("isUpdateApp", "更新版本信息--->channel:" + updateBean.getChannel() + " versionCode:" + updateBean.getVersion_code());
            LogUtils.dd("isUpdateApp", "更新状态码--->:" + updateBean.getUpdate_status() + " 该版本是否需要更新:" + (updateBean.getUpdate_status() == 1 ? "是" : "否"));
            // An entry for exactly this version with update_status 0 suppresses the update;
            // otherwise the top-level fields decide. E.g. with app version 10, an entry at 10 with
            // status 0 gives false, while an entry at 9 falls through, and top-level code 12 with
            // status 1 gives true.
            if (updateBean.getVersion_code() == AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) && updateBean.getUpdate_status() == 0) {
                isUpdate = false;
                LogUtils.dd("isUpdateApp", "当前APP版本是否需要更新:否");
            } else {
                //判断一下更大版本的更新 状态码 为1 可供第一次展示用
                if (appCongfigBean.getApp_update_code() > AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) && appCongfigBean.getApp_update_status() == 1) {
                    isUpdate = true;
                    LogUtils.dd("isUpdateApp", "当前APP版本是否需要更新:是");
                } else {
                    isUpdate = false;
                    LogUtils.dd("isUpdateApp", "当前APP版本是否需要更新:否");
                }
            }
        } else {
            // With no entry for this channel, the same top-level rule applies: a newer
            // app_update_code and app_update_status 1 are both required.
            isUpdate = false;
            LogUtils.dd("isUpdateApp", "未能找到当前APP渠道更新信息");
            //判断一下更大版本的更新 状态码 为1 可供第一次展示用
            if (appCongfigBean.getApp_update_code() > AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) && appCongfigBean.getApp_update_status() == 1) {
                isUpdate = true;
                LogUtils.dd("isUpdateApp", "当前APP版本是否需要更新:是");
            } else {
                isUpdate = false;
                LogUtils.dd("isUpdateApp", "当前APP版本是否需要更新:否");
            }
        }
        return isUpdate;
    }


    /**
     * 拿到是否为审核版的状态
     */
    public boolean isReview() {
        return getIsReviewApp();
    }

    /**
     * 根据配置解析是否为审核版
     */
    public boolean analysisIsReview() {
        boolean isReview;
        String json = getAppConfig();
        AppCongfigBean appCongfigBean = new Gson().fromJson(json, AppCongfigBean.class);
        // A missing config or data list counts as not in review.
        if (appCongfigBean == null || appCongfigBean.getData() == null) {
            return false;
        }
        AppCongfigBean.DataBean reviewBean = null;
        List<AppCongfigBean.DataBean> dataBeans = appCongfigBean.getData();
        for (AppCongfigBean.DataBean dataBean : dataBeans) {
            LogUtils.dd("isReview", "所有审核信息--->channel:" + dataBean.getChannel() + " versionCode:" + dataBean.getVersion_code());
            if (dataBean.getChannel().equals(ChannelUtil.getChannel(AppContextUtils.getAppContext()))) {
                reviewBean = dataBean;
            }
        }
        LogUtils.dd("isReview", "当前App信息--->channel:" + ChannelUtil.getChannel(AppContextUtils.getAppContext())
                + " versionCode:" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext())
        );
        if (reviewBean != null) {
            LogUtils.dd("isReview", "审核版本信息--->channel:" + reviewBean.getChannel() + " versionCode:" + reviewBean.getVersion_code());
            LogUtils.dd("isReview", "审核状态码--->:" + reviewBean.getReview_status() + " 该版本是否需要审核:" + (reviewBean.getReview_status() == 1 ? "是" : "否"));

            // For a channel whose name contains this one marker, review_status alone decides and
            // the version is ignored; every other channel also needs its version_code to equal the
            // installed one.
            if (reviewBean.getChannel().contains("qqyingyongbao")) {
                return reviewBean.getReview_status() == 1 ? true : false;
            }

            else if (reviewBean.getVersion_code() == AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) && reviewBean.getReview_status() == 1) {
                // E.g. an entry at version 10 with review_status 1 gives true for app version 10
                // but false for version 11.
                isReview = true;
                LogUtils.dd("isReview", "当前APP版本是否需要审核:是");
            } else {
                LogUtils.dd("isReview", "当前APP版本是否需要审核:否");
                isReview = false;
            }
        } else {
            // With no entry for the current channel, the app is never treated as in review.
            isReview = false;
            LogUtils.dd("isReview", "未能找到当前APP渠道审核信息,直接进入正常主页");
        }
        return isReview;
    }


    /**
     * 根据配置解析是否展示广告
     */
    public boolean analysisIsShowAd() {
        boolean isShowAd;
        String json = getAppConfig();
        AppCongfigBean appCongfigBean = new Gson().fromJson(json, AppCongfigBean.class);
        AppCongfigBean.DataBean adBean = null;
        List<AppCongfigBean.DataBean> dataBeans = appCongfigBean.getData();
        for (AppCongfigBean.DataBean dataBean : dataBeans) {
            LogUtils.dd("isShowAd", "所有广告显示信息--->channel:" + dataBean.getChannel() + "    versionCode:" + dataBean.getVersion_code() + "   show_ad:" + dataBean.getShow_ad());
            if (dataBean.getChannel().equals(ChannelUtil.getChannel(AppContextUtils.getAppContext()))) {
                adBean = dataBean;
            }
        }
        LogUtils.dd("isShowAd", "当前App信息--->channel:" +
                ChannelUtil.getChannel(AppContextUtils.getAppContext()) + " versionCode:" + AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()));
        if (adBean != null) {
            LogUtils.dd("isShowAd", "显示广告版本信息--->channel:" + adBean.getChannel() + " versionCode:" + adBean.getVersion_code());
            LogUtils.dd("isShowAd", "显示广告状态码--->:" + adBean.getShow_ad() + " 该版本是否显示广告:" + (adBean.getShow_ad() == 1 ? "是" : "否"));
            // An entry for exactly this version with show_ad 0 forces ads off; otherwise the
            // top-level app_show_ad decides. Under the default config the "master" channel gets
            // true through app_show_ad 1, and every other listed channel gets false.
            if (adBean.getVersion_code() == AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) && adBean.getShow_ad() == 0) {
                isShowAd = false;
                LogUtils.dd("isShowAd", "当前APP版本是否显示广告:否");
            } else {
                if (appCongfigBean.getApp_show_ad() == 1) {
                    isShowAd = true;
                    LogUtils.dd("isShowAd", "当前APP版本是否显示广告:是");
                } else {
                    isShowAd = false;
                    LogUtils.dd("isShowAd", "当前APP版本是否显示广告:否");
                }
            }
        } else {
            // With no channel entry, app_show_ad alone decides: 1 shows ads, anything else hides
            // them.
            if (appCongfigBean.getApp_show_ad() == 1) {
                isShowAd = true;
                LogUtils.dd("isShowAd", "未能找到当前APP渠道显示广告信息,默认显示广告");
            } else {
                isShowAd = false;
                LogUtils.dd("isShowAd", "未能找到当前APP渠道显示广告信息,默认不显示广告");
            }
        }
        return isShowAd;
    }

    /**
     * 拿到是否展示广告的状态
     */
    public boolean isShowAd() {
        return getIsShowAd();
    }

    /**
     * 拿到 更新弹窗的 文字内容
     */
    public String getUpdateMsg() {
        // A parse error, or a null bean from empty JSON throwing inside the try, returns the fixed
        // fallback message.
        try {
            String json = getAppConfig();
            AppCongfigBean appCongfigBean = new Gson().fromJson(json, AppCongfigBean.class);
            return appCongfigBean.getApp_update_msg();
        } catch (Exception e) {
            return "1.发布一些新功能,快来体验吧";
        }
    }

    /**
     * 更新地址
     */
    public String getUpdateUrl() {
        try {
            String json = getAppConfig();
            AppCongfigBean appCongfigBean = new Gson().fromJson(json, AppCongfigBean.class);
            return appCongfigBean.getApp_update_url();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 更新版本号
     */
    public String getUpdateVersion() {
        try {
            String json = getAppConfig();
            AppCongfigBean appCongfigBean = new Gson().fromJson(json, AppCongfigBean.class);
            // The code is returned as a string; on any failure the installed versionCode is
            // returned instead, so callers comparing versions see no newer version.
            return appCongfigBean.getApp_update_code() + "";
        } catch (Exception e) {
            return AppInfoUtils.getVersionCode(AppContextUtils.getAppContext()) + "";
        }
    }

    /***
     * 获取客服联系方式
     */
    public String getKefuLink(){
        String json = OnlineConfigSPUtils.getInstance().getData(OnlineConfigSPUtils.KEY_KEFU);
        String link = null;
        // Missing or empty JSON, a parse failure, or an empty kefu_link all end at the fixed
        // default link below, so the result is never empty.
        if (!TextUtils.isEmpty(json)) {
            try {
                KefuBean kefuBean = new Gson().fromJson(json, KefuBean.class);
                link = kefuBean.getKefu_link();
            } catch (Exception e) {
                link = null;
            }
        }
        if (TextUtils.isEmpty(link)) {
            link = "https://support.example/client?k=YOUR_APP_KEY&wp=1&gid=YOUR_GROUP_ID&robotShuntSwitch=0";
        }
        return link;
    }

}
