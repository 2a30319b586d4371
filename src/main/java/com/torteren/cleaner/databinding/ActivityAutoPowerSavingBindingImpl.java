/*
 * Connects activity_auto_power_saving to its binding. The public constructor maps the inflated
 * tree into 13 slots: 0 is the root LinearLayout, 1 the included toolbar binding, and 2 to 12 the
 * views with ids. It hands them to the superclass fields. The layout binds no expressions, so the
 * dirty flags only follow the included toolbar. Invalidation, pending checks, the lifecycle owner
 * and execution all pass through to actHeaderPowerSave.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

/**
 * Binding for activity_auto_power_saving with no variables: it maps the views once and,
 * on rebind, only passes on to its included bindings.
 */
public class ActivityAutoPowerSavingBindingImpl extends ActivityAutoPowerSavingBinding  {

    /**
     * Slot 0, the root, includes layout_toolbar, whose binding goes into slot 1. The size 13
     * matches the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot the private constructor casts it from; these numbers and those
     * casts must agree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtBatteryStatus, 2);
        sViewsWithIds.put(R.id.btnBatteryLow, 3);
        sViewsWithIds.put(R.id.imgArrowBatteryLow, 4);
        sViewsWithIds.put(R.id.txt_valueSwitchBatteryLow, 5);
        sViewsWithIds.put(R.id.actPowerSaveLevelBatery, 6);
        sViewsWithIds.put(R.id.btnSwitchBatteryCharge, 7);
        sViewsWithIds.put(R.id.switch_scharge, 8);
        sViewsWithIds.put(R.id.txt_valueSwitchBatteryCharge, 9);
        sViewsWithIds.put(R.id.btnactScheduleOk, 10);
        sViewsWithIds.put(R.id.img_arrowPeriod, 11);
        sViewsWithIds.put(R.id.act_AutoPowerBanner, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAutoPowerSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before the superclass constructor receives the views, so it runs
        // inside the this(...) argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAutoPowerSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding, field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (com.torteren.cleaner.utils.customview.SeekBarWithHint) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Switch) bindings[8]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[5]
            );
        // Registers this binding as the toolbar binding's container.
        setContainedBinding(this.actHeaderPowerSave);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root view by inflation, now that mapping is done.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so binding lookups on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which no expression reads. The next executeBindings just
                // clears the flags and rebinds the toolbar.
                mDirtyFlags = 0x2L;
        }
        actHeaderPowerSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actHeaderPowerSave.hasPendingBindings()) {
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
        actHeaderPowerSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActHeaderPowerSave((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActHeaderPowerSave(com.torteren.cleaner.databinding.LayoutToolbarBinding ActHeaderPowerSave, int fieldId) {
        // Only a whole-binding change of the toolbar (BR._all) marks flag 0; other field ids
        // report no change.
        if (fieldId == com.torteren.cleaner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change arriving during the
            // rebind is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actHeaderPowerSave);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actHeaderPowerSave
        flag 1 (0x2L): null
    flag mapping end*/
}
