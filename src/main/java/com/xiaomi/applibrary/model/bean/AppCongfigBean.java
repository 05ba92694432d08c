/*
 * Read-only holder for online config: a top-level update link, code, status, message and ad flag,
 * plus a per-channel list with its own version, review, update and ad values. There are no
 * setters, so each field keeps its default (null or 0) unless something writes the private fields
 * directly.
 */
package com.xiaomi.applibrary.model.bean;

import java.util.List;

/**
 * 在线配置：更新、广告，以及各渠道的状态。
 */
public class AppCongfigBean {

    private String app_update_url;
    private int app_update_code;
    private int app_update_status;
    private int app_show_ad;
    private String app_update_msg;
    /**
     * getData returns this list itself, or null when it was never filled.
     */
    private List<DataBean> data;

    public String getApp_update_url() {
        return app_update_url;
    }

    public int getApp_update_code() {
        return app_update_code;
    }

    public int getApp_update_status() {
        return app_update_status;
    }

    public int getApp_show_ad() {
        return app_show_ad;
    }

    public String getApp_update_msg() {
        return app_update_msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String channel;
        private int version_code;
        private int review_status;
        private int update_status;
        private int show_ad;

        public String getChannel() {
            return channel;
        }

        public int getVersion_code() {
            return version_code;
        }

        public int getReview_status() {
            return review_status;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public int getShow_ad() {
            return show_ad;
        }
    }
}
