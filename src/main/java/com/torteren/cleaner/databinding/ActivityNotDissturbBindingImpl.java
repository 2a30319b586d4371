/*
 * Binds the do-not-disturb layout's views into a 13-slot array and uses a two-bit dirty mask,
 * guarded by the instance lock, to track when the included toolbar binding must run again. The
 * public constructor maps the view tree with the static include and id tables. The private
 * constructor casts the slots into the superclass fields and then calls invalidateAll. Toolbar
 * changes arrive through onFieldChange and set a bit. hasPendingBindings checks both the mask and
 * the toolbar, and executeBindings clears the mask before running the toolbar's bindings.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNotDissturbBindingImpl extends ActivityNotDissturbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 holds the include, 3 is the toolbar, and 2 plus 4 to 12
        // come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Inside the slot-1 layout, the toolbar include lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Slot order differs from the superclass parameter order; for example, tvEnable in slot 5
        // is passed last in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.notDisturb_nativeAds, 2);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.rlDND, 4);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.tvEnable, 5);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.swDND, 6);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.rl_DND_start, 7);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.tv_DND_start, 8);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.tv_DND_start_time, 9);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.rl_DND_stop, 10);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.tv_DND_stop, 11);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.tv_DND_stop_time, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNotDissturbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 13-slot array from the tables above before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNotDissturbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar at local id 0.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // The root and slot-1 layouts are kept only so their tags can be cleared; they have no
        // public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.notDisturbHeader);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests no single bit, so any
                // nonzero mask does the same work.
                mDirtyFlags = 0x2L;
        }
        notDisturbHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean mask still reports pending work while the toolbar has its own.
        if (notDisturbHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every call returns true and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        notDisturbHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotDisturbHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotDisturbHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding NotDisturbHeader, int fieldId) {
        // Field 0 of the toolbar sets bit 0x1; a mask of 0 becomes 0x1, and hasPendingBindings
        // turns true. Other field ids are ignored and return false.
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
            // The mask is cleared before the toolbar runs, so changes raised meanwhile are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(notDisturbHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notDisturbHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
