/*
 * Holds typed references to the views of the activity_duplicate layout: a header include, a
 * recycler list, a clear button and the surrounding containers. It also provides the static
 * inflate and bind entry points. Each overload without a component uses DataBindingUtil's default
 * component and forwards to a deprecated variant, which passes R.layout.activity_duplicate to
 * ViewDataBinding. The concrete subclass chooses which inflated view fills each field through the
 * protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.selmevio.utilts.SelmeVioView;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public abstract class ActivityDuplicateBinding extends ViewDataBinding {
  @NonNull
  public final View acDupNativeBanner;

  /**
   * This is the binding of the included base_header_layout, not a view; its root and children are
   * reached through it.
   */
  @NonNull
  public final BaseHeaderLayoutBinding actScreenHeaderDuplicate;

  @NonNull
  public final TextViewCustomBold btnClearFile;

  @NonNull
  public final SelmeVioView selmeVioView;

  @NonNull
  public final LinearLayout duplicateScreenListData;

  @NonNull
  public final LinearLayout lnFrameDuplicate;

  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * Each reference is set once here. _localFieldCount is the number of observable fields the
   * subclass watches, and it passes one, for the header binding.
   */
  protected ActivityDuplicateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View acDupNativeBanner, BaseHeaderLayoutBinding actScreenHeaderDuplicate,
      TextViewCustomBold btnClearFile, SelmeVioView selmeVioView,
      LinearLayout duplicateScreenListData, LinearLayout lnFrameDuplicate,
      RecyclerView myRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acDupNativeBanner = acDupNativeBanner;
    this.actScreenHeaderDuplicate = actScreenHeaderDuplicate;
    this.btnClearFile = btnClearFile;
    this.selmeVioView = selmeVioView;
    this.duplicateScreenListData = duplicateScreenListData;
    this.lnFrameDuplicate = lnFrameDuplicate;
    this.myRecyclerView = myRecyclerView;
  }

  @NonNull
  public static ActivityDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy is added to root; with root null no parent layout
    // parameters can be applied.
    return ViewDataBinding.<ActivityDuplicateBinding>inflateInternal(inflater, R.layout.activity_duplicate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached because the parent is null and attachment is false.
    return ViewDataBinding.<ActivityDuplicateBinding>inflateInternal(inflater, R.layout.activity_duplicate, null, false, component);
  }

  public static ActivityDuplicateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDuplicateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_duplicate, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ActivityDuplicateBinding)bind(component, view, R.layout.activity_duplicate);
  }
}
