/*
 * Fills ActivityPhonePowerSavingHomeBinding's fields from the inflated power-saving screen.
 * mapBindings gathers 20 slots using the included optimize header and the id map. The constructor
 * casts the slots into the superclass fields, keeps slot 1 privately, clears two view tags and
 * links the header as a child binding. Dirty state is a single long: bit 0x1 marks a header change
 * and 0x2 a full invalidate. executeBindings resets it and rebinds only the header.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPhonePowerSavingHomeBindingImpl extends ActivityPhonePowerSavingHomeBinding  {

    /**
     * Records that slot 0 contains an include whose nested binding lands in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 20 has to equal the size passed to mapBindings, covering slots 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The include tagged "base_header_layout_optimize" inside the root is inflated from that
        // layout, and its binding goes into bindings[3], which becomes powerSavingheader.
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout_optimize"},
            new int[] {3},
            new int[] {com.torteren.cleaner.R.layout.base_header_layout_optimize});
        // Id-to-slot pairs for slots 2 and 4 to 19. Slots 0 and 1 are found by tag, and slot 3
        // comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actPoweSaver_nativeAds, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoostScreen_topView, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoostScreenHeader, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tv_contentTop, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.item_BatteryOptimize, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.battery_level, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tvTypeOne, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tvTypePercent, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actPowerSaveOptimizeCpu, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.onboostScreen_listAp, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.tv_titleFoundApps, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tv_totalApps, 14);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.cb_select_all, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBScreen_tvDescibeInfor, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.rcv_app_drain, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.tv_boost, 18);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerScanView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Builds the 20-entry slot array from root and passes it on to the private constructor.
     */
    public ActivityPhonePowerSavingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the superclass parameter in the same position, so the slot indexes here
     * must stay in step with the id map above.
     */
    private ActivityPhonePowerSavingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[11]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torteren.cleaner.databinding.BaseHeaderLayoutOptimizeBinding) bindings[3]
            , (com.torteren.cleaner.widget.PowerScanView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[18]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[13]
            );
        // Slot 1 is kept only in this class, because the superclass declares no field for it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The views found by tag (slots 1 and 0) have their tags cleared once they are captured.
        this.mboundView1.setTag(null);
        this.phoneBoostframeMainPhoneBoost.setTag(null);
        // Makes the header a child binding, so this binding's executeBindings rebinds it.
        setContainedBinding(this.powerSavingheader);
        setRootTag(root);
        // Called only after every field is assigned, since it reaches into powerSavingheader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        powerSavingheader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (powerSavingheader.hasPendingBindings()) {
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
        powerSavingheader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePowerSavingheader((com.torteren.cleaner.databinding.BaseHeaderLayoutOptimizeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all fieldId 0 sets bit 0x1 and requests a rebind; property-specific ids
     * return false.
     */
    private boolean onChangePowerSavingheader(com.torteren.cleaner.databinding.BaseHeaderLayoutOptimizeBinding PowerSavingheader, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(powerSavingheader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PowerSavingheader
        flag 1 (0x2L): null
    flag mapping end*/
}
