/*
 * Fills the tool-screen fields from a ten-slot array and keeps the included header binding in
 * step, as the layout binds no variables. mapBindings puts the root LinearLayout in slot 0, the
 * header binding in slot 1 and the eight id-keyed views in slots 2–9. Two dirty bits, guarded by
 * this, drive rebinds: 0x1 when the header reports a whole change, and 0x2 after invalidateAll.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the
 * header, so the pair behaves as one.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

/**
 * Binding for fragment_tool_new with no variables: it maps the views once and,
 * on rebind, only passes on to its included bindings.
 */
public class FragmentToolNewBindingImpl extends FragmentToolNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include found under the root is named common_header_home, goes to slot 1 and is
        // inflated from that layout. The array size 10 covers one root, one include and eight ids.
        sIncludes.setIncludes(0, 
            new String[] {"common_header_home"},
            new int[] {1},
            new int[] {R.layout.common_header_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcvCleanBoost, 2);
        sViewsWithIds.put(R.id.rcvSecurity, 3);
        sViewsWithIds.put(R.id.rcvSmartPowerSaving, 4);
        sViewsWithIds.put(R.id.lnViewCleanApp, 5);
        sViewsWithIds.put(R.id.rcvCleanAppOther, 6);
        sViewsWithIds.put(R.id.btnMoreApp, 7);
        sViewsWithIds.put(R.id.actTookitArrowCleanApp, 8);
        sViewsWithIds.put(R.id.actToolKitNativeAds, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentToolNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentToolNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: for example, the arrow image from slot 8 comes
        // first and the header from slot 1 comes last. The 1 reserves local field 0 for the
        // header.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.torteren.cleaner.databinding.CommonHeaderHomeBinding) bindings[1]
            );
        setContainedBinding(this.toolKitHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping any pending 0x1; executeBindings ignores
                // which bits are set, so a full pass still runs the header.
                mDirtyFlags = 0x2L;
        }
        toolKitHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending work counts as pending here, and it is checked outside this
        // lock.
        if (toolKitHeader.hasPendingBindings()) {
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
        toolKitHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolKitHeader((com.torteren.cleaner.databinding.CommonHeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolKitHeader(com.torteren.cleaner.databinding.CommonHeaderHomeBinding ToolKitHeader, int fieldId) {
        // Any other field id returns false, so only a whole-object change sets bit 0x1.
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
            mDirtyFlags = 0;
        }
        // Runs the header's bindings after the flags are cleared, so the header is rebound as part
        // of this pass.
        executeBindingsOn(toolKitHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolKitHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
