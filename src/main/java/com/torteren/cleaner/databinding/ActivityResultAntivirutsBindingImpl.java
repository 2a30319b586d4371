/*
 * Binds the antivirus result screen's views from its inflated layout and keeps the included
 * toolbar binding in step with this one. The public constructor runs mapBindings over 18 view
 * slots and hands the filled slots to the superclass in its field order. Later rebinds run on one
 * long of dirty bits: invalidateAll or a toolbar change sets bits and requests a rebind, and
 * executeBindings clears them and rebinds the toolbar. The layout has no variables, so no values
 * are written to views here.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivityResultAntivirutsBindingImpl extends ActivityResultAntivirutsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, indices 0 to 17; the include entry says the view in slot 0 holds the
        // toolbar include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Maps each id to its slot so mapBindings can store views it finds by id; slots 0 and 1
        // are not listed, so those views are reached through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultScreenAntivirutCleanNativeBanner, 2);
        sViewsWithIds.put(R.id.resultAntivirutClean, 3);
        sViewsWithIds.put(R.id.resultScreen_srcDetailInfor, 5);
        sViewsWithIds.put(R.id.resultScreen_ctBgFeature, 6);
        sViewsWithIds.put(R.id.resultScreenAntivirutsln_describe_app, 7);
        sViewsWithIds.put(R.id.resultScreenAntivirutslnTitle, 8);
        sViewsWithIds.put(R.id.resultScreenAntivirutsanimateDone, 9);
        sViewsWithIds.put(R.id.resultScreenAntivirutstvDes, 10);
        sViewsWithIds.put(R.id.resultScreenAntivirutstvDesDangerList, 11);
        sViewsWithIds.put(R.id.resultScreen_suggestFunction, 12);
        sViewsWithIds.put(R.id.resultScreen_suggestIcon, 13);
        sViewsWithIds.put(R.id.resultScreen_suggestTitle, 14);
        sViewsWithIds.put(R.id.resultScreen_suggestDes, 15);
        sViewsWithIds.put(R.id.resultScreenAntivirut_suggestButton, 16);
        sViewsWithIds.put(R.id.resultAntivirut_AnimDone, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation; starting at -1 sets every bit,
     * so a binding is pending from construction on.
     */
    private long mDirtyFlags = -1L;

	public ActivityResultAntivirutsBindingImpl(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

    private ActivityResultAntivirutsBindingImpl(@NonNull DataBindingComponent bindingComponent,
										@NonNull View root, @NonNull Object[] bindings) {
		// The 1 reserves one observed-field slot, id 0, which onFieldChange maps to the toolbar;
		// slot 3 is wrapped with ItemSuggestOptimizePhoneBinding only when mapBindings found a
		// view there, otherwise null is passed.
		super(bindingComponent, root, 1,
				(com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[4],
				(com.airbnb.lottie.LottieAnimationView) bindings[17], (bindings[3] != null) ? ItemSuggestOptimizePhoneBinding.bind((android.view.View) bindings[3]) : null,
				(android.view.View) bindings[2],
				(android.widget.Button) bindings[16],
				(android.widget.ImageView) bindings[9],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
				(android.widget.LinearLayout) bindings[8],
				(android.widget.TextView) bindings[10],
				(android.widget.TextView) bindings[11],
				(android.widget.RelativeLayout) bindings[6],
				(androidx.core.widget.NestedScrollView) bindings[5],
				(android.widget.TextView) bindings[15],
				(androidx.cardview.widget.CardView) bindings[12],
				(android.widget.ImageView) bindings[13],
				(android.widget.TextView) bindings[14]
				);
        // Links the toolbar binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.actHeaderresultScreenAntivirut);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view, which has no id.
        this.mboundView1.setTag(null);
        this.resultScreenAntivirutscontainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actHeaderresultScreenAntivirut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending here too, since executeBindings is what runs
        // it.
        if (actHeaderresultScreenAntivirut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actHeaderresultScreenAntivirut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActHeaderresultScreenAntivirut((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActHeaderresultScreenAntivirut(com.torteren.cleaner.databinding.LayoutToolbarBinding ActHeaderresultScreenAntivirut, int fieldId) {
        // Only field 0 of the toolbar dirties this binding; any other field id returns false and
        // schedules no rebind.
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
            // Flags are cleared under the lock before the toolbar pass, so a change reported
            // during that pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actHeaderresultScreenAntivirut);
    }
}
