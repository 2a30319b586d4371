/*
 * Concrete binding for activity_clean_notification. Construction finds every view in one tree
 * walk, hands the views to the base fields, wraps the empty-state view in its own binding and
 * adopts the included toolbar binding. A single long of dirty flags records pending work, and the
 * toolbar binding's state is included in every query. Because the layout has no variables,
 * executeBindings only clears the flags and lets the toolbar run its pending bindings.
 * invalidateAll, the lifecycle owner and the pending check all pass on to the toolbar.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

/**
 * Binding for activity_clean_notification with no variables: it maps the views once and,
 * on rebind, only passes on to its included bindings.
 */
public class ActivityCleanNotificationBindingImpl extends ActivityCleanNotificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: index 0 is the root LinearLayout, 1 is the included toolbar, and
        // 2 to 6 are the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the root (slot 0) and fills slot 1 with a layout_toolbar
        // binding rather than a raw view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cleanNotifyCleanNoti, 2);
        sViewsWithIds.put(R.id.cleanNotifyRcvNotification, 3);
        sViewsWithIds.put(R.id.cleanNotifyLlEmpty, 4);
        sViewsWithIds.put(R.id.cleanNotifyTvClean, 5);
        sViewsWithIds.put(R.id.actNotifiSpamBanner, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCleanNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of length 7, indexed by the
        // slots above. A slot stays null when its view is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCleanNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the base constructor's order, for example bindings[6]
        // becomes actNotifiSpamBanner. Slot 4 is wrapped by
        // LayoutCleanNotificationEmptyBinding.bind, or passed as null if slot 4 is null.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (com.torteren.cleaner.widget.CleanNotiScanView) bindings[2]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , bindings[4] != null ? com.torteren.cleaner.databinding.LayoutCleanNotificationEmptyBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the parent of the toolbar binding, so a rebind the toolbar requests
        // is handed up to this binding.
        setContainedBinding(this.cleanNotifyHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later lookup from the view returns this
        // object. The root's own tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 (flag 1) is enough, because hasPendingBindings checks only
                // that mDirtyFlags is nonzero.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the next executeBindings has work to run on it.
        cleanNotifyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (cleanNotifyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the toolbar binding observes the same owner.
        cleanNotifyHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. No other id is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCleanNotifyHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleanNotifyHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding CleanNotifyHeader, int fieldId) {
        if (fieldId == com.torteren.cleaner.BR._all) {
            synchronized(this) {
                    // Marks flag 0 (0x1). For example, flags of 0 become 0x1 and flags of 0x2
                    // become 0x3. Any fieldId other than _all leaves the flags unchanged and
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared together, whichever were set, because no view here reads them.
            // The only work left is the toolbar's own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cleanNotifyHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cleanNotifyHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
