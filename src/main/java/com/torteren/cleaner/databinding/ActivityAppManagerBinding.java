/*
 * Gives typed access to the views of the activity_app_manager layout. It gets them either by
 * inflating that layout or by wrapping a view that is already inflated. Every static inflate and
 * bind overload ends in a library call keyed by the layout id, and that call returns a concrete
 * subclass instance. The subclass finds the views and passes them to the protected constructor,
 * after which the public final fields point to the same objects for the binding's lifetime.
 * Overloads without a component argument fill in the library's default component and then
 * delegate.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class ActivityAppManagerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actTabImageNotFileEmptyApps;

    /**
     * Typed only as View, so any widget-specific call needs a cast.
     */
    @NonNull
    public final View actUninstallNativeBanner;

    @NonNull
    public final ConstraintLayout appManagerHeaderTotalApp;

    @NonNull
    public final ConstraintLayout appManagerLayoutData;

    @NonNull
    public final RecyclerView appManagerRcv;

    @NonNull
    public final TextViewCustomBold appManagerTitleTotalApps;

    @NonNull
    public final TextViewCustomMedium appManagerTotalSize;

    @NonNull
    public final LottieAnimationView appPowerProgress1;

    /**
     * A nested binding for the included toolbar layout rather than a view; the toolbar's own views
     * are reached through that binding's fields.
     */
    @NonNull
    public final LayoutToolbarBinding uninstallHeader;

    /**
     * Takes the views in the order the subclass lists them; _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected ActivityAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actTabImageNotFileEmptyApps, View actUninstallNativeBanner,
        ConstraintLayout appManagerHeaderTotalApp, ConstraintLayout appManagerLayoutData,
        RecyclerView appManagerRcv, TextViewCustomBold appManagerTitleTotalApps,
        TextViewCustomMedium appManagerTotalSize, LottieAnimationView appPowerProgress1,
        LayoutToolbarBinding uninstallHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actTabImageNotFileEmptyApps = actTabImageNotFileEmptyApps;
        this.actUninstallNativeBanner = actUninstallNativeBanner;
        this.appManagerHeaderTotalApp = appManagerHeaderTotalApp;
        this.appManagerLayoutData = appManagerLayoutData;
        this.appManagerRcv = appManagerRcv;
        this.appManagerTitleTotalApps = appManagerTitleTotalApps;
        this.appManagerTotalSize = appManagerTotalSize;
        this.appPowerProgress1 = appPowerProgress1;
        this.uninstallHeader = uninstallHeader;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the caller must add the view itself.
     */
    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAppManagerBinding)inflateInternal(inflater, R.layout.activity_app_manager, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nowhere, so the returned root view has no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAppManagerBinding)inflateInternal(inflater, R.layout.activity_app_manager, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_app_manager instead of inflating a new tree; the
     * view is expected to be that layout's root.
     */
    public static ActivityAppManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAppManagerBinding)bind(component, view, R.layout.activity_app_manager);
    }
}
