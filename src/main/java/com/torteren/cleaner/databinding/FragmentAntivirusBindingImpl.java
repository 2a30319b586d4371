/*
 * Concrete binding for fragment_antivirus: it gathers the inflated views into a slot array, passes
 * them to the parent's constructor and keeps the included toolbar binding in step. One dirty-flag
 * word, guarded by synchronizing on this, records pending work. invalidateAll and toolbar changes
 * set bits, and executeBindings clears them and rebinds the toolbar. The layout declares no
 * variables, so all binding work is the toolbar's.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAntivirusBindingImpl extends FragmentAntivirusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 is the toolbar binding included under
        // slot 0, and 2 is the view with id antivirusScanView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.antivirusScanView, 2);
    }

    public FragmentAntivirusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAntivirusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable field 0 for the toolbar binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.widget.AntivirusScanView) bindings[2]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.fragmentSecurityHeader);
        this.llBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no field behind it and only forces a full pass; it
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        fragmentSecurityHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentSecurityHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentSecurityHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSecurityHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentSecurityHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding FragmentSecurityHeader, int fieldId) {
        // Only field id 0 marks this binding dirty; other ids are ignored and report no change.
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
            // Flags are cleared before the toolbar rebinds, so a change reported during that pass
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentSecurityHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentSecurityHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
