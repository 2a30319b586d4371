/*
 * Holds and rebinds the views of a layout whose root is a ConstraintLayout and which includes one
 * toolbar layout. A static table assigns the root, the included toolbar and five id-bearing views
 * to slots in a seven-entry array. mapBindings fills that array from the inflated root, and the
 * private constructor hands it to the superclass. One long, mDirtyFlags, guarded by
 * synchronized(this), records pending work. invalidateAll and onFieldChange set its bits,
 * hasPendingBindings reads them together with the toolbar's own state, and executeBindings clears
 * them and forwards the rebind to the toolbar.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.torteren.cleaner.R;

public class ActivityCleanNotificationSettingBindingImpl extends ActivityCleanNotificationSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 is the included toolbar and 2 to 6 are the id-bearing
        // views put below; the count must match the 7 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, contains one include tagged layout_toolbar, whose binding lands in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1},
                new int[]{com.torteren.cleaner.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifySetting_ll_top, 2);
        sViewsWithIds.put(R.id.notifySetting_swCleanNotification, 3);
        sViewsWithIds.put(R.id.notifySetting_ll_list_app, 4);
        sViewsWithIds.put(R.id.notifySetting_rcvSocialNetwork, 5);
        sViewsWithIds.put(R.id.notifySetting_google_progress, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityCleanNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCleanNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and local field 0 is the toolbar binding
        // that onFieldChange handles. Each cast reads the slot numbered in the static block, so
        // changing a slot number there means changing its cast here.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag so the framework can map the root view back to this
        // binding.
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so it is rebound and lifecycle-tracked along
        // with this one.
        setContainedBinding(this.notifySettingLayoutPadding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by the invalidate-all
                // bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        notifySettingLayoutPadding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock because the toolbar binding keeps its own flags and lock.
        if (notifySettingLayoutPadding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notifySettingLayoutPadding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotifySettingLayoutPadding((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotifySettingLayoutPadding(com.torteren.cleaner.databinding.LayoutToolbarBinding NotifySettingLayoutPadding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 (the toolbar bit); returning true tells the base class that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child rebind, so a change that arrives during
            // executeBindingsOn sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(notifySettingLayoutPadding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifySettingLayoutPadding
        flag 1 (0x2L): null
    flag mapping end*/
}
