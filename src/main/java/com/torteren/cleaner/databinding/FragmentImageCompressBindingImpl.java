/*
 * Concrete binding for the image compress layout, built from a static table of 16 slots with the
 * toolbar include in slot 4. The constructor takes views from the array mapBindings fills and
 * passes them to the superclass with a local field count of 1. The only tracked state is
 * mDirtyFlags: bit 0 is set when the toolbar binding reports a change and bit 1 by invalidateAll.
 * executeBindings clears both bits before running the toolbar's pending bindings. The layout
 * declares no variables, so the included toolbar is the only binding work that runs.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

public class FragmentImageCompressBindingImpl extends FragmentImageCompressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are 0 for the root, 1 for the inner ConstraintLayout, 2 for the main frame
        // found through its tag, 4 for the toolbar include, and 3 and 5 to 15 for the twelve views
        // with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The toolbar included inside slot 1 is placed in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot; for example, compress_rcyImage goes to bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actCompressImage_nativeAds, 3);
        sViewsWithIds.put(R.id.compress_rcyImage, 5);
        sViewsWithIds.put(R.id.compressFrameCompress, 6);
        sViewsWithIds.put(R.id.actCompress_titleSize, 7);
        sViewsWithIds.put(R.id.actCompressDataMB, 8);
        sViewsWithIds.put(R.id.actual_size, 9);
        sViewsWithIds.put(R.id.compressed_size, 10);
        sViewsWithIds.put(R.id.compress_txtLevelQuality, 11);
        sViewsWithIds.put(R.id.compress_DesLevelQuality, 12);
        sViewsWithIds.put(R.id.compress_checkKeepPhoto, 13);
        sViewsWithIds.put(R.id.compressImage, 14);
        sViewsWithIds.put(R.id.compressImageOptimizeImg, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentImageCompressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 16-element array by those slot
        // numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentImageCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the toolbar binding is observed; arguments follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[4]
            , (com.torteren.cleaner.selmevio.utilts.CompressImageAnimView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[11]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[10]
            );
        // compressImageFrameMain, mboundView0 and mboundView1 are the views that carry binding
        // tags, so their tags are cleared before setRootTag tags the root.
        this.compressImageFrameMain.setTag(null);
        setContainedBinding(this.compressImageHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the toolbar's own bit is not needed, because the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        compressImageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, or pending work in the toolbar, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (compressImageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id returns true without anything being stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        compressImageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCompressImageHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompressImageHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding CompressImageHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true is what makes the base class schedule a
        // rebind.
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
            // Cleared before the toolbar runs, so a change raised during that run sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(compressImageHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compressImageHeader
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
