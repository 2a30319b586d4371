/*
 * Concrete binding for activity_settings. Construction maps five slots in one tree walk, then
 * wraps three of the views in their own layout bindings and adopts the included toolbar binding.
 * Its dirty flags and the toolbar's pending state together answer hasPendingBindings.
 * invalidateAll and the lifecycle owner are passed down to the toolbar. Because no variables
 * exist, executeBindings clears the flags and then runs only the toolbar's pending bindings.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.R;

/**
 * Binding for activity_settings with no variables: it maps the views once and,
 * on rebind, only passes on to its included bindings.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 4
        // are the notification, phone boost and reminder views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar is included under slot 0 and occupies slot 1 as a layout_toolbar binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingActivityNotification, 2);
        sViewsWithIds.put(R.id.settingActivityPhoneBoost, 3);
        sViewsWithIds.put(R.id.settingActivityReminder, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned has length 5. A slot whose view is not found in the tree is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 are each passed through their binding class's bind, or as null when
        // that slot is null. Slot 1 is already a binding, so it is only cast.
        super(bindingComponent, root, 1
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , bindings[2] != null ? com.torteren.cleaner.databinding.LayoutSettingNotificationBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.torteren.cleaner.databinding.LayoutSettingPhoneBoostBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.torteren.cleaner.databinding.LayoutSettingReminderBinding.bind((android.view.View) bindings[4]) : null
            );
        // Registers this binding as the toolbar's parent, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.settingActivityHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so looking it up from the root view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so executeBindingsOn has work to do on the next pass.
        settingActivityHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending bindings are included, so the result can be true while this
        // binding's own flags are 0.
        if (settingActivityHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variable and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        settingActivityHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 of the local fields is the toolbar binding. Other ids fall through to
                // false.
                return onChangeSettingActivityHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingActivityHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding SettingActivityHeader, int fieldId) {
        if (fieldId == com.torteren.cleaner.BR._all) {
            synchronized(this) {
                    // Sets flag 0 (0x1) when the whole toolbar changed. For example, 0x2 becomes
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them. The
            // work left is the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(settingActivityHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingActivityHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
