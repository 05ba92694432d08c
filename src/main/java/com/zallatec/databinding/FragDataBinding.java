/*
 * Declares the binding for the frag_data layout: public final references to its two line charts,
 * three RecyclerViews, background image, two RelativeLayout sections and price and label text
 * views. The constructor only stores the views it receives, in a fixed parameter order. The static
 * inflate methods create the view tree from R.layout.frag_data, and bind attaches to a tree that
 * already exists; each returns this type.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;
import com.github.mikephil.charting.charts.LineChart;

@SuppressWarnings("unchecked")
public abstract class FragDataBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chartCoinprice;

  @NonNull
  public final LineChart chartCoinshell;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final RelativeLayout layoutDataMenu;

  @NonNull
  public final RelativeLayout layoutDataPrice;

  @NonNull
  public final RecyclerView recyclerViewCoinshell;

  @NonNull
  public final RecyclerView recyclerViewCoinstock;

  @NonNull
  public final RecyclerView recyclerViewDataMenu;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvProfit;

  /**
   * Stores each view as given. Because several parameters in a row share a type (three
   * RecyclerViews, eight TextViews), the caller's argument order alone decides which view lands in
   * which field.
   */
  protected FragDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chartCoinprice, LineChart chartCoinshell, ImageView ivHomeBg,
      RelativeLayout layoutDataMenu, RelativeLayout layoutDataPrice,
      RecyclerView recyclerViewCoinshell, RecyclerView recyclerViewCoinstock,
      RecyclerView recyclerViewDataMenu, TextView textview1, TextView textview4, TextView textview5,
      TextView textview6, TextView textview7, TextView tvCostPrice, TextView tvNewPrice,
      TextView tvProfit) {
    // _localFieldCount is the number of observable fields the base class will watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCoinprice = chartCoinprice;
    this.chartCoinshell = chartCoinshell;
    this.ivHomeBg = ivHomeBg;
    this.layoutDataMenu = layoutDataMenu;
    this.layoutDataPrice = layoutDataPrice;
    this.recyclerViewCoinshell = recyclerViewCoinshell;
    this.recyclerViewCoinstock = recyclerViewCoinstock;
    this.recyclerViewDataMenu = recyclerViewDataMenu;
    this.textview1 = textview1;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.tvCostPrice = tvCostPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvProfit = tvProfit;
  }

  /**
   * Inflates frag_data with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding built for it, typed here as
    // FragDataBinding.
    return ViewDataBinding.<FragDataBinding>inflateInternal(inflater, R.layout.frag_data, root, attachToRoot, component);
  }

  /**
   * Inflation without a parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is created detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<FragDataBinding>inflateInternal(inflater, R.layout.frag_data, null, false, component);
  }

  /**
   * Wraps an already inflated frag_data tree with the default component instead of inflating
   * again.
   */
  public static FragDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDataBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.frag_data selects which layout's binding is created for the view; the result is
    // cast to this type.
    return (FragDataBinding)bind(component, view, R.layout.frag_data);
  }
}
