/*
 * Concrete binding for activiti_clean_app_other_detail. At construction,
 * ViewDataBinding.mapBindings walks the view tree into an 11-slot array, guided by sIncludes for
 * the included toolbar and by sViewsWithIds for views matched by id. Those slots are then passed
 * up to the abstract parent's fields. The layout has no variables of its own; its only tracked
 * state is the included toolbar binding, so dirty checks, lifecycle owner and rebinds are all
 * forwarded to it.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitiCleanAppOtherDetailBindingImpl extends ActivitiCleanAppOtherDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot use: 0 is the root, 1 and 2 are tagged containers, 3 and 6 to 10 are matched by id, 4
    // is the sort-dialog root and 5 is the toolbar binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The container in slot 1 includes layout_toolbar, whose binding is placed in slot 5.
    sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.torteren.cleaner.R.layout.layout_toolbar});
    // Maps view ids to array slots for views that mapBindings finds by id instead of by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.torteren.cleaner.R.id.fmClean_CacheDetailNativeBanner, 3);
    sViewsWithIds.put(com.torteren.cleaner.R.id.rcv_details, 6);
    sViewsWithIds.put(com.torteren.cleaner.R.id.lnl_hide_export, 7);
    sViewsWithIds.put(com.torteren.cleaner.R.id.rlt_export, 8);
    sViewsWithIds.put(com.torteren.cleaner.R.id.act_cleanAppOtherDetailDelete, 9);
    sViewsWithIds.put(com.torteren.cleaner.R.id.actCleanDeleteAnim, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
  @Nullable
  private final com.torteren.cleaner.databinding.DialogSortFileBinding mboundView2s;

  public ActivitiCleanAppOtherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivitiCleanAppOtherDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count; the toolbar binding from slot 5 is local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (com.torteren.cleaner.databinding.LayoutToolbarBinding) bindings[5]
      , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[9]
      , (android.widget.LinearLayout) bindings[1]
      , (com.torteren.cleaner.widget.CleanFilesCache) bindings[10]
      , (android.view.View) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.RelativeLayout) bindings[8]
      );
    // Marks the toolbar as contained here, so its rebind requests are routed through this binding.
    setContainedBinding(this.actCleanAppOtherDetail);
    // Each captured tagged view has its tag cleared once it is held in a field.
    this.actCleanAppOtherDetailMain.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Slot 4 may be null, in which case the sort-dialog binding is left null rather than failing.
    this.mboundView2s = bindings[4] != null ? com.torteren.cleaner.databinding.DialogSortFileBinding.bind((android.view.View) bindings[4]) : null;
    // Associates this binding with root so later binding lookups on that view return this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: it replaces the all-ones field initializer and any earlier bits with
        // the single 0x2 bit.
        mDirtyFlags = 0x2L;
    }
    actCleanAppOtherDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here even when this binding's own flags are 0.
    if (actCleanAppOtherDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and reported as set, but nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so both bindings observe with one lifecycle.
    actCleanAppOtherDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one registered; any other id returns false and triggers nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeActCleanAppOtherDetail((com.torteren.cleaner.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActCleanAppOtherDetail(com.torteren.cleaner.databinding.LayoutToolbarBinding ActCleanAppOtherDetail, int fieldId) {
    // 0 marks a change of all fields
    if (fieldId == 0) {
      // Sets bit 0x1 and returns true so a rebind is requested; any other fieldId reports no
      // change.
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
      // Flags are cleared before binding and none are read here, so the only work is running the
      // toolbar's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(actCleanAppOtherDetail);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
