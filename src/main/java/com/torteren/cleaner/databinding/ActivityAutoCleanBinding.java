/*
 * Gives typed access to the views of the activity_auto_clean layout, including a nested binding
 * for its included toolbar. It gets them either by inflating that layout or by wrapping a view
 * that is already inflated. Each static inflate and bind overload ends in a library call keyed by
 * the layout id, and that call returns the concrete subclass. The subclass passes its located
 * views to the protected constructor, which stores them in final fields that stay fixed for as
 * long as the binding exists. Overloads without a component argument fill in the library's default
 * component and then delegate.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class ActivityAutoCleanBinding extends ViewDataBinding {

    @NonNull
    public final TextViewCustomBold actAutoCleanDaily;

    @NonNull
    public final ConstraintLayout actAutoCleanDailyClean;

    @NonNull
    public final ConstraintLayout actAutoCleanFrameTime;

    /**
     * A nested binding, not a view; the toolbar's views are reached through its own fields.
     */
    @NonNull
    public final LayoutToolbarBinding actAutoCleanHeader;

    @NonNull
    public final ImageView actAutoCleanImageHeader;

    /**
     * The container that holds the included toolbar; the concrete binding clears its tag when it
     * is built.
     */
    @NonNull
    public final LinearLayout actAutoCleanLayoutHeader;

    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View actAutoCleanNativeAds;

    /**
     * An AppCompat SwitchCompat, not the platform Switch; the field name follows the view id
     * actAutoClean_swicthTimeAutoClean, so changing one changes the other.
     */
    @NonNull
    public final SwitchCompat actAutoCleanSwicthTimeAutoClean;

    /**
     * Two separate text views share this prefix; the second, with the Scheduled suffix, is a
     * distinct field, so updating one leaves the other unchanged.
     */
    @NonNull
    public final TextViewCustomMedium actAutoCleanTapTimeToAdjust;

    @NonNull
    public final TextViewCustomMedium actAutoCleanTapTimeToAdjustScheduled;

    @NonNull
    public final TextViewCustomBold actAutoCleanTime;

    @NonNull
    public final TextViewCustomBold actAutoCleanTitleAutoClean;

    @NonNull
    public final ConstraintLayout actAutoCleanUp;

    /**
     * Takes the views in the order the subclass lists them; _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected ActivityAutoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextViewCustomBold actAutoCleanDaily, ConstraintLayout actAutoCleanDailyClean,
        ConstraintLayout actAutoCleanFrameTime, LayoutToolbarBinding actAutoCleanHeader,
        ImageView actAutoCleanImageHeader, LinearLayout actAutoCleanLayoutHeader,
        View actAutoCleanNativeAds, SwitchCompat actAutoCleanSwicthTimeAutoClean,
        TextViewCustomMedium actAutoCleanTapTimeToAdjust,
        TextViewCustomMedium actAutoCleanTapTimeToAdjustScheduled,
        TextViewCustomBold actAutoCleanTime, TextViewCustomBold actAutoCleanTitleAutoClean,
        ConstraintLayout actAutoCleanUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actAutoCleanDaily = actAutoCleanDaily;
        this.actAutoCleanDailyClean = actAutoCleanDailyClean;
        this.actAutoCleanFrameTime = actAutoCleanFrameTime;
        this.actAutoCleanHeader = actAutoCleanHeader;
        this.actAutoCleanImageHeader = actAutoCleanImageHeader;
        this.actAutoCleanLayoutHeader = actAutoCleanLayoutHeader;
        this.actAutoCleanNativeAds = actAutoCleanNativeAds;
        this.actAutoCleanSwicthTimeAutoClean = actAutoCleanSwicthTimeAutoClean;
        this.actAutoCleanTapTimeToAdjust = actAutoCleanTapTimeToAdjust;
        this.actAutoCleanTapTimeToAdjustScheduled = actAutoCleanTapTimeToAdjustScheduled;
        this.actAutoCleanTime = actAutoCleanTime;
        this.actAutoCleanTitleAutoClean = actAutoCleanTitleAutoClean;
        this.actAutoCleanUp = actAutoCleanUp;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static ActivityAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAutoCleanBinding)inflateInternal(inflater, R.layout.activity_auto_clean, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nowhere, so the returned root view has no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityAutoCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false to inflateInternal, so the component is the only thing that differs
     * from the plain overload.
     */
    @NonNull
    @Deprecated
    public static ActivityAutoCleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAutoCleanBinding)inflateInternal(inflater, R.layout.activity_auto_clean, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_auto_clean rather than inflating a new one; the
     * view is expected to be that layout's root.
     */
    public static ActivityAutoCleanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAutoCleanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAutoCleanBinding)bind(component, view, R.layout.activity_auto_clean);
    }
}
