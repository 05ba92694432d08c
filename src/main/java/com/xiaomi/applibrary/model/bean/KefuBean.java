/*
 * Holds one link string with a getter only; null until the field is set.
 */
package com.xiaomi.applibrary.model.bean;

/**
 * 客服链接。
 */
public class KefuBean {

    private String kefu_link;

    public String getKefu_link() {
        return kefu_link;
    }
}
