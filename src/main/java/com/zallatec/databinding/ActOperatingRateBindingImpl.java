/*
 * Binds the layout behind this screen to its views and passes one AppHeadConfig value down to the
 * included status head layout. The constructor walks the view tree into an 11-slot array using the
 * include table and the id-to-slot table, hands the typed views to the parent class, then marks
 * everything dirty. setHeadconfig, or a change reported by the included binding, sets a bit in
 * mDirtyFlags under the object's lock. executeBindings then takes and clears those bits, forwards
 * headconfig to the title only when the headconfig or invalidate-all bit is set, and runs the
 * title's own bindings. Invalidation and the lifecycle owner are also passed on to the included
 * binding.
 */
package com.zallatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallatec.R;

public class ActOperatingRateBindingImpl extends ActOperatingRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all. The status head include sits inside the view in slot 1, and its
        // binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"common_full_screen_status_head_layout"},
            new int[] {2},
            new int[] {R.layout.common_full_screen_status_head_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, filling slots 3 to 10. The
        // recyclerView id comes from the talvilia.lib resource class, not this app's.
        sViewsWithIds.put(talvilia.lib.R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.ll_chart, 4);
        sViewsWithIds.put(R.id.line_chart, 5);
        sViewsWithIds.put(R.id.bar_chart, 6);
        sViewsWithIds.put(R.id.ll_fun, 7);
        sViewsWithIds.put(R.id.iv_change_chart, 8);
        sViewsWithIds.put(R.id.iv_favorite, 9);
        sViewsWithIds.put(R.id.layout_add_data, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActOperatingRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must stay equal to the include table size, and every slot index read below (0 to
        // 10) must fit within it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActOperatingRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only local field 0, the title binding, is
        // watched. Arguments follow the parent constructor's parameter order, not slot order; for
        // example, the bar chart comes from slot 6 and the recycler view from slot 3.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and slot-1 views have no field in the parent, so they are kept here. Their tags
        // are cleared before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. invalidateAll replaces
        // that with 0x4, so the first pass forwards headconfig, which is null unless set before
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 alone stands for everything dirty, and it
                // passes the 0x6 check in executeBindings just like a headconfig change.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated outside the lock, after the local flag is set.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit set counts as pending. Otherwise the answer comes from the title, so
            // local flags of 0 with a dirty title still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts, and its value must be an
        // AppHeadConfig or null, or the cast throws ClassCastException. Any other id changes
        // nothing and returns false.
        if (1 == variableId) {
            setHeadconfig((talvilia.lib.apphead.AppHeadConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadconfig(@Nullable talvilia.lib.apphead.AppHeadConfig Headconfig) {
        this.mHeadconfig = Headconfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 1, the same id setVariable accepts, are notified before the rebind
        // request.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding counted in the constructor. Any other id returns
            // false, so no rebind follows.
            case 0 :
                return onChangeTitle((talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind. Other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A change that arrives while bindings
            // run therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        // 0x6 is headconfig (0x2) or invalidate-all (0x4). After setHeadconfig the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the title receives the value. With only the title bit, 0x1 & 0x6
        // = 0 and the call is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            title.setHeadconfig(headconfig);
        }
        // Runs on every pass, whatever bits were set, so a title-only change still reaches the
        // included views.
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
