/*
 * Binds the security-scan screen's inflated view tree to typed fields. mapBindings fills a 27-slot
 * array from the static include and id tables, and the private constructor hands those slots to
 * the superclass and adopts the toolbar binding as a contained child. After that, the class only
 * tracks dirty flags: invalidateAll and toolbar field changes set bits under the object lock, and
 * executeBindings clears them and forwards execution to the toolbar binding, which is the only
 * binding it runs.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivitySecurityAppBindingImpl extends ActivitySecurityAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 27 must equal the count passed to mapBindings, and every slot index used below
        // (0 to 26) must stay under it. The toolbar include sits under the view in slot 0, and its
        // binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Maps each view resource id to its slot. A view with neither an entry here nor a binding
        // tag is not captured. For example, tv_total_threats lands in bindings[4], which the
        // constructor passes as the second-to-last superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actSecurity_nativeAds, 2);
        sViewsWithIds.put(R.id.tv_total_threats, 4);
        sViewsWithIds.put(R.id.tv_total_issuesMainVirut, 5);
        sViewsWithIds.put(R.id.tv_totalIssuesClear, 6);
        sViewsWithIds.put(R.id.ll_unknowSources, 7);
        sViewsWithIds.put(R.id.im_dangerous, 8);
        sViewsWithIds.put(R.id.tv_number_dangerous, 9);
        sViewsWithIds.put(R.id.tv_dangerous_content, 10);
        sViewsWithIds.put(R.id.security_skipUnknownSources, 11);
        sViewsWithIds.put(R.id.security_btnCheckUnknownSources, 12);
        sViewsWithIds.put(R.id.ll_securityDebugUsb, 13);
        sViewsWithIds.put(R.id.security_iconUsb, 14);
        sViewsWithIds.put(R.id.security_tvTitle, 15);
        sViewsWithIds.put(R.id.tv_fixDebugUsb_content, 16);
        sViewsWithIds.put(R.id.security_btnCheckOpenSkipUsb, 17);
        sViewsWithIds.put(R.id.security_btnCheckOpenDebugUsb, 18);
        sViewsWithIds.put(R.id.ll_securityRiskApp, 19);
        sViewsWithIds.put(R.id.im_virus, 20);
        sViewsWithIds.put(R.id.tv_number_virus, 21);
        sViewsWithIds.put(R.id.tv_virus_content, 22);
        sViewsWithIds.put(R.id.tv_checkSkipAppSecurityRisk, 23);
        sViewsWithIds.put(R.id.tv_check_security_risk, 24);
        sViewsWithIds.put(R.id.antivirusScanView, 25);
        sViewsWithIds.put(R.id.layout_fragment, 26);
    }
    // bit 0 (0x1L): header binding changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySecurityAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The 1 is the number of
        // observed local fields, and the toolbar binding occupies local field 0.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (com.torteren.cleaner.widget.AntivirusScanView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[18]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[17]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[11]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[15]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[24]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[23]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[21]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[6]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[22]
            );
        setContainedBinding(this.actListSecurityVirutHeader);

        // Tags used to find views during mapBindings are cleared once the slots are filled.
        this.llBackground.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come last, because it calls into actListSecurityVirutHeader, which only exists once
        // super has returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending header bit is replaced by the full-rebind
                // bit, which covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a single requestRebind refreshes both bindings.
        actListSecurityVirutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the child is queried only if they are all clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actListSecurityVirutHeader.hasPendingBindings()) {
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
        actListSecurityVirutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to super. Any other id returns
        // false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeActListSecurityVirutHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActListSecurityVirutHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActListSecurityVirutHeader, int fieldId) {
        // fieldId 0 sets bit 0 and returns true, which schedules a rebind. Any other fieldId is
        // ignored.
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actListSecurityVirutHeader);
    }
}
