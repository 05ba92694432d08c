/*
 * Keeps the act_stock_anlysis views in step with the header config by tracking dirty flags. The
 * constructor maps the inflated tree into 33 slots, passes 32 of them to the parent in its
 * alphabetical order, keeps the root, and marks everything dirty. setHeadconfig and changes
 * reported by the included header set bits in mDirtyFlags and request a rebind. executeBindings
 * clears the bits under one lock and forwards the config to the header only when bit 0x2 or 0x4 is
 * set. No other view receives data here, so the charts, map and legend views are filled from
 * outside through the public fields.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

public class ActStockAnlysisBindingImpl extends ActStockAnlysisBinding {

    /**
     * The root, in slot 0, contains the included header layout, which takes slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps 31 view ids to slots 2 to 32 in layout order; for example, map_legend_c3 is slot 12,
     * which the constructor passes as mapLegendC3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"common_full_screen_status_head_layout"},
            new int[] {1},
            new int[] {R.layout.common_full_screen_status_head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_home_mp, 2);
        sViewsWithIds.put(R.id.textview1, 3);
        sViewsWithIds.put(R.id.layout_vp, 4);
        sViewsWithIds.put(R.id.map_legend_l1, 5);
        sViewsWithIds.put(R.id.map_legend_c1, 6);
        sViewsWithIds.put(R.id.map_legend_t1, 7);
        sViewsWithIds.put(R.id.map_legend_l2, 8);
        sViewsWithIds.put(R.id.map_legend_c2, 9);
        sViewsWithIds.put(R.id.map_legend_t2, 10);
        sViewsWithIds.put(R.id.map_legend_l3, 11);
        sViewsWithIds.put(R.id.map_legend_c3, 12);
        sViewsWithIds.put(R.id.map_legend_t3, 13);
        sViewsWithIds.put(R.id.map_legend_l4, 14);
        sViewsWithIds.put(R.id.map_legend_c4, 15);
        sViewsWithIds.put(R.id.map_legend_t4, 16);
        sViewsWithIds.put(R.id.map_legend_l5, 17);
        sViewsWithIds.put(R.id.map_legend_c5, 18);
        sViewsWithIds.put(R.id.map_legend_t5, 19);
        sViewsWithIds.put(R.id.map_legend_l6, 20);
        sViewsWithIds.put(R.id.map_legend_c6, 21);
        sViewsWithIds.put(R.id.map_legend_t6, 22);
        sViewsWithIds.put(R.id.map_legend_l7, 23);
        sViewsWithIds.put(R.id.map_legend_c7, 24);
        sViewsWithIds.put(R.id.map_legend_t7, 25);
        sViewsWithIds.put(R.id.vp, 26);
        sViewsWithIds.put(R.id.iv_all_screen, 27);
        sViewsWithIds.put(R.id.tv_tost, 28);
        sViewsWithIds.put(R.id.char_point_title, 29);
        sViewsWithIds.put(R.id.char_point, 30);
        sViewsWithIds.put(R.id.line_chart2_title, 31);
        sViewsWithIds.put(R.id.line_chart2, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActStockAnlysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 33 slots: the root, the header, and the 31
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActStockAnlysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header at id 0. Slot indices are given out of order here
        // because they must follow the parent's parameter order: slot 30, the ScatterChart, comes
        // first.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (com.zallatec.view.chinamap.ChinaMapView) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once matched. setRootTag then stores this binding on the
        // root so a later bind call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. Since 0x4 & 0x6 is not 0, the header receives the
                // config on the next pass.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the id also passed to notifyPropertyChanged. Any other
        // id returns false.
        if (1 == variableId) {
            setHeadconfig((talvilia.lib.apphead.AppHeadConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadconfig(@Nullable talvilia.lib.apphead.AppHeadConfig Headconfig) {
        this.mHeadconfig = Headconfig;
        synchronized(this) {
            // The field is written before the lock; only the flag update is guarded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header so both observe with the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding TitleObj, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids return false with no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags set after this point are kept for the next pass.
            mDirtyFlags = 0;
        }
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        // For example, flags of 0x3 give 0x3 & 0x6 = 0x2, so the config is sent; flags of 0x1 give
        // 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            title.setHeadconfig(headconfig);
        }
        // Always lets the header run its own pending bindings, whether or not it got a new config.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): headconfig
        flag 2 (0x4L): null
    flag mapping end*/
}
