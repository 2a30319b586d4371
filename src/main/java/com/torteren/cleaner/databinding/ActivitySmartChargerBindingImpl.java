/*
 * Concrete binding for activity_smart_charger. One tree walk fills seven slots, which the
 * constructor redistributes into the base fields, wrapping the content view in
 * LayoutContentSmartChargerBinding. A single dirty-flag long and the toolbar's state decide
 * whether a rebind is pending. Lifecycle and invalidation are passed down to the toolbar. With no
 * variables, executeBindings only resets the flags and runs the toolbar's pending bindings.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

/**
 * Binding for activity_smart_charger with no variables: it maps the views once and,
 * on rebind, only passes on to its included bindings.
 */
public class ActivitySmartChargerBindingImpl extends ActivitySmartChargerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. Unlike the other screens here, the toolbar include is slot 2,
        // while slot 1 is the padding view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include hangs under slot 0 and fills slot 2 with a layout_toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the tree walk order of mapBindings, so the padding view (1) comes
        // before the toolbar (2) and the content (3 and up).
        sViewsWithIds.put(R.id.smartChargerLayoutPadding, 1);
        sViewsWithIds.put(R.id.smartChargerLlContent, 3);
        sViewsWithIds.put(R.id.smartCharger_contentSmartCharger, 4);
        sViewsWithIds.put(R.id.smartCharger_splashCharger, 5);
        sViewsWithIds.put(R.id.smartCharger_tv_turn_on, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySmartChargerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns an Object array of length 7. A slot stays null if no view with its id was found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySmartChargerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes LayoutContentSmartChargerBinding.bind(view), or null if slot 4 is null.
        // Slot 2 is cast, not bound, because mapBindings already produced the toolbar binding.
        super(bindingComponent, root, 1
            , bindings[4] != null ? com.torteren.cleaner.databinding.LayoutContentSmartChargerBinding.bind((android.view.View) bindings[4]) : null
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[6]
            );
        // The toolbar gets this binding as its parent, so any rebind it requests is forwarded
        // here.
        setContainedBinding(this.smartChargerToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root, so a later lookup from the root view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind as pending. hasPendingBindings only tests for
                // nonzero.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar here means executeBindingsOn will find work on the next pass.
        smartChargerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar makes this report true even after its own flags have been cleared.
        if (smartChargerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables and returns true whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        smartChargerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed. Every other id yields false.
                return onChangeSmartChargerToolbar((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartChargerToolbar(com.torteren.cleaner.databinding.LayoutToolbarBinding SmartChargerToolbar, int fieldId) {
        if (fieldId == com.torteren.cleaner.BR._all) {
            synchronized(this) {
                    // Adds flag 0 (0x1) on a whole-binding change. For example, flags of 0x2
                    // become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every flag is reset together, because no view reads them. Only the toolbar's pending
            // bindings then run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(smartChargerToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartChargerToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
