/*
 * Implements the duplicate-screen binding by resolving 42 slots from the inflated tree and
 * forwarding change tracking to the included toolbar binding. Construction runs mapBindings with
 * two static tables: one for the toolbar include and one that maps view ids to array slots. It
 * then casts each slot into the matching base-class field. The layout has no binding expressions
 * of its own, so the dirty flags only decide when the toolbar binding must run again. The methods
 * shown read and write mDirtyFlags only inside synchronized(this) blocks.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.BR;

/**
 * The constructor is the only place the fields are assigned. Its final call, invalidateAll, queues
 * the first bind, so a new instance reports pending work until executeBindings runs.
 */
public class ActivityDuplicateMainBindingImpl extends ActivityDuplicateMainBinding {

    /**
     * Describes the included layouts, so that mapBindings creates a child binding for them instead
     * of storing a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 and 4 to 41. Slots 0 and 1 are found by tag and slot 3 through the
     * include, which is why those three are missing here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 42 slots, indexed 0 to 41. This number must equal the count given to
        // mapBindings in the constructor and be larger than 41, the highest index used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Slot 0 is the outer view that holds the include. The toolbar's binding object goes into
        // slot 3, which the private constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] { com.torteren.cleaner.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainDuplicate_nativeAds, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_FrameDuplicate, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_layout_padding, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tv_contentTop, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actDupicate_txtTotalSize, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tvTypeOne, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.phoneBoost_tvTypeTwo, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_duplicateImage, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_image, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_infornameImage, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_infornameSizeImg, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_imageDupContainer, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_ImageDupNoJunk, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_duplicateVideos, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_infornameVideo, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.itemSgOp_ln_inforname_boosters, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_infornameSizeVideos, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_videoDupContainer, 20);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_videoDupNoJunk, 21);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_duplicateAudio, 22);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_audioDupAudio, 23);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_audioDupInforName, 24);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_infornameSizeAudios, 25);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_audioDupContainer, 26);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_AudioDupNoJunk, 27);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_duplicateDocs, 28);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_audioDupDoc, 29);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_DocsDupInforName, 30);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_infornameSizeDocsFile, 31);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_docDupContainer, 32);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_DocDupNoJunk, 33);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_duplicateOtherFile, 34);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_audioDupOtherFile, 35);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_OtherFileDupInforName, 36);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_infornameSizeOtherFile, 37);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_otherDupContainer, 38);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDup_OtherFileDupNoJunk, 39);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDupScan_scanAnimationContainer, 40);
        sViewsWithIds.put(com.torteren.cleaner.R.id.mainDupScan_scanAnimation, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The base class has no fields for slots 0 and 1, so they are held here; the constructor
     * clears their tags.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root's tree and fills a 42-element array using the two tables. Each
     * slot ends up holding either a view or the toolbar binding.
     */
    public ActivityDuplicateMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, so every index must agree with the tables above. For example,
     * slot 7 belongs to the id actDupicate_txtTotalSize and becomes actDupicateTxtTotalSize. A
     * wrong index throws ClassCastException when the types differ, or silently binds the wrong
     * view when they match.
     */
    private ActivityDuplicateMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That single field is the toolbar binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[32]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[25]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[31]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[13]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[37]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[39]
            , (com.airbnb.lottie.LottieAnimationView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[20]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[8]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[9]
            );
        // Registers the toolbar binding as a child, so that a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.actHeaderMainDuplicate);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the view's tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup for the same root returns this
        // instance instead of creating another.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point. This call
        // replaces that value with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * The flags are set by assignment, not OR, so a bit set earlier, such as 0x1 from a toolbar
     * change, is dropped. Any nonzero value still counts as pending, and executeBindings ignores
     * which bits are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the toolbar also re-runs its bindings on the next
        // pass.
        actHeaderMainDuplicate.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then asks the toolbar outside it; if either
     * is dirty, a pass is due. Right after construction this returns true, because invalidateAll
     * left 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actHeaderMainDuplicate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to the toolbar binding, so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actHeaderMainDuplicate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar binding, is observed. Any other id returns false, which
     * tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActHeaderMainDuplicate((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets flag 0x1 and returns true; other field ids return
     * false. Example: if the flags are 0x0 after a pass, a BR._all change makes them 0x1.
     * hasPendingBindings then returns true until the next executeBindings clears them.
     */
    private boolean onChangeActHeaderMainDuplicate(com.torteren.cleaner.databinding.LayoutToolbarBinding ActHeaderMainDuplicate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This layout has no expressions of its own, so a pass only clears the flags and runs the
     * toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared before the child runs. A change reported during that run sets a
        // bit again and leads to another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actHeaderMainDuplicate);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actHeaderMainDuplicate
        flag 1 (0x2L): null
    flag mapping end*/
}
