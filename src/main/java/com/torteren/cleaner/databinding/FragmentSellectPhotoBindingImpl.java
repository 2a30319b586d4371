/*
 * Fills the photo-selection fields from a four-slot array and keeps the included toolbar binding
 * in step with this one, as the layout carries no variables. mapBindings places the root
 * LinearLayout in slot 0, the toolbar binding in slot 1, the image in slot 2 and the text view in
 * slot 3. Two dirty bits, guarded by this, drive rebinds: 0x1 when the toolbar reports a whole
 * change, and 0x2 after invalidateAll. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to the toolbar.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

/**
 * Binding for fragment_sellect_photo with no variables: it maps the views once and,
 * on rebind, only passes on to its included bindings.
 */
public class FragmentSellectPhotoBindingImpl extends FragmentSellectPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sellectCompressImageActualImage, 2);
        sViewsWithIds.put(R.id.compressSellectPhoto, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSellectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSellectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: the text view comes from slot 3,
        // the image from slot 2 and the toolbar from slot 1. The 1 is the local field count, which
        // reserves local field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            );
        setContainedBinding(this.sellectCompressImageHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then tags the root with this binding so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        sellectCompressImageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sellectCompressImageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner means both bindings observe under the same lifecycle owner.
        sellectCompressImageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding. Any other id is not watched and yields false.
            case 0 :
                return onChangeSellectCompressImageHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSellectCompressImageHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding SellectCompressImageHeader, int fieldId) {
        if (fieldId == com.torteren.cleaner.BR._all) {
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
            // Clearing the flags before executeBindingsOn means a toolbar change arriving during
            // the pass sets a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sellectCompressImageHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sellectCompressImageHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
