/*
 * Maps the views of the permission grant layout into the FragmentGrantPermissionBinding fields. It
 * has no include, no variables and no observed fields. The constructor fills a 10-slot array
 * through mapBindings and assigns the slots. It keeps the ConstraintLayout root in mboundView0 and
 * calls invalidateAll. mDirtyFlags, guarded by this, holds only the invalidation bit 0x1 once
 * constructed. executeBindings clears that bit without updating any view.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGrantPermissionBindingImpl extends FragmentGrantPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include exists, so mapBindings receives null for the include table.
        sIncludes = null;
        // Layout ids map to slots 1 through 9. Slot 0 is the root, which makes 10 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_header, 1);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_contentPer, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_titleName, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_policyDes, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_contentFramePer, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_contentPerAsk, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_and, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_termAndService, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.permissionGrant_btnStartPer, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGrantPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGrantPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange does no work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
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
        // With no child binding, pending work depends only on this binding's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view in this layout is bound to an
        // expression.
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
