/*
 * Binds the power-saving screen's layout to typed view references and keeps an included header
 * binding in step with it. The two static tables tell mapBindings which slot of a 7-element array
 * each view lands in. Slot 3 holds the included header binding, slots 2, 4, 5 and 6 hold views
 * found by id, and slots 0 and 1 hold the root LinearLayout and a RelativeLayout. One long of
 * dirty flags, guarded by synchronizing on this, records whether this binding owes a rebind, and
 * every rebind also runs the header's pending work.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivityPowerSavingBindingImpl extends ActivityPowerSavingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count passed to mapBindings. setIncludes says the include
        // sits inside the view at slot 0 and that its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout"},
            new int[] {3},
            new int[] {R.layout.base_header_layout});
        // Each value is the array slot the found view is written to, so changing a number means
        // changing the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appPower_SavingNativeBanner, 2);
        sViewsWithIds.put(R.id.appPower_tabLayout, 4);
        sViewsWithIds.put(R.id.appManager_viewPager, 5);
        sViewsWithIds.put(R.id.appPower_progress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPowerSavingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPowerSavingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, number 0, which onFieldChange treats
        // as the header binding.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Makes the header a contained child of this binding, so the header's rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.appPowerHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1, which the mapping below ties to no field, is set; any nonzero value
                // makes hasPendingBindings true, and the header is invalidated on its own just
                // below.
                mDirtyFlags = 0x2L;
        }
        appPowerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the header counts, so a caller waiting on this
        // binding also waits on the header.
        if (appPowerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both bindings follow one lifecycle.
        appPowerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppPowerHeader((com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppPowerHeader(com.torteren.cleaner.databinding.BaseHeaderLayoutBinding AppPowerHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true tells the base class that field 0 of the header changed
                        // and a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the header runs, so a change raised while the header
            // binds sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(appPowerHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appPowerHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
