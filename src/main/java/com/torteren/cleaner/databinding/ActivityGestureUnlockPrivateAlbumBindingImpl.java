/*
 * Concrete binding for the private album gesture unlock screen. It maps an inflated root into 11
 * slots, passes the views to the abstract base, and keeps the inner ConstraintLayout. The included
 * toolbar binding is its only observed field. Invalidation, pending checks, lifecycle owner and
 * rebinding all pass on to it. A synchronized dirty mask uses bit 0 for a toolbar change and bit 1
 * for full invalidation.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivityGestureUnlockPrivateAlbumBindingImpl extends ActivityGestureUnlockPrivateAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots, matching the mapBindings count. The include lives under slot 1, the header
        // RelativeLayout, and its binding goes to index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Maps view IDs to array indices. For example, btn_back goes to 5 and unlock_lock_view
        // goes to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.guestLock_nativeBanner, 3);
        sViewsWithIds.put(R.id.btn_back, 5);
        sViewsWithIds.put(R.id.tvHeaderBack, 6);
        sViewsWithIds.put(R.id.ic_lockDraw, 7);
        sViewsWithIds.put(R.id.lock_tip, 8);
        sViewsWithIds.put(R.id.unlock_lock_view, 9);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.btn_reset, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityGestureUnlockPrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11-entry array from mapBindings feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGestureUnlockPrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves id 0 for the toolbar. unlockLayout comes from
        // bindings[0], so it is the root view.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torteren.cleaner.lock.widget.ViewLockPatternAlbum) bindings[9]
            );
        // Clears the tags of the three layouts that were mapped by tag and not by ID.
        this.actListAppvirutHeader.setTag(null);
        // Registers the toolbar as a child binding, which the overrides below then drive.
        setContainedBinding(this.actLockDataApp);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.unlockLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and invalidates the toolbar directly, so both this binding and
                // its child are scheduled to rebind.
                mDirtyFlags = 0x2L;
        }
        actLockDataApp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own dirty bits, the answer depends on the toolbar alone.
        if (actLockDataApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actLockDataApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 returns false.
                return onChangeActLockDataApp((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActLockDataApp(com.torteren.cleaner.databinding.LayoutToolbarBinding ActLockDataApp, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1. Other fields from the toolbar are ignored.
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
            // Clears every flag, then rebinds only the toolbar, because this layout has no
            // expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actLockDataApp);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value. No variables exist for this layout.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actLockDataApp
        flag 1 (0x2L): null
    flag mapping end*/
}
