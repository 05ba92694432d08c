/*
 * Gives typed access to the frag_my layout's views: three ImageViews, five LinearLayouts and three
 * TextViews, with no bindable variables and no included layouts. The static inflate and bind
 * methods either inflate R.layout.frag_my or attach to a view already inflated from it. The
 * concrete subclass supplies the views through the protected constructor, which stores each in its
 * final field.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

public abstract class FragMyBinding extends ViewDataBinding {
  /**
   * The spelling ivAvater follows the view id iv_avater, which the concrete binding maps to this
   * field.
   */
  @NonNull
  public final ImageView ivAvater;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivUnuse;

  /**
   * The five LinearLayout fields are passed to the constructor in alphabetical order, not in the
   * order of their slots in the concrete binding.
   */
  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final LinearLayout layoutSystemSetting;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvCleanLogin;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each parameter is stored in the field of the same name; all fields are final, so the
   * references are fixed for the life of the binding.
   */
  protected FragMyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvater, ImageView ivHistory, ImageView ivUnuse, LinearLayout layoutCount, LinearLayout layoutMessage, LinearLayout layoutSystemSetting, LinearLayout layoutTemplate, LinearLayout layoutUserInfo, TextView tvCleanLogin, TextView tvEdit, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvater = ivAvater;
    this.ivHistory = ivHistory;
    this.ivUnuse = ivUnuse;
    this.layoutCount = layoutCount;
    this.layoutMessage = layoutMessage;
    this.layoutSystemSetting = layoutSystemSetting;
    this.layoutTemplate = layoutTemplate;
    this.layoutUserInfo = layoutUserInfo;
    this.tvCleanLogin = tvCleanLogin;
    this.tvEdit = tvEdit;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_my under root, attaching only when attachToRoot is true, and returns
    // the binding for the inflated view.
    return ViewDataBinding.<FragMyBinding>inflateInternal(inflater, R.layout.frag_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<FragMyBinding>inflateInternal(inflater, R.layout.frag_my, null, false, component);
  }

  @NonNull
  public static FragMyBinding bind(@NonNull View view) {
    // Binds an existing frag_my view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from frag_my; the cast expects it
    // to be a FragMyBinding.
    return (FragMyBinding)bind(component, view, R.layout.frag_my);
  }
}
