/*
 * Concrete binding for fragment_app_dangerous_security. The constructor maps the inflated tree
 * into five slots and hands four of them to the parent in its parameter order. It keeps the root
 * LinearLayout privately, since that view has no public field. A dirty-flag word guarded by
 * synchronizing on this tracks pending work: invalidateAll and changes reported by the included
 * toolbar binding set bits, and executeBindings clears them and rebinds the toolbar.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppDangerousSecurityBindingImpl extends FragmentAppDangerousSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the toolbar binding included under slot 0,
        // and 2 to 4 are the views with ids tv_title, tv_total_issuesVirut and rcv_app.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.tv_title, 2);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.tv_total_issuesVirut, 3);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.rcv_app, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAppDangerousSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAppDangerousSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the parent wants header, list, title, total, so
        // slots 1, 4, 2 and 3 are passed in that sequence. A wrong index would put a view in the
        // wrong field or fail its cast.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[3]
            );
        // Registers this binding as the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.actListAppvirutHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to no field and only forces a full pass; it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        actListAppvirutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actListAppvirutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actListAppvirutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActListAppvirutHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActListAppvirutHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActListAppvirutHeader, int fieldId) {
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
            // Cleared before the toolbar rebinds, so a change reported during that pass sets a new
            // bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actListAppvirutHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actListAppvirutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
