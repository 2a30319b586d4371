/*
 * Declares typed fields for the views of activity_file_other_gallery and the static ways to create
 * them. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and
 * bind attaches to a view already inflated from it. Each path returns a generated subclass whose
 * constructor sets the final fields once.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.selmevio.utilts.SelmeVioView;

/**
 * Abstract: instances come only from the static factories below.
 */
public abstract class ActivityFileOtherGalleryBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast it themselves to use anything more specific.
   */
  @NonNull
  public final View acDupNativeBanner;

  /**
   * Binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutToolbarBinding actScreenHeaderDuplicate;

  @NonNull
  public final TextView btnClearFile;

  /**
   * The project's SelmeVioView widget as placed in the layout.
   */
  @NonNull
  public final SelmeVioView selmeVioView;

  @NonNull
  public final LinearLayout duplicateScreenListData;

  @NonNull
  public final TextView duplicateScreenTypeFile;

  @NonNull
  public final LinearLayout lnFrameDuplicate;

  @NonNull
  public final RecyclerView myRecyclerView;

  /**
   * Each argument is stored unchanged in its field. Callers must keep this order, since the two
   * TextViews or the two LinearLayouts could be swapped without a compile error.
   */
  protected ActivityFileOtherGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View acDupNativeBanner, LayoutToolbarBinding actScreenHeaderDuplicate,
      TextView btnClearFile, SelmeVioView selmeVioView, LinearLayout duplicateScreenListData,
      TextView duplicateScreenTypeFile, LinearLayout lnFrameDuplicate,
      RecyclerView myRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acDupNativeBanner = acDupNativeBanner;
    this.actScreenHeaderDuplicate = actScreenHeaderDuplicate;
    this.btnClearFile = btnClearFile;
    this.selmeVioView = selmeVioView;
    this.duplicateScreenListData = duplicateScreenListData;
    this.duplicateScreenTypeFile = duplicateScreenTypeFile;
    this.lnFrameDuplicate = lnFrameDuplicate;
    this.myRecyclerView = myRecyclerView;
  }

  @NonNull
  public static ActivityFileOtherGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileOtherGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object; the layout id ties the result to this binding type.
    return ViewDataBinding.<ActivityFileOtherGalleryBinding>inflateInternal(inflater, R.layout.activity_file_other_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileOtherGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileOtherGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root view to a container.
    return ViewDataBinding.<ActivityFileOtherGalleryBinding>inflateInternal(inflater, R.layout.activity_file_other_gallery, null, false, component);
  }

  public static ActivityFileOtherGalleryBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileOtherGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views of activity_file_other_gallery.
    return (ActivityFileOtherGalleryBinding)bind(component, view, R.layout.activity_file_other_gallery);
  }
}
