/*
 * Keeps the act_report_details views in step with the header config by tracking dirty flags. The
 * constructor maps the inflated tree into a seven-slot array, passes the slots to the parent class
 * and marks everything dirty. setHeadconfig and changes reported by the included header each set a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under one
 * lock, then forwards the config to the header only when bit 0x2 or 0x4 is set.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallatec.R;

public class ActReportDetailsBindingImpl extends ActReportDetailsBinding  {

    /**
     * Records that the root view, in slot 0, contains the included header layout, and that the
     * header takes slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 6. Two of these ids come from the imported library's
     * resource class rather than this module's.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_full_screen_status_head_layout"},
            new int[] {1},
            new int[] {R.layout.common_full_screen_status_head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(talvilia.lib.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_addr, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(talvilia.lib.R.id.tv_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 7 slots: the root, the header, then the five
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the header binding, as local field id 0. Slot indices must
        // match sIncludes and sViewsWithIds; for example, slot 6 is the WebView.
        super(bindingComponent, root, 1
            , (talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.smtt.sdk.WebView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once it has been matched. setRootTag then stores this
        // binding on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. Because executeBindings tests against 0x6, this
                // bit alone makes the header receive the config on the next pass.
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
        // Work still pending in the included header also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted here, the same id passed to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (1 == variableId) {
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
            // Only the flag update is locked; executeBindings reads mHeadconfig after it has
            // copied the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included header observes with the same lifecycle.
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
    private boolean onChangeTitle(talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding TitleObj, int fieldId) {
        // Only field id 0 from the header sets bit 0x1 and reports a change; any other id returns
        // false and triggers no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means any flag set while this pass runs waits
            // for the next pass.
            mDirtyFlags = 0;
        }
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        // For example, after only setHeadconfig the flags are 0x2, and 0x2 & 0x6 = 0x2, so the
        // header is updated. After only a header change the flags are 0x1, and 0x1 & 0x6 = 0, so
        // the config is not sent again.
        if ((dirtyFlags & 0x6L) != 0) {
            title.setHeadconfig(headconfig);
        }
        // Runs the header's own pending bindings even when it was not given a new config.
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
