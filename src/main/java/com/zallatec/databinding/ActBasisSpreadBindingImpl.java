/*
 * Concrete binding for act_basis_spread that sorts the inflated views into a four-slot array,
 * passes them to the parent, and tracks header config changes in mDirtyFlags. Setters mark bits
 * and request a rebind. executeBindings clears the bits and pushes mHeadconfig into the included
 * title when bit 0x2 or 0x4 is set, then flushes title's own pending bindings.
 */
package com.zallatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public class ActBasisSpreadBindingImpl extends ActBasisSpreadBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included header binding, and 2 and 3 the views listed
        // in sViewsWithIds.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_full_screen_status_head_layout"},
            new int[] {1},
            new int[] { com.zallatec.R.layout.common_full_screen_status_head_layout});
        sViewsWithIds = new SparseIntArray();
        // The list's ID comes from the talvilia.lib resources, not from this app's R.
        sViewsWithIds.put(talvilia.lib.R.id.recyclerView, 2);
        sViewsWithIds.put(com.zallatec.R.id.chart, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActBasisSpreadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActBasisSpreadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot numbers in the static tables; the 1 is the single
        // observed local field, title.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (CommonFullScreenStatusHeadLayoutBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass; because 0x4 & 0x6 is nonzero, the header gets
                // mHeadconfig on the next run.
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
        // A change pending inside the header also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, headconfig, is accepted; false tells the caller nothing was set.
        if (1 == variableId) {
            setHeadconfig((AppHeadConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadconfig(@Nullable AppHeadConfig Headconfig) {
        this.mHeadconfig = Headconfig;
        synchronized(this) {
            // 0x2 marks a new head config, which the next pass reads after the field has been
            // updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((CommonFullScreenStatusHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(CommonFullScreenStatusHeadLayoutBinding Title, int fieldId) {
        // A change to the header as a whole sets 0x1, which the 0x6 mask ignores, so it only
        // causes executeBindingsOn(title).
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
        // Snapshot and clear under the lock, so changes from concurrent setters carry over to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppHeadConfig headconfig = mHeadconfig;
        // Example: after setHeadconfig the flags are 0x2, and 0x2 & 0x6 = 0x2, so the header is
        // updated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.title.setHeadconfig(headconfig);
        }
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
