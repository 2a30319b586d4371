/*
 * Builds the file gallery screen's binding from an 8-slot array and keeps its included toolbar
 * binding in step. Slot 0 is the root LinearLayout, slot 1 is a tagged inner LinearLayout, slot 3
 * is the toolbar include, and the rest are found by id. Dirty bit 0x1 marks a toolbar change and
 * 0x2 a full invalidation; executeBindings clears both and rebinds only the toolbar.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFileOtherGalleryBindingImpl extends ActivityFileOtherGalleryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 0, the root, but its binding goes to slot 3, not 1, because
        // slot 1 is taken by the tagged inner LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Ids fill slots 2 and 4 to 7; slot 3 is skipped because the include holds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.acDup_nativeBanner, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.duplicateScreenTypeFile, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.my_recycler_view, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.btnClearFile, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.selmeVioView, 7);
    }

    public ActivityFileOtherGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, as listed in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFileOtherGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field. The order follows the parent's parameters, so slot 2
        // (the banner view) comes first and root slot 0 comes seventh.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.torteren.cleaner.selmevio.utilts.SelmeVioView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Routes toolbar changes to onFieldChange as local field 0.
        setContainedBinding(this.actScreenHeaderDuplicate);
        // Slots 0 and 1 were found by their layout tags, so both tags are cleared here.
        this.duplicateScreenListData.setTag(null);
        this.lnFrameDuplicate.setTag(null);
        setRootTag(root);
        // The mask goes from all ones to 0x2, and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no field and only forces a rebind pass. Example: 0x2 plus a
                // toolbar change is 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because this binding's own pass only rebinds it.
        actScreenHeaderDuplicate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while the toolbar has its own pending work, even if this mask is 0.
        if (actScreenHeaderDuplicate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to the toolbar as well.
        actScreenHeaderDuplicate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; other ids return false.
                return onChangeActScreenHeaderDuplicate((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActScreenHeaderDuplicate(com.torteren.cleaner.databinding.LayoutToolbarBinding ActScreenHeaderDuplicate, int fieldId) {
        // Only field id 0 sets the bit; other ids return false with the mask unchanged.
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
        // The mask is cleared before rebinding, so a change during the toolbar's pass sets a new
        // bit instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actScreenHeaderDuplicate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actScreenHeaderDuplicate
        flag 1 (0x2L): null
    flag mapping end*/
}
