/*
 * Declares typed references to the do-not-disturb layout's views, along with static factories that
 * inflate or bind that layout into an instance. Each overload without a component supplies the
 * data binding default component and delegates to a deprecated overload. That overload hands the
 * layout resource to ViewDataBinding. A concrete subclass fills the final fields through the
 * protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotDissturbBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included toolbar layout rather than a view; the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding notDisturbHeader;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View notDisturbNativeAds;
    @NonNull
    public final LinearLayout rlDND;
    @NonNull
    public final LinearLayout rlDNDStart;
    @NonNull
    public final LinearLayout rlDNDStop;
    @NonNull
    public final SwitchCompat swDND;
    @NonNull
    public final TextView tvDNDStart;
    @NonNull
    public final TextView tvDNDStartTime;
    @NonNull
    public final TextView tvDNDStop;
    @NonNull
    public final TextView tvDNDStopTime;
    @NonNull
    public final TextView tvEnable;
    /**
     * Parameters are positional, so a subclass must pass its views in exactly this order. Swapping
     * two TextViews would still compile but bind the wrong views.
     */
    protected ActivityNotDissturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarBinding notDisturbHeader, View notDisturbNativeAds, LinearLayout rlDND,
        LinearLayout rlDNDStart, LinearLayout rlDNDStop, SwitchCompat swDND, TextView tvDNDStart,
        TextView tvDNDStartTime, TextView tvDNDStop, TextView tvDNDStopTime, TextView tvEnable) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 1
        // for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.notDisturbHeader = notDisturbHeader;
        this.notDisturbNativeAds = notDisturbNativeAds;
        this.rlDND = rlDND;
        this.rlDNDStart = rlDNDStart;
        this.rlDNDStop = rlDNDStop;
        this.swDND = swDND;
        this.tvDNDStart = tvDNDStart;
        this.tvDNDStartTime = tvDNDStartTime;
        this.tvDNDStop = tvDNDStop;
        this.tvDNDStopTime = tvDNDStopTime;
        this.tvEnable = tvEnable;
    }
    @NonNull
    public static ActivityNotDissturbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes the caller's parent and attach choice through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotDissturbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_not_dissturb under root and returns its binding. With
        // attachToRoot true, the inflated view is also added to root.
        return ViewDataBinding.<ActivityNotDissturbBinding>inflateInternal(inflater, com.torteren.cleaner.R.layout.activity_not_dissturb, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotDissturbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotDissturbBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the inflated root gets no layout params from a container.
        return ViewDataBinding.<ActivityNotDissturbBinding>inflateInternal(inflater, com.torteren.cleaner.R.layout.activity_not_dissturb, null, false, component);
    }
    @NonNull
    public static ActivityNotDissturbBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotDissturbBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Asks ViewDataBinding for the binding registered for activity_not_dissturb; the cast
        // assumes the view really comes from that layout.
        return (ActivityNotDissturbBinding)bind(component, view, com.torteren.cleaner.R.layout.activity_not_dissturb);
    }
}
