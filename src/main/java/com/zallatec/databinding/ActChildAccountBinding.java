/*
 * Typed binding for the act_child_account layout, with no named views or variables of its own.
 * Every inflate overload and bind ends in ViewDataBinding, passing this layout's id and, unless
 * one is given, the default binding component from DataBindingUtil.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

public abstract class ActChildAccountBinding extends ViewDataBinding {
  protected ActChildAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActChildAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChildAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the root view's layout params and, when attachToRoot is true, the inflated
    // view is added to it.
    return ViewDataBinding.<ActChildAccountBinding>inflateInternal(inflater, R.layout.act_child_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActChildAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChildAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the root view's layout_ attributes have no parent
    // to apply to.
    return ViewDataBinding.<ActChildAccountBinding>inflateInternal(inflater, R.layout.act_child_account, null, false, component);
  }

  @NonNull
  public static ActChildAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChildAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_child_account layout; the binding found for it is cast to
    // this type.
    return (ActChildAccountBinding)bind(component, view, R.layout.act_child_account);
  }
}
