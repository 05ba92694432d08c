/*
 * Typed references to the ten views listed as fields of the mp_act_mediapicker layout, with static
 * factories that inflate the layout or bind a tree already inflated from it. Each overload without
 * a component calls its deprecated twin with DataBindingUtil.getDefaultComponent(). That twin
 * calls the ViewDataBinding helpers with R.layout.mp_act_mediapicker. A concrete subclass finds
 * the views and sets them once through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import talvilia.lib.R;

public abstract class MpActMediapickerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout folderLayout;

  @NonNull
  public final TextView folderText;

  @NonNull
  public final RelativeLayout headLeftBtLayout;

  @NonNull
  public final TextView headLeftTitle;

  @NonNull
  public final RelativeLayout headRightBtLayout;

  @NonNull
  public final TextView headRightBtText;

  @NonNull
  public final RecyclerView layoutRecyclerview;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final TextView previewText;

  /**
   * Each argument must be the view found for the matching id. The fields are final, so this is
   * their only assignment.
   */
  protected MpActMediapickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomLayout, LinearLayout folderLayout, TextView folderText, RelativeLayout headLeftBtLayout, TextView headLeftTitle, RelativeLayout headRightBtLayout, TextView headRightBtText, RecyclerView layoutRecyclerview, LinearLayout previewLayout, TextView previewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.folderLayout = folderLayout;
    this.folderText = folderText;
    this.headLeftBtLayout = headLeftBtLayout;
    this.headLeftTitle = headLeftTitle;
    this.headRightBtLayout = headRightBtLayout;
    this.headRightBtText = headRightBtText;
    this.layoutRecyclerview = layoutRecyclerview;
    this.previewLayout = previewLayout;
    this.previewText = previewText;
  }

  @NonNull
  public static MpActMediapickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpActMediapickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root resolves layout parameters, and the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<MpActMediapickerBinding>inflateInternal(inflater, R.layout.mp_act_mediapicker, root, attachToRoot, component);
  }

  @NonNull
  public static MpActMediapickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpActMediapickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the top view's layout_ attributes are
    // not resolved against a parent.
    return ViewDataBinding.<MpActMediapickerBinding>inflateInternal(inflater, R.layout.mp_act_mediapicker, null, false, component);
  }

  @NonNull
  public static MpActMediapickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MpActMediapickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an mp_act_mediapicker tree; the base result is cast to this
    // type.
    return (MpActMediapickerBinding)bind(component, view, R.layout.mp_act_mediapicker);
  }
}
