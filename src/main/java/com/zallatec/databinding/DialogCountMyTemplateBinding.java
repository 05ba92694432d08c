/*
 * Gives typed access to the views of the dialog_count_my_template layout: two EditText inputs, the
 * LinearLayout sections, the radio buttons and RadioGroups, and the TextView labels. Each is a
 * final @NonNull field assigned once by the constructor, so a field keeps referring to the same
 * view for the life of the binding. The class declares no bindable variables and no setter, so
 * values reach these views only through code that uses the fields. Instances come from inflate,
 * which inflates the layout and builds the binding, or from bind, which wraps a view already
 * inflated from that layout.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

public abstract class DialogCountMyTemplateBinding extends ViewDataBinding {
  /**
   * Nothing in this class writes to these inputs, so their text is whatever the user or other code
   * put there.
   */
  @NonNull
  public final EditText etCsjsNumber;

  @NonNull
  public final EditText etZsNumber;

  @NonNull
  public final LinearLayout layoutBh;

  @NonNull
  public final LinearLayout layoutBp;

  @NonNull
  public final LinearLayout layoutCsjs;

  @NonNull
  public final LinearLayout layoutFrom;

  @NonNull
  public final LinearLayout layoutQh;

  @NonNull
  public final LinearLayout layoutZs;

  /**
   * Radio buttons are exposed one by one, so a caller can check or query a single option without
   * looking it up by id.
   */
  @NonNull
  public final RadioButton rbBh1;

  @NonNull
  public final RadioButton rbBh2;

  @NonNull
  public final RadioButton rbBh3;

  @NonNull
  public final RadioButton rbBh4;

  @NonNull
  public final RadioButton rbBp1;

  @NonNull
  public final RadioButton rbBp10;

  @NonNull
  public final RadioButton rbBp3;

  @NonNull
  public final RadioButton rbBp4;

  @NonNull
  public final RadioButton rbBp5;

  @NonNull
  public final RadioButton rbBp6;

  @NonNull
  public final RadioButton rbBp7;

  @NonNull
  public final RadioButton rbBp8;

  @NonNull
  public final RadioButton rbBp9;

  @NonNull
  public final RadioButton rbCsjs1;

  @NonNull
  public final RadioButton rbCsjs2;

  @NonNull
  public final RadioButton rbCsjs3;

  @NonNull
  public final RadioButton rbCsjs4;

  @NonNull
  public final RadioButton rbCsjs5;

  @NonNull
  public final RadioButton rbQh1;

  @NonNull
  public final RadioButton rbQh2;

  @NonNull
  public final RadioButton rbQh3;

  @NonNull
  public final RadioButton rbQh4;

  /**
   * The RadioGroup fields allow, for example, reading the checked id or attaching a change
   * listener.
   */
  @NonNull
  public final RadioGroup rgBh1;

  @NonNull
  public final RadioGroup rgBh2;

  @NonNull
  public final RadioGroup rgBp1;

  @NonNull
  public final RadioGroup rgBp2;

  @NonNull
  public final RadioGroup rgCsjs1;

  @NonNull
  public final RadioGroup rgQh1;

  @NonNull
  public final TextView tvBh;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCsjs;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final TextView tvZsTime;

  /**
   * Parameters come in lexical order by field name, so rbBp10 comes before rbBp3, and each is
   * stored unchanged. Callers must keep exactly this order, because parameters of the same type,
   * such as the RadioButtons, would accept a wrong order without any error.
   */
  protected DialogCountMyTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCsjsNumber, EditText etZsNumber, LinearLayout layoutBh, LinearLayout layoutBp,
      LinearLayout layoutCsjs, LinearLayout layoutFrom, LinearLayout layoutQh,
      LinearLayout layoutZs, RadioButton rbBh1, RadioButton rbBh2, RadioButton rbBh3,
      RadioButton rbBh4, RadioButton rbBp1, RadioButton rbBp10, RadioButton rbBp3,
      RadioButton rbBp4, RadioButton rbBp5, RadioButton rbBp6, RadioButton rbBp7,
      RadioButton rbBp8, RadioButton rbBp9, RadioButton rbCsjs1, RadioButton rbCsjs2,
      RadioButton rbCsjs3, RadioButton rbCsjs4, RadioButton rbCsjs5, RadioButton rbQh1,
      RadioButton rbQh2, RadioButton rbQh3, RadioButton rbQh4, RadioGroup rgBh1, RadioGroup rgBh2,
      RadioGroup rgBp1, RadioGroup rgBp2, RadioGroup rgCsjs1, RadioGroup rgQh1, TextView tvBh,
      TextView tvBp, TextView tvCount, TextView tvCsjs, TextView tvQh, TextView tvZs,
      TextView tvZsTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCsjsNumber = etCsjsNumber;
    this.etZsNumber = etZsNumber;
    this.layoutBh = layoutBh;
    this.layoutBp = layoutBp;
    this.layoutCsjs = layoutCsjs;
    this.layoutFrom = layoutFrom;
    this.layoutQh = layoutQh;
    this.layoutZs = layoutZs;
    this.rbBh1 = rbBh1;
    this.rbBh2 = rbBh2;
    this.rbBh3 = rbBh3;
    this.rbBh4 = rbBh4;
    this.rbBp1 = rbBp1;
    this.rbBp10 = rbBp10;
    this.rbBp3 = rbBp3;
    this.rbBp4 = rbBp4;
    this.rbBp5 = rbBp5;
    this.rbBp6 = rbBp6;
    this.rbBp7 = rbBp7;
    this.rbBp8 = rbBp8;
    this.rbBp9 = rbBp9;
    this.rbCsjs1 = rbCsjs1;
    this.rbCsjs2 = rbCsjs2;
    this.rbCsjs3 = rbCsjs3;
    this.rbCsjs4 = rbCsjs4;
    this.rbCsjs5 = rbCsjs5;
    this.rbQh1 = rbQh1;
    this.rbQh2 = rbQh2;
    this.rbQh3 = rbQh3;
    this.rbQh4 = rbQh4;
    this.rgBh1 = rgBh1;
    this.rgBh2 = rgBh2;
    this.rgBp1 = rgBp1;
    this.rgBp2 = rgBp2;
    this.rgCsjs1 = rgCsjs1;
    this.rgQh1 = rgQh1;
    this.tvBh = tvBh;
    this.tvBp = tvBp;
    this.tvCount = tvCount;
    this.tvCsjs = tvCsjs;
    this.tvQh = tvQh;
    this.tvZs = tvZs;
    this.tvZsTime = tvZsTime;
  }

  @NonNull
  public static DialogCountMyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountMyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component, and the three-argument overload calls this with the default
    // one.
    return ViewDataBinding.<DialogCountMyTemplateBinding>inflateInternal(inflater, R.layout.dialog_count_my_template, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCountMyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountMyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<DialogCountMyTemplateBinding>inflateInternal(inflater, R.layout.dialog_count_my_template, null, false, component);
  }

  public static DialogCountMyTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountMyTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_count_my_template layout, and the library result is
    // cast to this type.
    return (DialogCountMyTemplateBinding)bind(component, view, R.layout.dialog_count_my_template);
  }
}
