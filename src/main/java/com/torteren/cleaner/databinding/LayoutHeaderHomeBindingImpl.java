/*
 * Concrete binding for the home header layout. The static sViewsWithIds table maps each view id to
 * a slot index; mapBindings walks the root once and fills a 12-slot array, and the private
 * constructor casts each slot into the parent's typed fields, with slot 0 holding the root. The
 * layout has no variables and no observed fields, so setVariable, onFieldChange and
 * executeBindings touch no views. They only keep mDirtyFlags consistent, and access to that flag
 * is synchronized on this instance.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class LayoutHeaderHomeBindingImpl extends LayoutHeaderHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Indexes run 1 to 11; index 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerHome_animLoad0, 1);
        sViewsWithIds.put(R.id.headerHome_cleanImg, 2);
        sViewsWithIds.put(R.id.headerHome_cleanImgCenter, 3);
        sViewsWithIds.put(R.id.headerHome_cleanAnimLoading2, 4);
        sViewsWithIds.put(R.id.headerHome_cleanValue, 5);
        sViewsWithIds.put(R.id.headerHome_storageContainer, 6);
        sViewsWithIds.put(R.id.headerHome_tv_storage_used, 7);
        sViewsWithIds.put(R.id.headerHome_progressStorageUsed, 8);
        sViewsWithIds.put(R.id.headerHome_memoryContainer, 9);
        sViewsWithIds.put(R.id.headerHome_tv_memory_used, 10);
        sViewsWithIds.put(R.id.headerHome_progressMemoryUsed, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHeaderHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, 11 id'd views plus the root in slot 0, so it must stay one above
        // the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds, not argument order; for example
        // headerHomeCleanAnimLoading2 is the second argument but comes from slot 4, so editing
        // either list means checking the other.
        super(bindingComponent, root, 0
            , (com.torteren.cleaner.widget.ObjectRippleView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.torteren.cleaner.base.CircleView) bindings[2]
            , (com.torteren.cleaner.base.CircleView) bindings[3]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.torteren.cleaner.utils.widget.CustomProgressView) bindings[11]
            , (com.torteren.cleaner.utils.widget.CustomProgressView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag from inflation is cleared, then setRootTag stores this binding on root so
        // later lookups of that root find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; executeBindings then only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any non-zero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding reports pending work even before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views; clearing the flag makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
