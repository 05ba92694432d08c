/*
 * Declares typed view handles for the regional price layout: a bar chart, a recycler view, a title
 * text view and an included status head. Static inflate and bind factories delegate to the data
 * binding runtime with this layout's id and return the concrete subclass. That subclass forwards
 * the bindable head configuration into the included head binding.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;
import com.github.mikephil.charting.charts.BarChart;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActRegionalPriceBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart;

  @NonNull
  public final RecyclerView smartTable;

  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to the subclass setter; the getter returns it as is, including
   * null.
   */
  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActRegionalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chart, RecyclerView smartTable,
      CommonFullScreenStatusHeadLayoutBinding title, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.smartTable = smartTable;
    this.title = title;
    // Called right after title is assigned, so the head is registered as a child binding and is
    // rebound and given the lifecycle owner along with this one.
    setContainedBinding(this.title);
    this.tvTitle = tvTitle;
  }

  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActRegionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRegionalPriceBinding>inflateInternal(inflater, R.layout.act_regional_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActRegionalPriceBinding>inflateInternal(inflater, R.layout.act_regional_price, null, false, component);
  }

  public static ActRegionalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegionalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout's id, so the view passed in should be the root of
    // that layout.
    return (ActRegionalPriceBinding)bind(component, view, R.layout.act_regional_price);
  }
}
