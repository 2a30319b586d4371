/*
 * Binds the Wi-Fi security screen's layout to typed view references and tracks when its one
 * included toolbar binding must run again. The public constructor maps the inflated view tree into
 * a 19-slot array using the static include and id tables. The private constructor casts those
 * slots into the superclass fields. One long of dirty bits, read and written under the instance
 * lock, records pending work: invalidateAll and toolbar changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them and hands execution to the toolbar binding.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainSecurityWifiBindingImpl extends ActivityMainSecurityWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen must match the slot count passed to mapBindings, and every slot index used
        // below has to stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 holds an included toolbar layout whose binding goes to slot 4, which
        // the private constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Maps each view id to the bindings-array slot it fills; a view whose id is in neither
        // this table nor the include table is not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenScanWifiCleanNativeBanner, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenDisconnectWifi, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.SemiCircleProgressBar_top_clock_true, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_scanning, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_LnNameWifi, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_iconStatus, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_name, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_LnInforWifi, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_txtDowloadSpeed, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_txtUploadSpeed, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.powerInfo_txtPingNetwork, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainSecurityWifi_SecurityScan, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_iconSecurityScan, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_lnScanNearWifi, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityWifi_iconNearWifi, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actMainSecurityWifi_SplashScan, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMainSecurityWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array by the tables above, so their slot numbers
        // must agree with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainSecurityWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, covering only the toolbar at local id 0.
        // Arguments follow the superclass constructor's order, not slot order, so slot 5 comes
        // first. Slot 3 is wrapped with LayoutDisconnectNetworkBinding.bind when present and
        // passed as null otherwise.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.utils.circularpercentageview.SemiCircleProgressBar) bindings[5]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torteren.cleaner.widget.CleanScanWifiView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (bindings[3] != null) ? com.torteren.cleaner.databinding.LayoutDisconnectNetworkBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[2]
            );
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.actMainSecurityWifiHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read on the root and slot-1 views; neither view
        // is exposed as a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It is assigned rather than OR-ed, and
                // executeBindings tests no single bit, so any nonzero mask leads to the same pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so both report pending work until the next pass.
        actMainSecurityWifiHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are read under the lock; the toolbar is queried
            // afterwards without holding it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actMainSecurityWifiHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as handled and the value is
        // not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the toolbar binding so both follow one lifecycle.
        actMainSecurityWifiHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar binding, is the only observed field; any other id yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeActMainSecurityWifiHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActMainSecurityWifiHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActMainSecurityWifiHeader, int fieldId) {
        // Only fieldId 0 marks the binding dirty. For example, a mask of 0x2 after construction
        // becomes 0x3, and returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is zeroed before the toolbar runs, so a change raised during that run sets
            // a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actMainSecurityWifiHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actMainSecurityWifiHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
