/*
 * Concrete binding for the album layout. The constructor maps the inflated tree into a two-slot
 * array, with the root at 0 and the included toolbar binding at 1, then links the toolbar as a
 * contained binding. Dirty flags track pending work, and executeBindings only forwards to the
 * toolbar binding.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityLockScreenAlbumBindingImpl extends ActivityLockScreenAlbumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root, which hosts the layout_toolbar include, and that
        // include's binding goes to index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLockScreenAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLockScreenAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; its single observed field, id 0, is the included toolbar
        // binding.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            );
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.acOpenLockAlbumHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which maps to no expression, so a rebind stays pending
                // even though the toolbar flag is clear.
                mDirtyFlags = 0x2L;
        }
        acOpenLockAlbumHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so callers see the two bindings as one unit.
        if (acOpenLockAlbumHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        acOpenLockAlbumHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcOpenLockAlbumHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcOpenLockAlbumHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding AcOpenLockAlbumHeader, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1) and returns true; any other id reports no change.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the run sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(acOpenLockAlbumHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): acOpenLockAlbumHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
