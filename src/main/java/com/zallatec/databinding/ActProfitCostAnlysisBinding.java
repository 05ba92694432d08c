/*
 * Declares typed view handles for the profit and cost analysis layout: a line chart, a radar
 * chart, a scatter chart, a text view, a linear container and an included status head. Static
 * inflate and bind factories pass either layout inflation or an existing root view to the data
 * binding runtime, which returns the concrete subclass. That subclass pushes the bindable head
 * configuration into the included head binding.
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

import com.zallatec.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.charts.ScatterChart;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

/**
 * Each view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class ActProfitCostAnlysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHomeMp;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final RadarChart radarChart;

  @NonNull
  public final ScatterChart scatterChart;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  /**
   * Only the subclass's abstract setter writes this field, and that setter also schedules the
   * rebind that forwards the value to the head.
   */
  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActProfitCostAnlysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHomeMp, LineChart lineChart2, RadarChart radarChart,
      ScatterChart scatterChart, TextView textview1,
      CommonFullScreenStatusHeadLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHomeMp = layoutHomeMp;
    this.lineChart2 = lineChart2;
    this.radarChart = radarChart;
    this.scatterChart = scatterChart;
    this.textview1 = textview1;
    this.title = title;
    // Registers the head as a child binding only after the field is set, so lifecycle and rebind
    // handling reach the included layout.
    setContainedBinding(this.title);
  }

  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActProfitCostAnlysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Pass attachToRoot true only when root should become the
    // parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProfitCostAnlysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActProfitCostAnlysisBinding>inflateInternal(inflater, R.layout.act_profit_cost_anlysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActProfitCostAnlysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProfitCostAnlysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without a container's layout params
    // and is not attached.
    return ViewDataBinding.<ActProfitCostAnlysisBinding>inflateInternal(inflater, R.layout.act_profit_cost_anlysis, null, false, component);
  }

  public static ActProfitCostAnlysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProfitCostAnlysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this same layout, because the lookup is keyed
    // by this layout's resource id.
    return (ActProfitCostAnlysisBinding)bind(component, view, R.layout.act_profit_cost_anlysis);
  }
}
