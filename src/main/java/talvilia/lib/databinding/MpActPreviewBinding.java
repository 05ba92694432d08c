/*
 * Typed references to the seven views listed as fields of the mp_act_preview layout, one of them a
 * MediaCheckView, with static factories that inflate the layout or bind a tree already inflated
 * from it. Each overload without a component calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin calls the ViewDataBinding helpers with
 * R.layout.mp_act_preview. A concrete subclass finds the views and sets them once through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import talvilia.lib.R;
import talvilia.lib.mediapicker.widget.MediaCheckView;

public abstract class MpActPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout previewCheckLayout;

  @NonNull
  public final MediaCheckView previewCheckView;

  @NonNull
  public final RelativeLayout previewHeadLeftBtLayout;

  @NonNull
  public final TextView previewHeadLeftTitle;

  @NonNull
  public final RelativeLayout previewHeadRightBtLayout;

  @NonNull
  public final TextView previewHeadRightBtText;

  @NonNull
  public final ViewPager previewViewpager;

  /**
   * Each argument must be the view found for the matching id. The fields are final and are
   * assigned only here.
   */
  protected MpActPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout previewCheckLayout, MediaCheckView previewCheckView, RelativeLayout previewHeadLeftBtLayout, TextView previewHeadLeftTitle, RelativeLayout previewHeadRightBtLayout, TextView previewHeadRightBtText, ViewPager previewViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewCheckLayout = previewCheckLayout;
    this.previewCheckView = previewCheckView;
    this.previewHeadLeftBtLayout = previewHeadLeftBtLayout;
    this.previewHeadLeftTitle = previewHeadLeftTitle;
    this.previewHeadRightBtLayout = previewHeadRightBtLayout;
    this.previewHeadRightBtText = previewHeadRightBtText;
    this.previewViewpager = previewViewpager;
  }

  @NonNull
  public static MpActPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpActPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to the root only when attachToRoot is true; otherwise the root only
    // resolves layout parameters.
    return ViewDataBinding.<MpActPreviewBinding>inflateInternal(inflater, R.layout.mp_act_preview, root, attachToRoot, component);
  }

  @NonNull
  public static MpActPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpActPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the top view's layout_ attributes are
    // not resolved against a parent.
    return ViewDataBinding.<MpActPreviewBinding>inflateInternal(inflater, R.layout.mp_act_preview, null, false, component);
  }

  @NonNull
  public static MpActPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpActPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an mp_act_preview tree; the base result is cast to this type.
    return (MpActPreviewBinding)bind(component, view, R.layout.mp_act_preview);
  }
}
