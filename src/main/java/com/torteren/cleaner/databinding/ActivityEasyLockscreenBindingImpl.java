/*
 * Connects the easy-lockscreen layout's views to typed fields and keeps the included toolbar
 * binding in step with this one. The static tables tell mapBindings where each view goes in a
 * 26-slot array. The private constructor hands those slots to the parent class, links the toolbar
 * binding as a child and marks everything dirty. After that, a toolbar change sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears the mask and rebinds the toolbar;
 * hasPendingBindings reads the same mask under the same lock.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEasyLockscreenBindingImpl extends ActivityEasyLockscreenBinding {

    /**
     * Include table: slot 0, the root, holds one included layout, and its binding is stored in
     * slot 1. The 26 passed here must equal the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot, filling slots 2 through 25. A new view needs a new id,
     * a new slot and a larger count here and in mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_lock_album"},
            new int[] {1},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar_lock_album});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.acOpenLockAlbum_stepOpen, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.acOpenLockAlbum_titleSet, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.acOpenLockAlbum_lockPass, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_locKDot1, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_locKDot2, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_locKDot3, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_locKDot4, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_locKDot5, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.act_locKDot6, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.input_password_layout, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dotText, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.number_pad_layout, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn1, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn2, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn3, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn4, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn5, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn6, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn7, 20);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn8, 21);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn9, 22);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtn0, 23);
        sViewsWithIds.put(com.torteren.cleaner.R.id.lbtnDelete, 24);
        sViewsWithIds.put(com.torteren.cleaner.R.id.forgot_pass_textview2, 25);
    }

    /**
     * Public entry point: mapBindings walks the inflated tree once and fills the array that the
     * private constructor unpacks.
     */
    public ActivityEasyLockscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEasyLockscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, known as local
        // field 0 in onFieldChange. Arguments follow the parent constructor's parameter order, not
        // slot order, so slot 4 comes first. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torteren.cleaner.databinding.LayoutToolbarLockAlbumBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Registers the included toolbar binding as a child, so its changes reach onFieldChange
        // and it can share this binding's lifecycle owner.
        setContainedBinding(this.actEasyLockHeader);
        // The layout tag on the root view only served mapBindings in finding it, so it is cleared
        // once the view is stored.
        this.backgroundLayout.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no field behind it and only forces a pass. Example: after
                // construction the mask is 0x2, a toolbar change makes it 0x3, and executeBindings
                // brings it back to 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because this binding's own pass does nothing except rebind
        // the toolbar.
        actEasyLockHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actEasyLockHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the toolbar as well; the parent call alone covers only
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actEasyLockHeader.setLifecycleOwner(lifecycleOwner);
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
                return onChangeActEasyLockHeader((com.torteren.cleaner.databinding.LayoutToolbarLockAlbumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActEasyLockHeader(com.torteren.cleaner.databinding.LayoutToolbarLockAlbumBinding ActEasyLockHeader, int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids are ignored and return false.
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
        // The mask is cleared under the lock before rebinding, so a change that arrives during the
        // child's rebind sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actEasyLockHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actEasyLockHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
