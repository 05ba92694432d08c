/*
 * Exposes the act_system_message layout as a typed binding: a RecyclerView, the included title
 * header binding, and a bindable head configuration. The static factories either inflate
 * R.layout.act_system_message or bind to a view already inflated from it. The concrete subclass
 * supplies the view references through the protected constructor and implements setHeadconfig.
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

public abstract class ActSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, CommonFullScreenStatusHeadLayoutBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.title = title;
    // Sets this binding as the header's container, so rebind requests from the header go through
    // this binding.
    setContainedBinding(this.title);
  }

  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding made
    // for the new view.
    return ViewDataBinding.<ActSystemMessageBinding>inflateInternal(inflater, R.layout.act_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActSystemMessageBinding>inflateInternal(inflater, R.layout.act_system_message, null, false, component);
  }

  @NonNull
  public static ActSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from act_system_message and casts
    // it to this type.
    return (ActSystemMessageBinding)bind(component, view, R.layout.act_system_message);
  }
}
