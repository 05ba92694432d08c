/*
 * Builds the concrete binding for the frag_data2 layout, whose root is a NestedScrollView and
 * which has no bound variables. The public constructor has mapBindings walk the inflated tree once
 * and fill 48 slots from the id table, then passes the slots to FragData2Binding in that class's
 * parameter order, casting each to its declared view type. Slot 0 is kept locally as the root. The
 * rebind cycle only tracks one dirty flag, set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings under the object's lock.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallatec.R;

public class FragData2BindingImpl extends FragData2Binding {

    /**
     * No included layouts are declared, so no nested bindings are created during mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. The numbers run from 1 to 47 with slot 0 reserved for the
     * root, which gives the 48 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.imageView20, 2);
        sViewsWithIds.put(R.id.imageView21, 3);
        sViewsWithIds.put(R.id.imageView22, 4);
        sViewsWithIds.put(R.id.imageView23, 5);
        sViewsWithIds.put(R.id.layout2, 6);
        sViewsWithIds.put(R.id.ll_ic_marketPrice, 7);
        sViewsWithIds.put(R.id.iv_ic_marketPrice, 8);
        sViewsWithIds.put(R.id.tv_ic_marketPrice, 9);
        sViewsWithIds.put(R.id.ll_ic_inventory, 10);
        sViewsWithIds.put(R.id.iv_ic_inventory, 11);
        sViewsWithIds.put(R.id.tv_ic_inventory, 12);
        sViewsWithIds.put(R.id.ll_ic_turnover, 13);
        sViewsWithIds.put(R.id.iv_ic_turnover, 14);
        sViewsWithIds.put(R.id.tv_ic_turnover, 15);
        sViewsWithIds.put(R.id.ll_ic_capacity, 16);
        sViewsWithIds.put(R.id.iv_ic_capacity, 17);
        sViewsWithIds.put(R.id.tv_ic_capacity, 18);
        sViewsWithIds.put(R.id.ll_ic_kgl_capacity, 19);
        sViewsWithIds.put(R.id.iv_ic_kgl_capacity, 20);
        sViewsWithIds.put(R.id.tv_ic_kgl_capacity, 21);
        sViewsWithIds.put(R.id.ll_ic_yield, 22);
        sViewsWithIds.put(R.id.iv_ic_yield, 23);
        sViewsWithIds.put(R.id.tv_ic_yield, 24);
        sViewsWithIds.put(R.id.imageView6, 25);
        sViewsWithIds.put(R.id.iv_jg_change_chart, 26);
        sViewsWithIds.put(R.id.tv_per1, 27);
        sViewsWithIds.put(R.id.tv_jg_exchange_title, 28);
        sViewsWithIds.put(R.id.view7, 29);
        sViewsWithIds.put(R.id.chart_coinprice_title, 30);
        sViewsWithIds.put(R.id.ll_coinprice, 31);
        sViewsWithIds.put(R.id.chart_coinprice, 32);
        sViewsWithIds.put(R.id.bar_chart_coinprice, 33);
        sViewsWithIds.put(R.id.imageView8, 34);
        sViewsWithIds.put(R.id.tv_per2, 35);
        sViewsWithIds.put(R.id.view8, 36);
        sViewsWithIds.put(R.id.recyclerView_coinstock, 37);
        sViewsWithIds.put(R.id.imageView11, 38);
        sViewsWithIds.put(R.id.iv_cjl_change_chart, 39);
        sViewsWithIds.put(R.id.imageView12, 40);
        sViewsWithIds.put(R.id.tv_cjl_exchange_title, 41);
        sViewsWithIds.put(R.id.view11, 42);
        sViewsWithIds.put(R.id.bar_cjl_title, 43);
        sViewsWithIds.put(R.id.linear_bar_cjl, 44);
        sViewsWithIds.put(R.id.bar_cjl, 45);
        sViewsWithIds.put(R.id.line_cjl, 46);
        sViewsWithIds.put(R.id.textview9, 47);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * The 48 must stay equal to the highest slot in sViewsWithIds plus one; adding a view to the
     * table means raising it.
     */
    public FragData2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are ordered by field name, not by slot. Slot 33 (bar_chart_coinprice) goes first,
     * while slot 1 (layout1) lands in the 24th position. Each cast must match the view class the
     * layout declares for that id, or construction throws ClassCastException.
     */
    private FragData2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[33]
            , (com.github.mikephil.charting.charts.BarChart) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (com.github.mikephil.charting.charts.LineChart) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (ui.NestedExpandaleListView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            );
        // The NestedScrollView root is kept here instead of as a public field of the base class.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's view tag once it sits in the slot array.
        this.rootScrollView.setTag(null);

        // Links this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Placed after all field assignments so the rebind it schedules never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, because the layout has no variables needing their
                // own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings has reset the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and drops the value, always returning true, because no variable is read
        // while binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock, so an invalidateAll running on
        // another thread is either seen now or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
