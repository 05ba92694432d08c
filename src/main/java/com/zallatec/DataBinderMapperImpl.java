/*
 * Picks the binding class to build for each of this module's data-bound layouts, and answers the
 * reverse and name lookups the data binding library asks of a mapper. getDataBinder turns a layout
 * resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, and constructs the matching binding. getLayoutId goes the other way, from tag string
 * to resource id, through InnerLayoutIdLookup. The constants, both tables and the switch cases
 * must list the same 37 layouts, or a layout will resolve in one direction but fail in the other.
 */
package com.zallatec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallatec.databinding.ActAddAccountBindingImpl;
import com.zallatec.databinding.ActBasisSpreadBindingImpl;
import com.zallatec.databinding.ActChangePwdBindingImpl;
import com.zallatec.databinding.ActChildAccountBindingImpl;
import com.zallatec.databinding.ActFinalPriceBindingImpl;
import com.zallatec.databinding.ActFinalPriceChoseConditionBindingImpl;
import com.zallatec.databinding.ActKuaixunBindingImpl;
import com.zallatec.databinding.ActKuaixunDetailsBindingImpl;
import com.zallatec.databinding.ActLoginBindingImpl;
import com.zallatec.databinding.ActMainBindingImpl;
import com.zallatec.databinding.ActMarketPriceBindingImpl;
import com.zallatec.databinding.ActMyTemplateBindingImpl;
import com.zallatec.databinding.ActOperatingRateBindingImpl;
import com.zallatec.databinding.ActPriceAnalysisBindingImpl;
import com.zallatec.databinding.ActPriceSpaceBindingImpl;
import com.zallatec.databinding.ActProfitCostAnlysisBindingImpl;
import com.zallatec.databinding.ActRegionalPriceBindingImpl;
import com.zallatec.databinding.ActRegistionBindingImpl;
import com.zallatec.databinding.ActReportDetailsBindingImpl;
import com.zallatec.databinding.ActStockAnlysisBindingImpl;
import com.zallatec.databinding.ActStockBindingImpl;
import com.zallatec.databinding.ActStockChoseConditionBindingImpl;
import com.zallatec.databinding.ActSystemBindingImpl;
import com.zallatec.databinding.ActSystemMessageBindingImpl;
import com.zallatec.databinding.ActTieMadeProcessBindingImpl;
import com.zallatec.databinding.ActUserinfoBindingImpl;
import com.zallatec.databinding.ActYieldBindingImpl;
import com.zallatec.databinding.ActivityUpdataBindingImpl;
import com.zallatec.databinding.DialogCommeBindingImpl;
import com.zallatec.databinding.DialogCountMyTemplateBindingImpl;
import com.zallatec.databinding.FragData2BindingImpl;
import com.zallatec.databinding.FragDataBindingImpl;
import com.zallatec.databinding.FragHome2BindingImpl;
import com.zallatec.databinding.FragHomeBindingImpl;
import com.zallatec.databinding.FragMyBindingImpl;
import com.zallatec.databinding.FragWarning2BindingImpl;
import com.zallatec.databinding.FragWarningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the layouts run from 1 to 37 in alphabetical order of layout name. They only
   * need to be unique and positive: 0 is what SparseIntArray.get returns for a missing key, so a
   * layout given 0 would look unknown to getDataBinder.
   */
  private static final int LAYOUT_ACTADDACCOUNT = 1;

  private static final int LAYOUT_ACTBASISSPREAD = 2;

  private static final int LAYOUT_ACTCHANGEPWD = 3;

  private static final int LAYOUT_ACTCHILDACCOUNT = 4;

  private static final int LAYOUT_ACTFINALPRICE = 5;

  private static final int LAYOUT_ACTFINALPRICECHOSECONDITION = 6;

  private static final int LAYOUT_ACTKUAIXUN = 7;

  private static final int LAYOUT_ACTKUAIXUNDETAILS = 8;

  private static final int LAYOUT_ACTLOGIN = 9;

  private static final int LAYOUT_ACTMAIN = 10;

  private static final int LAYOUT_ACTMARKETPRICE = 11;

  private static final int LAYOUT_ACTMYTEMPLATE = 12;

  private static final int LAYOUT_ACTOPERATINGRATE = 13;

  private static final int LAYOUT_ACTPRICEANALYSIS = 14;

  private static final int LAYOUT_ACTPRICESPACE = 15;

  private static final int LAYOUT_ACTPROFITCOSTANLYSIS = 16;

  private static final int LAYOUT_ACTREGIONALPRICE = 17;

  private static final int LAYOUT_ACTREGISTION = 18;

  private static final int LAYOUT_ACTREPORTDETAILS = 19;

  private static final int LAYOUT_ACTSTOCK = 20;

  private static final int LAYOUT_ACTSTOCKANLYSIS = 21;

  private static final int LAYOUT_ACTSTOCKCHOSECONDITION = 22;

  private static final int LAYOUT_ACTSYSTEM = 23;

  private static final int LAYOUT_ACTSYSTEMMESSAGE = 24;

  private static final int LAYOUT_ACTTIEMADEPROCESS = 25;

  private static final int LAYOUT_ACTUSERINFO = 26;

  private static final int LAYOUT_ACTYIELD = 27;

  private static final int LAYOUT_ACTIVITYUPDATA = 28;

  private static final int LAYOUT_DIALOGCOMME = 29;

  private static final int LAYOUT_DIALOGCOUNTMYTEMPLATE = 30;

  private static final int LAYOUT_FRAGDATA = 31;

  private static final int LAYOUT_FRAGDATA2 = 32;

  private static final int LAYOUT_FRAGHOME = 33;

  private static final int LAYOUT_FRAGHOME2 = 34;

  private static final int LAYOUT_FRAGMY = 35;

  private static final int LAYOUT_FRAGWARNING = 36;

  private static final int LAYOUT_FRAGWARNING2 = 37;

  /**
   * Maps each R.layout id to its local constant so the switch can use fixed case labels. The
   * initial capacity of 37 equals the number of entries put below, so filling it needs no resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Every layout that has a case in getDataBinder needs a line here too; one without a line
    // makes the lookup return 0 and getDataBinder return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_account, LAYOUT_ACTADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_basis_spread, LAYOUT_ACTBASISSPREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_change_pwd, LAYOUT_ACTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_child_account, LAYOUT_ACTCHILDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_final_price, LAYOUT_ACTFINALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_final_price_chose_condition, LAYOUT_ACTFINALPRICECHOSECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_kuaixun, LAYOUT_ACTKUAIXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_kuaixun_details, LAYOUT_ACTKUAIXUNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_market_price, LAYOUT_ACTMARKETPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_template, LAYOUT_ACTMYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_operating_rate, LAYOUT_ACTOPERATINGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_price_analysis, LAYOUT_ACTPRICEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_price_space, LAYOUT_ACTPRICESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_profit_cost_anlysis, LAYOUT_ACTPROFITCOSTANLYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_regional_price, LAYOUT_ACTREGIONALPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_registion, LAYOUT_ACTREGISTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_report_details, LAYOUT_ACTREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_stock, LAYOUT_ACTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_stock_anlysis, LAYOUT_ACTSTOCKANLYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_stock_chose_condition, LAYOUT_ACTSTOCKCHOSECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_system, LAYOUT_ACTSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_system_message, LAYOUT_ACTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tie_made_process, LAYOUT_ACTTIEMADEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_userinfo, LAYOUT_ACTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_yield, LAYOUT_ACTYIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_updata, LAYOUT_ACTIVITYUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comme, LAYOUT_DIALOGCOMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_count_my_template, LAYOUT_DIALOGCOUNTMYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_data, LAYOUT_FRAGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_data2, LAYOUT_FRAGDATA2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home2, LAYOUT_FRAGHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my, LAYOUT_FRAGMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_warning, LAYOUT_FRAGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_warning2, LAYOUT_FRAGWARNING2);
  }

  /**
   * Builds the binding for a single root view. R.layout.act_login becomes 9 through the table; the
   * view's tag must then equal "layout/act_login_0", and an ActLoginBindingImpl over that view is
   * returned. A layout id the table doesn't hold gives null. A missing tag or a tag for another
   * layout throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, and the test below relies on that to tell
    // unknown layouts apart.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so a view from an unrelated layout never
      // has its tag checked.
      final Object tag = view.getTag();
      // A null tag is reported apart from a wrong tag, with a RuntimeException rather than an
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control reaches the final return only
      // for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTADDACCOUNT: {
          // The expected tag is "layout/" plus the layout name plus "_0". Calling equals on the
          // literal gives false for any non-string tag instead of throwing a ClassCastException.
          if ("layout/act_add_account_0".equals(tag)) {
            return new ActAddAccountBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually found, so a view inflated
          // from the wrong file shows both.
          throw new IllegalArgumentException("The tag for act_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBASISSPREAD: {
          if ("layout/act_basis_spread_0".equals(tag)) {
            return new ActBasisSpreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_basis_spread is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHANGEPWD: {
          if ("layout/act_change_pwd_0".equals(tag)) {
            return new ActChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHILDACCOUNT: {
          if ("layout/act_child_account_0".equals(tag)) {
            return new ActChildAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_child_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFINALPRICE: {
          if ("layout/act_final_price_0".equals(tag)) {
            return new ActFinalPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_final_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFINALPRICECHOSECONDITION: {
          if ("layout/act_final_price_chose_condition_0".equals(tag)) {
            return new ActFinalPriceChoseConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_final_price_chose_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKUAIXUN: {
          if ("layout/act_kuaixun_0".equals(tag)) {
            return new ActKuaixunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_kuaixun is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKUAIXUNDETAILS: {
          if ("layout/act_kuaixun_details_0".equals(tag)) {
            return new ActKuaixunDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_kuaixun_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMARKETPRICE: {
          if ("layout/act_market_price_0".equals(tag)) {
            return new ActMarketPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_market_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYTEMPLATE: {
          if ("layout/act_my_template_0".equals(tag)) {
            return new ActMyTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOPERATINGRATE: {
          if ("layout/act_operating_rate_0".equals(tag)) {
            return new ActOperatingRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_operating_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRICEANALYSIS: {
          if ("layout/act_price_analysis_0".equals(tag)) {
            return new ActPriceAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_price_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRICESPACE: {
          if ("layout/act_price_space_0".equals(tag)) {
            return new ActPriceSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_price_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROFITCOSTANLYSIS: {
          if ("layout/act_profit_cost_anlysis_0".equals(tag)) {
            return new ActProfitCostAnlysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_profit_cost_anlysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGIONALPRICE: {
          if ("layout/act_regional_price_0".equals(tag)) {
            return new ActRegionalPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_regional_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTION: {
          if ("layout/act_registion_0".equals(tag)) {
            return new ActRegistionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_registion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREPORTDETAILS: {
          if ("layout/act_report_details_0".equals(tag)) {
            return new ActReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTOCK: {
          if ("layout/act_stock_0".equals(tag)) {
            return new ActStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTOCKANLYSIS: {
          if ("layout/act_stock_anlysis_0".equals(tag)) {
            return new ActStockAnlysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_stock_anlysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTOCKCHOSECONDITION: {
          if ("layout/act_stock_chose_condition_0".equals(tag)) {
            return new ActStockChoseConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_stock_chose_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSYSTEM: {
          if ("layout/act_system_0".equals(tag)) {
            return new ActSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSYSTEMMESSAGE: {
          if ("layout/act_system_message_0".equals(tag)) {
            return new ActSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTIEMADEPROCESS: {
          if ("layout/act_tie_made_process_0".equals(tag)) {
            return new ActTieMadeProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tie_made_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERINFO: {
          if ("layout/act_userinfo_0".equals(tag)) {
            return new ActUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTYIELD: {
          if ("layout/act_yield_0".equals(tag)) {
            return new ActYieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_yield is invalid. Received: " + tag);
        }
        // This layout's name starts with "activity_" rather than "act_", so its tag and binding
        // class follow that spelling.
        case  LAYOUT_ACTIVITYUPDATA: {
          if ("layout/activity_updata_0".equals(tag)) {
            return new ActivityUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMME: {
          if ("layout/dialog_comme_0".equals(tag)) {
            return new DialogCommeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comme is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTMYTEMPLATE: {
          if ("layout/dialog_count_my_template_0".equals(tag)) {
            return new DialogCountMyTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_count_my_template is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDATA: {
          if ("layout/frag_data_0".equals(tag)) {
            return new FragDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_data is invalid. Received: " + tag);
        }
        // frag_data2 has its own tag and binding class; a view tagged "layout/frag_data_0" is
        // rejected here even though the names differ by one character.
        case  LAYOUT_FRAGDATA2: {
          if ("layout/frag_data2_0".equals(tag)) {
            return new FragData2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_data2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME2: {
          if ("layout/frag_home2_0".equals(tag)) {
            return new FragHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMY: {
          if ("layout/frag_my_0".equals(tag)) {
            return new FragMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWARNING: {
          if ("layout/frag_warning_0".equals(tag)) {
            return new FragWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGWARNING2: {
          if ("layout/frag_warning2_0".equals(tag)) {
            return new FragWarning2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_warning2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, for a layout id absent from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null before any lookup. For a known layout,
   * the first view must carry a tag or a RuntimeException is thrown. Every path that doesn't throw
   * returns null, since no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view method applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. For example,
   * "layout/frag_my_0" gives R.layout.frag_my. Both a null tag and a tag not in the table give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first loads that holder class and fills its
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so the null case is mapped to 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id from InnerBrLookup: 0 gives "_all", 1 gives
   * "headconfig", and any other id gives null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with three mappers: the androidx base-adapters mapper and the
   * mappers of two library packages this module binds against. Each call constructs fresh mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.applibrary.DataBinderMapperImpl());
    result.add(new talvilia.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names in a nested class, so the array is filled only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable id; the capacity of 3 is only a sizing hint and is larger than the two
     * entries put.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the data binding library's "_all" entry, which stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "headconfig");
    }
  }

  /**
   * Holds the tag-to-layout map in a nested class, so the 37 string keys are built only when
   * getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 37 equals the entry count. Under HashMap's default load factor, the table
     * still grows once while it is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key must be spelled exactly like the tag that getDataBinder compares against for the
      // same layout, so both directions agree.
      sKeys.put("layout/act_add_account_0", com.zallatec.R.layout.act_add_account);
      sKeys.put("layout/act_basis_spread_0", com.zallatec.R.layout.act_basis_spread);
      sKeys.put("layout/act_change_pwd_0", com.zallatec.R.layout.act_change_pwd);
      sKeys.put("layout/act_child_account_0", com.zallatec.R.layout.act_child_account);
      sKeys.put("layout/act_final_price_0", com.zallatec.R.layout.act_final_price);
      sKeys.put("layout/act_final_price_chose_condition_0", com.zallatec.R.layout.act_final_price_chose_condition);
      sKeys.put("layout/act_kuaixun_0", com.zallatec.R.layout.act_kuaixun);
      sKeys.put("layout/act_kuaixun_details_0", com.zallatec.R.layout.act_kuaixun_details);
      sKeys.put("layout/act_login_0", com.zallatec.R.layout.act_login);
      sKeys.put("layout/act_main_0", com.zallatec.R.layout.act_main);
      sKeys.put("layout/act_market_price_0", com.zallatec.R.layout.act_market_price);
      sKeys.put("layout/act_my_template_0", com.zallatec.R.layout.act_my_template);
      sKeys.put("layout/act_operating_rate_0", com.zallatec.R.layout.act_operating_rate);
      sKeys.put("layout/act_price_analysis_0", com.zallatec.R.layout.act_price_analysis);
      sKeys.put("layout/act_price_space_0", com.zallatec.R.layout.act_price_space);
      sKeys.put("layout/act_profit_cost_anlysis_0", com.zallatec.R.layout.act_profit_cost_anlysis);
      sKeys.put("layout/act_regional_price_0", com.zallatec.R.layout.act_regional_price);
      sKeys.put("layout/act_registion_0", com.zallatec.R.layout.act_registion);
      sKeys.put("layout/act_report_details_0", com.zallatec.R.layout.act_report_details);
      sKeys.put("layout/act_stock_0", com.zallatec.R.layout.act_stock);
      sKeys.put("layout/act_stock_anlysis_0", com.zallatec.R.layout.act_stock_anlysis);
      sKeys.put("layout/act_stock_chose_condition_0", com.zallatec.R.layout.act_stock_chose_condition);
      sKeys.put("layout/act_system_0", com.zallatec.R.layout.act_system);
      sKeys.put("layout/act_system_message_0", com.zallatec.R.layout.act_system_message);
      sKeys.put("layout/act_tie_made_process_0", com.zallatec.R.layout.act_tie_made_process);
      sKeys.put("layout/act_userinfo_0", com.zallatec.R.layout.act_userinfo);
      sKeys.put("layout/act_yield_0", com.zallatec.R.layout.act_yield);
      sKeys.put("layout/activity_updata_0", com.zallatec.R.layout.activity_updata);
      sKeys.put("layout/dialog_comme_0", com.zallatec.R.layout.dialog_comme);
      sKeys.put("layout/dialog_count_my_template_0", com.zallatec.R.layout.dialog_count_my_template);
      sKeys.put("layout/frag_data_0", com.zallatec.R.layout.frag_data);
      sKeys.put("layout/frag_data2_0", com.zallatec.R.layout.frag_data2);
      sKeys.put("layout/frag_home_0", com.zallatec.R.layout.frag_home);
      sKeys.put("layout/frag_home2_0", com.zallatec.R.layout.frag_home2);
      sKeys.put("layout/frag_my_0", com.zallatec.R.layout.frag_my);
      sKeys.put("layout/frag_warning_0", com.zallatec.R.layout.frag_warning);
      // The last entry, frag_warning2, keeps the list in step with the last switch case and the
      // last constant.
      sKeys.put("layout/frag_warning2_0", com.zallatec.R.layout.frag_warning2);
    }
  }
}
