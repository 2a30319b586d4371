/*
 * Concrete binding for the private album security layout. mapBindings fills a ten-slot array from
 * the view tree using the include table and the id-to-slot map, and the constructor hands those
 * slots to the base class fields. The included toolbar is the only observed child. Dirty flags,
 * rebinding and the lifecycle owner are all forwarded to it.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ActivityLockSecurityPrivateAlbumBindingImpl extends ActivityLockSecurityPrivateAlbumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root RelativeLayout, 2 is the toolbar include, and 1 plus 3 through
        // 9 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Maps each view id to its slot; for example, actSecurityPrivateAlbum_edtAnswer goes to
        // slot 7, which the constructor casts to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actPrivateAlbum_nativeAds, 1);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_lockTvSecurity, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ll_question, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.tv_question, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityPrivateAlbum_lockAnswer, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityPrivateAlbum_edtAnswer, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityPrivateAlbum_viewEmpty, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actSecurityPrivateAlbum_lockBtnContinue, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLockSecurityPrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLockSecurityPrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Links the toolbar binding to this one; the toolbar is observed as local field 0.
        setContainedBinding(this.actSecurityPrivateAlbumHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) maps to no expression; setting it keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well lets one call refresh the whole screen.
        actSecurityPrivateAlbumHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actSecurityPrivateAlbumHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        actSecurityPrivateAlbumHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActSecurityPrivateAlbumHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActSecurityPrivateAlbumHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActSecurityPrivateAlbumHeader, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1); any other field id from the toolbar reports no change.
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
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar binding's pending bindings.
        executeBindingsOn(actSecurityPrivateAlbumHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actSecurityPrivateAlbumHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
