/*
 * Implements the rate-app dialog binding from the view tree, with no variables and no observed
 * fields. A static table gives six child ids the array slots 1 to 6, and slot 0 is the root
 * LinearLayout. The constructor reorders those slots to match the superclass parameter order, tags
 * the root, and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty-flag field under the object's lock, and a binding pass only clears it.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class LayoutRateAppNewDialogBindingImpl extends LayoutRateAppNewDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so this stays null.
        sIncludes = null;
        // Each value is the slot that mapBindings writes the matching view into; slot 0 is kept
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogRate_topRate, 1);
        sViewsWithIds.put(R.id.dialogRate_tvTitle, 2);
        sViewsWithIds.put(R.id.dialogRate_tvDes, 3);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.dialogRate_rating, 4);
        sViewsWithIds.put(R.id.languageDialog_Cancel, 5);
        sViewsWithIds.put(R.id.languageDialog_ok, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Set to -1 so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutRateAppNewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six child views, which covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRateAppNewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the rating bar first, so slot 4 is passed before slots 1, 3, 2, 5
        // and 6; the casts must match the views in the layout or they throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[3]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, so the binding starts with pending work.
        invalidateAll();
    }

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
            // Any nonzero bit means a pass has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass is resetting the flag, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
