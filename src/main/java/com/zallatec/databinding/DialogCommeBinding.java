/*
 * Exposes the views of the dialog_comme layout as final fields, each set once by the constructor,
 * with no bindable variables. Callers obtain an instance through inflate or bind and then work
 * with the views directly.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

public abstract class DialogCommeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * vHor and vVec are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vHor;

  @NonNull
  public final View vVec;

  protected DialogCommeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, TextView tvAction, TextView tvCancle, TextView tvCount,
      TextView tvTitle, View vHor, View vVec) {
    // The subclass passes 0 local fields because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvAction = tvAction;
    this.tvCancle = tvCancle;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.vHor = vHor;
    this.vVec = vVec;
  }

  @NonNull
  public static DialogCommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommeBinding>inflateInternal(inflater, R.layout.dialog_comme, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DialogCommeBinding>inflateInternal(inflater, R.layout.dialog_comme, null, false, component);
  }

  public static DialogCommeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_comme layout, and the library result is cast to this
    // type.
    return (DialogCommeBinding)bind(component, view, R.layout.dialog_comme);
  }
}
