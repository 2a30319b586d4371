/*
 * Builds the activity_widget binding with one mapBindings pass over the root, which fills a
 * 36-slot array. The pass is guided by a static include table for the toolbar and an id-to-slot
 * table for the other views, and the private constructor casts each slot to its field's type. A
 * single dirty-flag long tracks a toolbar change (bit 0) and a full invalidation (bit 1).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the toolbar binding. No variables are declared, so binding passes do no work
 * of their own.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.BR;
import com.torteren.cleaner.R;

public class ActivityWidgetBindingImpl extends ActivityWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and it declares the layout_toolbar include whose
        // binding is stored in slot 2. That slot has no entry in the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Each id maps to a slot number. For example, R.id.actWidget_addBattery goes to slot 35,
        // and bindings[35] is the first view argument in the private constructor, so it lands in
        // actWidgetAddBattery.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to plain View in the constructor, matching the View-typed
        // actWidgetAdsBanner field.
        sViewsWithIds.put(R.id.actWidget_adsBanner, 1);
        sViewsWithIds.put(R.id.actWidget_header42, 3);
        sViewsWithIds.put(R.id.actWidget_titleNightThree, 4);
        sViewsWithIds.put(R.id.actWidget_titleNightThreeDes, 5);
        sViewsWithIds.put(R.id.powerInfo_layoutTemprature, 6);
        sViewsWithIds.put(R.id.actWidget_icRam, 7);
        sViewsWithIds.put(R.id.powerInfo_txtTemptureDes, 8);
        sViewsWithIds.put(R.id.powerInfo_layoutVoltage, 9);
        sViewsWithIds.put(R.id.actWidget_icClean, 10);
        sViewsWithIds.put(R.id.powerInfo_txtVoltDes, 11);
        sViewsWithIds.put(R.id.powerInfo_layoutmAh, 12);
        sViewsWithIds.put(R.id.actWidget_icBattery, 13);
        sViewsWithIds.put(R.id.powerInfo_txtmAhDes, 14);
        sViewsWithIds.put(R.id.actWidget_addMemory, 15);
        sViewsWithIds.put(R.id.actWidget_header41, 16);
        sViewsWithIds.put(R.id.actWidget_icCleanJunk41, 17);
        sViewsWithIds.put(R.id.actWidget_lineClean41, 18);
        sViewsWithIds.put(R.id.actWidget_storageGB, 19);
        sViewsWithIds.put(R.id.actWidget_desStorageUsed, 20);
        sViewsWithIds.put(R.id.actWidget_btnClean41, 21);
        sViewsWithIds.put(R.id.actWidget_addClean, 22);
        sViewsWithIds.put(R.id.actWidget_headerCpu41, 23);
        sViewsWithIds.put(R.id.actWidget_icCpu41, 24);
        sViewsWithIds.put(R.id.actWidget_CpuGB, 25);
        sViewsWithIds.put(R.id.actWidget_desCpuUsed, 26);
        sViewsWithIds.put(R.id.actWidget_btnCPu41, 27);
        sViewsWithIds.put(R.id.actWidget_addCpu, 28);
        sViewsWithIds.put(R.id.actWidget_headerBattery41, 29);
        sViewsWithIds.put(R.id.actWidget_icBattery41, 30);
        sViewsWithIds.put(R.id.actWidget_lineBattery41, 31);
        sViewsWithIds.put(R.id.actWidget_BatteryGB, 32);
        sViewsWithIds.put(R.id.actWidget_desBatteryed, 33);
        sViewsWithIds.put(R.id.actWidget_btnBattery41, 34);
        sViewsWithIds.put(R.id.actWidget_addBattery, 35);
    }

    public ActivityWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 must be the largest slot index plus one; a smaller array would leave no
        // room for slot 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the toolbar binding, then all 36 slots in the
        // field order of ActivityWidgetBinding. Each cast must match the view type at that slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[35]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[22]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[28]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[15]
            , (android.view.View) bindings[1]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[32]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[34]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[27]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[21]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[25]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[33]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[26]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[20]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[19]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[8]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[11]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Sets this binding as the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.actWidgetHeader);
        // There is no separate root field here: the root is thankYouLayoutPadding (slot 0). Its
        // tag is cleared through that field before setRootTag stores this binding on the root.
        this.thankYouLayoutPadding.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with only bit 1 (0x2), the
                // full-invalidation flag.
                mDirtyFlags = 0x2L;
        }
        actWidgetHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any flag set or the toolbar binding has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actWidgetHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id is reported as handled and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both bindings observe one lifecycle.
        actWidgetHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActWidgetHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActWidgetHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActWidgetHeader, int fieldId) {
        // Only BR._all, a change to the whole toolbar binding, sets bit 0 and returns true. Other
        // field ids return false without touching the flags.
        if (fieldId == BR._all) {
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
            // The flags are reset under the lock; the only remaining binding work is the
            // toolbar's, which executeBindingsOn runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actWidgetHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actWidgetHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
