/*
 * Concrete binding for frag_warning, which finds the layout's views in one pass and hands them to
 * FragWarningBinding. The static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 holding the NestedScrollView root. The private constructor then passes those
 * slots in the superclass's parameter order. The layout has no variables, so the dirty flag only
 * records that a rebind was asked for, and executeBindings clears it without touching any view.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragWarningBindingImpl extends FragWarningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 go to the ids below, and slot 0 holds the root, which is why mapBindings
        // is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallatec.R.id.iv_home_bg, 1);
        sViewsWithIds.put(com.zallatec.R.id.layout_warning_price, 2);
        sViewsWithIds.put(com.zallatec.R.id.tv_new_price, 3);
        sViewsWithIds.put(com.zallatec.R.id.tv_cost_price, 4);
        sViewsWithIds.put(com.zallatec.R.id.tv_profit, 5);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_warning_menu, 6);
        sViewsWithIds.put(com.zallatec.R.id.layout_warning_report, 7);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_warning_report, 8);
        sViewsWithIds.put(com.zallatec.R.id.layout_tie_report, 9);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_tie_report, 10);
        sViewsWithIds.put(com.zallatec.R.id.layout_futures_report, 11);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_futures_report, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, slot 11 (layout_futures_report)
        // feeds the second parameter, layoutFuturesReport, and slot 4 (tv_cost_price) feeds
        // tvCostPrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the same lock that invalidateAll uses, so a request
            // made after the clear keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
