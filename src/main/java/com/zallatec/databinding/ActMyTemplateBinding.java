/*
 * Exposes the act_my_template layout as typed view fields: a line chart and a bar chart, the
 * RelativeLayout llChart, the LinearLayout llFun, two ImageViews, a RecyclerView, a TextView and
 * the nested full-screen header binding. Its single bindable variable, headconfig, is stored by
 * the concrete subclass and pushed into title on the next binding pass. The static inflate and
 * bind overloads differ only in whether the caller picks the parent, the attach mode and the
 * binding component, and each returns that subclass.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActMyTemplateBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final ImageView ivChangeChart;
    @NonNull
    public final ImageView ivShowCount;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final RelativeLayout llChart;
    @NonNull
    public final LinearLayout llFun;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonFullScreenStatusHeadLayoutBinding title;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected AppHeadConfig mHeadconfig;

    /**
     * Each view is final and set once from the subclass constructor; title is also registered as a
     * contained binding, so its rebinds run through this binding.
     */
    protected ActMyTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BarChart barChart, ImageView ivChangeChart, ImageView ivShowCount, LineChart lineChart,
            RelativeLayout llChart, LinearLayout llFun, RecyclerView recyclerView,
            CommonFullScreenStatusHeadLayoutBinding title, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.ivChangeChart = ivChangeChart;
        this.ivShowCount = ivShowCount;
        this.lineChart = lineChart;
        this.llChart = llChart;
        this.llFun = llFun;
        this.recyclerView = recyclerView;
        this.title = title;
        setContainedBinding(this.title);
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation sets mHeadconfig, marks it dirty and schedules a rebind; the header sees
     * the value only after that pass runs.
     */
    public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

    @Nullable
    public AppHeadConfig getHeadconfig() {
        // Returns the last stored value, or null if setHeadconfig has not been called.
        return mHeadconfig;
    }

    @NonNull
    public static ActMyTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the tree is added to root, otherwise
        // root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMyTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMyTemplateBinding>inflateInternal(inflater, com.zallatec.R.layout.act_my_template, root, attachToRoot, component);
    }

    @NonNull
    public static ActMyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMyTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation with a null root and false, so the caller must attach getRoot()
        // itself.
        return ViewDataBinding.<ActMyTemplateBinding>inflateInternal(inflater, com.zallatec.R.layout.act_my_template, null, false, component);
    }

    @NonNull
    public static ActMyTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMyTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing act_my_template tree by its layout id and casts the
        // result to this type.
        return (ActMyTemplateBinding)bind(component, view, com.zallatec.R.layout.act_my_template);
    }
}
