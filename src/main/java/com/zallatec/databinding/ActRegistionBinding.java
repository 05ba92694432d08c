/*
 * Declares typed handles for the registration layout. These cover phone, SMS code and two password
 * inputs, each in its own row with a divider view, plus background and logo images, a clear button
 * for the phone field, a register text and an SMS code text. Static inflate and bind factories
 * delegate to the data binding runtime with this layout's id. The concrete subclass forwards the
 * bindable head configuration to the included status head.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

/**
 * The view fields are annotated non-null and are final once the constructor returns, so callers
 * can attach listeners to them directly.
 */
public abstract class ActRegistionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCleanPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPwd1;

  @NonNull
  public final LinearLayout layoutPwd2;

  @NonNull
  public final LinearLayout layoutSmsCode;

  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Only the subclass setter writes this field; reading it through the getter does not trigger a
   * rebind.
   */
  @Bindable
  protected AppHeadConfig mHeadconfig;

  /**
   * Takes eighteen view arguments in field order; the subclass supplies them from its mapped slot
   * array.
   */
  protected ActRegistionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etPwd1, EditText etPwd2, EditText etSmsCode, ImageView ivBg,
      ImageView ivCleanPhone, ImageView ivLogo, LinearLayout layoutPhone, LinearLayout layoutPwd1,
      LinearLayout layoutPwd2, LinearLayout layoutSmsCode,
      CommonFullScreenStatusHeadLayoutBinding title, TextView tvRegister, TextView tvSmsCode,
      View view1, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etSmsCode = etSmsCode;
    this.ivBg = ivBg;
    this.ivCleanPhone = ivCleanPhone;
    this.ivLogo = ivLogo;
    this.layoutPhone = layoutPhone;
    this.layoutPwd1 = layoutPwd1;
    this.layoutPwd2 = layoutPwd2;
    this.layoutSmsCode = layoutSmsCode;
    this.title = title;
    // Registers the included head as a child binding right after it is assigned, before the
    // remaining fields are set.
    setContainedBinding(this.title);
    this.tvRegister = tvRegister;
    this.tvSmsCode = tvSmsCode;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActRegistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the shared binding component. With attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRegistionBinding>inflateInternal(inflater, R.layout.act_registion, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegistionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the result has no parent until the caller adds it to one.
    return ViewDataBinding.<ActRegistionBinding>inflateInternal(inflater, R.layout.act_registion, null, false, component);
  }

  public static ActRegistionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegistionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, because the binding is looked up by this
    // layout's id.
    return (ActRegistionBinding)bind(component, view, R.layout.act_registion);
  }
}
