/*
 * Concrete binding for activity_power_infor. When the class loads it records that the view in slot
 * 0 contains an include of layout_toolbar, whose binding goes in slot 2, and it maps each view id
 * to a slot index. The public constructor scans the inflated tree with mapBindings into a 46-slot
 * array, and the private constructor casts that array slot by slot into the parent's fields. The
 * layout binds no expressions of its own, so the dirty flags only track toolbar changes and pass
 * invalidation, rebinds and the lifecycle owner on to the toolbar binding. mDirtyFlags is read and
 * written under the instance lock, while calls on the toolbar binding are made outside it.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPowerInforBindingImpl extends ActivityPowerInforBinding  {

    /**
     * Include table for mapBindings: one include, of layout_toolbar, inside the view at slot 0,
     * with its binding stored at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 slots, indexes 0 through 45: the highest id slot below is 45, so the size is 45 + 1.
        // The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Maps view ids to slot indexes. Slot 0 (the root) and slot 2 (the include) have no entry
        // here, because they are filled through the root and sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes must agree with the casts in the private constructor: slot 1 becomes
        // powerInfoNativeBanner, slot 3 powerInfoPercentageView, and so on.
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_NativeBanner, 1);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_percentageView, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_optimal_power, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_btn_optimize, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_headerHome_memoryContainer, 6);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_ln_frameLoading, 7);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_ln_frameTimeApp, 8);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_imgApp1, 9);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_txtTimeUseApp1, 10);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_imgApp2, 11);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_txtTimeUseApp2, 12);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_imgApp3, 13);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_txtTimeUseApp3, 14);
        // Worked trace: the view with id powerInfo_battery_status goes to bindings[15], which the
        // private constructor casts to TextViewCustomBold and passes first, so it ends up in
        // powerInfoBatteryStatus.
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_battery_status, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_layoutTemprature, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txt_tempture, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txtTemptureUnit, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txtTemptureDes, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_layoutVoltage, 20);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txt_voltmeter, 21);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txtVoltUnit, 22);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txtVoltDes, 23);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_layoutmAh, 24);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txt_miliMah_now, 25);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txt_unit, 26);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txtmAhDes, 27);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_ln_FramePower, 28);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_title_powerSaving, 29);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_img_images, 30);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txt_powerSaving, 31);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_junkFile_rotateloading_images, 32);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_llBatteryHealth, 33);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_imgHealth, 34);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txt_BatteryHealth, 35);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_imgBattery, 36);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_type_Battery, 37);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_imgBatteryCapacity, 38);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txtBatterCapacity, 39);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_imgBatteryMaximum, 40);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txtBatterMaximumCapacity, 41);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_imgLastFullCharge, 42);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerInfo_txt_dateCharge, 43);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_tv, 44);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_tvGotIt, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Scans the tree once. mapBindings puts each matched view into its slot, the root into slot 0
     * and the toolbar binding into slot 2, and the chained constructor spreads the array over the
     * fields.
     */
    public ActivityPowerInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityPowerInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the toolbar binding, watched as
        // local field 0 in onFieldChange. Each cast index comes from sViewsWithIds, and the
        // argument order has to follow the parent constructor's parameter list.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[15]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[1]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[4]
            , (com.torteren.cleaner.utils.circularpercentageview.PercentageView) bindings[3]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[29]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[44]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[45]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[39]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[41]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[35]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[43]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[25]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[31]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[17]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[19]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[18]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[12]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[23]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[22]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[21]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[27]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[37]
            );
        // The root ConstraintLayout is held only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the layout puts on the root for the scan. setRootTag below then
        // stores this binding on the root, so it can be found from the view later.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.powerInfoHeader);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which also runs the
        // toolbar's pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2, mapped to null in the table below, stands for
                // a full rebind, and a full pass also covers any toolbar bit set earlier.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because this binding's pass does nothing except
        // forward to it.
        powerInfoHeader.invalidateAll();
        // Schedules a pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, so callers checking this binding
        // see the state of the whole tree.
        if (powerInfoHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so any lifecycle-aware observation inside it
        // starts and stops with this binding.
        powerInfoHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, reserved by the 1 passed to super; any other id is
        // not observed, and false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangePowerInfoHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePowerInfoHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding PowerInfoHeader, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 without clearing 0x2, so a pending full rebind is kept;
                    // returning true tells ViewDataBinding that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A nonzero fieldId means one specific property changed; executeBindings reads no toolbar
        // property, so such changes cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change that arrives during the pass sets
            // them again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding work: run the toolbar's pending bindings.
        executeBindingsOn(powerInfoHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): powerInfoHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
