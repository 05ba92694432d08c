/*
 * Wraps an inflated view tree whose root is a NestedScrollView. The constructor has mapBindings
 * collect the root and sixteen id-tagged views into one array, passes those views to the parent
 * constructor, and then marks the binding dirty. One dirty-flag field, read and written only while
 * synchronized on the instance, ties the other methods together: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it. No variables or
 * observed fields exist, so setVariable and onFieldChange keep no state.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragDataBindingImpl extends FragDataBinding {

    /**
     * Null tells mapBindings that this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is kept for the root, so
     * ids use slots 1 to 16; textview4, for example, ends up in bindings[11].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallatec.R.id.iv_home_bg, 1);
        sViewsWithIds.put(com.zallatec.R.id.layout_data_menu, 2);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_data_menu, 3);
        sViewsWithIds.put(com.zallatec.R.id.textview1, 4);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_coinshell, 5);
        sViewsWithIds.put(com.zallatec.R.id.chart_coinshell, 6);
        sViewsWithIds.put(com.zallatec.R.id.layout_data_price, 7);
        sViewsWithIds.put(com.zallatec.R.id.tv_cost_price, 8);
        sViewsWithIds.put(com.zallatec.R.id.tv_new_price, 9);
        sViewsWithIds.put(com.zallatec.R.id.tv_profit, 10);
        sViewsWithIds.put(com.zallatec.R.id.textview4, 11);
        sViewsWithIds.put(com.zallatec.R.id.textview5, 12);
        sViewsWithIds.put(com.zallatec.R.id.chart_coinprice, 13);
        sViewsWithIds.put(com.zallatec.R.id.textview6, 14);
        sViewsWithIds.put(com.zallatec.R.id.textview7, 15);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_coinstock, 16);
    }

    /**
     * The root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Seventeen slots: one for the root plus the sixteen ids in the table.
     */
    public FragDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17
                , sIncludes, sViewsWithIds));
    }

    private FragDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot numbers: chart_coinprice
        // from slot 13 goes first and chart_coinshell from slot 6 goes second. A view whose class
        // does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.LineChart) bindings[13]
                , (com.github.mikephil.charting.charts.LineChart) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag first; setRootTag then records this binding on root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, because there are no variable bits to set.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id returns true and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a later invalidateAll sets a fresh flag instead
        // of being wiped out. Once this returns, hasPendingBindings reports false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
