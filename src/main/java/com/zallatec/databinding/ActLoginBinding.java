/*
 * Typed binding for the act_login layout: phone and password inputs, three image views, an
 * included title header, three text views and a bindable AppHeadConfig. The constructor stores
 * each view and links the header as a contained binding; subclasses implement setHeadconfig, and
 * the static inflate and bind methods build instances from this layout id.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;
import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivChangeLogin;

  @NonNull
  public final ImageView ivChangeLoginBg;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvQuickSubscribe;

  @NonNull
  public final TextView tvSmsCode;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, EditText etPwd, ImageView ivChangeLogin, ImageView ivChangeLoginBg, ImageView ivLogin, CommonFullScreenStatusHeadLayoutBinding title, TextView tvLogin, TextView tvQuickSubscribe, TextView tvSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivChangeLogin = ivChangeLogin;
    this.ivChangeLoginBg = ivChangeLoginBg;
    this.ivLogin = ivLogin;
    this.title = title;
    // Placed right after title is stored, since it links that object.
    setContainedBinding(this.title);
    this.tvLogin = tvLogin;
    this.tvQuickSubscribe = tvQuickSubscribe;
    this.tvSmsCode = tvSmsCode;
  }

  /**
   * Declared only; subclasses decide how the value is stored and applied.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, returns a detached view.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_login layout; the binding found for it is cast to this type.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
