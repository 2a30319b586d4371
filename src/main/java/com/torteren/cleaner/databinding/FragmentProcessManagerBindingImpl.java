/*
 * Concrete binding for fragment_process_manager. It splits the inflated tree into fifteen slots,
 * hands them to the abstract parent as typed fields, and drives rebinding of the included header.
 * executeBindings does nothing but clear the flags and forward to the header, so the dirty flags
 * only track header changes (0x1) and full invalidations (0x2). The constructor ends with
 * invalidateAll, which schedules the first bind pass. After that, a header change reported through
 * onFieldChange sets 0x1 and, by returning true, asks the library for another pass.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

public class FragmentProcessManagerBindingImpl extends FragmentProcessManagerBinding {

    /**
     * Describes the single include: base_header_layout is declared under the view at slot 0, and
     * its binding is stored at slot 1, which the constructor casts to BaseHeaderLayoutBinding. The
     * 15 is the slot count, matching mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout"},
            new int[] {1},
            new int[] {R.layout.base_header_layout});
        // Maps view ids to slots 2 through 14, leaving slot 0 for the root and slot 1 for the
        // header. For example, fragmentProcessManager_appRunningScan goes to slot 14, which
        // becomes the first field passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentProcessManagerFrameMain, 2);
        sViewsWithIds.put(R.id.fragmentProcessManager_tvContentTop, 3);
        sViewsWithIds.put(R.id.fragmentProcessManager_tvBatteryLevel, 4);
        sViewsWithIds.put(R.id.fragmentProcessManager_tvCapacityUsed, 5);
        sViewsWithIds.put(R.id.fragmentProcessManager_tvContentHeader, 6);
        sViewsWithIds.put(R.id.fragmentProcessManager_llListApp, 7);
        sViewsWithIds.put(R.id.fragmentProcessManager_imvRunningApp, 8);
        sViewsWithIds.put(R.id.fragmentProcessManager_tvTitleFoundApps, 9);
        sViewsWithIds.put(R.id.fragmentProcessManager_tvDescriptionInfo, 10);
        sViewsWithIds.put(R.id.fragmentProcessManager_tvTotalApps, 11);
        sViewsWithIds.put(R.id.fragmentProcessManager_rcvAppDrain, 12);
        sViewsWithIds.put(R.id.fragmentProcessManager_tvDone, 13);
        sViewsWithIds.put(R.id.fragmentProcessManager_appRunningScan, 14);
    }

    /**
     * mapBindings walks the tree under root once and returns 15 entries, views or included
     * bindings, indexed by the slots above.
     */
    public FragmentProcessManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the type of the view in its slot, and the arguments follow the parent's
     * field order rather than slot order: slot 14 comes first, slot 0 second. The 1 is the single
     * observed local field, the header at id 0.
     */
    private FragmentProcessManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.widget.AppRunningScanView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[13]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[11]
            );
        // Clears the marker tag on the root that mapBindings relied on, now that the root is held
        // in a field.
        this.fragmentProcessManagerFrame.setTag(null);
        // Links the header to this binding so rebinds the header requests are routed through this
        // one; it must come after super, which assigns the field.
        setContainedBinding(this.fragmentProcessManagerHeader);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Comes last because it touches the header field and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        fragmentProcessManagerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentProcessManagerHeader.hasPendingBindings()) {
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
        fragmentProcessManagerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentProcessManagerHeader((com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentProcessManagerHeader(com.torteren.cleaner.databinding.BaseHeaderLayoutBinding FragmentProcessManagerHeader, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true to request a rebind; other field ids
        // return false.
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
        executeBindingsOn(fragmentProcessManagerHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentProcessManagerHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
