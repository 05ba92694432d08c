/*
 * Completes the act_price_analysis binding. It locates all 24 slots of the layout's view tree,
 * passes the typed views to the abstract parent, and forwards one AppHeadConfig to the included
 * status head layout. Construction maps the tree with the include table and the id-to-slot table,
 * then marks everything dirty so the first pass pushes the header config. setHeadconfig and change
 * reports from the included binding set bits in mDirtyFlags under the object's lock.
 * executeBindings swaps those bits out and uses them to decide whether the title gets the config
 * again. Invalidation and the lifecycle owner are handed on to the included binding.
 */
package com.zallatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallatec.R;

public class ActPriceAnalysisBindingImpl extends ActPriceAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots: slot 0 is the root, which holds the include whose binding takes slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"common_full_screen_status_head_layout"},
            new int[] {1},
            new int[] {R.layout.common_full_screen_status_head_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 23 are filled by view id. The constructor reorders them to fit the parent's
        // name-ordered parameters; for example, tv_ma_5 to tv_ma_90 land in slots 6 to 10.
        sViewsWithIds.put(R.id.layout_home_price, 2);
        sViewsWithIds.put(R.id.ll_ma, 3);
        sViewsWithIds.put(R.id.tv_new_price_title_desc, 4);
        sViewsWithIds.put(R.id.tv_new_price_title, 5);
        sViewsWithIds.put(R.id.tv_ma_5, 6);
        sViewsWithIds.put(R.id.tv_ma_10, 7);
        sViewsWithIds.put(R.id.tv_ma_30, 8);
        sViewsWithIds.put(R.id.tv_ma_60, 9);
        sViewsWithIds.put(R.id.tv_ma_90, 10);
        sViewsWithIds.put(R.id.layout_bar, 11);
        sViewsWithIds.put(R.id.iv_meter, 12);
        sViewsWithIds.put(R.id.iv_arrown, 13);
        sViewsWithIds.put(R.id.tv_arrow, 14);
        sViewsWithIds.put(R.id.tv_varities, 15);
        sViewsWithIds.put(R.id.iv_cost_price, 16);
        sViewsWithIds.put(R.id.tv_cost_price, 17);
        sViewsWithIds.put(R.id.tv_new_price, 18);
        sViewsWithIds.put(R.id.tv_profit, 19);
        sViewsWithIds.put(R.id.line_chart_title, 20);
        sViewsWithIds.put(R.id.line_chart, 21);
        sViewsWithIds.put(R.id.line_chart2_title, 22);
        sViewsWithIds.put(R.id.line_chart2, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPriceAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 must match the include table size and cover slot 23, the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActPriceAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title binding, at local id 0. Argument order follows the
        // parent constructor, so ivArrown comes from slot 13, tvMa10 from slot 7 and tvMa5 from
        // slot 6. Any edit must keep each slot paired with its parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only mapped view without a field in the parent. Its tag is cleared, and
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass forwards
        // headconfig to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any other bits, which loses nothing because 0x4 already
                // passes the 0x6 check in executeBindings.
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
        // A pending change in the included header alone also counts as pending.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known, and its value must be an AppHeadConfig or null, or the cast
        // throws. Other ids return false with nothing changed.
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
        // Observers of property 1 are told first; the value reaches the title later, in
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and asks for a rebind. Any other field id returns false.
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
            // Reading and zeroing the flags under the lock means bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        // Example: setHeadconfig followed by a title change gives 0x2 | 0x1 = 0x3. Then 0x3 & 0x6
        // = 0x2, so the title is handed the config before it rebinds.
        if ((dirtyFlags & 0x6L) != 0) {

            title.setHeadconfig(headconfig);
        }
        // Runs on every pass, so a title-only change (0x1) still reaches the included views.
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
