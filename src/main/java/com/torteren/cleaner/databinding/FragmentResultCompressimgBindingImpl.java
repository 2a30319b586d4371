/*
 * Concrete binding for fragment_result_compressimg. It maps the inflated view tree into a 12-slot
 * array, casts each slot into the matching parent field, and keeps the included toolbar binding in
 * step with its own state. A long of dirty bits records pending work: invalidateAll and header
 * changes set bits, hasPendingBindings reads them, and executeBindings clears them. No expression
 * of this layout is evaluated, so running bindings only flushes the header's pending bindings.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.BR;

public class FragmentResultCompressimgBindingImpl extends FragmentResultCompressimgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the array size given to mapBindings. The layout_toolbar include
        // sits inside the view at slot 0 and its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Views found by id go to the listed slots. Slots 0 and 1 are absent here, so those two
        // views are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenCompress_nativeAds, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenCompress_Suggest, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_CompressData, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_desDone, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_animateDone, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_tvTitle, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_showContent, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_tabToShare, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.compress_rcyImage, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResultCompressimgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[12] holding each view or included
        // binding at its slot index. A slot with no matching view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResultCompressimgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the header binding, observed as localFieldId 0. Slot 3
        // is not registered as an include, so it is wrapped here with
        // ItemSuggestOptimizePhoneBinding.bind; when that slot is empty, null is passed instead.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[2]
            , bindings[3] != null ? com.torteren.cleaner.databinding.ItemSuggestOptimizePhoneBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout, kept privately. The tags that carried slot numbers
        // for lookup are cleared once the views are held in fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child binding, so its invalidation and pending state are tied
        // to this one.
        setContainedBinding(this.resultScreenHeaderCompress);
        this.resultScreenLnSuggestAndAds.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // this object later.
        setRootTag(root);
        // Must come after every field is set, because invalidateAll dereferences the header
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Example: right after construction the flags are
                // 0x2, so hasPendingBindings returns true until executeBindings zeroes them.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated before the rebind is requested, so the single scheduled pass
        // covers both bindings.
        resultScreenHeaderCompress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own bits are all clear, so pending work in the header
        // still counts as pending here.
        if (resultScreenHeaderCompress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: the value is dropped, and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding uses the same lifecycle owner as this one.
        resultScreenHeaderCompress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is observed. Any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeResultScreenHeaderCompress((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultScreenHeaderCompress(com.torteren.cleaner.databinding.LayoutToolbarBinding ResultScreenHeaderCompress, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and asks for a rebind; a change to any
        // single field id returns false. Example: with flags at 0x2, a BR._all change makes them
        // 0x3.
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
            // Flags are zeroed under the lock before the header pass. A change arriving during
            // that pass sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing of this layout itself is bound. The call only runs the header's pending
        // bindings.
        executeBindingsOn(resultScreenHeaderCompress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultScreenHeaderCompress
        flag 1 (0x2L): null
    flag mapping end*/
}
