/*
 * Gives typed access to the views of the activity_auto_power_saving layout, including a nested
 * binding for its included toolbar. It gets them either by inflating that layout or by wrapping an
 * existing view. Each static inflate and bind overload ends in a library call keyed by the layout
 * id, and that call returns a concrete subclass. The subclass passes its located views to the
 * protected constructor, which stores them in final fields. Overloads without a component argument
 * fill in the library's default component before delegating.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.SeekBarWithHint;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class ActivityAutoPowerSavingBinding extends ViewDataBinding {

    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View actAutoPowerBanner;

    /**
     * A nested binding for the toolbar, not a view; its views are reached through that binding's
     * fields.
     */
    @NonNull
    public final LayoutToolbarBinding actHeaderPowerSave;

    /**
     * A SeekBarWithHint from the app's customview package rather than a plain SeekBar.
     */
    @NonNull
    public final SeekBarWithHint actPowerSaveLevelBatery;

    /**
     * All three btn fields are RelativeLayout containers, so only View and ViewGroup methods are
     * available without a cast.
     */
    @NonNull
    public final RelativeLayout btnBatteryLow;

    @NonNull
    public final RelativeLayout btnSwitchBatteryCharge;

    @NonNull
    public final RelativeLayout btnactScheduleOk;

    @NonNull
    public final ImageView imgArrowBatteryLow;

    @NonNull
    public final ImageView imgArrowPeriod;

    /**
     * The platform android.widget.Switch, unlike the AppCompat switch other screens use, so it
     * needs platform Switch methods.
     */
    @NonNull
    public final Switch switchScharge;

    @NonNull
    public final TextViewCustomBold txtBatteryStatus;

    /**
     * A plain TextView, while its battery-low counterpart is a TextViewCustomMedium, so the two
     * text fields are not interchangeable.
     */
    @NonNull
    public final TextView txtValueSwitchBatteryCharge;

    @NonNull
    public final TextViewCustomMedium txtValueSwitchBatteryLow;

    /**
     * Takes the views in the order the subclass lists them; _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected ActivityAutoPowerSavingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View actAutoPowerBanner, LayoutToolbarBinding actHeaderPowerSave,
        SeekBarWithHint actPowerSaveLevelBatery, RelativeLayout btnBatteryLow,
        RelativeLayout btnSwitchBatteryCharge, RelativeLayout btnactScheduleOk,
        ImageView imgArrowBatteryLow, ImageView imgArrowPeriod, Switch switchScharge,
        TextViewCustomBold txtBatteryStatus, TextView txtValueSwitchBatteryCharge,
        TextViewCustomMedium txtValueSwitchBatteryLow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actAutoPowerBanner = actAutoPowerBanner;
        this.actHeaderPowerSave = actHeaderPowerSave;
        this.actPowerSaveLevelBatery = actPowerSaveLevelBatery;
        this.btnBatteryLow = btnBatteryLow;
        this.btnSwitchBatteryCharge = btnSwitchBatteryCharge;
        this.btnactScheduleOk = btnactScheduleOk;
        this.imgArrowBatteryLow = imgArrowBatteryLow;
        this.imgArrowPeriod = imgArrowPeriod;
        this.switchScharge = switchScharge;
        this.txtBatteryStatus = txtBatteryStatus;
        this.txtValueSwitchBatteryCharge = txtValueSwitchBatteryCharge;
        this.txtValueSwitchBatteryLow = txtValueSwitchBatteryLow;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the caller adds the view.
     */
    @NonNull
    public static ActivityAutoPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAutoPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAutoPowerSavingBinding)inflateInternal(inflater, R.layout.activity_auto_power_saving, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attaches nowhere, so the returned root view has no layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityAutoPowerSavingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false to inflateInternal, so the component is the only thing that differs
     * from the plain overload.
     */
    @NonNull
    @Deprecated
    public static ActivityAutoPowerSavingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityAutoPowerSavingBinding)inflateInternal(inflater, R.layout.activity_auto_power_saving, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_auto_power_saving instead of inflating a new
     * tree; the view is expected to be that layout's root.
     */
    public static ActivityAutoPowerSavingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAutoPowerSavingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityAutoPowerSavingBinding)bind(component, view, R.layout.activity_auto_power_saving);
    }
}
