/*
 * Holds a list of entries, each a nickname and a goods title; no setters, and getData returns the
 * stored list itself, null if unset.
 */
package com.xiaomi.applibrary.model.bean;

import java.util.List;

/**
 * 购买动态：谁买了什么。
 */
public class OrdersAdBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String goods_title;

        public String getNickname() {
            return nickname;
        }

        public String getGoods_title() {
            return goods_title;
        }
    }
}
