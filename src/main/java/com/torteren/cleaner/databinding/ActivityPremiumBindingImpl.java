/*
 * Maps the 33 views of the premium layout into array slots and hands them to
 * ActivityPremiumBinding in that class's parameter order. There are no includes, layout variables
 * or observed fields, so binding work here is only dirty-flag bookkeeping. invalidateAll sets flag
 * 0, hasPendingBindings reports it, and executeBindings clears it without touching any view. The
 * root NestedScrollView sits in slot 0 and is kept only in a private field.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no child bindings for this layout.
        sIncludes = null;
        // Slot 0 is left for the root; the ids below fill slots 1 to 32, and each number must
        // match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityPremium_header, 1);
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.im_back_toolbar, 2);
        sViewsWithIds.put(R.id.activityPremium_title, 3);
        sViewsWithIds.put(R.id.activityPremium_unlockPremium, 4);
        sViewsWithIds.put(R.id.activityPremium_headerUnlock, 5);
        sViewsWithIds.put(R.id.activityPremium_imgVip, 6);
        sViewsWithIds.put(R.id.activityPremium_desMember, 7);
        sViewsWithIds.put(R.id.activityPremium_des, 8);
        sViewsWithIds.put(R.id.activityPremium_contentContainer, 9);
        sViewsWithIds.put(R.id.activityPremium_vipNoAds, 10);
        sViewsWithIds.put(R.id.activityPremium_vipAutoClean, 11);
        sViewsWithIds.put(R.id.activityPremium_vipSecurity, 12);
        sViewsWithIds.put(R.id.activityPremium_vipPrivateAlbum, 13);
        sViewsWithIds.put(R.id.activityPremium_first, 14);
        sViewsWithIds.put(R.id.activityPremium_firstTitle, 15);
        sViewsWithIds.put(R.id.activityPremium_firstDes, 16);
        sViewsWithIds.put(R.id.activityPremium_firstValueContainer, 17);
        sViewsWithIds.put(R.id.activityPremium_firstValue, 18);
        sViewsWithIds.put(R.id.activityPremium_firstValueSale, 19);
        sViewsWithIds.put(R.id.activityPremium_end, 20);
        sViewsWithIds.put(R.id.activityPremium_endTitle, 21);
        sViewsWithIds.put(R.id.activityPremium_endDes, 22);
        sViewsWithIds.put(R.id.activityPremium_endValueContainer, 23);
        sViewsWithIds.put(R.id.activityPremium_endValue, 24);
        sViewsWithIds.put(R.id.activityPremium_endValueSale, 25);
        sViewsWithIds.put(R.id.activityPremium_second, 26);
        sViewsWithIds.put(R.id.activityPremium_secondTitle, 27);
        sViewsWithIds.put(R.id.activityPremium_secondDes, 28);
        sViewsWithIds.put(R.id.activityPremium_secondValueContainer, 29);
        sViewsWithIds.put(R.id.activityPremium_secondValue, 30);
        sViewsWithIds.put(R.id.activityPremium_secondValueSale, 31);
        sViewsWithIds.put(R.id.activityPremium_desTrial, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot plus the 32 id entries; adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order: the first is slot 9, the
        // content container, and the second is slot 8, the description.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[8]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[22]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[21]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[16]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[15]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[27]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[31]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[11]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[10]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[13]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[12]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag left on the root so its lookup tag is not mistaken for app data.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so each change report returns false and
        // schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here has a binding expression.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
