/*
 * Binds a fragment layout's views to typed fields, including one nested header binding that is
 * included at slot 6. The public constructor has mapBindings walk the root view into a 23-slot
 * array, using sIncludes to place the included header and sViewsWithIds to place views by id. The
 * private constructor then casts those slots into the superclass fields. Refresh state lives in
 * mDirtyFlags, which invalidateAll, onChangeActProfileHeader and executeBindings update under the
 * object's lock, and each refresh or lifecycle change is also passed on to the nested header
 * binding.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPersionalNewBindingImpl extends FragmentPersionalNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the array size passed to mapBindings; the include belongs to the
        // view at index 0, and the included common_header_home binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"common_header_home"},
            new int[] {6},
            new int[] {com.torteren.cleaner.R.layout.common_header_home});
        // Maps each view id to its slot in the bindings array. Slots 0, 1, 2 and 6 are not listed
        // here: 0 to 2 become the mboundView fields and 6 comes from sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.personal_header, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.personal_headerPremium, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.actPersonal_nativeAds, 5);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPersonal_ll_settings, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ig_settings, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPersonal_ll_quickBoost, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ic_settings_quickBoost, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmSetting_quick_boost, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPersonal_ll_upgrade, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPersonal_ll_game, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPersonal_languages, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ig_languages, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPersonal_ll_rate, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ig_rate, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPersonal_ll_feedback, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ig_feedback, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPersonal_ll_like_fb, 20);
        sViewsWithIds.put(com.torteren.cleaner.R.id.fmPersonal_ll_share, 21);
        sViewsWithIds.put(com.torteren.cleaner.R.id.ig_share, 22);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public FragmentPersionalNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 3 and 4 can come back null from mapBindings, so the private constructor only wraps
        // them in their header bindings when a view is present.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPersionalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the one observed local field, the included header at local id 0. Slots
        // are passed in the superclass constructor's parameter order, not in slot order, so a
        // change to either side has to be matched on the other.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.torteren.cleaner.databinding.CommonHeaderHomeBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , bindings[3] != null ? com.torteren.cleaner.databinding.CommonHeaderSettingsBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.torteren.cleaner.databinding.LayoutPremiumSetingsBinding.bind((android.view.View) bindings[4]) : null
            );
        // Registers this binding as the container of the included header, so rebinds requested by
        // the header go through this binding.
        setContainedBinding(this.actProfileHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags drops the markers that mapBindings used to find these three layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind lookup on that root returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 (0x2L) and then invalidates the header separately, because the header's
        // own dirty state is not held in this value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actProfileHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actProfileHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the header observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actProfileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActProfileHeader((com.torteren.cleaner.databinding.CommonHeaderHomeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets flag 0 (0x1L) and returns true; any other field
     * id returns false and leaves the flags as they were.
     */
    private boolean onChangeActProfileHeader(com.torteren.cleaner.databinding.CommonHeaderHomeBinding ActProfileHeader, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the header's bindings run, so a flag that gets set during that
     * run survives to the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(actProfileHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actProfileHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
