/*
 * Binds the inflated phone-boost screen to typed view fields. mapBindings walks the root view into
 * a 25-slot array, using sIncludes for the included header and sViewsWithIds for views found by
 * id, and the private constructor passes those slots to the superclass in its parameter order. The
 * only observed field is the included header binding. A header change sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears the flags and then simply rebinds the header,
 * because there are no expressions of its own to evaluate.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPhoneBoostBindingImpl extends ActivityPhoneBoostBinding  {

    /**
     * Describes the one include in this layout: which parent slot holds it, its tag, where its
     * binding goes in the slot array, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 25 must match the count given to mapBindings in the public
        // constructor, so valid slot indexes run from 0 to 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include with tag "base_header_layout" under the root (slot 0) is inflated from
        // base_header_layout, and its nested binding is stored in bindings[3], which becomes
        // phoneBoostHeader.
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout"},
            new int[] {3},
            new int[] {com.torteren.cleaner.R.layout.base_header_layout});
        // Maps view ids to slot indexes 2 and 4 to 24. Slots 0, 1 and 3 are not listed here: 0 is
        // the root, 3 comes from the include, and 0 and 1 are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actBooster_nativeAds, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoostScreen_topView, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tv_contentTop, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.battery_level, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tvTypeOne, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tvTypeTwo, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_desCoolerCpu, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tv_content_header, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_viewLine, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.onboostScreen_listAp, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.onboostScreen_imageRuningApp, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.onboostScreen_DesRuningApp, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.tv_titleFoundApps, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBScreen_tvDescibeInfor, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBScreen_checkRunApp, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tv_totalApps, 18);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.cb_select_all, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.rcv_app_drain, 20);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.powerScanView, 21);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tvBoost, 22);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.rocketScanView, 23);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cpuScanView, 24);
    }

    /**
     * mapBindings fills an Object[25] with the views it finds under root, then hands the array to
     * the private constructor.
     */
    public ActivityPhoneBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects, in the superclass's field order; a wrong
     * slot or type here fails with ClassCastException at inflation. The 1 is the local field
     * count, and its only field, id 0, is the header binding.
     */
    private ActivityPhoneBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (com.torteren.cleaner.widget.CpuScanView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[16]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[9]
            , (com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[22]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torteren.cleaner.widget.PowerScanView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.torteren.cleaner.widget.RocketScanView) bindings[23]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[15]
            );
        // Registers the header as a child of this binding, so it is rebound through
        // executeBindingsOn in executeBindings.
        setContainedBinding(this.phoneBoostHeader);
        // mapBindings found these two views by their tags. Once the fields hold them, the tags are
        // cleared.
        this.evreLinFrame.setTag(null);
        this.phoneBoostframeMainPhoneBoost.setTag(null);
        // Stores this binding on the root view so that later lookups from the root return this
        // same instance.
        setRootTag(root);
        // This runs last because invalidateAll dereferences phoneBoostHeader, which is only set
        // once super has returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        phoneBoostHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneBoostHeader.hasPendingBindings()) {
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
        phoneBoostHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneBoostHeader((com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the catch-all "everything changed" id, marks bit 0x1 and returns true to
     * request a rebind. Changes to individual properties are ignored.
     */
    private boolean onChangePhoneBoostHeader(com.torteren.cleaner.databinding.BaseHeaderLayoutBinding PhoneBoostHeader, int fieldId) {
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
        executeBindingsOn(phoneBoostHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneBoostHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
