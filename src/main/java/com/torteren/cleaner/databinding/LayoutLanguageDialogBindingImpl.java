/*
 * Concrete binding for the language dialog layout. It finds the root and the four id'd views once,
 * passes them to the parent constructor, and tracks pending work in a single dirty-flag word. The
 * layout declares no variables or observed fields, so executeBindings has nothing to apply and
 * only clears the flags.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class LayoutLanguageDialogBindingImpl extends LayoutLanguageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // which is why five slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.languageDialog_tvTitle, 1);
        sViewsWithIds.put(R.id.languageDialog_rcv, 2);
        sViewsWithIds.put(R.id.languageDialog_Cancel, 3);
        sViewsWithIds.put(R.id.languageDialog_ok, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLanguageDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLanguageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // languageDialog_Cancel was put at 3, so bindings[3] becomes languageDialogCancel. The 0
        // means no observable local fields.
        super(bindingComponent, root, 0
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[3]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit and schedules a rebind; hasPendingBindings stays true until
                // executeBindings resets the word to 0.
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
        // With no variables declared, the id and value are ignored and true is returned for every
        // call.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
