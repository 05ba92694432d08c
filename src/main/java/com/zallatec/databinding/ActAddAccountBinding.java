/*
 * Typed view holder for the act_add_account layout. Each view with an ID is a final field, the
 * included status-head layout is kept as its own binding in title, and the bindable AppHeadConfig
 * is the value a concrete subclass pushes into that header. Every static inflate or bind overload
 * ends in ViewDataBinding with R.layout.act_add_account, so callers get whatever concrete binding
 * the data binding runtime maps to that layout.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

public abstract class ActAddAccountBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etAias;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView ivLogin;

  @NonNull
  public final LinearLayout layoutFrom;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutTo;

  /**
   * Binding of the included header layout, not a plain View; the header's own variables are set
   * through it.
   */
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvStarttime;

  /**
   * Last value passed to setHeadconfig; getHeadconfig reads it back, and the concrete class
   * forwards it to title when bindings run.
   */
  @Bindable
  protected AppHeadConfig mHeadconfig;

  /**
   * Views arrive already looked up by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, EditText etAias, EditText etPhone, EditText etPwd, TextView ivLogin,
      LinearLayout layoutFrom, LinearLayout layoutPhone, LinearLayout layoutPwd,
      LinearLayout layoutTo, CommonFullScreenStatusHeadLayoutBinding title, TextView tvAdd,
      TextView tvEndtime, TextView tvStarttime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.etAias = etAias;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivLogin = ivLogin;
    this.layoutFrom = layoutFrom;
    this.layoutPhone = layoutPhone;
    this.layoutPwd = layoutPwd;
    this.layoutTo = layoutTo;
    this.title = title;
    // Registers the header as a child binding so the lifecycle owner and pending-binding checks
    // reach it; it reads this.title, so it must come after that assignment.
    setContainedBinding(this.title);
    this.tvAdd = tvAdd;
    this.tvEndtime = tvEndtime;
    this.tvStarttime = tvStarttime;
  }

  /**
   * Abstract so the concrete binding can mark the header dirty and schedule a rebind, not just
   * store the value.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the inflated views are
    // also added to root.
    return (ActAddAccountBinding)ViewDataBinding.<ActAddAccountBinding>inflateInternal(inflater, R.layout.act_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so no parent layout params apply and nothing is attached.
    return (ActAddAccountBinding)ViewDataBinding.<ActAddAccountBinding>inflateInternal(inflater, R.layout.act_add_account, null, false, component);
  }

  @NonNull
  public static ActAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the view must be the root of an inflated
    // act_add_account tree.
    return (ActAddAccountBinding)bind(component, view, R.layout.act_add_account);
  }
}
