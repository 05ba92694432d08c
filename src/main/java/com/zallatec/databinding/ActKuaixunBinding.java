/*
 * Typed binding for the act_kuaixun layout, holding one list view, an included title header and a
 * bindable AppHeadConfig. The constructor stores both views and links the header so its rebinds go
 * through this binding; the static methods inflate this layout or bind an existing root, using the
 * default binding component unless one is given.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;
import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActKuaixunBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActKuaixunBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CommonFullScreenStatusHeadLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    setContainedBinding(this.title);
  }

  /**
   * Declared only; getHeadconfig reads back mHeadconfig, null before any set.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActKuaixunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKuaixunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ActKuaixunBinding>inflateInternal(inflater, R.layout.act_kuaixun, root, attachToRoot, component);
  }

  @NonNull
  public static ActKuaixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKuaixunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached view, with no parent layout params.
    return ViewDataBinding.<ActKuaixunBinding>inflateInternal(inflater, R.layout.act_kuaixun, null, false, component);
  }

  @NonNull
  public static ActKuaixunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKuaixunBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root of act_kuaixun; the binding found for it is cast to this type.
    return (ActKuaixunBinding)bind(component, view, R.layout.act_kuaixun);
  }
}
