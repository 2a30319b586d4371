/*
 * Builds the concrete binding for activity_list_near_wifi_connect. Static tables map 12 view ids
 * to slots 2 to 13 of a 14-slot array and place the layout_toolbar include at slot 1 inside the
 * root at slot 0. The public constructor fills the array through mapBindings, and the private one
 * casts each slot into the superclass's fields. The dirty-flag long, guarded by
 * synchronized(this), gets bit 0 when the toolbar binding reports a change and bit 1 after
 * invalidateAll. executeBindings only clears the flags and runs the toolbar's pending bindings.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityListNearWifiConnectBindingImpl extends ActivityListNearWifiConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root ConstraintLayout, 1 the toolbar binding, and 2 to 13 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits directly in the root at slot 0, and mapBindings stores the toolbar
        // layout's binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // For example, the view with id actMainListNearWifi_name goes to slot 6 and becomes
        // actMainListNearWifiName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actListNearWifiFrameHeader, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainListNearWifi_LnNameWifi, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainListNearWifi_iconStatus, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainListNearWifi_animLoadWifi, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainListNearWifi_name, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainListNearWifi_LnInforWifi, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainListNearWifi_txtDowloadSpeed, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainListNearWifi_txtUploadSpeed, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainListNearWifi_titleList, 10);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.wifiListRcy, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actListNearWifi_SplashScan, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actListNearWifi_googleProgress, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings resolves every slot before the private constructor runs, since a this(...)
     * call's arguments are evaluated first.
     */
    public ActivityListNearWifiConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the superclass's parameter order; a slot with an unexpected view type
     * throws ClassCastException here.
     */
    private ActivityListNearWifiConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jpardogo.android.googleprogressbar.library.GoogleProgressBar) bindings[13]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (com.torteren.cleaner.widget.ScanListNearWifiView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.actListNearWifiHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is reached through slot 0 and has its tag cleared after mapBindings has used
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later retrieval by bind.
        setRootTag(root);
        // Must follow every assignment, because invalidateAll touches actListNearWifiHeader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with 0x2, which still counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        actListNearWifiHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work for the toolbar even when this binding's own flags are 0.
        if (actListNearWifiHeader.hasPendingBindings()) {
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
        // Gives the toolbar the same lifecycle owner as this binding.
        actListNearWifiHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActListNearWifiHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActListNearWifiHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActListNearWifiHeader, int fieldId) {
        // Only a whole-object change, field id 0, marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 and keeps bit 1, so 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running, so a change that arrives mid-run sets a new bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only work done here.
        executeBindingsOn(actListNearWifiHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actListNearWifiHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
