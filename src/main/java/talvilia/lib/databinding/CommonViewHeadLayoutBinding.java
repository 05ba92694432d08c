/*
 * Declares the typed binding for the general header layout. It exposes eight views: the root, left
 * and right button layouts with their texts, a left group with its own title, and a centre title.
 * It also holds the bindable AppHeadConfig. Static inflate and bind methods create or attach a
 * binding for R.layout.common_view_head_layout, and setHeadconfig is left to a subclass.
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

public abstract class CommonViewHeadLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final RelativeLayout headLeftBtLayout;
    @NonNull
    public final TextView headLeftBtText;
    @NonNull
    public final LinearLayout headLeftLayout;
    @NonNull
    public final TextView headLeftTitle;
    @NonNull
    public final RelativeLayout headRightBtLayout;
    @NonNull
    public final TextView headRightBtText;
    @NonNull
    public final TextView headTitle;
    @Bindable
    protected AppHeadConfig mHeadconfig;

    /**
     * Keeps the views passed in by a subclass. _localFieldCount sets how many observable fields
     * the base class tracks for it.
     */
    protected CommonViewHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headLayout,
            RelativeLayout headLeftBtLayout, TextView headLeftBtText, LinearLayout headLeftLayout,
            TextView headLeftTitle, RelativeLayout headRightBtLayout,
            TextView headRightBtText, TextView headTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.headLeftBtLayout = headLeftBtLayout;
        this.headLeftBtText = headLeftBtText;
        this.headLeftLayout = headLeftLayout;
        this.headLeftTitle = headLeftTitle;
        this.headRightBtLayout = headRightBtLayout;
        this.headRightBtText = headRightBtText;
        this.headTitle = headTitle;
    }

    /**
     * A subclass must store the config and request a rebind.
     */
    public abstract void setHeadconfig(@Nullable AppHeadConfig headconfig);

    @Nullable
    public AppHeadConfig getHeadconfig() {
        return mHeadconfig;
    }

    /**
     * Uses the default binding component. root provides layout parameters, and the view is
     * attached only when attachToRoot is true.
     */
    @NonNull
    public static CommonViewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonViewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates R.layout.common_view_head_layout and casts the result, which holds only if that
        // layout maps to this binding type.
        return (CommonViewHeadLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_view_head_layout, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static CommonViewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonViewHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent or attachment, so the caller places the returned root.
        return (CommonViewHeadLayoutBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.common_view_head_layout, null, false, bindingComponent);
    }

    @NonNull
    public static CommonViewHeadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonViewHeadLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout in its binding, cast to this type.
        return (CommonViewHeadLayoutBinding) bind(bindingComponent, view, R.layout.common_view_head_layout);
    }
}
