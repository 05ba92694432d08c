/*
 * Exposes typed handles to every view in the act_stock_anlysis layout, plus a nullable header
 * config variable. The views include a ChinaMapView inside a RelativeLayout, seven numbered groups
 * made of one LinearLayout and two TextViews, a ScatterChart and a LineChart each with a title
 * TextView, and an included header. The constructor only stores the views it is given and links
 * the header binding. A concrete subclass implements setHeadconfig and decides how the config
 * reaches the header. Callers get an instance through inflate or bind, which pass
 * R.layout.act_stock_anlysis to the library.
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

import com.zallatec.R;
import com.zallatec.view.chinamap.ChinaMapView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActStockAnlysisBinding extends ViewDataBinding {
  @NonNull
  public final ScatterChart charPoint;

  @NonNull
  public final TextView charPointTitle;

  @NonNull
  public final ImageView ivAllScreen;

  @NonNull
  public final LinearLayout layoutHomeMp;

  @NonNull
  public final RelativeLayout layoutVp;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final TextView lineChart2Title;

  /**
   * The C, L and T series each run from 1 to 7. The same number belongs to one group: in the
   * subclass, L1, C1 and T1 take slots 5, 6 and 7.
   */
  @NonNull
  public final TextView mapLegendC1;

  @NonNull
  public final TextView mapLegendC2;

  @NonNull
  public final TextView mapLegendC3;

  @NonNull
  public final TextView mapLegendC4;

  @NonNull
  public final TextView mapLegendC5;

  @NonNull
  public final TextView mapLegendC6;

  @NonNull
  public final TextView mapLegendC7;

  /**
   * The seven LinearLayouts of the numbered groups. Their fields sit between the C and T TextViews
   * in both field order and constructor order.
   */
  @NonNull
  public final LinearLayout mapLegendL1;

  @NonNull
  public final LinearLayout mapLegendL2;

  @NonNull
  public final LinearLayout mapLegendL3;

  @NonNull
  public final LinearLayout mapLegendL4;

  @NonNull
  public final LinearLayout mapLegendL5;

  @NonNull
  public final LinearLayout mapLegendL6;

  @NonNull
  public final LinearLayout mapLegendL7;

  @NonNull
  public final TextView mapLegendT1;

  @NonNull
  public final TextView mapLegendT2;

  @NonNull
  public final TextView mapLegendT3;

  @NonNull
  public final TextView mapLegendT4;

  @NonNull
  public final TextView mapLegendT5;

  @NonNull
  public final TextView mapLegendT6;

  @NonNull
  public final TextView mapLegendT7;

  @NonNull
  public final TextView textview1;

  /**
   * The included header, exposed as its own binding. It is the only child binding this class
   * links.
   */
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvTost;

  /**
   * Custom map view; it sits beside ivAllScreen and tvTost in the slot order.
   */
  @NonNull
  public final ChinaMapView vp;

  /**
   * Holds the last value given to setHeadconfig; it may be null, and getHeadconfig returns it
   * unchanged.
   */
  @Bindable
  protected AppHeadConfig mHeadconfig;

  /**
   * Parameters come in alphabetical field order, not layout order. Many neighbours share a type:
   * C1 to C7 are seven TextViews in a row. A caller that swaps two of them would still compile but
   * would wire the wrong view, so the subclass must keep this exact sequence.
   */
  protected ActStockAnlysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScatterChart charPoint, TextView charPointTitle, ImageView ivAllScreen,
      LinearLayout layoutHomeMp, RelativeLayout layoutVp, LineChart lineChart2,
      TextView lineChart2Title, TextView mapLegendC1, TextView mapLegendC2, TextView mapLegendC3,
      TextView mapLegendC4, TextView mapLegendC5, TextView mapLegendC6, TextView mapLegendC7,
      LinearLayout mapLegendL1, LinearLayout mapLegendL2, LinearLayout mapLegendL3,
      LinearLayout mapLegendL4, LinearLayout mapLegendL5, LinearLayout mapLegendL6,
      LinearLayout mapLegendL7, TextView mapLegendT1, TextView mapLegendT2, TextView mapLegendT3,
      TextView mapLegendT4, TextView mapLegendT5, TextView mapLegendT6, TextView mapLegendT7,
      TextView textview1, CommonFullScreenStatusHeadLayoutBinding title, TextView tvTost,
      ChinaMapView vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charPoint = charPoint;
    this.charPointTitle = charPointTitle;
    this.ivAllScreen = ivAllScreen;
    this.layoutHomeMp = layoutHomeMp;
    this.layoutVp = layoutVp;
    this.lineChart2 = lineChart2;
    this.lineChart2Title = lineChart2Title;
    this.mapLegendC1 = mapLegendC1;
    this.mapLegendC2 = mapLegendC2;
    this.mapLegendC3 = mapLegendC3;
    this.mapLegendC4 = mapLegendC4;
    this.mapLegendC5 = mapLegendC5;
    this.mapLegendC6 = mapLegendC6;
    this.mapLegendC7 = mapLegendC7;
    this.mapLegendL1 = mapLegendL1;
    this.mapLegendL2 = mapLegendL2;
    this.mapLegendL3 = mapLegendL3;
    this.mapLegendL4 = mapLegendL4;
    this.mapLegendL5 = mapLegendL5;
    this.mapLegendL6 = mapLegendL6;
    this.mapLegendL7 = mapLegendL7;
    this.mapLegendT1 = mapLegendT1;
    this.mapLegendT2 = mapLegendT2;
    this.mapLegendT3 = mapLegendT3;
    this.mapLegendT4 = mapLegendT4;
    this.mapLegendT5 = mapLegendT5;
    this.mapLegendT6 = mapLegendT6;
    this.mapLegendT7 = mapLegendT7;
    this.textview1 = textview1;
    this.title = title;
    // Links the header binding so its rebinds run inside this binding's pass.
    setContainedBinding(this.title);
    this.tvTost = tvTost;
    this.vp = vp;
  }

  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActStockAnlysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStockAnlysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the concrete binding, cast to this type.
    return ViewDataBinding.<ActStockAnlysisBinding>inflateInternal(inflater, R.layout.act_stock_anlysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActStockAnlysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the two-argument overload below inflates without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActStockAnlysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActStockAnlysisBinding>inflateInternal(inflater, R.layout.act_stock_anlysis, null, false, component);
  }

  public static ActStockAnlysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStockAnlysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's untyped result, so the view is expected to come from act_stock_anlysis.
    return (ActStockAnlysisBinding)bind(component, view, R.layout.act_stock_anlysis);
  }
}
