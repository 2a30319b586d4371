/*
 * Concrete binding for the secondary booster layout. mapBindings fills a 6-slot array: the tagged
 * root at slot 0, the included toolbar's binding at slot 2, and four views found by id at slots 1,
 * 3, 4 and 5. The toolbar binding is the one observed field; its changes mark this binding dirty.
 * executeBindings clears the flags and only runs the toolbar's bindings.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAppGameBoosterOtherBindingImpl extends ActivityAppGameBoosterOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching mapBindings below. The root includes layout_toolbar, and that
        // layout's binding object is placed at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Id-to-slot table for views found by resource id. Slot 0 is absent because the root is
        // found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_app_game_otherNativeBanner, 1);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.appManager_rcv, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.appPower_progress1, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.manager_btnapp_game_other, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAppGameBoosterOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns six entries indexed as in the tables; a view missing from the layout leaves a
        // null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppGameBoosterOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, the toolbar binding as local field 0. The cast order
        // follows the parent constructor's parameters.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
            );
        // Makes this binding the toolbar's parent, so the toolbar's rebind requests come through
        // it.
        setContainedBinding(this.appGameOtherHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // Must follow the field assignments, because it invalidates appGameOtherHeader and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2L) is set, the mapping's null entry. The toolbar's own flags are
                // reset by its invalidateAll.
                mDirtyFlags = 0x2L;
        }
        appGameOtherHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the included toolbar also counts as pending here.
        if (appGameOtherHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, keeps nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        appGameOtherHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppGameOtherHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppGameOtherHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding AppGameOtherHeader, int fieldId) {
        // Field id 0 marks flag 0 (0x1L) and returns true so a rebind is requested; other field
        // ids are ignored.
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
            // Resetting the flags before binding means a change made during executeBindingsOn is
            // not lost; it sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appGameOtherHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AppGameOtherHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
