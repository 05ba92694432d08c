/*
 * Implements the act_web_view binding: the constructor maps the root ConstraintLayout, the
 * included head binding and the WebView into three slots, then marks everything dirty. Setting
 * headconfig raises a dirty bit and requests a rebind, and executeBindings later takes and clears
 * the bit mask under the lock, forwards the config to the head binding and runs that binding's own
 * pending work. Bit 0x1 records changes reported by the head binding, and every read or write of
 * the mask is synchronized on this instance.
 */
package com.zallatec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallatec.BR;
import com.zallatec.R;
import com.tencent.smtt.sdk.WebView;

import talvilia.lib.apphead.AppHeadConfig;
import talvilia.lib.databinding.CommonFullScreenStatusHeadLayoutBinding;

public class ActWebViewBindingImpl extends ActWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views are mapped; slot 0, the root, includes the head layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"common_full_screen_status_head_layout"},
                new int[]{1},
                new int[]{R.layout.common_full_screen_status_head_layout});
        sViewsWithIds = new SparseIntArray();
        // The WebView has an id but no binding expression, so it is only mapped to slot 2.
        sViewsWithIds.put(R.id.web_view, 2);
    }

    private final ConstraintLayout mboundView0;
    // 默认为-1
    private long mDirtyFlags = -1;

    public ActWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 3-slot array using the indices declared in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, id 0, which onFieldChange uses for the included head
        // binding.
        super(bindingComponent, root, 1
                , (CommonFullScreenStatusHeadLayoutBinding) bindings[1]
                , (WebView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Starts with all bindings pending, so the first executeBindings forwards headconfig even
        // if it was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing replaces earlier bits; 4 alone still passes the 0x6
            // test in executeBindings.
            mDirtyFlags = 4;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included head binding keeps this binding pending as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the same id passed to notifyPropertyChanged, is accepted; any other
        // id returns false so the caller knows it was ignored.
        if (1 == variableId) {
            setHeadconfig((AppHeadConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadconfig(@Nullable AppHeadConfig Headconfig) {
        this.mHeadconfig = Headconfig;
        synchronized (this) {
            // Example: a mask of 0 becomes 0x2, which matches 0x6 in executeBindings, so the
            // config is forwarded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // 去设置 被导入的子Layout  Binding —— CommonFullScreenStatusHeadLayoutBinding的setLifecycleOwner
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // 作为CommonFullScreenStatusHeadLayoutBinding的监听 监听这个Binding 是否改变
            case 0:
                // Any other local field id is not handled and returns false.
                return onChangeTitle((CommonFullScreenStatusHeadLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(CommonFullScreenStatusHeadLayoutBinding title, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the head layout sets 0x1; a mask of just 0x1 fails
            // the 0x6 test, so headconfig is not resent.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the mask inside one lock means a setter running after this point
            // sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppHeadConfig headconfig = mHeadconfig;
        // 0x2L 对应 headconfig 变化，0x4L 对应全部失效
        if ((dirtyFlags & 0x6L) != 0) {
            // A null config is forwarded too.
            this.title.setHeadconfig(headconfig);
        }
        // Runs the head binding's pending work after it has received the config.
        executeBindingsOn(title);
    }
}
