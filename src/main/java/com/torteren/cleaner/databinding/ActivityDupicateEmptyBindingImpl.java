/*
 * Concrete binding for activity_dupicate_empty. ViewDataBinding.mapBindings walks the inflated
 * tree into a nine-slot array, using sIncludes and sViewsWithIds to decide which view goes in
 * which slot, and the constructor casts those slots into the parent's fields. The layout declares
 * no variables, so the only binding work is forwarding rebinds to the included toolbar binding. A
 * long bit mask, guarded by the instance lock, records pending work: bit 0x1 is set when the
 * toolbar reports a change, and 0x2 is set by invalidateAll. executeBindings clears the mask and
 * then rebinds the toolbar.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torteren.cleaner.R;

public class ActivityDupicateEmptyBindingImpl extends ActivityDupicateEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, is the only view that holds an include; its layout_toolbar include is
    // stored in slot 5, which matches the mainDupHeader cast below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {5},
        new int[] {R.layout.layout_toolbar});
    // Maps view ids to slots 2-4 and 6-8; slots 0 and 1 are the two tagged containers and slot 5
    // is the include, so they are filled another way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.act_duplicateNativeBanner, 2);
    sViewsWithIds.put(R.id.scanFrameSuggestOptimize, 3);
    sViewsWithIds.put(R.id.mainDupEmpty_ads_banner, 4);
    sViewsWithIds.put(R.id.resultScreen_ln_describe_app, 6);
    sViewsWithIds.put(R.id.resultScreen_tvDes, 7);
    sViewsWithIds.put(R.id.actCompressImg_googleProgress, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout contentLayout;
  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityDupicateEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityDupicateEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is wrapped by ItemSuggestOptimizeDeepBinding.bind only when a view was found;
    // otherwise null is passed, which is why that field is nullable.
    super(bindingComponent, root, 1
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (bindings[3]!= null) ? com.torteren.cleaner.databinding.ItemSuggestOptimizeDeepBinding.bind((android.view.View) bindings[3]) : null
        );
    this.mDirtyFlags = -1L;
    // Links the toolbar binding to this one as a contained child, so this binding drives its
    // pending bindings.
    setContainedBinding(this.mainDupHeader);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag only marked the view for mapBindings; once the reference is held, the tag is
    // cleared.
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Stores this binding on the root view, so a later bind of the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any 0x1 bit instead of combining with it; either value is
        // nonzero, so hasPendingBindings still reports work.
        mDirtyFlags = 0x2L;
    }
    mainDupHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the toolbar also counts, even when this binding's own mask is zero.
    if (mainDupHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist here, so the value is not stored and true is returned for any id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mainDupHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar, the single observed field declared in the constructor.
        return onChangeMainDupHeader((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMainDupHeader(LayoutToolbarBinding MainDupHeader, int fieldId) {
    // A fieldId of 0 is data binding's all-properties id, so only a whole-object change sets bit
    // 0x1 and returns true to request a rebind; any other id returns false.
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
      // The mask is zeroed before the child rebinds, so a change the toolbar reports during that
      // call sets a fresh bit rather than being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mainDupHeader);
  }

}
