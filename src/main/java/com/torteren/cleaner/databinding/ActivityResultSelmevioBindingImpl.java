/*
 * Binds the Selmevio result screen's views from its inflated layout and keeps the included toolbar
 * binding in step with this one. mapBindings fills 16 view slots, placing views with ids through
 * sViewsWithIds and the toolbar include through sIncludes, and the constructor passes the slots to
 * the superclass in its field order. Rebinding is tracked in one long of dirty bits that
 * invalidateAll and toolbar changes set and executeBindings clears. The layout has no variables,
 * so no view values are written.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public class ActivityResultSelmevioBindingImpl extends ActivityResultSelmevioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, 0 to 15; the view in slot 1 holds the toolbar include, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // Slots 0, 1 and 2 are not listed, so mapBindings reaches those views by their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrobex.junk.phone.booster.smart.master.R.id.act_resultSelmeVioNativeBanner, 3);
        sViewsWithIds.put(R.id.resultScreenSelmevio, 4);
        sViewsWithIds.put(R.id.resultScreen_ln_describe_app, 6);
        sViewsWithIds.put(R.id.resultScreen_animateDone, 7);
        sViewsWithIds.put(R.id.resultScreen_llBgTextAfter, 8);
        sViewsWithIds.put(R.id.resultScreen_tvTitle, 9);
        sViewsWithIds.put(R.id.resultScreen_tvDes, 10);
        sViewsWithIds.put(R.id.resultScreen_animateload, 11);
        sViewsWithIds.put(R.id.resultScreen_imvOptimized, 12);
        sViewsWithIds.put(R.id.resultScreen_llBgText, 13);
        sViewsWithIds.put(R.id.resultScreen_tvStatus1, 14);
        sViewsWithIds.put(R.id.resultScreen_tvDes1, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidation; -1 sets every bit, so a binding is
     * pending from the start.
     */
    private long mDirtyFlags = -1L;

	public ActivityResultSelmevioBindingImpl(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

    private ActivityResultSelmevioBindingImpl(@NonNull DataBindingComponent bindingComponent,
										@NonNull View root, @NonNull Object[] bindings) {
		// Slot 4 is wrapped in ItemSuggestOptimizeDeepBinding only if a view was found there,
		// otherwise null is passed; slot 1 becomes resultScreenContainer and slot 2 becomes
		// resultScreenCtSelmeVio.
		super(bindingComponent, root, 1,
				(com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[5],
				(android.view.View) bindings[3],
				(android.widget.ImageView) bindings[7],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
				(android.widget.LinearLayout) bindings[2],
				(bindings[4] != null) ? ItemSuggestOptimizeDeepBinding.bind((android.view.View) bindings[4]) : null,
				(android.widget.ImageView) bindings[12],
				(android.widget.LinearLayout) bindings[13],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
				(android.widget.LinearLayout) bindings[6],
				(android.widget.TextView) bindings[10],
				(android.widget.TextView) bindings[15],
				(android.widget.TextView) bindings[14],
				(android.widget.TextView) bindings[9]
				);
        // Links the toolbar binding to this one so that its rebind requests are routed here.
        setContainedBinding(this.actHeaderDuplicate);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on slots 0, 1 and 2 are cleared once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.resultScreenContainer.setTag(null);
        this.resultScreenCtSelmeVio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actHeaderDuplicate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here too, since executeBindings runs it.
        if (actHeaderDuplicate.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        actHeaderDuplicate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActHeaderDuplicate((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is the only change that dirties this binding; it sets bit 0x1 and returns true so
     * that a rebind is scheduled.
     */
    private boolean onChangeActHeaderDuplicate(com.torteren.cleaner.databinding.LayoutToolbarBinding ActHeaderDuplicate, int fieldId) {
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
            // Clearing before the toolbar pass means a change reported during that pass leaves a
            // new bit set rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actHeaderDuplicate);
    }
}
