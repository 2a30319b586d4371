/*
 * Concrete binding for dialog_policy_new. The public constructor asks mapBindings to walk the view
 * tree once and fill an eight-slot array. Slot 0 holds the root and slots 1 to 7 hold the children
 * listed in sViewsWithIds. The private constructor casts each slot to its field type and passes it
 * to the base class. The layout has no variables or observable fields, so mDirtyFlags only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

public class DialogPolicyNewBindingImpl extends DialogPolicyNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example,
        // dialogPolicy_cb goes to slot 7, which is cast to AppCompatCheckBox.
        sViewsWithIds.put(R.id.dialogPolicy_tvTitle, 1);
        sViewsWithIds.put(R.id.dialogPolicy_tvDes, 2);
        sViewsWithIds.put(R.id.dialogPolicy_tvRead, 3);
        sViewsWithIds.put(R.id.dialogPolicy_rlTerms, 4);
        sViewsWithIds.put(R.id.dialogPolicy_rlPolicy, 5);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAskPer_AllowPolicy, 6);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.dialogPolicy_cb, 7);
    }

    public DialogPolicyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped IDs in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPolicyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are registered, which matches onFieldChange ignoring every
        // change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root (bindings[0], the same view as thankYouLayoutPadding) has its tag cleared, and
        // setRootTag then stores this binding on it so later lookups for that view find this
        // object.
        this.thankYouLayoutPadding.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the one pending rebind, which is what hasPendingBindings
                // checks.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
            // Clearing the flags is all a rebind does here, since there are no expressions to
            // write into the views.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs after super() returns and sets every bit; the constructor's
     * invalidateAll call then replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
