/*
 * Declares typed, final references to the views of the frag_home2 layout, together with the static
 * entry points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.frag_home2, and both bind overloads end in the three-argument ViewDataBinding.bind
 * with the same layout id, so the returned instance comes from the data binding library's layout
 * lookup. The protected constructor is the only place the fields are assigned, so a binding's
 * views never change after construction. FragHome2BindingImpl supplies those views by casting
 * slots of its mapped array.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallatec.R;
import com.zallatec.view.chinamap.ChinaMapView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Hides the warnings raised when the non-deprecated overloads below call the deprecated ones.
 */
@SuppressWarnings("deprecation")
public abstract class FragHome2Binding extends ViewDataBinding {
  /**
   * Field names keep the spelling and case of their layout ids; R.id.HomeKuaixunLayout becomes
   * HomeKuaixunLayout, while R.id.iv_home_bg becomes ivHomeBg.
   */
  @NonNull
  public final ConstraintLayout HomeKuaixunLayout;

  @NonNull
  public final ConstraintLayout HomeKuaixunMarqueeLayout;

  @NonNull
  public final RecyclerView ICHomeKuaixunList;

  /**
   * The bar and line charts for Cjl and Scj are four separate chart views; each one is filled and
   * shown independently by its caller.
   */
  @NonNull
  public final BarChart barCjl;

  @NonNull
  public final BarChart barScj;

  @NonNull
  public final ImageView icHomeKuaixun;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View icHomeKuaixunline;

  @NonNull
  public final TextView icKuaixunMore;

  @NonNull
  public final ImageView icKuanxumIV14;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivAllScreen;

  @NonNull
  public final ImageView ivCjlChangeChart;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivHomeFlow;

  @NonNull
  public final ImageView ivScjChangeChart;

  @NonNull
  public final ConstraintLayout layoutHomeMenu;

  @NonNull
  public final RelativeLayout layoutHomeMp;

  @NonNull
  public final LineChart lineCjl;

  @NonNull
  public final LineChart lineScj;

  @NonNull
  public final TextView mapLegendC1;

  @NonNull
  public final TextView mapLegendC2;

  @NonNull
  public final TextView mapLegendC3;

  @NonNull
  public final TextView mapLegendC4;

  @NonNull
  public final TextView mapLegendC5;

  @NonNull
  public final TextView mapLegendC6;

  @NonNull
  public final TextView mapLegendC7;

  /**
   * Seven legend rows. Each LinearLayout mapLegendLn is paired with the TextViews mapLegendCn and
   * mapLegendTn that carry the same number n.
   */
  @NonNull
  public final LinearLayout mapLegendL1;

  @NonNull
  public final LinearLayout mapLegendL2;

  @NonNull
  public final LinearLayout mapLegendL3;

  @NonNull
  public final LinearLayout mapLegendL4;

  @NonNull
  public final LinearLayout mapLegendL5;

  @NonNull
  public final LinearLayout mapLegendL6;

  @NonNull
  public final LinearLayout mapLegendL7;

  @NonNull
  public final TextView mapLegendT1;

  @NonNull
  public final TextView mapLegendT2;

  @NonNull
  public final TextView mapLegendT3;

  @NonNull
  public final TextView mapLegendT4;

  @NonNull
  public final TextView mapLegendT5;

  @NonNull
  public final TextView mapLegendT6;

  @NonNull
  public final TextView mapLegendT7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final TextView textview9;

  @NonNull
  public final TextView tvCjlExchangeTitle;

  /**
   * Two MarqueeView fields: tvKuaixunContent and tvKuaixunTime.
   */
  @NonNull
  public final MarqueeView tvKuaixunContent;

  @NonNull
  public final TextView tvKuaixunMore;

  @NonNull
  public final MarqueeView tvKuaixunTime;

  @NonNull
  public final TextView tvResearchReport;

  @NonNull
  public final TextView tvScjExchangeTitle;

  @NonNull
  public final TextView tvTieMore;

  @NonNull
  public final TextView tvTost;

  @NonNull
  public final TextView tvWarningReport;

  @NonNull
  public final View view12;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Typed as ChinaMapView from the app's own view package rather than as a platform view.
   */
  @NonNull
  public final ChinaMapView vp;

