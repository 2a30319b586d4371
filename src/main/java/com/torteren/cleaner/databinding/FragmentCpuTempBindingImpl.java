/*
 * Connects the views of the CPU temperature layout to the fields of FragmentCpuTempBinding and
 * keeps the included header binding in step with it. The constructor has the library's mapBindings
 * fill a 14-slot array from the tables built in the static block. It hands those slots to the
 * superclass and then calls invalidateAll to schedule a first pass. Its own state is the
 * mDirtyFlags bit set, guarded by synchronizing on this. A header change sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings clears both bits and forwards the rebind to the header.
 * No variables or expressions of its own are bound.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.BR;

public class FragmentCpuTempBindingImpl extends FragmentCpuTempBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 14 must equal the count given to mapBindings and must cover the highest
        // index used, 13. The include entry records that the view in slot 0 holds one
        // base_header_layout include, and that include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout"},
            new int[] {1},
            new int[] {com.torteren.cleaner.R.layout.base_header_layout});
        // Maps layout ids to array slots 2 through 13. Each index must match the cast at the same
        // slot in the private constructor, or a cast fails or the wrong view lands in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTempFrameMain, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_tvContentTop, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_tvTemp, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_tvDescriptionTemp, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_llListApp, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_imvRunningApp, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_tvTitleFoundApps, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_tvDescriptionInfo, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_tvTotalApps, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_rcvAppDrain, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_tvGotIt, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fragmentCpuTemp_cpuScan, 13);
    }

    public FragmentCpuTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCpuTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the header handled in
        // onFieldChange. Arguments follow the superclass constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.widget.AppRunningScanView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[12]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[8]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            );
        // Clears the layout tag on the root view now that mapping has used it.
        this.fragmentCpuTempFrame.setTag(null);
        // Makes this binding the header's container, so rebinds in the header are scheduled
        // through this binding.
        setContainedBinding(this.fragmentCpuTempHeader);
        setRootTag(root);
        // The field initializer starts mDirtyFlags at all ones, and this call replaces it with 0x2
        // before the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2 only. It then cascades the invalidation to
                // the header before scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
        fragmentCpuTempHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header is checked too, so pending work inside it counts even when this binding's own
        // flags are 0.
        if (fragmentCpuTempHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included header shares this binding's lifecycle.
        fragmentCpuTempHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentCpuTempHeader((com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentCpuTempHeader(com.torteren.cleaner.databinding.BaseHeaderLayoutBinding FragmentCpuTempHeader, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1, and a single-property change
        // returns false. For example, a header BR._all with flags at 0 leaves them at 0x1 and
        // returns true.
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
            // Flags are cleared inside the lock before any work starts, so a change arriving
            // during the pass sets fresh bits and triggers another rebind.
            mDirtyFlags = 0;
        }
        // No view in this layout is bound directly, so the pass only runs the header's pending
        // bindings.
        executeBindingsOn(fragmentCpuTempHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentCpuTempHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
