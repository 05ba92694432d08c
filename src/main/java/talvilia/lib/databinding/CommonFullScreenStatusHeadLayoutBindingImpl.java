/*
 * Binds an AppHeadConfig to a full-screen header made of a root LinearLayout, an inner
 * RelativeLayout, left and right clickable layouts with their TextView buttons, a title and an
 * under-line view. setHeadconfig and change events from the observed AppHeadStyle set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads every
 * value from the style and pushes it to the views. The two click listeners are built once and
 * attached only on a full invalidation. On each click they look up the current config's
 * AppHeadEventHandler. mDirtyFlags is shared between threads and is only touched inside
 * synchronized(this).
 */
package talvilia.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import talvilia.lib.BR;

public class CommonFullScreenStatusHeadLayoutBindingImpl extends CommonFullScreenStatusHeadLayoutBinding implements talvilia.lib.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout includes no other layouts and has no views reached
     * only by id, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id, 1 for mCallback1 and 2 for mCallback2, and forwards
     * clicks to _internalCallbackOnClick, which uses that id to pick the left or right handler
     * method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills an 8-slot array, one slot per bound view,
     * which the private constructor then unpacks by index.
     */
    public CommonFullScreenStatusHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields: slot 0 holds headconfig.appHeadStyle. Array
     * indices are fixed by the layout, for example bindings[0] is the root header LinearLayout and
     * bindings[7] is the under-line view.
     */
    private CommonFullScreenStatusHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each view, so they are not left on the
        // views after mapping.
        this.headLayout.setTag(null);
        this.headLeftBt.setTag(null);
        this.headLeftLayout.setTag(null);
        this.headRightBt.setTag(null);
        this.headRightLayout.setTag(null);
        this.headTitle.setTag(null);
        this.headUnderLine.setTag(null);
        // Slot 1 is kept only in this class because its background is the one thing bound on it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new talvilia.lib.generated.callback.OnClickListener(this, 2);
        mCallback1 = new talvilia.lib.generated.callback.OnClickListener(this, 1);
        // Runs last, after both listeners exist, so the first rebind can attach them and push the
        // initial values.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with just 0x4. That bit falls inside the 0x7 mask in
     * executeBindings, so every view is refreshed and the click listeners are attached again. The
     * all-ones starting value of mDirtyFlags is overwritten here during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning executeBindings has not yet run since the last
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.headconfig and returns false for any other id. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headconfig == variableId) {
            setHeadconfig((talvilia.lib.apphead.AppHeadConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set, so the rebind that follows reads the new
     * config. Bit 0x2 refreshes the views but does not reattach the listeners. Nothing is needed
     * there, because the listeners read mHeadconfig at click time.
     */
    public void setHeadconfig(@Nullable talvilia.lib.apphead.AppHeadConfig Headconfig) {
        this.mHeadconfig = Headconfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headconfig);
        super.requestRebind();
    }

    /**
     * Local field 0 is the AppHeadStyle registered in executeBindings; other ids are ignored.
     * Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadconfigAppHeadStyle((talvilia.lib.apphead.AppHeadStyle) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all) and marks bit 0x1. Single-property
     * notifications return false and leave the views as they are.
     */
    private boolean onChangeHeadconfigAppHeadStyle(talvilia.lib.apphead.AppHeadStyle HeadconfigAppHeadStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change made while binding sets fresh
     * bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AppRightBtDesc = null;
        int AppRightLayoutVisible = 0;
        java.lang.String AppLeftBtDesc = null;
        // Reads the config once, so one pass works on a single config even if setHeadconfig runs
        // meanwhile.
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        java.lang.String AppTitle = null;
        int AppRightTvBg = 0;
        int TextColor = 0;
        int AppRightBtImg = 0;
        int AppUnderLineVisible = 0;
        talvilia.lib.apphead.AppHeadStyle headconfigAppHeadStyle = null;
        int AppLeftBtImg = 0;
        int AppHeadLayoutVisible = 0;
        int BgColor = 0;
        int AppLeftLayoutVisible = 0;

        // Any of the three bits forces a full re-read. For example, after setHeadconfig alone
        // dirtyFlags is 0x2, and 0x2 & 0x7 is 0x2, which is not 0, so all values are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (headconfig != null) {
                    // read headconfig.appHeadStyle
                    headconfigAppHeadStyle = headconfig.getAppHeadStyle();
                }
                // Moves the observer for slot 0 to the current style. A null style just drops the
                // old registration, so a replaced style no longer triggers rebinds.
                this.updateRegistration(0, headconfigAppHeadStyle);


                // When the config or its style is null, every value keeps its default of 0 or
                // null, and those defaults are still pushed to the views below.
                if (headconfigAppHeadStyle != null) {
                    // read headconfig.appHeadStyle.appRightBtDesc
                    AppRightBtDesc = headconfigAppHeadStyle.getAppRightBtDesc();
                    // read headconfig.appHeadStyle.appRightLayoutVisible
                    AppRightLayoutVisible = headconfigAppHeadStyle.getAppRightLayoutVisible();
                    // read headconfig.appHeadStyle.appRightTvBg
                    AppRightTvBg = headconfigAppHeadStyle.getAppRightTvBg();
                    // read headconfig.appHeadStyle.appTitle
                    AppTitle = headconfigAppHeadStyle.getAppTitle();
                    // read headconfig.appHeadStyle.textColor
                    TextColor = headconfigAppHeadStyle.getTextColor();
                    // read headconfig.appHeadStyle.appRightBtImg
                    AppRightBtImg = headconfigAppHeadStyle.getAppRightBtImg();
                    // read headconfig.appHeadStyle.appUnderLineVisible
                    AppUnderLineVisible = headconfigAppHeadStyle.getAppUnderLineVisible();
                    // read headconfig.appHeadStyle.appHeadLayoutVisible
                    AppHeadLayoutVisible = headconfigAppHeadStyle.getAppHeadLayoutVisible();
                    // read headconfig.appHeadStyle.bgColor
                    BgColor = headconfigAppHeadStyle.getBgColor();
                    // read headconfig.appHeadStyle.appLeftLayoutVisible
                    AppLeftLayoutVisible = headconfigAppHeadStyle.getAppLeftLayoutVisible();
                    // read headconfig.appHeadStyle.appLeftBtImg
                    AppLeftBtImg = headconfigAppHeadStyle.getAppLeftBtImg();
                    // read headconfig.appHeadStyle.appLeftBtDesc
                    AppLeftBtDesc = headconfigAppHeadStyle.getAppLeftBtDesc();
                }
        }
        // The same background color goes to both the root and the inner layout, and the same text
        // color goes to the left button and the title.
        if ((dirtyFlags & 0x7L) != 0) {

            talvilia.lib.databind.TalviliaViewBindUtils.view_background(this.headLayout, BgColor);
            talvilia.lib.databind.TalviliaViewBindUtils.view_visibility(this.headLayout, AppHeadLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headLeftBt, AppLeftBtDesc);
            talvilia.lib.databind.TalviliaViewBindUtils.view_drawable_left_img(this.headLeftBt, AppLeftBtImg);
            talvilia.lib.databind.TalviliaViewBindUtils.view_text_color(this.headLeftBt, TextColor);
            talvilia.lib.databind.TalviliaViewBindUtils.view_visibility(this.headLeftLayout, AppLeftLayoutVisible);
            // The right button's background is the int color turned into a drawable. This button
            // receives no text color in this layout.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headRightBt, androidx.databinding.adapters.Converters.convertColorToDrawable(AppRightTvBg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headRightBt, AppRightBtDesc);
            talvilia.lib.databind.TalviliaViewBindUtils.view_drawable_right_img(this.headRightBt, AppRightBtImg);
            talvilia.lib.databind.TalviliaViewBindUtils.view_visibility(this.headRightLayout, AppRightLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headTitle, AppTitle);
            talvilia.lib.databind.TalviliaViewBindUtils.view_text_color(this.headTitle, TextColor);
            talvilia.lib.databind.TalviliaViewBindUtils.view_visibility(this.headUnderLine, AppUnderLineVisible);
            talvilia.lib.databind.TalviliaViewBindUtils.view_background(this.mboundView1, BgColor);
        }
        // Only bit 0x4, set by invalidateAll, reattaches the listeners. Config or style changes
        // alone never touch them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.headLeftLayout.setOnClickListener(mCallback1);
            this.headRightLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headconfig
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        // headconfig != null
        boolean headconfigJavaLangObjectNull = false;
        // headconfig.appHeadEventHandler
        talvilia.lib.apphead.AppHeadEventHandler headconfigAppHeadEventHandler = null;
        // headconfig.appHeadEventHandler != null
        boolean headconfigAppHeadEventHandlerJavaLangObjectNull = false;



        // Id 1 calls onClickLeftBt and id 2 calls onClickRightBt. A null config or handler makes
        // the click do nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // headconfig != null
                headconfigJavaLangObjectNull = (headconfig) != (null);
                if (headconfigJavaLangObjectNull) {


                    // headconfig.appHeadEventHandler
                    headconfigAppHeadEventHandler = headconfig.getAppHeadEventHandler();

                    headconfigAppHeadEventHandlerJavaLangObjectNull = (headconfigAppHeadEventHandler) != (null);
                    if (headconfigAppHeadEventHandlerJavaLangObjectNull) {




                        headconfigAppHeadEventHandler.onClickLeftBt(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // headconfig != null
                headconfigJavaLangObjectNull = (headconfig) != (null);
                if (headconfigJavaLangObjectNull) {


                    // headconfig.appHeadEventHandler
                    headconfigAppHeadEventHandler = headconfig.getAppHeadEventHandler();

                    headconfigAppHeadEventHandlerJavaLangObjectNull = (headconfigAppHeadEventHandler) != (null);
                    if (headconfigAppHeadEventHandlerJavaLangObjectNull) {




                        headconfigAppHeadEventHandler.onClickRightBt(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headconfig.appHeadStyle
        flag 1 (0x2L): headconfig
        flag 2 (0x4L): null
    flag mapping end*/
}
