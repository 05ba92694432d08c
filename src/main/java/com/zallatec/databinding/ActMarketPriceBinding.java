/*
 * Exposes the act_market_price layout as a line chart, a RecyclerView and a nested binding for the
 * full-screen header, plus one bindable variable, headconfig. The concrete subclass in this
 * package stores headconfig in mHeadconfig and forwards it to title during its binding pass; the
 * static factories inflate or bind the layout and return that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActMarketPriceBinding extends ViewDataBinding {
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonFullScreenStatusHeadLayoutBinding title;
    @Bindable
    protected AppHeadConfig mHeadconfig;

    protected ActMarketPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LineChart lineChart, RecyclerView recyclerView,
            CommonFullScreenStatusHeadLayoutBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.recyclerView = recyclerView;
        this.title = title;
        // Registers the included header binding as a child of this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.title);
    }

    /**
     * The implementation must mark the value dirty and request a rebind; assigning mHeadconfig
     * alone changes nothing on screen.
     */
    public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

    @Nullable
    public AppHeadConfig getHeadconfig() {
        return mHeadconfig;
    }

    @NonNull
    public static ActMarketPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMarketPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMarketPriceBinding>inflateInternal(inflater, com.zallatec.R.layout.act_market_price, root, attachToRoot, component);
    }

    @NonNull
    public static ActMarketPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMarketPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated detached, with a null root and false, so the caller attaches getRoot() itself.
        return ViewDataBinding.<ActMarketPriceBinding>inflateInternal(inflater, com.zallatec.R.layout.act_market_price, null, false, component);
    }

    @NonNull
    public static ActMarketPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMarketPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActMarketPriceBinding)bind(component, view, com.zallatec.R.layout.act_market_price);
    }
}
