/*
 * Binds the search screen's views and hands every rebind on to its included toolbar binding,
 * because the layout itself has no variables. The public constructor fills a six-slot array
 * through mapBindings: the root RelativeLayout goes in slot 0, the toolbar binding in slot 1, and
 * the id-keyed views in slots 2–5. mDirtyFlags is guarded by this and tracks two bits: 0x1 when
 * the toolbar reports a change, and 0x2 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call on to the
 * toolbar binding, so the two stay in step.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

/**
 * Binding for fragment_search_applock with no variables: it maps the views once and,
 * on rebind, only passes on to its included bindings.
 */
public class FragmentSearchApplockBindingImpl extends FragmentSearchApplockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include found under the root (index 0) is tagged with its layout name, placed in
        // slot 1 and inflated from the toolbar layout. The array size 6 matches the slot count.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search_applock"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_search_applock});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.view_progress, 3);
        sViewsWithIds.put(R.id.actLock_googleProgressSearch, 4);
        sViewsWithIds.put(R.id.actSearchAppLock_Banner, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchApplockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchApplockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.torteren.cleaner.databinding.LayoutToolbarSearchApplockBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Links the toolbar binding to this one, so a rebind requested by the toolbar is routed
        // through this binding.
        setContainedBinding(this.actLockUpMainHeaderSearch);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so the scheduled pass finds it dirty
        // when executeBindings reaches it.
        actLockUpMainHeaderSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is read outside the lock because the toolbar keeps its own flags, and any work
        // pending there counts as pending here.
        if (actLockUpMainHeaderSearch.hasPendingBindings()) {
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
        actLockUpMainHeaderSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActLockUpMainHeaderSearch((com.torteren.cleaner.databinding.LayoutToolbarSearchApplockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActLockUpMainHeaderSearch(com.torteren.cleaner.databinding.LayoutToolbarSearchApplockBinding ActLockUpMainHeaderSearch, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == com.torteren.cleaner.BR._all) {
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
            // Flags are cleared under the lock before the toolbar runs. A change that arrives in
            // the meantime sets a fresh bit and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actLockUpMainHeaderSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actLockUpMainHeaderSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
