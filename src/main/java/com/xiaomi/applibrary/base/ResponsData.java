/*
 * Response wrapper that extends IBasebean with a typed data payload.
 */
package com.xiaomi.applibrary.base;

import talvilia.lib.rxjava.event.IBasebean;

/**
 * 返回数据对象
 * @param <T>
 */
public class ResponsData<T> extends IBasebean{
    public T data;
}
