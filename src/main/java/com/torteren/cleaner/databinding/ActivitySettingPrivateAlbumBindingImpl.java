/*
 * Binds the private-album settings view tree into typed fields. mapBindings fills 13 slots from
 * the include and id tables, and the constructor passes them to the superclass and adopts the
 * toolbar binding as a contained child. Unlike the other screens, the root sits in slot 0 and is
 * kept privately rather than passed to super. Invalidation and toolbar changes set dirty bits
 * under the object lock, and executeBindings clears them and runs only the toolbar's bindings.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivitySettingPrivateAlbumBindingImpl extends ActivitySettingPrivateAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Here the toolbar binding takes slot 1, directly after the root in slot 0, and the
        // id-mapped views use slots 2 to 12. The size must equal the 13 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actSettingPrivate_unlockFrame, 2);
        sViewsWithIds.put(R.id.actSettingPrivate_titleUnLock, 3);
        sViewsWithIds.put(R.id.actSettingPrivate_changePassWord, 4);
        sViewsWithIds.put(R.id.actSettingPrivate_lockFrame, 5);
        sViewsWithIds.put(R.id.actSettingPrivate_titleLock, 6);
        sViewsWithIds.put(R.id.actSettingPrivate_relockAfterCloseApp, 7);
        sViewsWithIds.put(R.id.actSettingPrivate_tickCloseApp, 8);
        sViewsWithIds.put(R.id.actSettingPrivate_relockAfterOffScreen, 9);
        sViewsWithIds.put(R.id.actSettingPrivate_tickScreenOff, 10);
        sViewsWithIds.put(R.id.actSettingPrivate_relockAfter30s, 11);
        sViewsWithIds.put(R.id.actSettingPrivate_tickInActive, 12);
    }
    // bit 0 (0x1L): header binding changed, bit 1 (0x2L): full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingPrivateAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before delegating; 13 must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPrivateAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. The 1 is the observed-field count, and
        // the toolbar is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[6]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes the toolbar binding a child whose pending bindings are executed from this binding.
        setContainedBinding(this.actSettingPrivateHeader);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to find the root during mapping is cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after super has returned, because it calls
        // actSettingPrivateHeader.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending header bit, since a full rebind already includes
                // the toolbar.
                mDirtyFlags = 0x2L;
        }
        actSettingPrivateHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending even with zero own flags.
        if (actSettingPrivateHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the toolbar so that both bindings follow one lifecycle.
        actSettingPrivateHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id gives false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActSettingPrivateHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActSettingPrivateHeader(com.torteren.cleaner.databinding.LayoutToolbarBinding ActSettingPrivateHeader, int fieldId) {
        // fieldId 0 marks bit 0 and returns true to request a rebind; other ids are ignored.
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
            // Cleared first, so a change that arrives while the toolbar bindings run sets a bit
            // again and is picked up next time.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actSettingPrivateHeader);
    }
}
