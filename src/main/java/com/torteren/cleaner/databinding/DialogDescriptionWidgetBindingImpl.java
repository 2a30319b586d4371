/*
 * Supplies the concrete binding for dialog_description_widget. It maps the layout's views into an
 * array by id and passes them to the abstract parent's fields. The layout has no binding variables
 * or observed fields, so the dirty-flag cycle only marks the binding as pending and then clears
 * it. invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torteren.cleaner.R;

public class DialogDescriptionWidgetBindingImpl extends DialogDescriptionWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the three
        // ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogScreen_vp, 1);
        sViewsWithIds.put(R.id.dialogScreen_indicator, 2);
        sViewsWithIds.put(R.id.dialogScreen_start, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogDescriptionWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 entries: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDescriptionWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameter order: 2 is the TabLayout, 3 is
        // the TextView and 1 is the ViewPager. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag from the root FrameLayout, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The all-ones initial value of mDirtyFlags is replaced when the constructor calls this
     * method, leaving only bit 0x1 set until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId but stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever observed, so every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only clears the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
