/*
 * Declares the binding for the frag_data2 layout: one public final reference per view with an id,
 * covering bar and line charts, icon images, section layouts, text labels, dividers and an
 * expandable list. The constructor only stores the views it is given. The static inflate and bind
 * methods either create the view tree from R.layout.frag_data2 or attach to an existing one, and
 * both return this type. The fields are filled from the view slots in the order the implementation
 * passes them, so the parameter order is a contract between the two.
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import ui.NestedExpandaleListView;

@SuppressWarnings("unchecked")
public abstract class FragData2Binding extends ViewDataBinding {
  /**
   * Every view field below is public, final and set once in the constructor, so callers read these
   * references directly for the life of the binding.
   */
  @NonNull
  public final BarChart barChartCoinprice;

  @NonNull
  public final BarChart barCjl;

  @NonNull
  public final TextView barCjlTitle;

  @NonNull
  public final LineChart chartCoinprice;

  @NonNull
  public final TextView chartCoinpriceTitle;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivCjlChangeChart;

  @NonNull
  public final ImageView ivIcCapacity;

  @NonNull
  public final ImageView ivIcInventory;

  @NonNull
  public final ImageView ivIcKglCapacity;

  @NonNull
  public final ImageView ivIcMarketPrice;

  @NonNull
  public final ImageView ivIcTurnover;

  @NonNull
  public final ImageView ivIcYield;

  @NonNull
  public final ImageView ivJgChangeChart;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * A second chart for the same cjl section alongside barCjl; both exist at once, and which is
   * shown is left to the caller.
   */
  @NonNull
  public final LineChart lineCjl;

  @NonNull
  public final LinearLayout linearBarCjl;

  @NonNull
  public final LinearLayout llCoinprice;

  @NonNull
  public final LinearLayout llIcCapacity;

  @NonNull
  public final LinearLayout llIcInventory;

  @NonNull
  public final LinearLayout llIcKglCapacity;

  @NonNull
  public final LinearLayout llIcMarketPrice;

  @NonNull
  public final LinearLayout llIcTurnover;

  @NonNull
  public final LinearLayout llIcYield;

  /**
   * Typed as NestedExpandaleListView, and the implementation casts its slot to that class, so the
   * layout element for this id must be that class or a subclass.
   */
  @NonNull
  public final NestedExpandaleListView recyclerViewCoinstock;

  @NonNull
  public final TextView textview9;

  @NonNull
  public final TextView tvCjlExchangeTitle;

  @NonNull
  public final TextView tvIcCapacity;

  @NonNull
  public final TextView tvIcInventory;

  @NonNull
  public final TextView tvIcKglCapacity;

  @NonNull
  public final TextView tvIcMarketPrice;

  @NonNull
  public final TextView tvIcTurnover;

  @NonNull
  public final TextView tvIcYield;

  @NonNull
  public final TextView tvJgExchangeTitle;

  /**
   * Held as a plain View because no narrower type is needed, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Only stores each argument. Several neighbouring parameters share a type (for example, eleven
   * ImageView parameters in a row), so passing two of them in swapped order would compile but
   * leave each field on the wrong view.
   */
  protected FragData2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartCoinprice, BarChart barCjl, TextView barCjlTitle, LineChart chartCoinprice,
      TextView chartCoinpriceTitle, ImageView imageView11, ImageView imageView12,
      ImageView imageView20, ImageView imageView21, ImageView imageView22, ImageView imageView23,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      ImageView ivCjlChangeChart, ImageView ivIcCapacity, ImageView ivIcInventory,
      ImageView ivIcKglCapacity, ImageView ivIcMarketPrice, ImageView ivIcTurnover,
      ImageView ivIcYield, ImageView ivJgChangeChart, LinearLayout layout1, LinearLayout layout2,
      LineChart lineCjl, LinearLayout linearBarCjl, LinearLayout llCoinprice,
      LinearLayout llIcCapacity, LinearLayout llIcInventory, LinearLayout llIcKglCapacity,
      LinearLayout llIcMarketPrice, LinearLayout llIcTurnover, LinearLayout llIcYield,
      NestedExpandaleListView recyclerViewCoinstock, TextView textview9,
      TextView tvCjlExchangeTitle, TextView tvIcCapacity, TextView tvIcInventory,
      TextView tvIcKglCapacity, TextView tvIcMarketPrice, TextView tvIcTurnover, TextView tvIcYield,
      TextView tvJgExchangeTitle, View view11, View view7, View view8) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartCoinprice = barChartCoinprice;
    this.barCjl = barCjl;
    this.barCjlTitle = barCjlTitle;
    this.chartCoinprice = chartCoinprice;
    this.chartCoinpriceTitle = chartCoinpriceTitle;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.ivCjlChangeChart = ivCjlChangeChart;
    this.ivIcCapacity = ivIcCapacity;
    this.ivIcInventory = ivIcInventory;
    this.ivIcKglCapacity = ivIcKglCapacity;
    this.ivIcMarketPrice = ivIcMarketPrice;
    this.ivIcTurnover = ivIcTurnover;
    this.ivIcYield = ivIcYield;
    this.ivJgChangeChart = ivJgChangeChart;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.lineCjl = lineCjl;
    this.linearBarCjl = linearBarCjl;
    this.llCoinprice = llCoinprice;
    this.llIcCapacity = llIcCapacity;
    this.llIcInventory = llIcInventory;
    this.llIcKglCapacity = llIcKglCapacity;
    this.llIcMarketPrice = llIcMarketPrice;
    this.llIcTurnover = llIcTurnover;
    this.llIcYield = llIcYield;
    this.recyclerViewCoinstock = recyclerViewCoinstock;
    this.textview9 = textview9;
    this.tvCjlExchangeTitle = tvCjlExchangeTitle;
    this.tvIcCapacity = tvIcCapacity;
    this.tvIcInventory = tvIcInventory;
    this.tvIcKglCapacity = tvIcKglCapacity;
    this.tvIcMarketPrice = tvIcMarketPrice;
    this.tvIcTurnover = tvIcTurnover;
    this.tvIcYield = tvIcYield;
    this.tvJgExchangeTitle = tvJgExchangeTitle;
    this.view11 = view11;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Inflates frag_data2 under the given parent with the default binding component. With
   * attachToRoot false, LayoutInflater uses the parent only for layout parameters and does not add
   * the view to it.
   */
  @NonNull
  public static FragData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation: inflateInternal inflates the layout resource and returns the
   * binding created for it, typed here as FragData2Binding.
   */
  @Deprecated
  @NonNull
  public static FragData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragData2Binding>inflateInternal(inflater, R.layout.frag_data2, root, attachToRoot, component);
  }

  /**
   * For a view created without a parent, so no parent layout parameters are applied to its root.
   */
  @NonNull
  public static FragData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the tree detached, and the caller is
    // responsible for adding it to a container.
    return ViewDataBinding.<FragData2Binding>inflateInternal(inflater, R.layout.frag_data2, null, false, component);
  }

  /**
   * Builds the binding for a view tree that already exists, using the default component, instead
   * of inflating a new one.
   */
  public static FragData2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragData2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.frag_data2 so the lookup creates the binding for this layout; the result is
    // cast to this type.
    return (FragData2Binding)bind(component, view, R.layout.frag_data2);
  }
}
