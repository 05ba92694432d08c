/*
 * Turns an inflated frag_home2 tree into a FragHome2Binding. A static table maps sixty-seven view
 * ids to slot numbers, mapBindings fills an array of those views plus the root, and the private
 * constructor casts each slot to the type of the matching parent parameter. After construction,
 * one dirty-flag field, guarded by synchronizing on the instance, is all the state there is:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. No variables are bound and no fields are observed.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragHome2BindingImpl extends FragHome2Binding {

    /**
     * Null means the layout includes no other binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is reserved for the root, so ids fill slots 1
     * to 67.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of the ids in the table, not the field order. Each map legend row
        // takes three consecutive slots: map_legend_l1, c1 and t1 get 41, 42 and 43, and so on up
        // to l7, c7 and t7 at 59, 60 and 61.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallatec.R.id.iv_home_bg, 1);
        sViewsWithIds.put(com.zallatec.R.id.layout_home_menu, 2);
        sViewsWithIds.put(com.zallatec.R.id.imageView13, 3);
        sViewsWithIds.put(com.zallatec.R.id.view12, 4);
        sViewsWithIds.put(com.zallatec.R.id.iv_home_flow, 5);
        sViewsWithIds.put(com.zallatec.R.id.tv_tie_more, 6);
        sViewsWithIds.put(com.zallatec.R.id.imageView15, 7);
        sViewsWithIds.put(com.zallatec.R.id.HomeKuaixunLayout, 8);
        sViewsWithIds.put(com.zallatec.R.id.icHomeKuaixun, 9);
        sViewsWithIds.put(com.zallatec.R.id.icHomeKuaixunline, 10);
        sViewsWithIds.put(com.zallatec.R.id.ICHomeKuaixunList, 11);
        sViewsWithIds.put(com.zallatec.R.id.icKuaixunMore, 12);
        sViewsWithIds.put(com.zallatec.R.id.icKuanxumIV14, 13);
        sViewsWithIds.put(com.zallatec.R.id.HomeKuaixunMarqueeLayout, 14);
        sViewsWithIds.put(com.zallatec.R.id.imageView5, 15);
        sViewsWithIds.put(com.zallatec.R.id.view6, 16);
        sViewsWithIds.put(com.zallatec.R.id.textview8, 17);
        sViewsWithIds.put(com.zallatec.R.id.tv_kuaixun_time, 18);
        sViewsWithIds.put(com.zallatec.R.id.tv_kuaixun_content, 19);
        sViewsWithIds.put(com.zallatec.R.id.tv_kuaixun_more, 20);
        sViewsWithIds.put(com.zallatec.R.id.imageView14, 21);
        sViewsWithIds.put(com.zallatec.R.id.imageView6, 22);
        sViewsWithIds.put(com.zallatec.R.id.iv_scj_change_chart, 23);
        sViewsWithIds.put(com.zallatec.R.id.imageView7, 24);
        sViewsWithIds.put(com.zallatec.R.id.tv_scj_exchange_title, 25);
        sViewsWithIds.put(com.zallatec.R.id.view7, 26);
        sViewsWithIds.put(com.zallatec.R.id.line_scj, 27);
        sViewsWithIds.put(com.zallatec.R.id.bar_scj, 28);
        sViewsWithIds.put(com.zallatec.R.id.textview9, 29);
        sViewsWithIds.put(com.zallatec.R.id.imageView8, 30);
        sViewsWithIds.put(com.zallatec.R.id.iv_cjl_change_chart, 31);
        sViewsWithIds.put(com.zallatec.R.id.imageView9, 32);
        sViewsWithIds.put(com.zallatec.R.id.tv_cjl_exchange_title, 33);
        sViewsWithIds.put(com.zallatec.R.id.view8, 34);
        sViewsWithIds.put(com.zallatec.R.id.line_cjl, 35);
        sViewsWithIds.put(com.zallatec.R.id.bar_cjl, 36);
        sViewsWithIds.put(com.zallatec.R.id.imageView10, 37);
        sViewsWithIds.put(com.zallatec.R.id.textView12, 38);
        sViewsWithIds.put(com.zallatec.R.id.view9, 39);
        sViewsWithIds.put(com.zallatec.R.id.layout_home_mp, 40);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_l1, 41);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_c1, 42);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_t1, 43);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_l2, 44);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_c2, 45);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_t2, 46);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_l3, 47);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_c3, 48);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_t3, 49);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_l4, 50);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_c4, 51);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_t4, 52);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_l5, 53);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_c5, 54);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_t5, 55);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_l6, 56);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_c6, 57);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_t6, 58);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_l7, 59);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_c7, 60);
        sViewsWithIds.put(com.zallatec.R.id.map_legend_t7, 61);
        sViewsWithIds.put(com.zallatec.R.id.vp, 62);
        sViewsWithIds.put(com.zallatec.R.id.iv_all_screen, 63);
        sViewsWithIds.put(com.zallatec.R.id.tv_tost, 64);
        sViewsWithIds.put(com.zallatec.R.id.tv_research_report, 65);
        sViewsWithIds.put(com.zallatec.R.id.tv_warning_report, 66);
        // The only id taken from talvilia.lib.R rather than com.zallatec.R; whichever view carries
        // that id in the layout goes into slot 67.
        sViewsWithIds.put(talvilia.lib.R.id.recyclerView, 67);
    }

    /**
     * The root view, read from slot 0.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * All bits set, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public FragHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 slots = 67 table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68
                , sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array that mapBindings filled. Every slot cast below must name the class the
     * layout actually uses for that id, or construction throws ClassCastException.
     */
    private FragHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. The first argument, HomeKuaixunLayout,
        // comes from slot 8. barCjl comes from slot 36 and barScj from slot 28, although scj slots
        // come first in the table. The seven mapLegendC views take slots 42, 45, 48 … 60, stepping
        // by three.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.github.mikephil.charting.charts.BarChart) bindings[36]
                , (com.github.mikephil.charting.charts.BarChart) bindings[28]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[63]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[40]
                , (com.github.mikephil.charting.charts.LineChart) bindings[35]
                , (com.github.mikephil.charting.charts.LineChart) bindings[27]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[60]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[59]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[61]
                , (androidx.recyclerview.widget.RecyclerView) bindings[67]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[33]
                , (com.sunfusheng.marqueeview.MarqueeView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (com.sunfusheng.marqueeview.MarqueeView) bindings[18]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[66]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[39]
                , (com.zallatec.view.chinamap.ChinaMapView) bindings[62]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding on root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all fields are assigned, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variable has a flag of its own.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock; the base class schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending; there are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock keeps a concurrent invalidateAll from being
        // lost; afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
