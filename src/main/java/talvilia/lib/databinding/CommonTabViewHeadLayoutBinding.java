/*
 * Declares the typed binding for the tab-view header layout. It exposes the root, left and right
 * clickable layouts, their TextView buttons and the title, and holds the bindable AppHeadConfig.
 * Static inflate and bind methods create or attach a binding for
 * R.layout.common_tab_view_head_layout, with or without an explicit binding component. The
 * concrete subclass decides how setHeadconfig updates the views.
 */
package talvilia.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import talvilia.lib.R;
import talvilia.lib.apphead.AppHeadConfig;

public abstract class CommonTabViewHeadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final TextView headLeftBt;
    @NonNull
    public final RelativeLayout headLeftLayout;
    @NonNull
    public final TextView headRightBt;
    @NonNull
    public final RelativeLayout headRightLayout;
    @NonNull
    public final TextView headTitle;
    @Bindable
    protected AppHeadConfig mHeadconfig;

    /**
     * Stores the views found for the layout. _localFieldCount tells the base class how many
     * observable fields the subclass watches.
     */
    protected CommonTabViewHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headLayout,
            TextView headLeftBt, RelativeLayout headLeftLayout, TextView headRightBt,
            RelativeLayout headRightLayout, TextView headTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.headLeftBt = headLeftBt;
        this.headLeftLayout = headLeftLayout;
        this.headRightBt = headRightBt;
        this.headRightLayout = headRightLayout;
        this.headTitle = headTitle;
    }

    /**
     * Subclasses must store the config and schedule a rebind.
     */
    public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

    @Nullable
    public AppHeadConfig getHeadconfig() {
        return mHeadconfig;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static CommonTabViewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonTabViewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding. The cast assumes
        // that layout maps to this type.
        return (CommonTabViewHeadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_tab_view_head_layout, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonTabViewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonTabViewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (CommonTabViewHeadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_tab_view_head_layout, null,
                false, bindingComponent);
    }

    @NonNull
    public static CommonTabViewHeadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonTabViewHeadLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that already holds this layout, cast to this type.
        return (CommonTabViewHeadLayoutBinding) bind(bindingComponent, view, R.layout.common_tab_view_head_layout);
    }
}
