/*
 * Concrete header binding that reads an AppHeadConfig and its AppHeadStyle into the header's
 * views, and routes taps on the left and right areas to the config's AppHeadEventHandler. Setters
 * and change callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and pushes the style's values through TalviliaViewBindUtils. The style
 * object is observed as local field 0, so a whole-object change to it also triggers a rebind.
 * Click handling reads mHeadconfig at tap time, so the listeners are attached once and never
 * swapped.
 */
package talvilia.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import talvilia.lib.BR;
import talvilia.lib.databind.TalviliaViewBindUtils;
import talvilia.lib.generated.callback.OnClickListener;

public class CommonFullScreenStatusHeadLayout2BindingImpl extends CommonFullScreenStatusHeadLayout2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds every bound
        // view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    // Dirty flag value
    private long mDirtyFlags = -1L;
    public CommonFullScreenStatusHeadLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 6 hold the header, the inner layout, the
        // left area and button, the title, and the right area and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonFullScreenStatusHeadLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects, which is the AppHeadStyle registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared once the views are mapped, since they were needed only to
        // locate them.
        this.headLayout.setTag(null);
        this.headLeftBt.setTag(null);
        this.headLeftLayout.setTag(null);
        this.headRightBt.setTag(null);
        this.headRightLayout.setTag(null);
        this.headTitle.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // The ids 1 and 2 given to these wrappers come back as sourceId in
        // _internalCallbackOnClick, where they select the left or right handler.
        mCallback6 = new OnClickListener(this, 2);
        // Schedules the first pass, so the views get their defaults and listeners even if no
        // config is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 2 is enough: executeBindings runs the style block for any of
                // the three bits, and the one-time block only for this bit.
                mDirtyFlags = 0x4L;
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
        if (BR.headconfig == variableId) {
            setHeadconfig((talvilia.lib.apphead.AppHeadConfig) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable; a
            // value of the wrong type for headconfig fails on the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadconfig(@Nullable talvilia.lib.apphead.AppHeadConfig Headconfig) {
        this.mHeadconfig = Headconfig;
        synchronized(this) {
            // Flag 1 marks that the config itself changed; the property notification lets
            // observers of this binding react before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headconfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadconfigAppHeadStyle((talvilia.lib.apphead.AppHeadStyle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadconfigAppHeadStyle(talvilia.lib.apphead.AppHeadStyle HeadconfigAppHeadStyle, int fieldId) {
        // Only a whole-object change of the style marks flag 0; a notification for a single
        // property returns false and does not trigger a rebind here.
        if (fieldId == BR._all) {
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headconfigAppRightBtDesc = null;
        int headconfigAppHeadStyleAppHeadLayoutVisible = 0;
        int headconfigAppHeadStyleBgColor = 0;
        talvilia.lib.apphead.AppHeadStyle headconfigAppHeadStyle = null;
        java.lang.String headconfigAppLeftBtDesc = null;
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        java.lang.String headconfigAppTitle = null;
        int headconfigAppHeadStyleTextColor = 0;
        int headconfigAppHeadStyleAppRightLayoutVisible = 0;
        int headconfigAppHeadStyleAppLeftLayoutVisible = 0;
        int headconfigAppHeadStyleAppLeftBtImg = 0;

        // All three bits lead here because every bound value comes from headconfig.appHeadStyle.
        if ((dirtyFlags & 0x7L) != 0) {



                if (headconfig != null) {
                    // read headconfig.appHeadStyle
                    headconfigAppHeadStyle = headconfig.getAppHeadStyle();
                }
                // Slot 0 is re-registered on every pass, so the observed style follows a replaced
                // config; a null style drops the old observer.
                updateRegistration(0, headconfigAppHeadStyle);


                if (headconfigAppHeadStyle != null) {
                    // read headconfig.appHeadStyle.appRightBtDesc
                    headconfigAppRightBtDesc = headconfigAppHeadStyle.getAppRightBtDesc();
                    // read headconfig.appHeadStyle.appHeadLayoutVisible
                    headconfigAppHeadStyleAppHeadLayoutVisible = headconfigAppHeadStyle.getAppHeadLayoutVisible();
                    // read headconfig.appHeadStyle.bgColor
                    headconfigAppHeadStyleBgColor = headconfigAppHeadStyle.getBgColor();
                    // read headconfig.appHeadStyle.appRightLayoutVisible
                    headconfigAppHeadStyleAppRightLayoutVisible = headconfigAppHeadStyle.getAppRightLayoutVisible();
                    // read headconfig.appHeadStyle.appTitle
                    headconfigAppTitle = headconfigAppHeadStyle.getAppTitle();
                    // read headconfig.appHeadStyle.textColor
                    headconfigAppHeadStyleTextColor = headconfigAppHeadStyle.getTextColor();
                    // read headconfig.appHeadStyle.appLeftLayoutVisible
                    headconfigAppHeadStyleAppLeftLayoutVisible = headconfigAppHeadStyle.getAppLeftLayoutVisible();
                    // read headconfig.appHeadStyle.appLeftBtImg
                    headconfigAppHeadStyleAppLeftBtImg = headconfigAppHeadStyle.getAppLeftBtImg();
                    // read headconfig.appHeadStyle.appLeftBtDesc
                    headconfigAppLeftBtDesc = headconfigAppHeadStyle.getAppLeftBtDesc();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no config or style, every int is 0 and every string null: the header and inner
            // layout get R.color.common_bg, all three areas are VISIBLE (0), text colors are kept
            // and no left icon is set.
            TalviliaViewBindUtils.view_background(this.headLayout, headconfigAppHeadStyleBgColor);
            TalviliaViewBindUtils.view_visibility(this.headLayout, headconfigAppHeadStyleAppHeadLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headLeftBt, headconfigAppLeftBtDesc);
            TalviliaViewBindUtils.view_drawable_left_img(this.headLeftBt, headconfigAppHeadStyleAppLeftBtImg);
            TalviliaViewBindUtils.view_text_color(this.headLeftBt, headconfigAppHeadStyleTextColor);
            TalviliaViewBindUtils.view_visibility(this.headLeftLayout, headconfigAppHeadStyleAppLeftLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headRightBt, headconfigAppRightBtDesc);
            TalviliaViewBindUtils.view_visibility(this.headRightLayout, headconfigAppHeadStyleAppRightLayoutVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headTitle, headconfigAppTitle);
            TalviliaViewBindUtils.view_text_color(this.headTitle, headconfigAppHeadStyleTextColor);
            TalviliaViewBindUtils.view_background(this.mboundView1, headconfigAppHeadStyleBgColor);
        }
        // This block runs only for flag 2, the first pass after invalidateAll, since padding and
        // listeners do not depend on the config.
        if ((dirtyFlags & 0x4L) != 0) {

            TalviliaViewBindUtils.view_padding_top(this.headLayout, 0);
            this.headLeftLayout.setOnClickListener(mCallback5);
            this.headRightLayout.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // headconfig != null
        boolean headconfigJavaLangObjectNull = false;
        // headconfig
        talvilia.lib.apphead.AppHeadConfig headconfig = mHeadconfig;
        // headconfig.appHeadEventHandler != null
        boolean headconfigAppHeadEventHandlerJavaLangObjectNull = false;
        // headconfig.appHeadEventHandler
        talvilia.lib.apphead.AppHeadEventHandler headconfigAppHeadEventHandler = null;



        // sourceId 1 comes from the left area's listener and 2 from the right one; each case
        // checks the config and its handler for null and drops the tap silently if either is
        // missing.
        switch(sourceId) {
            case 1: {
                // headconfig != null
                headconfigJavaLangObjectNull = (headconfig) != (null);
                if (headconfigJavaLangObjectNull) {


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
    /* flag mapping
        flag 0 (0x1L): headconfig.appHeadStyle
        flag 1 (0x2L): headconfig
        flag 2 (0x4L): null
    flag mapping end*/
}
