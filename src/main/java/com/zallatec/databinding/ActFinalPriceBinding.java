/*
 * Typed binding for the act_final_price layout: final references to its bar and line charts,
 * icons, containers, list and an included title header, plus a bindable AppHeadConfig. The
 * constructor stores each view and registers the header as a contained binding; subclasses
 * implement setHeadconfig, and the static inflate and bind methods build instances from this
 * layout id.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zallatec.R;
import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActFinalPriceBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView ivChangeChart;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout layoutAddData;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llFun;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  /**
   * _localFieldCount sets how many observed fields ViewDataBinding tracks for this binding.
   */
  protected ActFinalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, ImageView ivChangeChart, ImageView ivFavorite, LinearLayout layoutAddData, LineChart lineChart, LinearLayout llChart, LinearLayout llFun, RecyclerView recyclerView, CommonFullScreenStatusHeadLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.ivChangeChart = ivChangeChart;
    this.ivFavorite = ivFavorite;
    this.layoutAddData = layoutAddData;
    this.lineChart = lineChart;
    this.llChart = llChart;
    this.llFun = llFun;
    this.recyclerView = recyclerView;
    this.title = title;
    // Links the header to this binding, so a rebind it requests is routed through this one.
    setContainedBinding(this.title);
  }

  /**
   * No body here; each subclass decides how the value reaches the layout.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActFinalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFinalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, with attachToRoot true, receives the inflated view.
    return ViewDataBinding.<ActFinalPriceBinding>inflateInternal(inflater, R.layout.act_final_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActFinalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFinalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null root and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<ActFinalPriceBinding>inflateInternal(inflater, R.layout.act_final_price, null, false, component);
  }

  @NonNull
  public static ActFinalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFinalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_final_price layout; the binding looked up for it is cast to
    // this type.
    return (ActFinalPriceBinding)bind(component, view, R.layout.act_final_price);
  }
}
