/*
 * Finds the power saving layout's thirteen id-tagged views plus its root once and stores them in
 * the superclass fields; the layout has no variables, includes or observed fields. Construction
 * maps the view tree into a 14-slot array, casts the slots into the superclass constructor, tags
 * the root and marks the binding dirty. executeBindings only clears the single flag, so filling in
 * the views is left to the code that uses the fields.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPowerSavingBindingImpl extends FragmentPowerSavingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 to 12 come in groups of three per row (container, icon,
        // check box). Slot 13 is the content container.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.btn_smartPowerSaving, 1);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ic_smart_power_saving, 2);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.check_smartPowerSave, 3);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.btn_maximumStandby, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ic_powerSavingMaximum, 5);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.checkbox_maximumStandTime, 6);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.btn_sleepMode, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ic_powerSavingSleepMode, 8);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.checkbox_sleepMode, 9);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.btn_currentMode, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ic_powerSavingCurrentMode, 11);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.checkboxCurrentMode, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ln_frame_content, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPowerSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root plus the highest slot, 13, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPowerSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order, not in slot order. For example,
        // btnCurrentMode comes from slot 10 and btnSmartPowerSaving from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the root is captured; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
