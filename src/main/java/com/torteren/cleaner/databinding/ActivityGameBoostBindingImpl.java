/*
 * Binds the game boost screen's view tree. The public constructor maps the inflated root into an
 * 18-slot array of views. The private one hands those views to the superclass and keeps the two
 * root ConstraintLayouts. The included toolbar binding is the only observed child, so
 * invalidation, pending checks, lifecycle owner and binding execution all pass on to it. A dirty
 * mask read and written under synchronized(this) records what needs rebinding: bit 0 is a toolbar
 * change and bit 1 is the full invalidation set at construction.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivityGameBoostBindingImpl extends ActivityGameBoostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 18 must equal the count passed to mapBindings. Slot 0, the root, holds
        // one include: layout_toolbar, whose binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Maps each view ID to its index in the bindings array. For example,
        // gameBoost_NativeBanner lands at index 2, which the private constructor casts to View and
        // passes on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameBoost_NativeBanner, 2);
        sViewsWithIds.put(R.id.gameBoost_analysticPercent, 4);
        sViewsWithIds.put(R.id.gameBoost_prg_ram_used, 5);
        sViewsWithIds.put(R.id.gameBoost_percentageView, 6);
        sViewsWithIds.put(R.id.gameBoost_tv_create_shortcut, 7);
        sViewsWithIds.put(R.id.gameBoost_layoutDistub, 8);
        sViewsWithIds.put(R.id.gameBoost_tv_distub, 9);
        sViewsWithIds.put(R.id.gameBoost_cb_hide_notification, 10);
        sViewsWithIds.put(R.id.gameBoost_view_checkbox, 11);
        sViewsWithIds.put(R.id.gameBoost_rcvData, 12);
        sViewsWithIds.put(R.id.gameBoost_tvNumberApp, 13);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.gameBoost_rcv_game_boost, 14);
        sViewsWithIds.put(R.id.gameBoost_ll_animation_boost_game, 15);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.gameBoost_im_rocket_boost, 16);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.gameBoost_im_iconApp, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root, fills an 18-entry array using sIncludes and sViewsWithIds, and hands
     * it to the private constructor.
     */
    public ActivityGameBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGameBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0 for the toolbar binding. The casts follow
        // the superclass parameter order, not index order, so index 4 goes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[2]
            , (com.torteren.cleaner.utils.circularpercentageview.PercentageViewCircle) bindings[6]
            , (com.torteren.cleaner.widget.circularprogressindicator.CircularProgressIndicator) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[13]
            , (android.view.View) bindings[11]
            );
        // Registers the toolbar binding as a child, which invalidateAll, hasPendingBindings and
        // executeBindings below then drive.
        setContainedBinding(this.gameBoostLayoutHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag now that the view has been mapped into the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, so the mask is nonzero and a rebind is pending. The toolbar is
                // invalidated directly instead of through bit 0.
                mDirtyFlags = 0x2L;
        }
        gameBoostLayoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own dirty bit is set, or else if the toolbar reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gameBoostLayoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gameBoostLayoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one in use. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGameBoostLayoutHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameBoostLayoutHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding GameBoostLayoutHeader, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and returns true. Other field ids leave
        // the mask untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The mask is cleared before the child runs, since this binding has no expressions of
            // its own to evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameBoostLayoutHeader);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing anything, because the layout declares
        // no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameBoostLayoutHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
