/*
 * Generic page of list results: an item count plus the items themselves.
 */
package com.xiaomi.applibrary.base;

import java.util.List;

/**
 * 列表数据对象
 * @param <T>
 */
public class ListData<T> {
    public int count;
    public List<T> list;
}
