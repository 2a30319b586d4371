/*
 * Concrete binding for fragment_restore_security. It maps the inflated tree into 22 slots, passes
 * twenty of them to the abstract parent as typed fields, and keeps the root and one unnamed
 * container privately. Its only binding work is forwarding to the included toolbar binding, so the
 * dirty flags mark just two cases: a toolbar change (0x1) and a full invalidation (0x2). The
 * constructor must assign every field and link the toolbar before invalidateAll schedules the
 * first pass. After that, onFieldChange turns toolbar changes into further passes.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

public class FragmentRestoreSecurityBindingImpl extends FragmentRestoreSecurityBinding {

    /**
     * One include: layout_toolbar, declared as a child of the view at slot 0, with its binding
     * stored at slot 3. 22 is the total slot count used by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Ids for slots 2 and 4 through 21; slots 0, 1 and 3 are the root, the untagged-id
        // container and the toolbar. For example, securityRestore_btnCheckOpenDebugUsb maps to
        // slot 21, which becomes the eighth argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actRestoreSecurity_Banner, 2);
        sViewsWithIds.put(R.id.ll_securityRestoreRiskApp, 4);
        sViewsWithIds.put(R.id.im_virus, 5);
        sViewsWithIds.put(R.id.tv_number_virus, 6);
        sViewsWithIds.put(R.id.tv_virus_content, 7);
        sViewsWithIds.put(R.id.tv_checkSkipAppsecurityRestoreRisk, 8);
        sViewsWithIds.put(R.id.tv_check_securityRestoreRisk, 9);
        sViewsWithIds.put(R.id.ll_unknowSources, 10);
        sViewsWithIds.put(R.id.im_dangerous, 11);
        sViewsWithIds.put(R.id.tv_number_dangerous, 12);
        sViewsWithIds.put(R.id.tv_dangerous_content, 13);
        sViewsWithIds.put(R.id.securityRestore_skipUnknownSources, 14);
        sViewsWithIds.put(R.id.securityRestore_btnCheckUnknownSources, 15);
        sViewsWithIds.put(R.id.ll_securityRestoreDebugUsb, 16);
        sViewsWithIds.put(R.id.securityRestore_iconUsb, 17);
        sViewsWithIds.put(R.id.securityRestore_tvTitle, 18);
        sViewsWithIds.put(R.id.tv_fixDebugUsb_content, 19);
        sViewsWithIds.put(R.id.securityRestore_btnCheckOpenSkipUsb, 20);
        sViewsWithIds.put(R.id.securityRestore_btnCheckOpenDebugUsb, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Together with mboundView0, holds slots 0 and 1: the root ConstraintLayout and a LinearLayout
     * whose id is not in sViewsWithIds. The parent class exposes neither of them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings scans the tree under root once and fills 22 entries, indexed by the slots listed
     * above.
     */
    public FragmentRestoreSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's field order, not slot order; for example, slot 3, the toolbar, is
     * first and slot 2, the banner, second. The 1 is the one observed local field, the toolbar at
     * id 0.
     */
    private FragmentRestoreSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[21]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[20]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[18]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[8]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[13]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[19]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[12]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[6]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[7]
            );
        // Links the toolbar binding to this one so its rebind requests go through this binding;
        // the field is only available after super returns.
        setContainedBinding(this.actListsecurityRestoreRestoreHeader);
        // Slot 0 is the root view; it is kept here because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapping used on this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the marker on slot 1 as well, since the view is now held directly.
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // Runs last because it uses the toolbar field and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actListsecurityRestoreRestoreHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actListsecurityRestoreRestoreHeader.hasPendingBindings()) {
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
        actListsecurityRestoreRestoreHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActListsecurityRestoreRestoreHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActListsecurityRestoreRestoreHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActListsecurityRestoreRestoreHeader, int fieldId) {
        // fieldId 0 sets flag 0x1 and returns true, which asks for a rebind; other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actListsecurityRestoreRestoreHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actListsecurityRestoreRestoreHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
