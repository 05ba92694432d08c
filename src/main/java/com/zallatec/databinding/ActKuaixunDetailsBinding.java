/*
 * Typed binding for the act_kuaixun_details layout: an included title header, a content text view,
 * a time text view and a bindable AppHeadConfig. The constructor stores them and links the header
 * as a contained binding; a subclass implements setHeadconfig, and the static inflate and bind
 * methods build instances from this layout id.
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

import com.zallatec.R;
import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActKuaixunDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvKuaixunContent;

  @NonNull
  public final TextView tvKuaixunTime;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActKuaixunDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonFullScreenStatusHeadLayoutBinding title, TextView tvKuaixunContent, TextView tvKuaixunTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Must follow the title assignment, because it links the object just stored.
    setContainedBinding(this.title);
    this.tvKuaixunContent = tvKuaixunContent;
    this.tvKuaixunTime = tvKuaixunTime;
  }

  /**
   * Implemented by a subclass, which stores the value and schedules a rebind.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActKuaixunDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKuaixunDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; attachToRoot decides whether the view joins it.
    return ViewDataBinding.<ActKuaixunDetailsBinding>inflateInternal(inflater, R.layout.act_kuaixun_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActKuaixunDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKuaixunDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActKuaixunDetailsBinding>inflateInternal(inflater, R.layout.act_kuaixun_details, null, false, component);
  }

  @NonNull
  public static ActKuaixunDetailsBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActKuaixunDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of act_kuaixun_details; the binding found is cast to this type.
    return (ActKuaixunDetailsBinding)bind(component, view, R.layout.act_kuaixun_details);
  }
}
