/*
 * Concrete result-screen binding. The static tables tell mapBindings which of 20 slots each view
 * lands in, and the constructor casts those slots into the parent's fields. The layout declares no
 * variables, so the only state is the mDirtyFlags word: bit 0x1 marks a change reported by the
 * header binding and bit 0x2 a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the header binding so the two stay in
 * step. Every read or write of mDirtyFlags here is done under the instance lock.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AcitivityResultBindingImpl extends AcitivityResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is recorded on slot 0, the root container, and its base_header_layout root
        // becomes the nested binding in slot 4. The size of 20 matches the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout"},
            new int[] {4},
            new int[] {com.torteren.cleaner.R.layout.base_header_layout});
        // Maps view ids to slots 2, 3 and 5 to 19. Slots 0, 1 and 4 have no entry here: 0 and 1
        // are the two views whose tags the constructor clears, and 4 comes from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_nativeAds, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenLnFrameSuggestOptimize, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_srcDetailInfor, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_ctBgFeature, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_ln_describe_app, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_animateDone, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_llBgTextAfter, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_tvTitle, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_tvDes, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_suggestFunction, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_suggestIcon, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_suggestTitle, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_suggestDes, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_suggestButton, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_frOptimizeDone, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_imvOptimized, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_tvDes1, 19);
    }

    public AcitivityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array where each index is a slot; a view that
        // is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AcitivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the header binding, which onFieldChange observes as local
        // field 0. Slot 3 is wrapped only when present, so resultScreenLnFrameSuggestOptimize
        // becomes null if that view was not found.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , bindings[3] != null ? ItemSuggestOptimizePhoneBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[16]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[11]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // Once mapping has placed these two views in their slots, their tags are reset to null.
        this.resultScreenContainer.setTag(null);
        // Registers the header as a contained binding, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.resultScreenHeader);
        this.resultScreenLnSuggestAndAds.setTag(null);

        // Stores this binding on the root view, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Sets the initial dirty state, so the first scheduled pass runs executeBindings for both
        // this binding and the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value rather than adding to it,
                // leaving only the full-invalidation bit set.
                mDirtyFlags = 0x2L;
        }
        resultScreenHeader.invalidateAll();
        // Placed after the header call, so the scheduled pass sees both bindings marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear, so pending work in the header
        // alone still counts.
        if (resultScreenHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the header observing with the same lifecycle as this binding.
        resultScreenHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id is ignored and returns false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeResultScreenHeader((com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultScreenHeader(com.torteren.cleaner.databinding.BaseHeaderLayoutBinding ResultScreenHeader, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which is the signal the base class uses
        // to request a rebind.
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
            // Flags are cleared before the header runs, so a change that arrives during the header
            // pass sets a fresh bit for the next round.
            mDirtyFlags = 0;
        }
        executeBindingsOn(resultScreenHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultScreenHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
