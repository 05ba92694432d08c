/*
 * Concrete binding for frag_warning2 that finds each view with an id in a single walk of the
 * hierarchy and hands it to the abstract parent. A static table maps each id to a slot in a
 * 16-slot array, with slot 0 holding the root NestedScrollView. The private constructor casts each
 * slot to its widget type for the parent's fields, tags the root with this binding and marks the
 * binding dirty. mDirtyFlags, guarded by this object's lock, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragWarning2BindingImpl extends FragWarning2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to a slot. For example, recyclerView_warning_report goes to slot
        // 12, which the constructor casts to a RecyclerView and passes as
        // recyclerViewWarningReport.
        sViewsWithIds.put(com.zallatec.R.id.banner, 1);
        sViewsWithIds.put(com.zallatec.R.id.iv_price_trend, 2);
        sViewsWithIds.put(com.zallatec.R.id.tv_price_trend, 3);
        sViewsWithIds.put(com.zallatec.R.id.iv_inventory_analysis, 4);
        sViewsWithIds.put(com.zallatec.R.id.tv_inventory_analysis, 5);
        sViewsWithIds.put(com.zallatec.R.id.iv_profit_cost, 6);
        sViewsWithIds.put(com.zallatec.R.id.tv_profit_cost, 7);
        sViewsWithIds.put(com.zallatec.R.id.imageView34, 8);
        sViewsWithIds.put(com.zallatec.R.id.imageView35, 9);
        sViewsWithIds.put(com.zallatec.R.id.imageView36, 10);
        sViewsWithIds.put(com.zallatec.R.id.imageView37, 11);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_warning_report, 12);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_tie_report, 13);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_futures_report, 14);
        sViewsWithIds.put(com.zallatec.R.id.recyclerView_xh_report, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragWarning2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the 15 mapped ids, so indices 0 through 15 all exist when the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragWarning2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing is observed. The RecyclerViews are read from
        // slots 14, 13, 12 and 15 to match the parent's alphabetical parameters, so any change
        // must keep ids, slots and positions aligned.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root NestedScrollView, which has no id entry and no public field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's inflation tag is cleared, this stores the binding on the root view so
        // it can be retrieved from the view.
        setRootTag(root);
        // Sets the only flag and requests a rebind, so one executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag, so it marks the whole binding dirty; requestRebind
                // is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept for any id, and true is returned on every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so hasPendingBindings reports false
            // afterward; the layout has no expressions, so no view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
