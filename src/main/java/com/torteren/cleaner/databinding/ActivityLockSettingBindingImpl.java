/*
 * Concrete binding for the lock settings layout; it finds its views by slot index and tracks one
 * included toolbar binding. The public constructor has mapBindings walk the root and fill an
 * 11-slot array using the static include and id tables. The private constructor then casts those
 * slots into the parent's fields. Dirty state lives in the mDirtyFlags bit mask, where bit 0 marks
 * a change reported by the toolbar and bit 1 a full invalidation. executeBindings clears the mask
 * and then runs the toolbar's pending bindings, since this layout binds no variables of its own.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivityLockSettingBindingImpl extends ActivityLockSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 to
        // 10 are the views with ids. The include entry records that the root holds layout_toolbar
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // Maps each view id to its slot so mapBindings can place it; these slot numbers must match
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_app_lock_on_off, 2);
        sViewsWithIds.put(R.id.checkbox_lock_screen_switch_on_phone_lock, 3);
        sViewsWithIds.put(R.id.checkbox_intruder_selfie, 4);
        sViewsWithIds.put(R.id.checkbox_show_hide_pattern, 5);
        sViewsWithIds.put(R.id.checkbox_vibrate, 6);
        sViewsWithIds.put(R.id.lock_when, 7);
        sViewsWithIds.put(R.id.lock_time, 8);
        sViewsWithIds.put(R.id.btn_change_pwd, 9);
        sViewsWithIds.put(R.id.security_settings, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLockSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, which therefore receives a fully
        // populated slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar binding. Arguments follow the parent's
        // field order, not slot order, so slot 4 (intruder selfie) is passed before slot 3 (lock
        // screen switch).
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            );
        // Links the toolbar binding to this one as its container, so that its changes are reported
        // here.
        setContainedBinding(this.actLockSettingsHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with bit 1 (0x2) alone; the toolbar is invalidated
                // separately right after.
                mDirtyFlags = 0x2L;
        }
        actLockSettingsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here, because
        // executeBindings is what drives it.
        if (actLockSettingsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actLockSettingsHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id is ignored and false is
                // returned.
                return onChangeActLockSettingsHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActLockSettingsHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActLockSettingsHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 (0x1), and returning true asks the base class for a rebind;
            // any other field id changes nothing.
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
            // The flags are cleared under the lock before the toolbar work, so a change that
            // arrives during executeBindingsOn sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actLockSettingsHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actLockSettingsHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
