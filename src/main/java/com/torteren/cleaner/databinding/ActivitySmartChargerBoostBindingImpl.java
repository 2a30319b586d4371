/*
 * Concrete binding for activity_smart_charger_boost. A single tree walk fills four slots, which
 * are cast into the base fields without extra wrapping. The toolbar binding is adopted as a child.
 * Its state joins this binding's dirty flags in hasPendingBindings, and it receives invalidation
 * and the lifecycle owner. executeBindings only clears the flags and runs the toolbar's pending
 * bindings.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

/**
 * Binding for activity_smart_charger_boost with no variables: it maps the views once and,
 * on rebind, only passes on to its included bindings.
 */
public class ActivitySmartChargerBoostBindingImpl extends ActivitySmartChargerBoostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root LinearLayout, 1 the toolbar include, 2 the
        // PinChargerView and 3 the banner.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The toolbar is included under slot 0 and stored at slot 1 as a layout_toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chargeBoostPinChargerView, 2);
        sViewsWithIds.put(R.id.chargeBoostBanner, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmartChargerBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 4. A slot is null if its view is not present.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySmartChargerBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into field order: bindings[3] becomes chargeBoostBanner and
        // bindings[2] becomes chargeBoostPinChargerView.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (com.torteren.cleaner.widget.PinChargerView) bindings[2]
            );
        // Registers this binding as the toolbar's parent, so the toolbar's rebind requests are
        // passed up here.
        setContainedBinding(this.chargeBoostHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 1 (0x2) makes mDirtyFlags nonzero, which hasPendingBindings treats
                // as pending.
                mDirtyFlags = 0x2L;
        }
        chargeBoostHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending bindings count as pending here too.
        if (chargeBoostHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the toolbar binding.
        chargeBoostHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChargeBoostHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChargeBoostHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ChargeBoostHeader, int fieldId) {
        if (fieldId == com.torteren.cleaner.BR._all) {
            synchronized(this) {
                    // Sets flag 0 (0x1) on a full toolbar change. For example, flags of 0 become
                    // 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without reading it, then runs only the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(chargeBoostHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeBoostHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
