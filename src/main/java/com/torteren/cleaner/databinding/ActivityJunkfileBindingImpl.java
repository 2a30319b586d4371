/*
 * Builds the concrete binding for activity_junkfile. Static tables map 29 view ids to slots in a
 * 32-slot array and place the base_header_layout_optimize include at slot 3 inside the view at
 * slot 1. The public constructor calls mapBindings to fill that array. The private constructor
 * then casts each slot into the superclass's fields. A single long of dirty flags, read and
 * written under synchronized(this), records pending work: bit 0 when the header binding reports a
 * change, and bit 1 after invalidateAll. executeBindings clears the flags and runs the header's
 * pending bindings; it applies no values of its own.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityJunkfileBindingImpl extends ActivityJunkfileBinding {

    /**
     * Describes which slot holds each include; it is read only by mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 32, one slot per bound object. Slot 0 is the root, slot 1 the ConstraintLayout
        // holding the include, and slot 3 the header binding. Slots 2 and 4 to 31 hold the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view at slot 1 contains one include of base_header_layout_optimize. mapBindings
        // stores that layout's binding in slot 3, which the private constructor reads as
        // junkFileHeader.
        sIncludes.setIncludes(1, 
            new String[] {"base_header_layout_optimize"},
            new int[] {3},
            new int[] {com.torteren.cleaner.R.layout.base_header_layout_optimize});
        // When mapBindings walks the tree and meets a view whose id is listed here, it stores the
        // view at the mapped index. For example, the view with id junkFile_btnCleanUp lands in
        // slot 30 and becomes junkFileBtnCleanUp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_banner, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_containerMain, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_tyepHeader, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_contentHeader, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_tvTotalCache, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_tvType, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_av_progress, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_ItemFileCheck, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_tv_pkg_name, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_layoutData, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_contentRam, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_imgTotalRam, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_rltDes, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_titleRam, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_desRam, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_checkRam, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.tvSizeRam, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ckHeaderRam, 20);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_layoutDataFile, 21);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_recyclerView, 22);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_tvNoJunk, 23);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_viewLoading, 24);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_rotateloadingApks, 25);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_rotateloadingAdvertisements, 26);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_rotateloadingDownload, 27);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_rotateloadingLargeFiles, 28);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_rotateloadingCache, 29);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_btnCleanUp, 30);
        sViewsWithIds.put(com.torteren.cleaner.R.id.junkFile_cleanJunkFileView, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings must resolve all 32 slots before the private constructor runs, because the
     * arguments of a this(...) call are evaluated first.
     */
    public ActivityJunkfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's type in the parameter order of ActivityJunkfileBinding's
     * constructor, so a slot holding an unexpected view type throws ClassCastException here. The 1
     * is the single observed field, the header binding.
     */
    private ActivityJunkfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.view.View) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[30]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.torteren.cleaner.widget.CleanJunkFileView) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[17]
            , (com.torteren.cleaner.databinding.BaseHeaderLayoutOptimizeBinding) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.torteren.cleaner.widget.AnimatedExpandableListView) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[26]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[25]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[29]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[27]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[28]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[11]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[19]
            );
        // Marks the header binding as contained in this one, so its rebind requests go through
        // this binding instead of being scheduled separately.
        setContainedBinding(this.junkFileHeader);
        // Clears the tag that mapBindings used to find this view, leaving the tag free;
        // mboundView1 below is treated the same way.
        this.junkfileMain.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can retrieve it.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches junkFileHeader
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags. The initial all-ones value, or a pending bit 0,
        // becomes just 0x2, which still counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header's own dirty state is separate from these flags, so it has to be invalidated
        // as well.
        junkFileHeader.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: 0x2 after invalidateAll and 0x1 after a header change both
            // return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when only the header has work, even if this binding's own flags are 0.
        if (junkFileHeader.hasPendingBindings()) {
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
        // The header is given the same owner, so both bindings follow one lifecycle.
        junkFileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id is ignored and reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeJunkFileHeader((com.torteren.cleaner.databinding.BaseHeaderLayoutOptimizeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJunkFileHeader(com.torteren.cleaner.databinding.BaseHeaderLayoutOptimizeBinding JunkFileHeader, int fieldId) {
        // fieldId 0 marks a change to the whole object. Any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 without clearing bit 1; for example, 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change arriving during
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The header's pending bindings are the only work this binding performs.
        executeBindingsOn(junkFileHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): junkFileHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
