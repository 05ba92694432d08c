/*
 * Holds direct references to the views of the act_main layout: a frame container, a bottom menu
 * row, a plain divider View and four tabs, each an ImageView plus a TextView inside its own
 * LinearLayout. The static inflate and bind factories hand off to ViewDataBinding, which inflates
 * or walks act_main and returns a concrete subclass whose constructor fills these final fields. No
 * variables are declared, so callers only read the view fields, for example to put content into
 * frameLayout or restyle a tab.
 */
package com.zallatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout layoutData;
    @NonNull
    public final LinearLayout layoutHome;
    @NonNull
    public final LinearLayout layoutMenuBottom;
    @NonNull
    public final LinearLayout layoutMy;
    @NonNull
    public final LinearLayout layoutWarning;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView tab0Img;
    @NonNull
    public final TextView tab0Text;
    @NonNull
    public final ImageView tab1Img;
    @NonNull
    public final TextView tab1Text;
    @NonNull
    public final ImageView tab2Img;
    @NonNull
    public final TextView tab2Text;
    @NonNull
    public final ImageView tab3Img;
    @NonNull
    public final TextView tab3Text;

    /**
     * Every view arrives already cast from the subclass, and the fields are final, so each is set
     * once here and never changes for the life of the binding; _localFieldCount tells the base
     * class how many observable fields the subclass tracks.
     */
    protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, LinearLayout layoutData, LinearLayout layoutHome,
            LinearLayout layoutMenuBottom, LinearLayout layoutMy, LinearLayout layoutWarning,
            View line, ImageView tab0Img, TextView tab0Text, ImageView tab1Img, TextView tab1Text,
            ImageView tab2Img, TextView tab2Text, ImageView tab3Img, TextView tab3Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.layoutData = layoutData;
        this.layoutHome = layoutHome;
        this.layoutMenuBottom = layoutMenuBottom;
        this.layoutMy = layoutMy;
        this.layoutWarning = layoutWarning;
        this.line = line;
        this.tab0Img = tab0Img;
        this.tab0Text = tab0Text;
        this.tab1Img = tab1Img;
        this.tab1Text = tab1Text;
        this.tab2Img = tab2Img;
        this.tab2Text = tab2Text;
        this.tab3Img = tab3Img;
        this.tab3Text = tab3Text;
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default binding component; attachToRoot follows LayoutInflater, so
        // with true the inflated tree is added to root, and otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, com.zallatec.R.layout.act_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the tree is inflated detached and the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, com.zallatec.R.layout.act_main, null, false, component);
    }

    @NonNull
    public static ActMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from act_main by its layout id, then
        // casts the result to this type.
        return (ActMainBinding)bind(component, view, com.zallatec.R.layout.act_main);
    }
}
