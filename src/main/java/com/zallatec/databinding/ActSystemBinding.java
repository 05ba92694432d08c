/*
 * Holds typed references to the views of the act_system layout, plus a bindable head configuration
 * for its included title header. The static inflate and bind methods produce an instance from
 * R.layout.act_system, either by inflating the layout or by attaching to a view already inflated
 * from it. The concrete subclass fills the final view fields through the protected constructor and
 * implements setHeadconfig.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;
import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActSystemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutChangePwd;

  @NonNull
  public final LinearLayout layoutCleanCache;

  @NonNull
  public final LinearLayout layoutLoginOut;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final Switch switchButton;

  /**
   * This is the binding of the included header layout, not a plain view, and the constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutChangePwd, LinearLayout layoutCleanCache, LinearLayout layoutLoginOut, LinearLayout layoutVersion, Switch switchButton, CommonFullScreenStatusHeadLayoutBinding title, TextView tvCacheSize, TextView tvStyle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChangePwd = layoutChangePwd;
    this.layoutCleanCache = layoutCleanCache;
    this.layoutLoginOut = layoutLoginOut;
    this.layoutVersion = layoutVersion;
    this.switchButton = switchButton;
    this.title = title;
    // Makes this binding the container of the header binding, so a rebind that the header requests
    // is routed through this one.
    setContainedBinding(this.title);
    this.tvCacheSize = tvCacheSize;
    this.tvStyle = tvStyle;
    this.tvVersion = tvVersion;
  }

  /**
   * Left abstract, so how the value is stored and applied to the header is decided by the
   * subclass.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil, which may be null, and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_system under root, attaching it only when attachToRoot is true, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<ActSystemBinding>inflateInternal(inflater, R.layout.act_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActSystemBinding>inflateInternal(inflater, R.layout.act_system, null, false, component);
  }

  @NonNull
  public static ActSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from act_system; the cast
    // expects that binding to be an ActSystemBinding.
    return (ActSystemBinding)bind(component, view, R.layout.act_system);
  }
}
