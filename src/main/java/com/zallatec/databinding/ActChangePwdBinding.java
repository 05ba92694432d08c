/*
 * Typed view holder for act_change_pwd that exposes three EditText fields, their row layouts,
 * three plain views, an ImageView, a TextView and the included status-head binding, plus a
 * bindable AppHeadConfig for that header. All inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.act_change_pwd.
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

public abstract class ActChangePwdBinding extends ViewDataBinding {

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutPwd2;

  /**
   * Child binding of the included header, not a View.
   */
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvChange;

  /**
   * Typed only as View, so callers get no widget-specific methods on these three fields.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Set by the concrete setHeadconfig and only read back here.
   */
  @Bindable
  protected AppHeadConfig mHeadconfig;

  /**
   * Takes every view already resolved by the subclass; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ActChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOldPwd, EditText etPwd, EditText etPwd2, ImageView ivLogin,
      LinearLayout layoutPhone, LinearLayout layoutPwd, LinearLayout layoutPwd2,
      CommonFullScreenStatusHeadLayoutBinding title, TextView tvChange, View view1, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.ivLogin = ivLogin;
    this.layoutPhone = layoutPhone;
    this.layoutPwd = layoutPwd;
    this.layoutPwd2 = layoutPwd2;
    this.title = title;
    // Makes title a child binding so lifecycle and pending state reach it; it needs the title
    // field assigned just before.
    setContainedBinding(this.title);
    this.tvChange = tvChange;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract because the concrete class must also mark the change dirty and request a rebind.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_change_pwd and, if attachToRoot is true, attaches it to root.
    return (ActChangePwdBinding)ViewDataBinding.<ActChangePwdBinding>inflateInternal(inflater, R.layout.act_change_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the result to a view tree.
    return (ActChangePwdBinding)ViewDataBinding.<ActChangePwdBinding>inflateInternal(inflater, R.layout.act_change_pwd, null, false, component);
  }

  @NonNull
  public static ActChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing act_change_pwd root view instead of inflating a new one.
    return (ActChangePwdBinding)bind(component, view, R.layout.act_change_pwd);
  }
}
