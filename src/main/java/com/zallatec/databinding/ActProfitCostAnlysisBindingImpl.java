/*
 * Concrete binding for the profit and cost analysis layout: it maps the inflated view tree into
 * slots, hands the views to the parent constructor and keeps pending work as a set of dirty bits.
 * Setting the head configuration, invalidating, or a change in the included head sets a bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock, forwards the
 * configuration to the head binding and then runs the head's own pending bindings. The flags are
 * shared state guarded by synchronized on this.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActProfitCostAnlysisBindingImpl extends ActProfitCostAnlysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the binding array: slot 0 is the root, slot 1 the included head and
        // slots 2 to 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The head is included inside slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_full_screen_status_head_layout"},
            new int[] {1},
            new int[] {com.zallatec.R.layout.common_full_screen_status_head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallatec.R.id.layout_home_mp, 2);
        sViewsWithIds.put(com.zallatec.R.id.textview1, 3);
        sViewsWithIds.put(com.zallatec.R.id.radar_chart, 4);
        sViewsWithIds.put(com.zallatec.R.id.scatter_chart, 5);
        sViewsWithIds.put(com.zallatec.R.id.line_chart2, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActProfitCostAnlysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 passed here must equal the largest mapped index plus one (6 + 1), or a slot
        // would fall out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActProfitCostAnlysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the head binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[4]
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag used during mapping; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them. 0x4 is the full-refresh bit, which
                // executeBindings treats like a head config change through the 0x6 mask.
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
        // Pending work inside the included head also counts, so a caller waiting for bindings to
        // settle waits for both.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the headconfig variable
        if (1 == variableId) {
            setHeadconfig((talvilia.lib.apphead.AppHeadConfig) variable);
        }
        else {
            // Any id other than 1 is reported as not handled, which tells callers this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadconfig(@Nullable talvilia.lib.apphead.AppHeadConfig Headconfig) {
        this.mHeadconfig = Headconfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 1 before the rebind is scheduled; the actual push to
        // the head happens later in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeTitle(talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding Title, int fieldId) {
        // 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the head as changed. Bit 0x1 lies outside the 0x6 mask, so it does not
                    // resend the config, but executeBindingsOn still runs the head.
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
            // Copying and clearing under the lock means a setter racing with this run sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        // Example: after setHeadconfig the flags are 0x2, and 0x2 & 0x6 = 2, so the config is
        // pushed. After only a head change the flags are 0x1, and 0x1 & 0x6 = 0, so the push is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            title.setHeadconfig(headconfig);
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): headconfig
    flag mapping end*/
}
