/*
 * Concrete binding for mp_act_preview. mapBindings fills an 8-slot array, with slot 0 holding the
 * LinearLayout root and slots 1 to 7 holding the ids in the table. The private constructor passes
 * those slots to MpActPreviewBinding in its parameter order. The layout has no variables, so one
 * dirty bit records that a rebind was asked for, and executeBindings just clears it.
 */
package talvilia.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MpActPreviewBindingImpl extends MpActPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(talvilia.lib.R.id.preview_head_left_bt_layout, 1);
        sViewsWithIds.put(talvilia.lib.R.id.preview_head_left_title, 2);
        sViewsWithIds.put(talvilia.lib.R.id.preview_head_right_bt_layout, 3);
        sViewsWithIds.put(talvilia.lib.R.id.preview_head_right_bt_text, 4);
        sViewsWithIds.put(talvilia.lib.R.id.preview_viewpager, 5);
        sViewsWithIds.put(talvilia.lib.R.id.preview_check_layout, 6);
        sViewsWithIds.put(talvilia.lib.R.id.preview_check_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MpActPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MpActPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two parameters take slots 6 and 7 (preview_check_layout and
        // preview_check_view), ahead of slots 1 to 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (talvilia.lib.mediapicker.widget.MediaCheckView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use.
                mDirtyFlags = 0x1L;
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
            // Nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a later invalidateAll sets the bit again instead of
            // being wiped out.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
