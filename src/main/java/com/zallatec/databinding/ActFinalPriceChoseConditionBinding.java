/*
 * Typed binding for the act_final_price_chose_condition layout: two lists, an included title
 * header, text views for a choice, start and end dates and submit, and a bindable AppHeadConfig.
 * The constructor stores the views and links the header as a contained binding; static inflate and
 * bind methods build instances from this layout id, falling back to the default binding component.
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
import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActFinalPriceChoseConditionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewChild;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActFinalPriceChoseConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewChild, RecyclerView recyclerViewType, CommonFullScreenStatusHeadLayoutBinding title, TextView tvChose, TextView tvEndDate, TextView tvStartDate, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewChild = recyclerViewChild;
    this.recyclerViewType = recyclerViewType;
    this.title = title;
    // Comes right after title is assigned, so the object it links is already set.
    setContainedBinding(this.title);
    this.tvChose = tvChose;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Declared only; this class just reads mHeadconfig back in getHeadconfig.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActFinalPriceChoseConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom one need not pass it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFinalPriceChoseConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by id; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActFinalPriceChoseConditionBinding>inflateInternal(inflater, R.layout.act_final_price_chose_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActFinalPriceChoseConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFinalPriceChoseConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned view has no parent.
    return ViewDataBinding.<ActFinalPriceChoseConditionBinding>inflateInternal(inflater, R.layout.act_final_price_chose_condition, null, false, component);
  }

  @NonNull
  public static ActFinalPriceChoseConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFinalPriceChoseConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing root view of this layout and casts it.
    return (ActFinalPriceChoseConditionBinding)bind(component, view, R.layout.act_final_price_chose_condition);
  }
}
