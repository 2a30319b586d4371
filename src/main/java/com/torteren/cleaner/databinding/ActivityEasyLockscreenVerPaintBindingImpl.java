/*
 * Fills the pattern-lock screen's binding from the inflated tree and keeps its included toolbar
 * binding in step. A 7-slot array from mapBindings is unpacked into the parent's fields. Bit 0x1
 * of the dirty mask records a toolbar change reported through onFieldChange, bit 0x2 is set by
 * invalidateAll, and executeBindings clears both and rebinds the toolbar. hasPendingBindings
 * checks the mask and then the toolbar, so both must be idle for it to return false.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEasyLockscreenVerPaintBindingImpl extends ActivityEasyLockscreenVerPaintBinding {

    /**
     * Slot 0, the root ConstraintLayout, contains the include of layout_toolbar_applock, whose
     * binding lands in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids fill slots 2 through 6; together with slots 0 and 1 this gives the 7 used in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_applock"},
            new int[] {1},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar_applock});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.acOpenLockAlbum_stepOpen, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lock_tip, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lock_tipWarningDot, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lock_pattern_view, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_privateAlbumLockPattern, 6);
    }

    public ActivityEasyLockscreenVerPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; the array length must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEasyLockscreenVerPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar. Arguments follow the parent's parameter
        // order, so slot 6 comes before slots 0 and 5. A wrong cast throws ClassCastException
        // here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.torteren.cleaner.databinding.LayoutToolbarApplockBinding) bindings[1]
            , (com.torteren.cleaner.lock.widget.ViewLockPatternAlbum) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[3]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[4]
            );
        // Links the toolbar binding as a child, so its changes are routed to onFieldChange as
        // local field 0.
        setContainedBinding(this.actEasyLockHeader);
        // Only the root carried a layout tag to clear; the other views were found by id.
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        // Moves the mask from all ones to 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a toolbar change on top of this mask gives 0x3; after executeBindings
                // the mask is 0.
                mDirtyFlags = 0x2L;
        }
        actEasyLockHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is asked even when this mask is 0, because it tracks its own flags.
        if (actEasyLockHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the toolbar observes with the same lifecycle.
        actEasyLockHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered in the constructor, so the cast
                // matches; other ids fall through to false.
                return onChangeActEasyLockHeader((com.torteren.cleaner.databinding.LayoutToolbarApplockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActEasyLockHeader(com.torteren.cleaner.databinding.LayoutToolbarApplockBinding ActEasyLockHeader, int fieldId) {
        // Any other field id leaves the mask unchanged.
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
            // Clearing before the child's rebind lets a change made during it set a new bit rather
            // than be lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actEasyLockHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actEasyLockHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
