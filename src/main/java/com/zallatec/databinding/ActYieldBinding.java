/*
 * Declares typed access to the act_yield layout: one final field per view with an id, the included
 * header binding, and a headconfig value that the layout can bind. Callers get an instance from
 * inflate, which inflates the layout and builds the binding in one step, or from bind, which wraps
 * a view already inflated from that layout. ActYieldBindingImpl fills every field from its
 * constructor and supplies setHeadconfig, which stores the value here for getHeadconfig to return.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;
import com.github.mikephil.charting.charts.CombinedChart;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActYieldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layoutLable;

  @NonNull
  public final CombinedChart lineChart;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding of the included header layout rather than a plain view, and the
   * constructor registers it as a nested binding.
   */
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActYieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
      LinearLayout layoutLable, CombinedChart lineChart, RecyclerView recyclerView,
      CommonFullScreenStatusHeadLayoutBinding title, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutLable = layoutLable;
    this.lineChart = lineChart;
    this.recyclerView = recyclerView;
    this.title = title;
    // Registering title as contained lets this binding drive it, so the subclass invalidates,
    // checks and executes title together with itself.
    setContainedBinding(this.title);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * Implementations store the value in mHeadconfig and schedule a rebind, and a null value is
   * allowed and reaches the header unchanged.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActYieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActYieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActYieldBinding>inflateInternal(inflater, R.layout.act_yield, root, attachToRoot, component);
  }

  @NonNull
  public static ActYieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActYieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActYieldBinding>inflateInternal(inflater, R.layout.act_yield, null, false, component);
  }

  public static ActYieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActYieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from act_yield, and the result of the library bind is
    // cast to this type.
    return (ActYieldBinding)bind(component, view, R.layout.act_yield);
  }
}
