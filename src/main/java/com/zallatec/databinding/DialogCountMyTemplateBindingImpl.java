/*
 * Holds typed references to the views of a counting dialog layout that has no bound variables. The
 * public constructor walks the inflated view tree once through mapBindings, which fills a 44-slot
 * array using the id-to-slot table below. It then hands those slots to the superclass constructor
 * in that constructor's parameter order and keeps slot 0 here as the root. The layout declares no
 * variables or observable fields, so the rebind cycle only moves one dirty flag: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it, all under the same lock.
 */
package com.zallatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallatec.R;

public class DialogCountMyTemplateBindingImpl extends DialogCountMyTemplateBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to inflate or bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 1 to 43 come from this
     * table and slot 0 is the root, which is why mapBindings is asked for 44 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_bp, 1);
        sViewsWithIds.put(R.id.rg_bp_1, 2);
        sViewsWithIds.put(R.id.rb_bp_1, 3);
        sViewsWithIds.put(R.id.rb_bp_3, 4);
        sViewsWithIds.put(R.id.rb_bp_4, 5);
        sViewsWithIds.put(R.id.rb_bp_5, 6);
        sViewsWithIds.put(R.id.rb_bp_6, 7);
        sViewsWithIds.put(R.id.rg_bp_2, 8);
        sViewsWithIds.put(R.id.rb_bp_7, 9);
        sViewsWithIds.put(R.id.rb_bp_8, 10);
        sViewsWithIds.put(R.id.rb_bp_9, 11);
        sViewsWithIds.put(R.id.rb_bp_10, 12);
        sViewsWithIds.put(R.id.layout_bh, 13);
        sViewsWithIds.put(R.id.rg_bh_1, 14);
        sViewsWithIds.put(R.id.rb_bh_1, 15);
        sViewsWithIds.put(R.id.rb_bh_2, 16);
        sViewsWithIds.put(R.id.rg_bh_2, 17);
        sViewsWithIds.put(R.id.rb_bh_3, 18);
        sViewsWithIds.put(R.id.rb_bh_4, 19);
        sViewsWithIds.put(R.id.layout_qh, 20);
        sViewsWithIds.put(R.id.rg_qh_1, 21);
        sViewsWithIds.put(R.id.rb_qh_1, 22);
        sViewsWithIds.put(R.id.rb_qh_2, 23);
        sViewsWithIds.put(R.id.rb_qh_3, 24);
        sViewsWithIds.put(R.id.rb_qh_4, 25);
        sViewsWithIds.put(R.id.layout_zs, 26);
        sViewsWithIds.put(R.id.layout_zs_month, 27);
        sViewsWithIds.put(R.id.tv_zs_time, 28);
        sViewsWithIds.put(R.id.et_zs_number, 29);
        sViewsWithIds.put(R.id.layout_csjs, 30);
        sViewsWithIds.put(R.id.rg_csjs_1, 31);
        sViewsWithIds.put(R.id.rb_csjs_1, 32);
        sViewsWithIds.put(R.id.rb_csjs_2, 33);
        sViewsWithIds.put(R.id.rb_csjs_3, 34);
        sViewsWithIds.put(R.id.rb_csjs_4, 35);
        sViewsWithIds.put(R.id.rb_csjs_5, 36);
        sViewsWithIds.put(R.id.et_csjs_number, 37);
        sViewsWithIds.put(R.id.tv_count, 38);
        sViewsWithIds.put(R.id.tv_bp, 39);
        sViewsWithIds.put(R.id.tv_bh, 40);
        sViewsWithIds.put(R.id.tv_qh, 41);
        sViewsWithIds.put(R.id.tv_zs, 42);
        sViewsWithIds.put(R.id.tv_csjs, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The 44 must be one more than the highest slot index in sViewsWithIds, or a put above would
     * name a slot past the end of the array.
     */
    public DialogCountMyTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed by position, and the order follows the view ids sorted by name rather than
     * slot order. For example, slot 12 (rb_bp_10) comes right after slot 3 (rb_bp_1), and slot 37
     * (et_csjs_number) comes before slot 29. The leading 0 is the number of observable local
     * fields, so onFieldChange has nothing to react to.
     */
    private DialogCountMyTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 is the layout's root view, which this class keeps privately instead of exposing
        // it as a public view field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag now that the view is captured in the slot array.
        this.rootLayout.setTag(null);

        // Registers this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Must come last: it marks the binding dirty and schedules the first rebind, and that
        // rebind runs only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock: here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                // One bit is enough, because there are no variables whose changes would need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag, and again after
        // each invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and discards every variable id and value and reports true each time; nothing is
        // stored because executeBindings reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so an invalidateAll that arrives in
        // between is kept for the next pass; no view is updated from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
