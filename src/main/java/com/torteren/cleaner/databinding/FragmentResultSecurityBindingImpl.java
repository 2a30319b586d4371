/*
 * Concrete binding for fragment_result_security. It maps the inflated tree into a 21-slot array,
 * casts slots into the parent fields, and keeps two extra container views privately. It tracks
 * pending work in a long of dirty bits and forwards invalidation, lifecycle owner and binding
 * execution to the included header. Nothing of this layout's own is evaluated, so a binding pass
 * only flushes the header.
 */
package com.torteren.cleaner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteren.cleaner.BR;

public class FragmentResultSecurityBindingImpl extends FragmentResultSecurityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots, matching the array size given to mapBindings. The base_header_layout
        // include lives inside the view at slot 0, and its binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"base_header_layout"},
            new int[] {5},
            new int[] {com.torteren.cleaner.R.layout.base_header_layout});
        // Id lookups fill slots 3, 4 and 6 through 20. Slots 0, 1 and 2 are not listed, so those
        // views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torteren.cleaner.R.id.actResuiltSecurity_nativeAds, 3);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurityLnFrameSuggestOptimize, 4);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_src_detail_infor, 6);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreen_ctBgFeature, 7);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_ln_describe_app, 8);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_tvDes, 9);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_warniIgnore, 10);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_ignoreTitle, 11);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_viewAppIgnore, 12);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_suggestFunction, 13);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_suggestIcon, 14);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_suggestTitle, 15);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_suggestDes, 16);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_suggestButton, 17);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_ln_ScanDataReal, 18);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_animateLoadFirst, 19);
        sViewsWithIds.put(com.torteren.cleaner.R.id.resultScreenSecurity_txt_describeCleanRam, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentResultSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[21] with each view or include binding
        // at its slot. A slot whose view is missing stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentResultSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the header binding, observed as localFieldId 0. Slot 4 is wrapped here
        // with ItemSuggestOptimizePhoneBinding.bind, and null is passed when that slot is empty.
        // Slot 0, the root ConstraintLayout, fills resultScreenSecurityContainer.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) bindings[5]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[4] != null ? com.torteren.cleaner.databinding.ItemSuggestOptimizePhoneBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[17]
            , (com.torteren.cleaner.utils.customview.TextViewCustomMedium) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[15]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slots 1 and 2 have no public field and are held only here. Their lookup tags are cleared
        // once the views are in hand.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The root's tag is cleared too, before setRootTag stores this binding on the root view.
        this.resultScreenSecurityContainer.setTag(null);
        // Registers the header as a child binding, so it follows this binding's invalidation.
        setContainedBinding(this.resultScreenSecurityHeader);
        // Lets DataBindingUtil.getBinding(root) return this object afterwards.
        setRootTag(root);
        // Placed last because invalidateAll dereferences the header binding set by super.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Example: after construction the flags equal 0x2,
                // so hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header before requesting a rebind lets one scheduled pass cover both
        // bindings.
        resultScreenSecurityHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local bits are clear, so work pending in the header still reports
        // as pending here.
        if (resultScreenSecurityHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept: any value is dropped, and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding uses the same lifecycle owner as this one.
        resultScreenSecurityHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is observed. Every other id returns false without
        // marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeResultScreenSecurityHeader((com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResultScreenSecurityHeader(com.torteren.cleaner.databinding.BaseHeaderLayoutBinding ResultScreenSecurityHeader, int fieldId) {
        // Only BR._all sets bit 0x1 and requests a rebind; any single field id returns false.
        // Example: flags at 0 become 0x1, and flags at 0x2 become 0x3.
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
            // Cleared under the lock before the header pass, so a change arriving during that pass
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The only work in a binding pass: it runs the header's pending bindings.
        executeBindingsOn(resultScreenSecurityHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultScreenSecurityHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
