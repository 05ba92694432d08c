package com.xiaomi.applibrary.base;

import androidx.databinding.ViewDataBinding;

/**
 * 弹窗样式页面（侧边筛选、计算框）的基类：与 AppBaseActivity 相同，不用标题栏；
 * 窗口大小与位置由子类在 onCreate 里设置。
 */
public abstract class AppBaseDialogActivity<B extends ViewDataBinding, VM> extends AppBaseActivity<B, VM> {
}
