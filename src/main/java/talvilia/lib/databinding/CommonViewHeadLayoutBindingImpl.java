/*
 * Binds the shared head layout. A table maps seven view ids to slots, mapBindings fills an 8-slot
 * array with the root in slot 0, and the private constructor passes the slots to
 * CommonViewHeadLayoutBinding in its parameter order, with the root itself becoming headLayout. It
 * accepts one variable, headconfig, but executeBindings reads nothing, so binding never changes a
 * view.
 */
package talvilia.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import talvilia.lib.BR;

public class CommonViewHeadLayoutBindingImpl extends CommonViewHeadLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(talvilia.lib.R.id.head_left_layout, 1);
        sViewsWithIds.put(talvilia.lib.R.id.head_left_bt_layout, 2);
        sViewsWithIds.put(talvilia.lib.R.id.head_left_bt_text, 3);
        sViewsWithIds.put(talvilia.lib.R.id.head_left_title, 4);
        sViewsWithIds.put(talvilia.lib.R.id.head_title, 5);
        sViewsWithIds.put(talvilia.lib.R.id.head_right_bt_layout, 6);
        sViewsWithIds.put(talvilia.lib.R.id.head_right_bt_text, 7);
    }

    public CommonViewHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonViewHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed parameters out of order: slot 0 is the first argument, followed by slots 2,
        // 3, 1, 4, 6, 7 and 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // headLayout is the root view here, so this clears the root's tag before setRootTag stores
        // the binding on it.
        this.headLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag map below, bit 0x2 is the layout's own bit and 0x1 belongs to
                // headconfig; only 0x2 is set here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.headconfig and false for any other id. A value of another type
        // throws ClassCastException.
        if (BR.headconfig == variableId) {
            setHeadconfig((talvilia.lib.apphead.AppHeadConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadconfig(@Nullable talvilia.lib.apphead.AppHeadConfig Headconfig) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mHeadconfig = Headconfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, and no view depends on them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headconfig
        flag 1 (0x2L): null
    flag mapping end*/
}
