/*
 * Base binding for the common_full_screen_status_head_layout header, shaped like the _2 variant
 * plus an under-line LinearLayout. It keeps the header views as public final fields and holds the
 * bound AppHeadConfig for a subclass to apply through setHeadconfig. Instances are built either by
 * inflating the layout or by binding a view that is already inflated.
 */
package talvilia.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import talvilia.lib.R;
import talvilia.lib.apphead.AppHeadConfig;

public abstract class CommonFullScreenStatusHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView headLeftBt;

  @NonNull
  public final RelativeLayout headLeftLayout;

  @NonNull
  public final TextView headRightBt;

  @NonNull
  public final RelativeLayout headRightLayout;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final LinearLayout headUnderLine;

  /**
   * Null until setHeadconfig is called; getHeadconfig returns it as is.
   */
  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected CommonFullScreenStatusHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headLayout, TextView headLeftBt,
      RelativeLayout headLeftLayout, TextView headRightBt, RelativeLayout headRightLayout,
      TextView headTitle, LinearLayout headUnderLine) {
    // The subclass passes the views it found in the layout in this parameter order; each is stored
    // once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.headLeftBt = headLeftBt;
    this.headLeftLayout = headLeftLayout;
    this.headRightBt = headRightBt;
    this.headRightLayout = headRightLayout;
    this.headTitle = headTitle;
    this.headUnderLine = headUnderLine;
  }

  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static CommonFullScreenStatusHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default DataBindingComponent; with attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFullScreenStatusHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFullScreenStatusHeadLayoutBinding>inflateInternal(inflater, R.layout.common_full_screen_status_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFullScreenStatusHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is unattached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFullScreenStatusHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonFullScreenStatusHeadLayoutBinding>inflateInternal(inflater, R.layout.common_full_screen_status_head_layout, null, false, component);
  }

  public static CommonFullScreenStatusHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFullScreenStatusHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource; the concrete type comes
    // from the binding lookup for that layout.
    return (CommonFullScreenStatusHeadLayoutBinding)bind(component, view, R.layout.common_full_screen_status_head_layout);
  }
}
