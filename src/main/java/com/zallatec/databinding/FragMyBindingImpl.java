/*
 * Concrete binding for frag_my that finds each view with an id in a single walk of the hierarchy
 * and hands it to the abstract parent. A static table maps each id to a slot in a 12-slot array,
 * with slot 0 holding the root LinearLayout. The private constructor casts the slots into the
 * parent's fields, tags the root with this binding and marks the binding dirty. mDirtyFlags,
 * guarded by this object's lock, is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragMyBindingImpl extends FragMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there are no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to a slot. For example, iv_avater goes to slot 1, which the
        // constructor casts to an ImageView and passes as ivAvater.
        sViewsWithIds.put(com.zallatec.R.id.iv_avater, 1);
        sViewsWithIds.put(com.zallatec.R.id.tv_user_name, 2);
        sViewsWithIds.put(com.zallatec.R.id.tv_edit, 3);
        sViewsWithIds.put(com.zallatec.R.id.iv_history, 4);
        sViewsWithIds.put(com.zallatec.R.id.iv_unuse, 5);
        sViewsWithIds.put(com.zallatec.R.id.layout_user_info, 6);
        sViewsWithIds.put(com.zallatec.R.id.layout_template, 7);
        sViewsWithIds.put(com.zallatec.R.id.layout_count, 8);
        sViewsWithIds.put(com.zallatec.R.id.layout_message, 9);
        sViewsWithIds.put(com.zallatec.R.id.layout_system_setting, 10);
        sViewsWithIds.put(com.zallatec.R.id.tv_clean_login, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 mapped ids, which covers every index from 0 to 11 that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing is observed. layout_user_info sits in slot 6 but
        // is the last LinearLayout argument, so ids, slots and parameter positions must stay
        // paired by hand.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout; it has no id entry and no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's inflation tag, then stores this binding on the root view so it can be
        // looked up from the view.
        setRootTag(root);
        // Sets the single flag and requests a rebind, so one executeBindings pass is scheduled
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag, so it marks everything dirty; requestRebind runs
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable for any id and returns true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the lock, so pending state reads false afterward;
            // with no expressions in the layout, nothing else is updated.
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
