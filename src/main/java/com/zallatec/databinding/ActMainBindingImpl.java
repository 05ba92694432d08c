/*
 * Concrete binding for act_main that finds the fifteen id-bearing views plus the RelativeLayout
 * root in one tree walk and passes them to the parent constructor in its field order. The layout
 * has no variables or observed fields, so the dirty-flag cycle is minimal: invalidateAll sets one
 * bit, requestRebind schedules a pass, and executeBindings only clears the flags. The synchronized
 * blocks on this guard mDirtyFlags between the threads that mark work and the one that runs the
 * pass.
 */
package com.zallatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

public class ActMainBindingImpl extends ActMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // sixteen slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.layout_menu_bottom, 2);
        sViewsWithIds.put(R.id.layout_home, 3);
        sViewsWithIds.put(R.id.tab0_img, 4);
        sViewsWithIds.put(R.id.tab0_text, 5);
        sViewsWithIds.put(R.id.layout_data, 6);
        sViewsWithIds.put(R.id.tab1_img, 7);
        sViewsWithIds.put(R.id.tab1_text, 8);
        sViewsWithIds.put(R.id.layout_warning, 9);
        sViewsWithIds.put(R.id.tab2_img, 10);
        sViewsWithIds.put(R.id.tab2_text, 11);
        sViewsWithIds.put(R.id.layout_my, 12);
        sViewsWithIds.put(R.id.tab3_img, 13);
        sViewsWithIds.put(R.id.tab3_text, 14);
        sViewsWithIds.put(R.id.frame_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 16 entries indexed by those slots,
        // so R.id.frame_layout lands at index 15 and is cast to FrameLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's inflation tag once it has served to locate the view, then setRootTag
        // attaches this binding to root so a later lookup on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero bit counts as pending, including the all-ones start value until the
            // constructor's invalidateAll replaces it with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as handled while storing nothing, since this class has no
        // variable fields to set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock so marks made while this pass runs
            // survive for the next one; there are no expressions to apply afterwards.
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