  /**
   * Takes one view per field, in field order. Many neighbouring parameters share a type, such as
   * the run of ImageViews from imageView10 to imageView9, so swapping two arguments still compiles
   * but binds the wrong views. Callers must keep exactly this order.
   */
  protected FragHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout HomeKuaixunLayout, ConstraintLayout HomeKuaixunMarqueeLayout,
      RecyclerView ICHomeKuaixunList, BarChart barCjl, BarChart barScj, ImageView icHomeKuaixun,
      View icHomeKuaixunline, TextView icKuaixunMore, ImageView icKuanxumIV14,
      ImageView imageView10, ImageView imageView13, ImageView imageView14, ImageView imageView15,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      ImageView imageView9, ImageView ivAllScreen, ImageView ivCjlChangeChart, ImageView ivHomeBg,
      ImageView ivHomeFlow, ImageView ivScjChangeChart, ConstraintLayout layoutHomeMenu,
      RelativeLayout layoutHomeMp, LineChart lineCjl, LineChart lineScj, TextView mapLegendC1,
      TextView mapLegendC2, TextView mapLegendC3, TextView mapLegendC4, TextView mapLegendC5,
      TextView mapLegendC6, TextView mapLegendC7, LinearLayout mapLegendL1,
      LinearLayout mapLegendL2, LinearLayout mapLegendL3, LinearLayout mapLegendL4,
      LinearLayout mapLegendL5, LinearLayout mapLegendL6, LinearLayout mapLegendL7,
      TextView mapLegendT1, TextView mapLegendT2, TextView mapLegendT3, TextView mapLegendT4,
      TextView mapLegendT5, TextView mapLegendT6, TextView mapLegendT7, RecyclerView recyclerView,
      TextView textView12, TextView textview8, TextView textview9, TextView tvCjlExchangeTitle,
      MarqueeView tvKuaixunContent, TextView tvKuaixunMore, MarqueeView tvKuaixunTime,
      TextView tvResearchReport, TextView tvScjExchangeTitle, TextView tvTieMore, TextView tvTost,
      TextView tvWarningReport, View view12, View view6, View view7, View view8, View view9,
      ChinaMapView vp) {
    // The base class is set up before any field is assigned; _localFieldCount is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.HomeKuaixunLayout = HomeKuaixunLayout;
    this.HomeKuaixunMarqueeLayout = HomeKuaixunMarqueeLayout;
    this.ICHomeKuaixunList = ICHomeKuaixunList;
    this.barCjl = barCjl;
    this.barScj = barScj;
    this.icHomeKuaixun = icHomeKuaixun;
    this.icHomeKuaixunline = icHomeKuaixunline;
    this.icKuaixunMore = icKuaixunMore;
    this.icKuanxumIV14 = icKuanxumIV14;
    this.imageView10 = imageView10;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivAllScreen = ivAllScreen;
    this.ivCjlChangeChart = ivCjlChangeChart;
    this.ivHomeBg = ivHomeBg;
    this.ivHomeFlow = ivHomeFlow;
    this.ivScjChangeChart = ivScjChangeChart;
    this.layoutHomeMenu = layoutHomeMenu;
    this.layoutHomeMp = layoutHomeMp;
    this.lineCjl = lineCjl;
    this.lineScj = lineScj;
    this.mapLegendC1 = mapLegendC1;
    this.mapLegendC2 = mapLegendC2;
    this.mapLegendC3 = mapLegendC3;
    this.mapLegendC4 = mapLegendC4;
    this.mapLegendC5 = mapLegendC5;
    this.mapLegendC6 = mapLegendC6;
    this.mapLegendC7 = mapLegendC7;
    this.mapLegendL1 = mapLegendL1;
    this.mapLegendL2 = mapLegendL2;
    this.mapLegendL3 = mapLegendL3;
    this.mapLegendL4 = mapLegendL4;
    this.mapLegendL5 = mapLegendL5;
    this.mapLegendL6 = mapLegendL6;
    this.mapLegendL7 = mapLegendL7;
    this.mapLegendT1 = mapLegendT1;
    this.mapLegendT2 = mapLegendT2;
    this.mapLegendT3 = mapLegendT3;
    this.mapLegendT4 = mapLegendT4;
    this.mapLegendT5 = mapLegendT5;
    this.mapLegendT6 = mapLegendT6;
    this.mapLegendT7 = mapLegendT7;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.textview8 = textview8;
    this.textview9 = textview9;
    this.tvCjlExchangeTitle = tvCjlExchangeTitle;
    this.tvKuaixunContent = tvKuaixunContent;
    this.tvKuaixunMore = tvKuaixunMore;
    this.tvKuaixunTime = tvKuaixunTime;
    this.tvResearchReport = tvResearchReport;
    this.tvScjExchangeTitle = tvScjExchangeTitle;
    this.tvTieMore = tvTieMore;
    this.tvTost = tvTost;
    this.tvWarningReport = tvWarningReport;
    this.view12 = view12;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.vp = vp;
  }

  /**
   * Uses DataBindingUtil's default component, which is whatever was set application-wide and may
   * be null.
   */
  @NonNull
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts the component as a plain Object; the three-argument overload
   * routes through here.
   */
  @Deprecated
  @NonNull
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frag_home2 into root's layout parameters. When attachToRoot is true and root is
    // non-null, the new tree is also added to root.
    return ViewDataBinding.<FragHome2Binding>inflateInternal(inflater, R.layout.frag_home2, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, for example when the caller adds the view itself.
   */
  @NonNull
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater creates no layout params for the
    // layout's top element, and the tree stays detached.
    return ViewDataBinding.<FragHome2Binding>inflateInternal(inflater, R.layout.frag_home2, null, false, component);
  }

  /**
   * For a view tree that was already inflated from frag_home2.
   */
  public static FragHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHome2Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the static lookup returns for the layout id to this type.
    return (FragHome2Binding)bind(component, view, R.layout.frag_home2);
  }
}
