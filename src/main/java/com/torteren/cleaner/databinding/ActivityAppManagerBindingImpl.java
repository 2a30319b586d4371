/*
 * Concrete binding for activity_app_manager that finds every view in one pass over the inflated
 * tree and tracks when the included toolbar binding needs rebinding. Two static tables tell the
 * tree walk which slot of a ten-entry array each view goes into. The private constructor then
 * hands those slots to the parent constructor in field order. hasPendingBindings reads the dirty
 * bits in mDirtyFlags together with the nested binding's own state. executeBindings clears the
 * bits before forwarding to the nested binding. The layout declares no variables, so the only
 * change tracked here is one reported by the toolbar binding.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

public class ActivityAppManagerBindingImpl extends ActivityAppManagerBinding {

    /**
     * Slot 0, the root, holds one include of layout_toolbar whose binding goes to slot 2; the size
     * of ten covers slots 0 through 9.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot: the banner gets 1 and the rest get 3 to 9, leaving 0 for
        // the root and 2 for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_UninstallNativeBanner, 1);
        sViewsWithIds.put(R.id.appManager_layoutData, 3);
        sViewsWithIds.put(R.id.appManager_headerTotalApp, 4);
        sViewsWithIds.put(R.id.appManager_titleTotalApps, 5);
        sViewsWithIds.put(R.id.appManager_TotalSize, 6);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.appManager_rcv, 7);
        sViewsWithIds.put(R.id.appPower_progress1, 8);
        sViewsWithIds.put(R.id.actTabImage_notFileEmptyApps, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAppManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array passed on has ten entries, filled from the two tables above; slots are cast to
        // their field types by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed local field, the toolbar binding with local id 0, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so it no longer carries the layout marker used while the tree was
        // being mapped.
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as contained in this one, so the two are treated as a
        // unit.
        setContainedBinding(this.uninstallHeader);
        setRootTag(root);
        // Marks this binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; flag 0 is set by onChangeUninstallHeader when the toolbar
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, because its views are rebound through its own
        // flags.
        uninstallHeader.invalidateAll();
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
        if (uninstallHeader.hasPendingBindings()) {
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
        uninstallHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUninstallHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUninstallHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding UninstallHeader, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: if invalidateAll has left 0x2 and the toolbar then reports field id
                    // 0, the flags become 0x2 | 0x1 = 0x3.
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
        executeBindingsOn(uninstallHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uninstallHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
