/*
 * Concrete binding for the result layout. It maps 10 slots, registers the toolbar binding as a
 * child and tracks pending work in a two-bit mask. The constructor fills the slots with
 * mapBindings, passes them up in the superclass's parameter order, clears the tags of the two
 * mapped containers and requests a first bind. With no variables to apply, executeBindings clears
 * the flags and then runs the toolbar's bindings. Flag access is synchronized on this.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.BR;

public class ActivityCleanNotificationResultBindingImpl extends ActivityCleanNotificationResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The include registered against slot 0 puts layout_toolbar at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Id table for slots 2, 3 and 5 to 9. Slot 0 is the root, slot 1 is the main
        // ConstraintLayout and slot 4 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actResult_adsBanner, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actResult_nativeBanner, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actResult_imgHeader, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actResult_txtEnabled, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanResult_clean, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actResult_animClean, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actResult_cleaning, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCleanNotificationResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the include table size and cover the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCleanNotificationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar, as local field 0. bindings[1] is the main
        // ConstraintLayout and bindings[4] is the toolbar binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes the toolbar a child binding, so its changes reach onFieldChange. This comes after
        // super assigns the field.
        setContainedBinding(this.actResultCleanNoti);
        // Both mapped containers, slot 1 and the root, have their tags cleared once they are
        // mapped.
        this.actResultCleanNotiMain.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so all fields exist before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed, so 0x1 is dropped, but a nonzero mask still means a rebind is
                // pending.
                mDirtyFlags = 0x2L;
        }
        actResultCleanNoti.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; the child is then checked outside
        // the lock.
        if (actResultCleanNoti.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar uses the same lifecycle owner as this binding.
        actResultCleanNoti.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActResultCleanNoti((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActResultCleanNoti(com.torteren.cleaner.databinding.LayoutToolbarBinding ActResultCleanNoti, int fieldId) {
        // Only BR._all sets flag 0x1. Narrower field ids return false.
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
            // Cleared before the child runs, so changes during that pass mark the mask again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actResultCleanNoti);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actResultCleanNoti
        flag 1 (0x2L): null
    flag mapping end*/
}
