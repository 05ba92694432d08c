/*
 * Declares typed handles to the views of the act_report_details layout and a nullable header
 * config variable, and offers static ways to inflate or bind that layout. Each factory method
 * hands R.layout.act_report_details to the library's inflateInternal or bind and casts the result,
 * so the object returned is a concrete subclass. That subclass implements setHeadconfig and
 * decides when the config reaches the included header binding.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;
import com.tencent.smtt.sdk.WebView;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public abstract class ActReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CommonFullScreenStatusHeadLayoutBinding title;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view5;

  /**
   * Holds the last value given to setHeadconfig; it may be null, and getHeadconfig returns it
   * unchanged.
   */
  @Bindable
  protected AppHeadConfig mHeadconfig;

  protected ActReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonFullScreenStatusHeadLayoutBinding title, TextView tvAddr, WebView tvContent,
      TextView tvTime, TextView tvTitle, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Links the included header binding to this one so that its rebinds run as part of this
    // binding's pass, not on their own.
    setContainedBinding(this.title);
    this.tvAddr = tvAddr;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view5 = view5;
  }

  public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

  @Nullable
  public AppHeadConfig getHeadconfig() {
    return mHeadconfig;
  }

  @NonNull
  public static ActReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, the root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActReportDetailsBinding>inflateInternal(inflater, R.layout.act_report_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActReportDetailsBinding>inflateInternal(inflater, R.layout.act_report_details, null, false, component);
  }

  public static ActReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's untyped result, so the view passed in is expected to come from
    // act_report_details.
    return (ActReportDetailsBinding)bind(component, view, R.layout.act_report_details);
  }
}
