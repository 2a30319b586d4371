/*
 * Concrete data binding for the home fragment layout, built from a static table of 19 view slots,
 * two of which hold included header layouts. The constructor pulls each slot out of the array that
 * mapBindings fills from the inflated root. The layout declares no variables, so the binding's
 * only state is the mDirtyFlags bitmask plus the two contained header bindings. invalidateAll,
 * onFieldChange and executeBindings read or write that bitmask under the object's lock, and each
 * also reaches both headers, so work on this binding carries through to them.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 19 must match the size passed to mapBindings in the constructor: slot
        // 0 is the root, 1 the parent of the includes, 3 and 4 the headers, and 2 plus 5 to 18 the
        // fifteen views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Both includes sit inside slot 1, the ConstraintLayout kept as mboundView1; the header
        // bindings land in slots 3 and 4, in the same order as the layout names and layout
        // resources listed.
        sIncludes.setIncludes(1, 
            new String[] {"common_header_home", "layout_header_home"},
            new int[] {3, 4},
            new int[] {R.layout.common_header_home,
                R.layout.layout_header_home});
        // Maps each view id to its slot so mapBindings knows where to put it; for example, the
        // view with id homeFm_nativeAds ends up in bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeFm_nativeAds, 2);
        sViewsWithIds.put(R.id.optimal_power, 5);
        sViewsWithIds.put(R.id.fragmentHome_mainFunction, 6);
        sViewsWithIds.put(R.id.fm_home_antivirut_file_container, 7);
        sViewsWithIds.put(R.id.ic_junk_file, 8);
        sViewsWithIds.put(R.id.fmHome_junkFileTitle, 9);
        sViewsWithIds.put(R.id.fmHome_processManagerContainer, 10);
        sViewsWithIds.put(R.id.fmHome_evreLinIcon, 11);
        sViewsWithIds.put(R.id.fmHome_processManagerTitle, 12);
        sViewsWithIds.put(R.id.fmHome_cpuTempContainer, 13);
        sViewsWithIds.put(R.id.fmHome_powerSaveIcon, 14);
        sViewsWithIds.put(R.id.fmHome_powerSaveTitle, 15);
        sViewsWithIds.put(R.id.fmHome_batteryContainer, 16);
        sViewsWithIds.put(R.id.fmHome_cpuCoolerIcon, 17);
        sViewsWithIds.put(R.id.fmHome_cpuCoolerTitle, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 19-element array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: fields 0 and 1 are the two header bindings that
        // onFieldChange listens to. Arguments follow the superclass parameter order, not slot
        // order, which is why the slot indices jump around.
        super(bindingComponent, root, 2
            , (com.torteren.cleaner.databinding.CommonHeaderHomeBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.torteren.cleaner.databinding.LayoutHeaderHomeBinding) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers each included binding as a child of this one, so that a change in it comes
        // back through onFieldChange.
        setContainedBinding(this.activityMainHeader);
        setContainedBinding(this.fmHomeHeader);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the binding tag on the views that carried one during inflation; setRootTag then
        // tags the root with this binding.
        this.mboundView1.setTag(null);
        this.evreLinFrame.setTag(null);
        setRootTag(root);
        // Starts with the binding marked dirty so that the first pending-bindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (invalidate all); the header bits 0x1 and 0x2 aren't needed here
                // because each header is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        activityMainHeader.invalidateAll();
        fmHomeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if this binding has any dirty bit, or if either contained header
            // still has its own work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityMainHeader.hasPendingBindings()) {
            return true;
        }
        if (fmHomeHeader.hasPendingBindings()) {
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
        // Passed on to both headers so they use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        activityMainHeader.setLifecycleOwner(lifecycleOwner);
        fmHomeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the field was registered under: 0 is the common header and 1
        // the home header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMainHeader((com.torteren.cleaner.databinding.CommonHeaderHomeBinding) object, fieldId);
            case 1 :
                return onChangeFmHomeHeader((com.torteren.cleaner.databinding.LayoutHeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMainHeader(com.torteren.cleaner.databinding.CommonHeaderHomeBinding ActivityMainHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the base class to schedule a
        // rebind; other field ids of the header are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFmHomeHeader(com.torteren.cleaner.databinding.LayoutHeaderHomeBinding FmHomeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs any pending work in each header, in the order common header, then
        // home header.
        executeBindingsOn(activityMainHeader);
        executeBindingsOn(fmHomeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityMainHeader
        flag 1 (0x2L): fmHomeHeader
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
