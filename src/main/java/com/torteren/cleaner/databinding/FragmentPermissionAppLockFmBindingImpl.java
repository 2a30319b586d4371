/*
 * Concrete binding for the permission screen layout. Two static tables describe the tree: the root
 * holds one included toolbar at slot 1, and eleven ids map to slots 2 to 12, making thirteen slots
 * with the root at 0. The public constructor has mapBindings fill an array of that size, and the
 * private one casts each slot into the matching superclass field. The only observed object is the
 * included header; dirty flags record a header change or a full rebind, and executeBindings clears
 * them and rebinds the header.
 */
package com.torteren.cleaner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public class FragmentPermissionAppLockFmBindingImpl extends FragmentPermissionAppLockFmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: slot 0 for the root, slot 1 for the include and slots 2 to 12 for the views
    // listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include sits directly under the root (slot 0), uses the tag layout_toolbar, fills slot 1
    // and is inflated from R.layout.layout_toolbar.
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the indexes read in the private constructor; for example
    // fmPeQuickBoost_imvTick1 maps to 5 and becomes the first ImageView argument there.
    sViewsWithIds.put(R.id.fmPermissionQuickBoost_tv, 2);
    sViewsWithIds.put(R.id.fmPermissionQuickBoost_imv, 3);
    sViewsWithIds.put(R.id.fmPeQuickBoost_rlPopup, 4);
    sViewsWithIds.put(R.id.fmPeQuickBoost_imvTick1, 5);
    sViewsWithIds.put(R.id.fmPeQuickBoost_rlStartBackground, 6);
    sViewsWithIds.put(R.id.fmPeQuickBoost_imvTick2, 7);
    sViewsWithIds.put(R.id.fmPeQuickBoost_rlUsageAccess, 8);
    sViewsWithIds.put(R.id.fmPeQuickBoost_imvTick3, 9);
    sViewsWithIds.put(R.id.fmPeQuickBoost_rlAuto, 10);
    sViewsWithIds.put(R.id.fmPeQuickBoost_imvTick4, 11);
    sViewsWithIds.put(R.id.fmPerQuickBoost_tvEnable, 12);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPermissionAppLockFmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must run before the private constructor so that the array already holds the
    // found views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentPermissionAppLockFmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed object, the header, handled in onFieldChange as
    // localFieldId 0.
    super(bindingComponent, root, 1
      , (ImageView) bindings[5]
      , (ImageView) bindings[7]
      , (ImageView) bindings[9]
      , (ImageView) bindings[11]
      , (RelativeLayout) bindings[10]
      , (RelativeLayout) bindings[4]
      , (RelativeLayout) bindings[6]
      , (RelativeLayout) bindings[8]
      , (TextViewCustomBold) bindings[12]
      , (LayoutToolbarBinding) bindings[1]
      , (ImageView) bindings[3]
      , (TextViewCustomBold) bindings[2]
      );
    // Registers the header as contained in this binding, so rebind requests from the header are
    // routed through this one.
    setContainedBinding(this.fmPermissionQuickBoostHeader);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapping is done; setRootTag then stores this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first pass of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending header-change bit is replaced by the full-rebind
        // bit.
        mDirtyFlags = 0x2L;
    }
    // Cascades to the header so it also rebinds completely.
    fmPermissionQuickBoostHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The header can have pending work of its own even when this binding's flags are clear.
    if (fmPermissionQuickBoostHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the same owner so the nested binding follows the same lifecycle as this one.
    fmPermissionQuickBoostHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFmPermissionQuickBoostHeader((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFmPermissionQuickBoostHeader(LayoutToolbarBinding FmPermissionQuickBoostHeader, int fieldId) {
    // Only fieldId 0, meaning the object as a whole changed, sets the header bit; any other id
    // returns false and leaves the flags alone.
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
      // Flags are cleared first; this layout has no expressions of its own, so the only work is
      // running the header's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(fmPermissionQuickBoostHeader);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, and every variable id is reported as handled.
    return true;
  }

  // bit 0 (0x1L): header changed; bit 1 (0x2L): full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
