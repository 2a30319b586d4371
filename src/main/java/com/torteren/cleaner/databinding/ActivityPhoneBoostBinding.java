/*
 * Declares typed references to the phone-boost layout's views, including custom scan views, a
 * RecyclerView, a select-all checkbox and an included header binding. Static factories create an
 * instance from that layout. Overloads without a component pass the data binding default component
 * to deprecated overloads, which give the layout resource to ViewDataBinding to inflate a new view
 * or bind an existing one. The protected constructor only stores the views a concrete subclass has
 * located; nothing is computed here.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;
import com.torteren.cleaner.widget.CpuScanView;
import com.torteren.cleaner.widget.PowerScanView;
import com.torteren.cleaner.widget.RocketScanView;

public abstract class ActivityPhoneBoostBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View actBoosterNativeAds;
    @NonNull
    public final TextViewCustomBold batteryLevel;
    @NonNull
    public final AppCompatCheckBox cbSelectAll;
    @NonNull
    public final CpuScanView cpuScanView;
    @NonNull
    public final LinearLayout onboostScreenDesRuningApp;
    @NonNull
    public final ImageView onboostScreenImageRuningApp;
    @NonNull
    public final LinearLayout onboostScreenListAp;
    @NonNull
    public final RelativeLayout phoneBScreenCheckRunApp;
    @NonNull
    public final TextViewCustomMedium phoneBScreenTvDescibeInfor;
    @NonNull
    public final TextViewCustomBold phoneBoostDesCoolerCpu;
    /**
     * Holds the binding of an included header layout rather than a view; the header's views are
     * reached through it.
     */
    @NonNull
    public final BaseHeaderLayoutBinding phoneBoostHeader;
    /**
     * The layouts, text views and scan views below are final and annotated non-null, so each must
     * be present in every version of the layout this class binds.
     */
    @NonNull
    public final ConstraintLayout phoneBoostScreenTopView;
    @NonNull
    public final TextViewCustomBold phoneBoostTvBoost;
    @NonNull
    public final TextViewCustomBold phoneBoostTvContentHeader;
    @NonNull
    public final ConstraintLayout phoneBoostTvContentTop;
    @NonNull
    public final TextViewCustomMedium phoneBoostTvTotalApps;
    @NonNull
    public final TextView phoneBoostTvTypeOne;
    @NonNull
    public final TextViewCustomMedium phoneBoostTvTypeTwo;
    @NonNull
    public final View phoneBoostViewLine;
    @NonNull
    public final ConstraintLayout evreLinFrame;
    @NonNull
    public final LinearLayout phoneBoostframeMainPhoneBoost;
    @NonNull
    public final PowerScanView powerScanView;
    @NonNull
    public final RecyclerView rcvAppDrain;
    @NonNull
    public final RocketScanView rocketScanView;
    @NonNull
    public final TextViewCustomBold tvTitleFoundApps;
    /**
     * Parameters are positional: the subclass passes its located views in this exact order.
     * Several share a type, such as the many TextViewCustomBold and ConstraintLayout entries, so a
     * swap would compile but bind the wrong views.
     */
    protected ActivityPhoneBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View actBoosterNativeAds, TextViewCustomBold batteryLevel, AppCompatCheckBox cbSelectAll,
        CpuScanView cpuScanView, LinearLayout onboostScreenDesRuningApp,
        ImageView onboostScreenImageRuningApp, LinearLayout onboostScreenListAp,
        RelativeLayout phoneBScreenCheckRunApp, TextViewCustomMedium phoneBScreenTvDescibeInfor,
        TextViewCustomBold phoneBoostDesCoolerCpu, BaseHeaderLayoutBinding phoneBoostHeader,
        ConstraintLayout phoneBoostScreenTopView, TextViewCustomBold phoneBoostTvBoost,
        TextViewCustomBold phoneBoostTvContentHeader, ConstraintLayout phoneBoostTvContentTop,
        TextViewCustomMedium phoneBoostTvTotalApps, TextView phoneBoostTvTypeOne,
        TextViewCustomMedium phoneBoostTvTypeTwo, View phoneBoostViewLine,
        ConstraintLayout evreLinFrame, LinearLayout phoneBoostframeMainPhoneBoost,
        PowerScanView powerScanView, RecyclerView rcvAppDrain, RocketScanView rocketScanView,
        TextViewCustomBold tvTitleFoundApps) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actBoosterNativeAds = actBoosterNativeAds;
        this.batteryLevel = batteryLevel;
        this.cbSelectAll = cbSelectAll;
        this.cpuScanView = cpuScanView;
        this.onboostScreenDesRuningApp = onboostScreenDesRuningApp;
        this.onboostScreenImageRuningApp = onboostScreenImageRuningApp;
        this.onboostScreenListAp = onboostScreenListAp;
        this.phoneBScreenCheckRunApp = phoneBScreenCheckRunApp;
        this.phoneBScreenTvDescibeInfor = phoneBScreenTvDescibeInfor;
        this.phoneBoostDesCoolerCpu = phoneBoostDesCoolerCpu;
        this.phoneBoostHeader = phoneBoostHeader;
        this.phoneBoostScreenTopView = phoneBoostScreenTopView;
        this.phoneBoostTvBoost = phoneBoostTvBoost;
        this.phoneBoostTvContentHeader = phoneBoostTvContentHeader;
        this.phoneBoostTvContentTop = phoneBoostTvContentTop;
        this.phoneBoostTvTotalApps = phoneBoostTvTotalApps;
        this.phoneBoostTvTypeOne = phoneBoostTvTypeOne;
        this.phoneBoostTvTypeTwo = phoneBoostTvTypeTwo;
        this.phoneBoostViewLine = phoneBoostViewLine;
        this.evreLinFrame = evreLinFrame;
        this.phoneBoostframeMainPhoneBoost = phoneBoostframeMainPhoneBoost;
        this.powerScanView = powerScanView;
        this.rcvAppDrain = rcvAppDrain;
        this.rocketScanView = rocketScanView;
        this.tvTitleFoundApps = tvTitleFoundApps;
    }
    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_phone_boost under root and returns its binding. With
        // attachToRoot true, the view is also added to root, and a null root leaves the view
        // without container layout params.
        return ViewDataBinding.<ActivityPhoneBoostBinding>inflateInternal(inflater, com.torteren.cleaner.R.layout.activity_phone_boost, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityPhoneBoostBinding>inflateInternal(inflater, com.torteren.cleaner.R.layout.activity_phone_boost, null, false, component);
    }
    @NonNull
    public static ActivityPhoneBoostBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPhoneBoostBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Asks ViewDataBinding for the binding class registered for activity_phone_boost and casts
        // it; the cast assumes the view was inflated from that layout.
        return (ActivityPhoneBoostBinding)bind(component, view, com.torteren.cleaner.R.layout.activity_phone_boost);
    }
}
