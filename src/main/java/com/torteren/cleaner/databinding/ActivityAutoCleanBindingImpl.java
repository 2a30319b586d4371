/*
 * Concrete binding for activity_auto_clean that finds every view in one pass over the inflated
 * tree and tracks when the included toolbar binding needs rebinding. Two static tables tell the
 * tree walk which slot of a fourteen-entry array each view goes into. The private constructor
 * casts those slots in field order and hands them to the parent constructor. Dirty bits in
 * mDirtyFlags, combined with the toolbar binding's own state, decide whether a rebind is pending.
 * executeBindings clears the bits before forwarding to that nested binding.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

public class ActivityAutoCleanBindingImpl extends ActivityAutoCleanBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Unlike a root-level include, the toolbar here sits inside slot 1, the header
        // LinearLayout, and its binding goes to slot 3; fourteen covers slots 0 to 13.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Maps view ids to slots 2 and 4 to 13; slot 0 is the root, 1 the header container and 3
        // the include, so none of them appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actAutoClean_nativeAds, 2);
        sViewsWithIds.put(R.id.actAutoClean_imageHeader, 4);
        sViewsWithIds.put(R.id.actAutoClean_FrameTime, 5);
        sViewsWithIds.put(R.id.actAutoClean_up, 6);
        sViewsWithIds.put(R.id.actAutoClean_titleAutoClean, 7);
        sViewsWithIds.put(R.id.actAutoClean_swicthTimeAutoClean, 8);
        sViewsWithIds.put(R.id.actAutoClean_dailyClean, 9);
        sViewsWithIds.put(R.id.actAutoClean_daily, 10);
        sViewsWithIds.put(R.id.actAutoClean_TapTimeToAdjust, 11);
        sViewsWithIds.put(R.id.actAutoClean_Time, 12);
        sViewsWithIds.put(R.id.actAutoClean_TapTimeToAdjustScheduled, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAutoCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array passed on has fourteen entries, filled from the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAutoCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the header toolbar binding with local id 0,
        // which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[11]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[13]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[12]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Registers the toolbar binding as contained in this one, so the two are treated as a
        // unit.
        setContainedBinding(this.actAutoCleanHeader);
        // The header container holds the include, so its layout marker tag is cleared just as the
        // root's is.
        this.actAutoCleanLayoutHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this instance
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; flag 0 is set by onChangeActAutoCleanHeader when the toolbar
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, because its views are rebound through its own
        // flags.
        actAutoCleanHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending here even when this binding's own
        // flags are zero.
        if (actAutoCleanHeader.hasPendingBindings()) {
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
        actAutoCleanHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActAutoCleanHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActAutoCleanHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActAutoCleanHeader, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after invalidateAll leaves 0x2, a toolbar change with field id 0
                    // makes the flags 0x2 | 0x1 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before forwarding, so a change that arrives while
            // binding sets a new bit that the next rebind picks up.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actAutoCleanHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actAutoCleanHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
