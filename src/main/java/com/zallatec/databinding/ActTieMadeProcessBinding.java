/*
 * Gives typed access to the views of the act_tie_made_process layout: six ImageViews and sixteen
 * TextViews, with no bindable variables and no included layouts. Instances come from the static
 * inflate and bind methods, which either inflate R.layout.act_tie_made_process or attach to a view
 * already inflated from it. The concrete subclass passes each view to the protected constructor,
 * which stores it in the matching final field.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

public abstract class ActTieMadeProcessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv39;

  @NonNull
  public final ImageView iv40;

  @NonNull
  public final ImageView iv41;

  @NonNull
  public final ImageView iv42;

  @NonNull
  public final ImageView iv43;

  @NonNull
  public final ImageView iv44;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  /**
   * The lower-case v differs from textView14 through textView16; the field follows its view id
   * textview13, so references must use this exact spelling.
   */
  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView tv17Value;

  @NonNull
  public final TextView tv18Value;

  @NonNull
  public final TextView tv19Value;

  @NonNull
  public final TextView tv20Value;

  @NonNull
  public final TextView tv21Value;

  @NonNull
  public final TextView tv22Value;

  /**
   * The tv39Value to tv44Value text views carry the same numbers as the iv39 to iv44 images, while
   * tv17Value to tv22Value have no matching image field.
   */
  @NonNull
  public final TextView tv39Value;

  @NonNull
  public final TextView tv40Value;

  @NonNull
  public final TextView tv41Value;

  @NonNull
  public final TextView tv42Value;

  @NonNull
  public final TextView tv43Value;

  @NonNull
  public final TextView tv44Value;

  /**
   * Parameters arrive in the same order as the fields are declared. Each one is stored once and
   * can never be reassigned, because every field is final.
   */
  protected ActTieMadeProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv39, ImageView iv40, ImageView iv41, ImageView iv42, ImageView iv43, ImageView iv44, TextView textView14, TextView textView15, TextView textView16, TextView textview13, TextView tv17Value, TextView tv18Value, TextView tv19Value, TextView tv20Value, TextView tv21Value, TextView tv22Value, TextView tv39Value, TextView tv40Value, TextView tv41Value, TextView tv42Value, TextView tv43Value, TextView tv44Value) {
    // The parent constructor receives the component, the root and the local field count before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv39 = iv39;
    this.iv40 = iv40;
    this.iv41 = iv41;
    this.iv42 = iv42;
    this.iv43 = iv43;
    this.iv44 = iv44;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textview13 = textview13;
    this.tv17Value = tv17Value;
    this.tv18Value = tv18Value;
    this.tv19Value = tv19Value;
    this.tv20Value = tv20Value;
    this.tv21Value = tv21Value;
    this.tv22Value = tv22Value;
    this.tv39Value = tv39Value;
    this.tv40Value = tv40Value;
    this.tv41Value = tv41Value;
    this.tv42Value = tv42Value;
    this.tv43Value = tv43Value;
    this.tv44Value = tv44Value;
  }

  @NonNull
  public static ActTieMadeProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTieMadeProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_tie_made_process under root, attaching only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ActTieMadeProcessBinding>inflateInternal(inflater, R.layout.act_tie_made_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActTieMadeProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is returned detached and the root's layout parameters
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTieMadeProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActTieMadeProcessBinding>inflateInternal(inflater, R.layout.act_tie_made_process, null, false, component);
  }

  @NonNull
  public static ActTieMadeProcessBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTieMadeProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the given view of act_tie_made_process; the cast expects it
    // to be an ActTieMadeProcessBinding.
    return (ActTieMadeProcessBinding)bind(component, view, R.layout.act_tie_made_process);
  }
}
