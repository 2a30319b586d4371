/*
 * Data-binding implementation for an app-lock toolbar layout that declares no binding variables,
 * so it only locates views and tracks a dirty flag. The static table maps five view ids to slots 1
 * to 5 of the array mapBindings fills, and slot 0 is the root. The constructor hands those slots
 * to the superclass and then calls invalidateAll; the rebind that follows ends in executeBindings
 * clearing the flag.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrobex.junk.phone.booster.smart.master.R;

public class LayoutMainApplockToolbarBindingImpl extends LayoutMainApplockToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the bindings[] indices the private constructor reads, and
        // mapBindings is asked for 6 slots, so 5 is the highest valid slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonToolbar_marginTop, 1);
        sViewsWithIds.put(R.id.im_back_toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.id_searchToolbar, 4);
        sViewsWithIds.put(R.id.id_menu_toolbar, 5);
    }

    public LayoutMainApplockToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMainApplockToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 1, 5, 4, 2, 0, 3, which must follow the superclass
        // constructor's parameter list rather than the slot numbers; a cast fails if a view in the
        // layout has another type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[3]
            );
        // Clears the root layout view's tag, then setRootTag associates this binding with root;
        // invalidateAll runs last, so the first rebind is requested only after the views are set.
        this.llToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this binding uses; the all-ones start value of the field is
                // replaced here during construction.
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
            // No variables are declared, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, and clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
