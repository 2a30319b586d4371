/*
 * Builds the activity_viewer_image binding by collecting all seven views in a single mapBindings
 * pass over the root. Two static tables give every view a slot in the resulting array. A
 * dirty-flag long records whether the included toolbar binding changed or everything was
 * invalidated. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then on the toolbar binding, so the two stay in step. The layout binds no
 * variables, so executeBindings only clears the flags and runs the toolbar's pending work.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.BR;
import com.torteren.cleaner.R;

public class ActivityViewerImageBindingImpl extends ActivityViewerImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root ConstraintLayout, 1 is the included toolbar and 2
        // to 6 are the views with ids listed below. The entry for slot 0 says it includes
        // layout_toolbar_private_album into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_private_album"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_private_album});
        // Each view id maps to its slot. For example, R.id.actiViewerBottomNav goes to slot 3,
        // which the private constructor casts to LinearLayout for actiViewerBottomNav.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actiViewerImageDetail, 2);
        sViewsWithIds.put(R.id.actiViewerBottomNav, 3);
        sViewsWithIds.put(R.id.actiViewerImageDetail_shareFile, 4);
        sViewsWithIds.put(R.id.actiViewerImageDetail_move, 5);
        sViewsWithIds.put(R.id.actiViewerImageDetail_delete, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViewerImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityViewerImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar binding is the only observed field, with
        // local id 0 as handled in onFieldChange. The casts that follow must match the view type
        // at each slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarPrivateAlbumBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Sets this binding as the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.actViewerImageHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value of mDirtyFlags with
                // only bit 1 (0x2), the full-invalidation flag. The toolbar binding is invalidated
                // separately just below.
                mDirtyFlags = 0x2L;
        }
        actViewerImageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actViewerImageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actViewerImageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActViewerImageHeader((com.torteren.cleaner.databinding.LayoutToolbarPrivateAlbumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActViewerImageHeader(com.torteren.cleaner.databinding.LayoutToolbarPrivateAlbumBinding ActViewerImageHeader, int fieldId) {
        // Only a whole-object change of the toolbar binding (BR._all) sets bit 0 and returns true.
        // Any other field id leaves the flags untouched and returns false.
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
            // The flags are cleared under the lock before the toolbar binding runs its own pending
            // bindings through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actViewerImageHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actViewerImageHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
