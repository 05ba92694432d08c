/*
 * Concrete binding for act_tie_made_process that finds each view with an id in a single walk of
 * the inflated hierarchy and hands it to the abstract parent. A static table maps each view id to
 * a slot in a 23-slot array, with slot 0 holding the ScrollView root. The private constructor
 * casts the slots into the parent's fields, tags the root with this binding and marks the binding
 * dirty. Dirty state lives in mDirtyFlags under this object's lock: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it, with no expressions to apply.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActTieMadeProcessBindingImpl extends ActTieMadeProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with its slot in the array that mapBindings fills. For example,
        // tv_17_value goes to slot 1, which the constructor casts to a TextView and passes as
        // tv17Value.
        sViewsWithIds.put(com.zallatec.R.id.tv_17_value, 1);
        sViewsWithIds.put(com.zallatec.R.id.tv_18_value, 2);
        sViewsWithIds.put(com.zallatec.R.id.tv_19_value, 3);
        sViewsWithIds.put(com.zallatec.R.id.tv_20_value, 4);
        sViewsWithIds.put(com.zallatec.R.id.tv_21_value, 5);
        sViewsWithIds.put(com.zallatec.R.id.iv_39, 6);
        sViewsWithIds.put(com.zallatec.R.id.tv_39_value, 7);
        sViewsWithIds.put(com.zallatec.R.id.tv_22_value, 8);
        sViewsWithIds.put(com.zallatec.R.id.iv_40, 9);
        sViewsWithIds.put(com.zallatec.R.id.tv_40_value, 10);
        sViewsWithIds.put(com.zallatec.R.id.textview13, 11);
        sViewsWithIds.put(com.zallatec.R.id.iv_41, 12);
        sViewsWithIds.put(com.zallatec.R.id.tv_41_value, 13);
        sViewsWithIds.put(com.zallatec.R.id.textView14, 14);
        sViewsWithIds.put(com.zallatec.R.id.iv_42, 15);
        sViewsWithIds.put(com.zallatec.R.id.tv_42_value, 16);
        sViewsWithIds.put(com.zallatec.R.id.textView15, 17);
        sViewsWithIds.put(com.zallatec.R.id.iv_43, 18);
        sViewsWithIds.put(com.zallatec.R.id.tv_43_value, 19);
        sViewsWithIds.put(com.zallatec.R.id.textView16, 20);
        sViewsWithIds.put(com.zallatec.R.id.iv_44, 21);
        sViewsWithIds.put(com.zallatec.R.id.tv_44_value, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActTieMadeProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 mapped ids, so every index the private constructor
        // reads, from 0 to 22, exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActTieMadeProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. Slot order differs
        // from parameter order: iv39 comes from slot 6 and textview13 from slot 11, matching the
        // table, so ids and slots must stay paired.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the root ScrollView, which has no entry in sViewsWithIds and is not exposed by
        // the parent.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the mapped root carries from inflation, before setRootTag stores this
        // binding on the root view so the binding can be found from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and requests a rebind, so one executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks the whole binding dirty. requestRebind is
                // called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and the method reports true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so hasPendingBindings reports false
        // afterward; the layout has no expressions, so nothing further runs.
        synchronized(this) {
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
