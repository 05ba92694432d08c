/*
 * Declares the typed view fields and the single bindable AppHeadConfig for the layout
 * act_price_analysis, plus static factories that inflate that layout or bind to a view already
 * inflated from it. A subclass supplies the views through the protected constructor and implements
 * setHeadconfig. The factories reach that subclass through the base class's inflateInternal and
 * bind, keyed by the layout resource. The header area is an included layout whose own binding is
 * held in title and registered as contained in this one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;
import com.github.mikephil.charting.charts.LineChart;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActPriceAnalysisBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from whatever the subclass passes in.
   */
  @NonNull
  public final ImageView ivArrown;

  @NonNull
  public final ImageView ivCostPrice;

  @NonNull
  public final ImageView ivMeter;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final RelativeLayout layoutHomePrice;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final TextView lineChart2Title;

  @NonNull
  public final TextView lineChartTitle;

  @NonNull
  public final LinearLayout llMa;

  /**
   * Holds the included status head layout's binding rather than a view; the header's views are
   * reached through it.
   */
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvMa10;

  @NonNull
  public final TextView tvMa30;

  @NonNull
  public final TextView tvMa5;

  @NonNull
  public final TextView tvMa60;

  @NonNull
  public final TextView tvMa90;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewPriceTitle;

  @NonNull
  public final TextView tvNewPriceTitleDesc;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvVarities;

  /**
   * Written by the subclass's setHeadconfig and read back by getHeadconfig; it stays null until
   * set.
   */
  @Bindable
  protected AppHeadConfig mHeadconfig;

  /**
   * Parameters after _localFieldCount come in name order, not layout order. A subclass must pass
   * each view in exactly this position: many share the TextView type, so a swap would still
   * compile.
   */
  protected ActPriceAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrown, ImageView ivCostPrice, ImageView ivMeter, ConstraintLayout layoutBar,
      RelativeLayout layoutHomePrice, LineChart lineChart, LineChart lineChart2,
      TextView lineChart2Title, TextView lineChartTitle, LinearLayout llMa,
      CommonFullScreenStatusHeadLayoutBinding title, TextView tvArrow, TextView tvCostPrice,
      TextView tvMa10, TextView tvMa30, TextView tvMa5, TextView tvMa60, TextView tvMa90,
      TextView tvNewPrice, TextView tvNewPriceTitle, TextView tvNewPriceTitleDesc, TextView tvProfit,
      TextView tvVarities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrown = ivArrown;
    this.ivCostPrice = ivCostPrice;
    this.ivMeter = ivMeter;
    this.layoutBar = layoutBar;
    this.layoutHomePrice = layoutHomePrice;
    this.lineChart = lineChart;
    this.lineChart2 = lineChart2;
    this.lineChart2Title = lineChart2Title;
    this.lineChartTitle = lineChartTitle;
    this.llMa = llMa;
    this.title = title;
    // Registers title as contained in this binding, so its rebinds are driven through this parent.
    setContainedBinding(this.title);
    this.tvArrow = tvArrow;
    this.tvCostPrice = tvCostPrice;
    this.tvMa10 = tvMa10;
    this.tvMa30 = tvMa30;
    this.tvMa5 = tvMa5;
    this.tvMa60 = tvMa60;
    this.tvMa90 = tvMa90;
    this.tvNewPrice = tvNewPrice;
    this.tvNewPriceTitle = tvNewPriceTitle;
    this.tvNewPriceTitleDesc = tvNewPriceTitleDesc;
    this.tvProfit = tvProfit;
    this.tvVarities = tvVarities;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind that forwards it to
   * title.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActPriceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPriceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_price_analysis and returns its binding; the type argument only fixes the return
    // type.
    return ViewDataBinding.<ActPriceAnalysisBinding>inflateInternal(inflater, R.layout.act_price_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActPriceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPriceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPriceAnalysisBinding>inflateInternal(inflater, R.layout.act_price_analysis, null, false, component);
  }

  public static ActPriceAnalysisBinding bind(@NonNull View view) {
    // Meant for a view already inflated from act_price_analysis, for example by an adapter; the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPriceAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPriceAnalysisBinding)bind(component, view, R.layout.act_price_analysis);
  }
}
