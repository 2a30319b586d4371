/*
 * Concrete data binding for the permission detail security layout. It walks the inflated view tree
 * once into a 22-slot array, hands the slots to the parent constructor and keeps three container
 * views for itself. The layout declares no variables, so the only tracked state is the included
 * toolbar binding. That binding is observed as local field 0, and its state is recorded in
 * mDirtyFlags. invalidateAll, onFieldChange and executeBindings work together through those flags:
 * a change sets a bit and requests a rebind, and executeBindings clears the bits and passes the
 * work on to the toolbar binding.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDangerousPermissionDetailSecurityBindingImpl extends ActivityDangerousPermissionDetailSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the slot count, and mapBindings uses the same count. Slot 1, the ConstraintLayout,
        // contains the toolbar include, whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        // Maps each view id to its slot in the bindings array. For example,
        // actDangerDetailPerSecurity_Banner lands in slot 3, which the private constructor casts
        // to View for the banner field. Slots 0 to 2 are not listed because those views are found
        // by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actDangerDetailPerSecurity_Banner, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_nsv, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_rl_top, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_cardIcon, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_iv_pic, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_tv_apk_name, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_tv_apk_size, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_rl_second, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_tv_normalCount, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_img_normal, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_tv_normalTitle, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_rl_2, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_tv_count, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_img_danger, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_tv_top, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_recyclerview, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_rl_seeDetail, 20);
        sViewsWithIds.put(com.torteren.cleaner.R.id.dangerousPerDetail_btnDetail, 21);
    }
    // views
    @NonNull
    private final com.torteren.cleaner.utils.widget.SingleTouchLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityDangerousPermissionDetailSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers cast here must match the indices in sViewsWithIds and sIncludes. A mismatch
     * gives a ClassCastException or puts the wrong view in a field.
     */
    private ActivityDangerousPermissionDetailSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Registers the toolbar binding as a child, so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.dangerousPerDetailHeader);
        this.mboundView0 = (com.torteren.cleaner.utils.widget.SingleTouchLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find these tagged views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass: the flags become 0x2 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces any earlier flags rather than being
                // OR-ed into them.
                mDirtyFlags = 0x2L;
        }
        dangerousPerDetailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings also count as pending when only the toolbar has work, even if this binding's
        // own flags are zero.
        if (dangerousPerDetailHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables. The id and value are ignored, and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dangerousPerDetailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered by setContainedBinding in the
                // constructor.
                return onChangeDangerousPerDetailHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDangerousPerDetailHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding DangerousPerDetailHeader, int fieldId) {
        // Field id 0 is the whole-object change id. A change on the toolbar with id 0 sets flags
        // to 0x1; hasPendingBindings then returns true, and the next executeBindings resets the
        // flags to 0. Any other id returns false and leaves the flags unchanged.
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
            // The flags are cleared before the toolbar pass runs. A change that arrives during
            // that pass therefore sets a fresh bit under the lock and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dangerousPerDetailHeader);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): dangerousPerDetailHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
