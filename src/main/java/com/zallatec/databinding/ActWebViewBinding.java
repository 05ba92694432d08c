/*
 * Declares the binding for the act_web_view layout, holding the included status-head binding, the
 * WebView and a bindable AppHeadConfig whose setter a subclass must supply. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.act_web_view,
 * using DataBindingUtil's default component unless one is passed in.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;
import com.tencent.smtt.sdk.WebView;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActWebViewBinding extends ViewDataBinding {
    @NonNull
    public final CommonFullScreenStatusHeadLayoutBinding title;
    @NonNull
    public final WebView webView;
    @Bindable
    protected AppHeadConfig mHeadconfig;

    protected ActWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonFullScreenStatusHeadLayoutBinding title, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // Marks the included head binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.title);
        this.webView = webView;
    }

    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActWebViewBinding>inflateInternal(inflater, R.layout.act_web_view, root, attachToRoot, component);
    }

    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActWebViewBinding>inflateInternal(inflater, R.layout.act_web_view, null, false, component);
    }

    public static ActWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from act_web_view, the layout id passed
        // to bind.
        return (ActWebViewBinding) bind(component, view, R.layout.act_web_view);
    }

    /**
     * Subclasses store the config and schedule a rebind; getHeadconfig only returns the stored
     * field.
     */
    public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

    @Nullable
    public AppHeadConfig getHeadconfig() {
        return mHeadconfig;
    }
}
