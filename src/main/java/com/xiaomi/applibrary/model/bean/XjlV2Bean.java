/*
 * Groups XiaoJingLingBean items into two lists, hot_module and common_module. Each list is read or
 * replaced whole through its getter and setter, and stays null until set.
 */
package com.xiaomi.applibrary.model.bean;

import java.util.List;

public class XjlV2Bean {

    private List<XiaoJingLingBean> hot_module;
    private List<XiaoJingLingBean> common_module;

    public List<XiaoJingLingBean> getHot_module() {
        return hot_module;
    }

    public void setHot_module(List<XiaoJingLingBean> hot_module) {
        this.hot_module = hot_module;
    }

    public List<XiaoJingLingBean> getCommon_module() {
        return common_module;
    }

    public void setCommon_module(List<XiaoJingLingBean> common_module) {
        this.common_module = common_module;
    }

}
