/*
 * Holds a wallpaper-class result in three layers: a top-level code and msg, a DataBean with
 * img_dns and a list, and one DatalistBean per list entry. Every member is a plain field with a
 * getter and setter. There are no checks, and no defaults beyond Java's zero and null.
 */
package com.xiaomi.applibrary.model.bean;

import java.util.List;

/**
 * Top of the object graph; getData returns null until setData is called.
 */
public class WallPapaerClassBean {

    private int code;
    private String msg;
    /**
     * Nested object; entries are reached through getData and then getDatalist.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer WallPapaerClassBean instance.
     */
    public static class DataBean {

        private String img_dns;
        private List<DatalistBean> datalist;

        public String getImg_dns() {
            return img_dns;
        }

        public void setImg_dns(String img_dns) {
            this.img_dns = img_dns;
        }

        /**
         * Returns the stored list reference, not a copy, so edits made through it change this
         * bean; it is null if never set.
         */
        public List<DatalistBean> getDatalist() {
            return datalist;
        }

        public void setDatalist(List<DatalistBean> datalist) {
            this.datalist = datalist;
        }

        /**
         * One list entry; its int fields stay 0 and its String fields stay null until their
         * setters are called.
         */
        public static class DatalistBean {

            private int id;
            private int w_typeid;
            private String x_img;
            private String x_tp;
            private String x_pp;
            private String q_img;
            private int is_qiniu;
            private int x_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getW_typeid() {
                return w_typeid;
            }

            public void setW_typeid(int w_typeid) {
                this.w_typeid = w_typeid;
            }

            public String getX_img() {
                return x_img;
            }

            public void setX_img(String x_img) {
                this.x_img = x_img;
            }

            public String getX_tp() {
                return x_tp;
            }

            public void setX_tp(String x_tp) {
                this.x_tp = x_tp;
            }

            public String getX_pp() {
                return x_pp;
            }

            public void setX_pp(String x_pp) {
                this.x_pp = x_pp;
            }

            public String getQ_img() {
                return q_img;
            }

            public void setQ_img(String q_img) {
                this.q_img = q_img;
            }

            public int getIs_qiniu() {
                return is_qiniu;
            }

            public void setIs_qiniu(int is_qiniu) {
                this.is_qiniu = is_qiniu;
            }

            public int getX_id() {
                return x_id;
            }

            public void setX_id(int x_id) {
                this.x_id = x_id;
            }
        }
    }
}
