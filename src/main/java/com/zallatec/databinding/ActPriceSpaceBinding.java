/*
 * Holds the typed views and the bindable AppHeadConfig for the layout act_price_space, and offers
 * static factories that inflate that layout or bind to a view already inflated from it. A subclass
 * passes the views through the protected constructor and implements setHeadconfig. The included
 * status head layout's binding is kept in title and registered as contained, so it rebinds through
 * this one.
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
import com.github.mikephil.charting.charts.LineChart;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActPriceSpaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llPriceDiffTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included header's binding, not a view; its fields reach the header's views.
   */
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  /**
   * Views are expected in this name-ordered position. Four share the TextView type, so passing
   * them in the wrong order still compiles.
   */
  protected ActPriceSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day1, TextView day2, LineChart lineChart, LinearLayout llPriceDiffTitle,
      RecyclerView recyclerView, CommonFullScreenStatusHeadLayoutBinding title, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day1 = day1;
    this.day2 = day2;
    this.lineChart = lineChart;
    this.llPriceDiffTitle = llPriceDiffTitle;
    this.recyclerView = recyclerView;
    this.title = title;
    // Marks title as contained, making this binding its parent for rebinds.
    setContainedBinding(this.title);
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation also marks the value dirty and schedules the rebind that passes it to
   * title.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActPriceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPriceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPriceSpaceBinding>inflateInternal(inflater, R.layout.act_price_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActPriceSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPriceSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPriceSpaceBinding>inflateInternal(inflater, R.layout.act_price_space, null, false, component);
  }

  public static ActPriceSpaceBinding bind(@NonNull View view) {
    // Binds a view already inflated from act_price_space using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPriceSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPriceSpaceBinding)bind(component, view, R.layout.act_price_space);
  }
}
