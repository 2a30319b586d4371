/*
 * Concrete binding for the schedule-switch layout, built by walking an inflated view tree once.
 * Two static tables give every bound view a slot in a 24-entry array: sIncludes places the
 * included toolbar, sViewsWithIds maps view ids to slots. The public constructor has mapBindings
 * fill that array, and the private one hands each slot to the matching superclass field by index.
 * The only tracked member is the toolbar binding, as local field 0; changes to it set bits in
 * mDirtyFlags, and executeBindings clears them and forwards the pass to the toolbar.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivityScheduleSwitchBindingImpl extends ActivityScheduleSwitchBinding  {

    /**
     * Records that the view in slot 0, the root, holds an include of layout_toolbar whose binding
     * goes to slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count; it must equal the count passed to mapBindings and exceed the
        // highest index used, 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Slots 0 and 2 are not listed: slot 0 is filled with the root view and slot 2 from
        // sIncludes, while each entry here puts the view with that id at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.ctSchedule_SwitchBanner, 1);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_lineUnder, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_title_time, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_frameStartTime, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_hRimepickerStart, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_minTimepickerStart, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_startTimeFirst, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_startTimeSecond, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_frameEndTime, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_HrtimepickerEnd, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_minTimepickerEnd, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_EndTimeFirst, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_EndTimeSecond, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_lineUnderTime, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ln_within_period, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.img_arrowPeriod, 17);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.actSchedule_txtWithInPeriod, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_lineUnderPeriod, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSchedule_lnBatteryLow, 20);
        sViewsWithIds.put(com.torteren.cleaner.R.id.img_arrowOutside, 21);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.actSchedule_txtOutSidePeriod, 22);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.actScheduleOk, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings returns the filled array; e.g. the view with id ctSchedule_SwitchBanner lands in
     * bindings[1], which the private constructor passes on as ctScheduleSwitchBanner.
     */
    public ActivityScheduleSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 is the local field count, covering only the toolbar binding; every index below
     * must agree with the static tables, e.g. bindings[13] holds actSchedule_EndTimeFirst and is
     * passed as actScheduleEndTimeFirst.
     */
    private ActivityScheduleSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[13]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[10]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.NumberPicker) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.NumberPicker) bindings[12]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[8]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[22]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(this.actScheduleAppManagerHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the mapping step used on the root, so it no longer holds that marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Schedules the first binding pass, so nothing is shown unbound.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing, dropping any other pending bit, and invalidates the toolbar
     * first so the scheduled pass redoes the child as well.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this instance's lock, because invalidation
        // and executeBindings can run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actScheduleAppManagerHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own bit is set or the toolbar has work; the lock covers only the own flags,
     * and the child is asked after it is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actScheduleAppManagerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to the toolbar binding so both observe one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actScheduleAppManagerHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the toolbar binding, the only tracked member; any other id returns false,
     * and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActScheduleAppManagerHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's id for a change of the whole object; it sets bit 0x1 and returns
     * true so the base class schedules a rebind, while any other field id is ignored.
     */
    private boolean onChangeActScheduleAppManagerHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActScheduleAppManagerHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit before the child pass; with no expressions of its own, the bits are never
     * inspected, and the only work is running the toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actScheduleAppManagerHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actSchedule_appManagerHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
