/*
 * Binds the app-selection screen's view tree into typed fields. A 10-slot array is filled by
 * mapBindings from the include and id tables; its slots are passed to the superclass, and the
 * toolbar include is adopted as a contained child binding. Rebind state is a dirty-flag word
 * guarded by the object lock. invalidateAll and toolbar changes set bits, and executeBindings
 * clears them and only runs the toolbar's pending bindings.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivitySelectAppBindingImpl extends ActivitySelectAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot use: 0 is the root, 1 is mboundView1, 3 is the toolbar include nested under slot 0,
        // and 2 and 4 to 9 are the id-mapped views below. The size must match the 10 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ignoreApp_ads_banner, 2);
        sViewsWithIds.put(R.id.ignoreAppSellectAppTher, 4);
        sViewsWithIds.put(R.id.ignoreApp_loadApp, 5);
        sViewsWithIds.put(R.id.ignoreApp_google_progress, 6);
        sViewsWithIds.put(R.id.ignoreApp_rcv_app, 7);
        sViewsWithIds.put(R.id.ignoreApp_btnAdd, 8);
        sViewsWithIds.put(R.id.ignoreApp_notAppEmpty, 9);
    }
    // bit 0 (0x1L): header binding changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySelectAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first; the private constructor then casts each slot to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. The leading 1 is the observed-field
        // count, and the toolbar uses local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[4]
            );
        // The root is tag-found like slot 1, so its tag is cleared as well; both views are
        // otherwise left untouched.
        this.ignoreAppFrameMain.setTag(null);
        setContainedBinding(this.ignoreAppHeader);

        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after super has returned, because it calls into ignoreAppHeader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any header bit with the full-rebind bit, which covers it.
                mDirtyFlags = 0x2L;
        }
        ignoreAppHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (ignoreAppHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so that both bindings follow one lifecycle.
        ignoreAppHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIgnoreAppHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIgnoreAppHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding IgnoreAppHeader, int fieldId) {
        // Only fieldId 0 marks bit 0 and asks for a rebind; other field ids return false.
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
            // Clearing before execution means a change that arrives mid-run re-marks the flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ignoreAppHeader);
    }
}
