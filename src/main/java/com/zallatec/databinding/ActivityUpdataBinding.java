/*
 * Gives typed access to the views of the activity_updata layout, and each view with an id becomes
 * a final field set once by the constructor. The class declares no bindable variables, so the
 * views are reached only through these fields. Instances come from inflate, which inflates the
 * layout and builds the binding, or from bind, which wraps a view already inflated from that
 * layout.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

public abstract class ActivityUpdataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivClose;

  /**
   * Unlike the other views, this one is also the root: the subclass passes slot 0 of its mapped
   * array here.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar pbDwonload;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvVsion;

  protected ActivityUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ImageView ivClose, ConstraintLayout layout, ProgressBar pbDwonload,
      TextView tvAction, TextView tvCount, TextView tvNotice, TextView tvVsion) {
    // The subclass passes 0 local fields because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.ivClose = ivClose;
    this.layout = layout;
    this.pbDwonload = pbDwonload;
    this.tvAction = tvAction;
    this.tvCount = tvCount;
    this.tvNotice = tvNotice;
    this.tvVsion = tvVsion;
  }

  @NonNull
  public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdataBinding>inflateInternal(inflater, R.layout.activity_updata, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the view detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityUpdataBinding>inflateInternal(inflater, R.layout.activity_updata, null, false, component);
  }

  public static ActivityUpdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_updata layout, and the library result is cast to this type.
    return (ActivityUpdataBinding)bind(component, view, R.layout.activity_updata);
  }
}
