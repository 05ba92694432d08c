/*
 * Gives typed access to the frag_warning2 layout's views: a Banner, seven ImageViews, four
 * RecyclerViews and three TextViews, with no bindable variables and no included layouts. The
 * static inflate and bind methods either inflate R.layout.frag_warning2 or attach to a view
 * already inflated from it. The concrete subclass passes each view to the protected constructor,
 * which stores it in the matching final field.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zallatec.R;

public abstract class FragWarning2Binding extends ViewDataBinding {
  /**
   * Typed as the Banner view class from the imported banner library rather than a platform widget.
   */
  @NonNull
  public final Banner banner;

  /**
   * The imageView34 to imageView37 fields follow their view ids by number, unlike the three named
   * iv images.
   */
  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView ivInventoryAnalysis;

  @NonNull
  public final ImageView ivPriceTrend;

  @NonNull
  public final ImageView ivProfitCost;

  /**
   * The four RecyclerView fields are in alphabetical order here, which differs from the order of
   * their slots in the concrete binding.
   */
  @NonNull
  public final RecyclerView recyclerViewFuturesReport;

  @NonNull
  public final RecyclerView recyclerViewTieReport;

  @NonNull
  public final RecyclerView recyclerViewWarningReport;

  @NonNull
  public final RecyclerView recyclerViewXhReport;

  @NonNull
  public final TextView tvInventoryAnalysis;

  @NonNull
  public final TextView tvPriceTrend;

  @NonNull
  public final TextView tvProfitCost;

  /**
   * Parameters follow the field order; each is assigned once to a final field and cannot be
   * replaced later.
   */
  protected FragWarning2Binding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ImageView imageView34, ImageView imageView35, ImageView imageView36, ImageView imageView37, ImageView ivInventoryAnalysis, ImageView ivPriceTrend, ImageView ivProfitCost, RecyclerView recyclerViewFuturesReport, RecyclerView recyclerViewTieReport, RecyclerView recyclerViewWarningReport, RecyclerView recyclerViewXhReport, TextView tvInventoryAnalysis, TextView tvPriceTrend, TextView tvProfitCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.ivInventoryAnalysis = ivInventoryAnalysis;
    this.ivPriceTrend = ivPriceTrend;
    this.ivProfitCost = ivProfitCost;
    this.recyclerViewFuturesReport = recyclerViewFuturesReport;
    this.recyclerViewTieReport = recyclerViewTieReport;
    this.recyclerViewWarningReport = recyclerViewWarningReport;
    this.recyclerViewXhReport = recyclerViewXhReport;
    this.tvInventoryAnalysis = tvInventoryAnalysis;
    this.tvPriceTrend = tvPriceTrend;
    this.tvProfitCost = tvProfitCost;
  }

  @NonNull
  public static FragWarning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWarning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_warning2 under root, attaching only when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<FragWarning2Binding>inflateInternal(inflater, R.layout.frag_warning2, root, attachToRoot, component);
  }

  @NonNull
  public static FragWarning2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWarning2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned view is detached and its layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<FragWarning2Binding>inflateInternal(inflater, R.layout.frag_warning2, null, false, component);
  }

  @NonNull
  public static FragWarning2Binding bind(@NonNull View view) {
    // Binds an existing frag_warning2 view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWarning2Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from frag_warning2; the cast
    // expects it to be a FragWarning2Binding.
    return (FragWarning2Binding)bind(component, view, R.layout.frag_warning2);
  }
}
