/*
 * Concrete binding for the private-album tab layout. mapBindings fills a 7-slot array: tagged
 * views at slots 0 and 1, the included toolbar's binding at slot 3, and four views found by id.
 * The constructor passes the slots up to the parent fields and makes this the toolbar's parent
 * binding. Its only observed field is that toolbar binding. A change there sets a dirty bit, and
 * executeBindings clears the bits and runs the toolbar's bindings, since this layout has no
 * expressions of its own.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAlltabPrivateAlbumBindingImpl extends ActivityAlltabPrivateAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the array size given to mapBindings. The root (index 0) includes
        // layout_toolbar_private_album, and that layout's binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_private_album"},
            new int[] {3},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar_private_album});
        // Slots filled by id lookup: 2 banner, 4 tab layout, 5 pager, 6 progress. Slots 0 and 1
        // come from binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actTabAlbum_pickImgBanner, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actTabAlbum_tabLayout, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actTabAlbum_viewPager, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actTabAlbum_progress, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAlltabPrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is indexed exactly as in the static tables; any view the layout does not
        // contain leaves a null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlltabPrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the toolbar binding, which onFieldChange
        // handles as id 0. The order of the casts has to match the parent constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarPrivateAlbumBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Links the toolbar binding to this one, so its rebind requests reach this binding.
        setContainedBinding(this.actTabAlbumHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, because it invalidates actTabAlbumHeader and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just flag 1 (0x2L), the null entry of the flag mapping. The toolbar is
                // invalidated on its own because its flags live in its own binding.
                mDirtyFlags = 0x2L;
        }
        actTabAlbumHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding has dirty bits, or if the included toolbar still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actTabAlbumHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without storing a value, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar's lifecycle-aware observations follow this
        // screen.
        actTabAlbumHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActTabAlbumHeader((com.torteren.cleaner.databinding.LayoutToolbarPrivateAlbumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActTabAlbumHeader(com.torteren.cleaner.databinding.LayoutToolbarPrivateAlbumBinding ActTabAlbumHeader, int fieldId) {
        // Field id 0 sets flag 0 (0x1L) under the lock and returns true to request a rebind.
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
            // Cleared before binding, so changes that arrive during executeBindingsOn set bits
            // again and are handled by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actTabAlbumHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActTabAlbumHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
