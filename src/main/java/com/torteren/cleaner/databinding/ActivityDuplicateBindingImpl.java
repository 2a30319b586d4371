/*
 * Concrete binding for activity_duplicate. mapBindings fills a seven-slot array from the inflated
 * tree, guided by sIncludes and sViewsWithIds, and the constructor casts the slots into the
 * parent's fields. With no layout variables, its work is keeping the included header binding in
 * step. A long mask under the instance lock marks pending work: 0x1 when the header reports a
 * change and 0x2 after invalidateAll. executeBindings clears the mask and rebinds the header.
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

public class ActivityDuplicateBindingImpl extends ActivityDuplicateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots. The include sits inside slot 1, the duplicateScreenListData container, and its
    // binding is placed in slot 3, which matches the cast below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"base_header_layout"},
        new int[] {3},
        new int[] {R.layout.base_header_layout});
    // Maps ids to slots 2, 4, 5 and 6; slots 0 and 1 are tagged containers and slot 3 is the
    // include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.acDup_nativeBanner, 2);
    sViewsWithIds.put(R.id.my_recycler_view, 4);
    sViewsWithIds.put(R.id.btnClearFile, 5);
    sViewsWithIds.put(R.id.selmeVioView, 6);
  }
  /**
   * All bits start set, so the binding is pending until it first executes.
   */
  private long mDirtyFlags = -1L;

  public ActivityDuplicateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDuplicateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes lnFrameDuplicate and slot 1 becomes duplicateScreenListData, so
    // the field order differs from slot order.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) bindings[3]
        , (com.torteren.cleaner.utils.customview.TextViewCustomBold) bindings[5]
        , (com.torteren.cleaner.selmevio.utilts.SelmeVioView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mDirtyFlags = -1L;
    // Registers the header binding as a contained child, so this binding runs its pending
    // bindings.
    setContainedBinding(this.actScreenHeaderDuplicate);
    // These tags only let mapBindings find the two containers, so they are cleared once the
    // references are held.
    this.duplicateScreenListData.setTag(null);
    this.lnFrameDuplicate.setTag(null);
    // Stores this binding on the root so a later bind of the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the mask to 0x2 replaces a pending 0x1; both are nonzero, so hasPendingBindings
        // still returns true.
        mDirtyFlags = 0x2L;
    }
    actScreenHeaderDuplicate.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header's own pending work also makes this binding report pending work.
    if (actScreenHeaderDuplicate.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actScreenHeaderDuplicate.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the header binding, the only observed field.
        return onChangeActScreenHeaderDuplicate((com.torteren.cleaner.databinding.BaseHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActScreenHeaderDuplicate(BaseHeaderLayoutBinding ActScreenHeaderDuplicate, int fieldId) {
    // Only fieldId 0, data binding's all-properties id, marks bit 0x1 and requests a rebind; other
    // ids return false.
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
      // Clearing before the child rebinds means a header change reported during that call sets a
      // new bit and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(actScreenHeaderDuplicate);
  }

}
