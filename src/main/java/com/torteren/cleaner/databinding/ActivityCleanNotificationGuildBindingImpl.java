/*
 * Concrete binding for the guide layout. It maps every view to a numbered slot, wires the included
 * toolbar binding in as a child, and tracks pending work in a bit mask. The constructor fills 22
 * slots through mapBindings, using the include table and the id-to-slot table. It then passes the
 * views up in the superclass's parameter order and ends by marking everything dirty, so a first
 * bind is requested. executeBindings only clears the flags and runs the toolbar's bindings. All
 * flag reads and writes synchronize on this.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.BR;

public class ActivityCleanNotificationGuildBindingImpl extends ActivityCleanNotificationGuildBinding {

    /**
     * Twenty-two slots in total. The include entry for slot 0 places layout_toolbar at slot 1,
     * where its binding object is stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Maps each view id to its slot. Slots 2 to 21 are listed here, slot 0 is the root and
        // slot 1 is the include, which together make up the 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_phone, 2);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_layout_item_0, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_tv_label, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_tv_count, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_layout_icon, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_icon_1, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_icon_2, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_icon_3, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_item_1, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_item_2, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_item_3, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_start_0_0, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_start_0_1, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_start_0_2, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_start_1_0, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_start_1_1, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_start_1_2, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_iv_start_1_3, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_layout_bottom, 20);
        sViewsWithIds.put(com.torteren.cleaner.R.id.cleanNotifyGuild_btn_open, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCleanNotificationGuildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must match the IncludedLayouts size and cover the highest slot, 21, or
        // mapBindings has nowhere to store that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and spreads it into typed fields. The casts assume that each
     * slot holds the view type the layout declares there.
     */
    private ActivityCleanNotificationGuildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 means one observed field, the toolbar binding, as local field 0. Slot
        // order here does not follow field order; for example bindings[21] is btn_open and
        // bindings[2] is iv_phone, as set in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[21]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the toolbar as a child, so its changes reach onFieldChange. This must follow
        // super, which assigns the field.
        setContainedBinding(this.cleanNotifyGuildLayoutPadding);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // Runs last, so every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops 0x1, but any nonzero value still counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both layouts rebind on the next pass.
        cleanNotifyGuildLayoutPadding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The child is asked only when they are zero,
            // and outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cleanNotifyGuildLayoutPadding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value, null included, returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        cleanNotifyGuildLayoutPadding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked. Any other id returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCleanNotifyGuildLayoutPadding((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleanNotifyGuildLayoutPadding(com.torteren.cleaner.databinding.LayoutToolbarBinding CleanNotifyGuildLayoutPadding, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and reports true. A change to a
        // single field of the toolbar returns false here.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cleanNotifyGuildLayoutPadding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cleanNotifyGuildLayoutPadding
        flag 1 (0x2L): null
    flag mapping end*/
}
