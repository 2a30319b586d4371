/*
 * Finds the policy display layout's views by id once and stores them in the superclass fields. The
 * layout has no includes and no variables, so the dirty state is a single bit. invalidateAll sets
 * that bit and executeBindings clears it, and no values are written to the views when bindings
 * execute.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPolicyDisplayBindingImpl extends FragmentPolicyDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, only the id lookups fill the 7-slot array: slot 0 is the root, and
        // slots 1 to 6 come from this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actPolicy_header, 1);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_contentPer, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_titleName, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPolicyDisplay_tvStart, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_policyCbApplyPolicy, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPolicyDisplay_tvPolicy, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPolicyDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each slot is cast to the type the
        // matching superclass parameter expects, so reordering the table requires matching changes
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[6]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag and schedules a rebind; there is no nested binding to forward to.
     */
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
