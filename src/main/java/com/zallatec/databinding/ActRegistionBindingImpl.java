/*
 * Concrete binding for the registration layout: it maps the inflated tree into a 19-slot array,
 * passes the views to the parent constructor and tracks pending updates in dirty bits guarded by
 * synchronized on this. Setting the head configuration, calling invalidateAll, or a change
 * reported by the included head sets a bit and requests a rebind. executeBindings then takes and
 * clears the bits, resends the configuration to the head when bit 0x2 or 0x4 is set, and runs the
 * head's own pending bindings every time.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActRegistionBindingImpl extends ActRegistionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 is the root, 1 the included head, and the 17 views with ids take slots
        // 2 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"common_full_screen_status_head_layout"},
            new int[] {1},
            new int[] {com.zallatec.R.layout.common_full_screen_status_head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallatec.R.id.tv_register, 2);
        sViewsWithIds.put(com.zallatec.R.id.iv_bg, 3);
        sViewsWithIds.put(com.zallatec.R.id.iv_logo, 4);
        sViewsWithIds.put(com.zallatec.R.id.layout_phone, 5);
        sViewsWithIds.put(com.zallatec.R.id.et_phone, 6);
        sViewsWithIds.put(com.zallatec.R.id.iv_clean_phone, 7);
        sViewsWithIds.put(com.zallatec.R.id.view1, 8);
        sViewsWithIds.put(com.zallatec.R.id.layout_sms_code, 9);
        sViewsWithIds.put(com.zallatec.R.id.et_sms_code, 10);
        sViewsWithIds.put(com.zallatec.R.id.tv_sms_code, 11);
        sViewsWithIds.put(com.zallatec.R.id.view2, 12);
        sViewsWithIds.put(com.zallatec.R.id.layout_pwd1, 13);
        // The resource id et_pwd_1 lands in slot 14, which the constructor passes as etPwd1;
        // likewise et_pwd_2 in slot 17 becomes etPwd2.
        sViewsWithIds.put(com.zallatec.R.id.et_pwd_1, 14);
        sViewsWithIds.put(com.zallatec.R.id.view3, 15);
        sViewsWithIds.put(com.zallatec.R.id.layout_pwd2, 16);
        sViewsWithIds.put(com.zallatec.R.id.et_pwd_2, 17);
        sViewsWithIds.put(com.zallatec.R.id.view4, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActRegistionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull  View root) {
        // The 19 passed to mapBindings must equal the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActRegistionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent constructor's order, not slot order: for example, etPhone is
        // slot 6 and title is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then attaches this binding to the root so
        // later lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a full refresh: bit 0x4 is set and a rebind is requested, so on the first pass
        // the head receives the config, or null if none is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true while either this binding or the head still has work, even when this
        // binding's own bits are clear.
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
            // Id 1 selects the head configuration; a value of another type throws
            // ClassCastException at this cast.
            setHeadconfig((talvilia.lib.apphead.AppHeadConfig) variable);
        }
        else {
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
        // Notifies property id 1, then schedules the rebind that copies the value into the head.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the head, so its observers follow this screen's lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the head binding. It is the only observed field here, given the
                // count of 1 passed to the parent.
                return onChangeTitle((talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding Title, int fieldId) {
        // 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A lone 0x1 does not match the 0x6 mask, so the config is not resent, but
                    // executeBindingsOn still runs the head.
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
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        // Example: invalidateAll leaves 0x4, and 0x4 & 0x6 = 4, so the head gets the current
        // config.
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
