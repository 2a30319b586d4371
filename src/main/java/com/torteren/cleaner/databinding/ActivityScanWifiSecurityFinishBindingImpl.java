/*
 * Concrete binding that fills the base class's view fields from a single walk of the view tree. A
 * static table gives each id-carrying view a slot in the bindings array, slot 0 is the root, and
 * the constructor casts each slot to its field type. The layout declares no variables, so binding
 * only clears the dirty flag.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

public class ActivityScanWifiSecurityFinishBindingImpl extends ActivityScanWifiSecurityFinishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actSecurity_contentHeader, 1);
        sViewsWithIds.put(R.id.actSecurityWifi_iconSecurityScan, 2);
        sViewsWithIds.put(R.id.actSecurityWifi_NameWifi, 3);
        sViewsWithIds.put(R.id.junkFile_viewLoading, 4);
        sViewsWithIds.put(R.id.actScanWifi_nameWifiSecuri, 5);
        sViewsWithIds.put(R.id.actScanWifi_securityPing, 6);
        sViewsWithIds.put(R.id.actScanWifiSecurityNearByNetwork, 7);
    }

    public ActivityScanWifiSecurityFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one root slot plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScanWifiSecurityFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which is why onFieldChange never has an observable to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the layout tag that mapBindings used to find the root, so the root's tag can be
        // used for other things.
        this.actScanWifiSecurityFinish.setTag(null);
        // Stores this binding on the root so the binding can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use, and any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to apply, so clearing the flags is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
