/*
 * Holds typed references to the twelve views of the frag_warning layout, and offers static ways to
 * get one: inflate the layout with or without a parent, or bind a tree already inflated from it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin calls the ViewDataBinding helpers with R.layout.frag_warning. The
 * class is abstract and only stores the views; a concrete subclass finds them in the layout and
 * passes them to the protected constructor.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;

public abstract class FragWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final LinearLayout layoutFuturesReport;

  @NonNull
  public final LinearLayout layoutTieReport;

  @NonNull
  public final LinearLayout layoutWarningPrice;

  @NonNull
  public final LinearLayout layoutWarningReport;

  @NonNull
  public final RecyclerView recyclerViewFuturesReport;

  @NonNull
  public final RecyclerView recyclerViewTieReport;

  @NonNull
  public final RecyclerView recyclerViewWarningMenu;

  @NonNull
  public final RecyclerView recyclerViewWarningReport;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvProfit;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument must be the view found
   * for the matching id, because the fields are final and are assigned only here.
   */
  protected FragWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHomeBg, LinearLayout layoutFuturesReport, LinearLayout layoutTieReport, LinearLayout layoutWarningPrice, LinearLayout layoutWarningReport, RecyclerView recyclerViewFuturesReport, RecyclerView recyclerViewTieReport, RecyclerView recyclerViewWarningMenu, RecyclerView recyclerViewWarningReport, TextView tvCostPrice, TextView tvNewPrice, TextView tvProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeBg = ivHomeBg;
    this.layoutFuturesReport = layoutFuturesReport;
    this.layoutTieReport = layoutTieReport;
    this.layoutWarningPrice = layoutWarningPrice;
    this.layoutWarningReport = layoutWarningReport;
    this.recyclerViewFuturesReport = recyclerViewFuturesReport;
    this.recyclerViewTieReport = recyclerViewTieReport;
    this.recyclerViewWarningMenu = recyclerViewWarningMenu;
    this.recyclerViewWarningReport = recyclerViewWarningReport;
    this.tvCostPrice = tvCostPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvProfit = tvProfit;
  }

  @NonNull
  public static FragWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used to resolve the layout's own layout parameters, but the inflated tree is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<FragWarningBinding>inflateInternal(inflater, R.layout.frag_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is attached nowhere and the top view's layout_ attributes
    // are not resolved against a parent.
    return ViewDataBinding.<FragWarningBinding>inflateInternal(inflater, R.layout.frag_warning, null, false, component);
  }

  @NonNull
  public static FragWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the top of a frag_warning tree; the base bind result is cast to
    // this type.
    return (FragWarningBinding)bind(component, view, R.layout.frag_warning);
  }
}
