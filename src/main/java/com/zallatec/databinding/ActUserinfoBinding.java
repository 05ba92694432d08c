/*
 * Gives typed access to the act_userinfo layout's views: an editable name field, six text views
 * and the included title header binding, plus a bindable head configuration. The static inflate
 * and bind methods either inflate R.layout.act_userinfo or attach to a view already inflated from
 * it. The concrete subclass passes the views to the protected constructor and implements
 * setHeadconfig.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;
import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  /**
   * This is the binding of an included header layout, not a single view; the constructor links it
   * to this binding.
   */
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvChangeName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndtime;

  /**
   * The spelling tvIsRegistion is the field name as declared, and callers must reference it
   * exactly so.
   */
  @NonNull
  public final TextView tvIsRegistion;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, CommonFullScreenStatusHeadLayoutBinding title, TextView tvChangeName, TextView tvCount, TextView tvEndtime, TextView tvIsRegistion, TextView tvStarttime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.title = title;
    // Registers this binding as the header's container, so rebind requests from the header are
    // routed through this binding.
    setContainedBinding(this.title);
    this.tvChangeName = tvChangeName;
    this.tvCount = tvCount;
    this.tvEndtime = tvEndtime;
    this.tvIsRegistion = tvIsRegistion;
    this.tvStarttime = tvStarttime;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract, so storing the value and applying it to the header are left to the subclass.
   */
  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_userinfo under root, attaching only when attachToRoot is true, and
    // returns the matching binding.
    return ViewDataBinding.<ActUserinfoBinding>inflateInternal(inflater, R.layout.act_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActUserinfoBinding>inflateInternal(inflater, R.layout.act_userinfo, null, false, component);
  }

  @NonNull
  public static ActUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from act_userinfo; the cast expects
    // that binding to be this type.
    return (ActUserinfoBinding)bind(component, view, R.layout.act_userinfo);
  }
}
