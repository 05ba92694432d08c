/*
 * Lets the data-binding runtime create binding objects for six layouts of this library. A layout
 * resource id is first narrowed to a local constant from 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag must then equal one exact string, such as layout/mp_act_preview_0, before
 * the matching generated binding class is built. getLayoutId runs the other way, from tag to
 * layout id; convertBrIdToString names the ids in BR; and collectDependencies adds the androidx
 * base adapters mapper.
 */
package talvilia.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import talvilia.lib.databinding.CommonFullScreenStatusHeadLayout2BindingImpl;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBindingImpl;
import talvilia.lib.databinding.CommonTabViewHeadLayoutBindingImpl;
import talvilia.lib.databinding.CommonViewHeadLayoutBindingImpl;
import talvilia.lib.databinding.MpActMediapickerBindingImpl;
import talvilia.lib.databinding.MpActPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONFULLSCREENSTATUSHEADLAYOUT = 1;

  private static final int LAYOUT_COMMONFULLSCREENSTATUSHEADLAYOUT2 = 2;

  private static final int LAYOUT_COMMONTABVIEWHEADLAYOUT = 3;

  private static final int LAYOUT_COMMONVIEWHEADLAYOUT = 4;

  private static final int LAYOUT_MPACTMEDIAPICKER = 5;

  private static final int LAYOUT_MPACTPREVIEW = 6;

  /**
   * SparseIntArray.get returns 0 for an id that was never put, which is why the local constants
   * start at 1. Both getDataBinder methods therefore treat any result not above 0 as a layout this
   * mapper does not know.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_full_screen_status_head_layout, LAYOUT_COMMONFULLSCREENSTATUSHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_full_screen_status_head_layout_2, LAYOUT_COMMONFULLSCREENSTATUSHEADLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tab_view_head_layout, LAYOUT_COMMONTABVIEWHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_head_layout, LAYOUT_COMMONVIEWHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mp_act_mediapicker, LAYOUT_MPACTMEDIAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mp_act_preview, LAYOUT_MPACTPREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.mp_act_preview yields 6 and reaches the last case, while a layout id from
    // another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view with no tag makes any known layout fail with a RuntimeException instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONFULLSCREENSTATUSHEADLAYOUT: {
          // Only the exact tag string is accepted; any other tag throws IllegalArgumentException,
          // so a known layout never yields null in this method.
          if("layout/common_full_screen_status_head_layout_0".equals(tag)) {
            return new CommonFullScreenStatusHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_full_screen_status_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFULLSCREENSTATUSHEADLAYOUT2: {
          if("layout/common_full_screen_status_head_layout_2_0".equals(tag)) {
            return new CommonFullScreenStatusHeadLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_full_screen_status_head_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTABVIEWHEADLAYOUT: {
          if("layout/common_tab_view_head_layout_0".equals(tag)) {
            return new CommonTabViewHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_tab_view_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWHEADLAYOUT: {
          if("layout/common_view_head_layout_0".equals(tag)) {
            return new CommonViewHeadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_head_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MPACTMEDIAPICKER: {
          if("layout/mp_act_mediapicker_0".equals(tag)) {
            return new MpActMediapickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mp_act_mediapicker is invalid. Received: " + tag);
        }
        case  LAYOUT_MPACTPREVIEW: {
          if("layout/mp_act_preview_0".equals(tag)) {
            return new MpActPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mp_act_preview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag, so a caller cannot tell
    // the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the BR ids, keyed by the id values declared in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "headconfig");
    }
  }

  /**
   * A nested holder class, so under Java class initialisation rules this map is built only when
   * getLayoutId first touches it. Its keys are the same tag strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/common_full_screen_status_head_layout_0", R.layout.common_full_screen_status_head_layout);
      sKeys.put("layout/common_full_screen_status_head_layout_2_0", R.layout.common_full_screen_status_head_layout_2);
      sKeys.put("layout/common_tab_view_head_layout_0", R.layout.common_tab_view_head_layout);
      sKeys.put("layout/common_view_head_layout_0", R.layout.common_view_head_layout);
      sKeys.put("layout/mp_act_mediapicker_0", R.layout.mp_act_mediapicker);
      sKeys.put("layout/mp_act_preview_0", R.layout.mp_act_preview);
    }
  }
}
