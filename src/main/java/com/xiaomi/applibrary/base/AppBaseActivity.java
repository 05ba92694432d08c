/*
 * Base page that adds a title-bar style and config, one reusable loading dialog, and a holder for
 * the page's Rx subscriptions. initView creates the style and config, showLoading and dimissDialog
 * share the one dialog, and onDestroy closes the dialog and disposes every subscription before the
 * parent teardown.
 */
package com.xiaomi.applibrary.base;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.CompositeDisposable;
import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.apphead.AppHeadStyle;
import talvilia.lib.base.activity.BaseActivity;

/**
 * 应用页面的基类：标题栏（appHeadStyle / appHeadConfig）、加载框、页面的 Rx 订阅、日夜间模式。
 */
public abstract class AppBaseActivity<B extends ViewDataBinding, VM> extends BaseActivity<B, VM> {
    protected VM mViewModel;
    protected AppHeadStyle appHeadStyle;
    protected AppHeadConfig appHeadConfig;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ProgressDialog loadingDialog;

    @Override
    protected void initView() {
        // Subclasses that override initView must call super, or appHeadStyle and appHeadConfig
        // stay null.
        appHeadStyle = new AppHeadStyle();
        appHeadConfig = new AppHeadConfig();
    }

    public Activity getActivity() {
        return this;
    }

    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        // Show is skipped on a finishing page, whose window may already be going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void dimissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** 夜间模式（true）或白天模式 */
    public void setStyle(boolean night) {
        // The default night mode is process-wide, so every page follows it, not just this one.
        AppCompatDelegate.setDefaultNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    protected void onDestroy() {
        dimissDialog();
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
