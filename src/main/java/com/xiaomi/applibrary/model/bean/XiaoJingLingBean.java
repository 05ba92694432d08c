package com.xiaomi.applibrary.model.bean;

/**
 * XjlV2Bean 的一个模块。
 */
public class XiaoJingLingBean {
}
