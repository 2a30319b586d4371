/*
 * Binds the clean-cache screen layout. The constructor has mapBindings collect the layout's views
 * into a 14-slot array and passes them to the parent class's fields. It also links the header
 * layout included at slot 5 as a child binding. No expressions are bound here, so executeBindings
 * only clears the dirty flags and runs the header's own bindings. All state is one dirty-flag word
 * guarded by synchronized(this): invalidateAll and header field changes set bits,
 * hasPendingBindings reads them together with the header's state, and executeBindings clears them.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitiCleanCacheAppsBindingImpl extends ActivitiCleanCacheAppsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots as the bindings array. The entry for index 0 says the root
        // view includes base_header_layout, and that layout's binding object, not a View, is
        // stored at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout"},
            new int[] {5},
            new int[] {com.torteren.cleaner.R.layout.base_header_layout});
        // Maps views found by resource id, rather than by binding tag, to their slots, so slot 7
        // ends up holding the cleanDataScreenData layout. Slots 0, 1 and 2 are not listed; they
        // are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmCleanAppMainNativeBanner, 3);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.clean_CacheShowInfor, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanDataScreenstatus_mb, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanDataScreenData, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanDataScreenjunkFile_tvTotal, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanDataScreenTvTypeUnit, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanDataScreentxt_freeup, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanDataScreen_availableSpace, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanData_anmimCleanCache, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actCleanApp_scanView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitiCleanCacheAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns exactly 14 entries, indexed
        // as in sIncludes and sViewsWithIds. A view the layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitiCleanCacheAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange uses id 0 for the header
        // binding. Slot 4 is wrapped by LayoutItemDataCleanappBinding.bind only when it was found,
        // so a missing view gives a null field instead of a failure inside bind.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.widget.CleanAppOtherScanView) bindings[13]
            , (bindings[4] != null) ? com.torteren.cleaner.databinding.LayoutItemDataCleanappBinding.bind((android.view.View) bindings[4]) : null
            , (com.torteren.cleaner.widget.CleanFilesCache) bindings[12]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Tags on the bound views are cleared once they have been mapped.
        this.cleanDataScreenstatusHeader.setTag(null); 
        // Makes this binding the parent of the header binding, so the header's rebind requests go
        // through this one.
        setContainedBinding(this.cleanDataScreentoolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it uses cleanDataScreentoolbar and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), which the flag mapping lists as null, replacing the
                // all-ones start value. The header keeps its own flags, so it is invalidated
                // separately next.
                mDirtyFlags = 0x2L;
        }
        cleanDataScreentoolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the header is asked outside it. Work pending in
            // either one makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cleanDataScreentoolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so its lifecycle-aware observations follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        cleanDataScreentoolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the single local field, the header binding; any other id yields false, meaning
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCleanDataScreentoolbar((com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleanDataScreentoolbar(com.torteren.cleaner.databinding.BaseHeaderLayoutBinding CleanDataScreentoolbar, int fieldId) {
        // Only field id 0 sets flag 0 (0x1L) and returns true to ask for a rebind; other field ids
        // change nothing.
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
            // Flags are cleared under the lock before any work, so a change arriving while the
            // header is being bound sets a bit again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cleanDataScreentoolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CleanDataScreentoolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
