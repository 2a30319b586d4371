/*
 * Concrete binding for activity_wifi_security: the constructor maps ten slots out of the inflated
 * tree, passes them to the base class and registers the toolbar and finish bindings as contained
 * bindings. From then on, rebind and lifecycle calls are forwarded, each touching this binding's
 * own flags first and then both includes. A whole-binding change reported for either include sets
 * its own dirty bit here.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

/**
 * Binding for activity_wifi_security with no variables: it maps the views once and,
 * on rebind, only passes on to its included bindings.
 */
public class ActivityWifiSecurityBindingImpl extends ActivityWifiSecurityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The includes take slot 1 (layout_toolbar) and slot 9
        // (activity_scan_wifi_security_finish), and both sit inside the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "activity_scan_wifi_security_finish"},
            new int[] {1, 9},
            new int[] {R.layout.layout_toolbar,
                R.layout.activity_scan_wifi_security_finish});
        // Views with ids fill slots 2 to 8, so with the root at 0 and the includes at 1 and 9, all
        // ten slots are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actSecurityWifi_NameWifi, 2);
        sViewsWithIds.put(R.id.actSecurityWifiLayoutLoad, 3);
        sViewsWithIds.put(R.id.actSecurityWifiRotatePhishing, 4);
        sViewsWithIds.put(R.id.actSecurityWifiRotateDNSTraffic, 5);
        sViewsWithIds.put(R.id.actSecurityWifiRotateInternetAccess, 6);
        sViewsWithIds.put(R.id.actSecurityWifiRotateConnectToWifi, 7);
        sViewsWithIds.put(R.id.actSecurityWifiRotateConnectPass, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWifiSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWifiSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields, one per include. The casts pick slots in the base
        // constructor's parameter order, so bindings[9], the finish include, comes first.
        super(bindingComponent, root, 2
            , (com.torteren.cleaner.databinding.ActivityScanWifiSecurityFinishBinding) bindings[9]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[8]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[7]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[5]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[6]
            , (com.torteren.cleaner.widget.RotateLoading) bindings[4]
            );
        // Makes this binding the container of each include, so a rebind requested by a child is
        // routed through this binding. The base constructor must have set both fields before these
        // calls.
        setContainedBinding(this.actSecurityWifiHeader);
        setContainedBinding(this.actSecurityWifiFinish);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the flag for this binding itself. Each include is invalidated through
                // its own invalidateAll rather than through bits 0x1L and 0x2L.
                mDirtyFlags = 0x4L;
        }
        actSecurityWifiHeader.invalidateAll();
        actSecurityWifiFinish.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either include counts as pending here, even when this binding's own
        // flags are 0.
        if (actSecurityWifiHeader.hasPendingBindings()) {
            return true;
        }
        if (actSecurityWifiFinish.hasPendingBindings()) {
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
        actSecurityWifiHeader.setLifecycleOwner(lifecycleOwner);
        actSecurityWifiFinish.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping below: 0 is the toolbar and 1 the finish layout. Any other
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeActSecurityWifiHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeActSecurityWifiFinish((com.torteren.cleaner.databinding.ActivityScanWifiSecurityFinishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActSecurityWifiHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActSecurityWifiHeader, int fieldId) {
        // Only a change of BR._all, meaning the whole included binding, sets a flag. For example,
        // a toolbar change on a clean binding makes mDirtyFlags 0x1L and returns true, and a later
        // finish change makes it 0x3L.
        if (fieldId == com.torteren.cleaner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActSecurityWifiFinish(com.torteren.cleaner.databinding.ActivityScanWifiSecurityFinishBinding ActSecurityWifiFinish, int fieldId) {
        if (fieldId == com.torteren.cleaner.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, so a bit set while the includes run remains for the
            // next pass.
            mDirtyFlags = 0;
        }
        // This binding has no bindings of its own to apply. executeBindingsOn runs whatever is
        // pending in each include, toolbar first.
        executeBindingsOn(actSecurityWifiHeader);
        executeBindingsOn(actSecurityWifiFinish);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actSecurityWifiHeader
        flag 1 (0x2L): actSecurityWifiFinish
        flag 2 (0x4L): null
    flag mapping end*/
}
