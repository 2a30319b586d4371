/*
 * Gives callers a typed handle to the one ImageView in gridview_item_app_other, so they need no
 * findViewById lookup. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in the library's bind with the same id.
 * GridviewItemAppOtherBindingImpl then passes the view it found into the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Binding base for gridview_item_app_other; the subclass fills each field from the inflated views.
 */
public abstract class GridviewItemAppOtherBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it points at the same view for the binding's whole
   * life.
   */
  @NonNull
  public final ImageView girdAppOtherImage;

  protected GridviewItemAppOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView girdAppOtherImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.girdAppOtherImage = girdAppOtherImage;
  }

  @NonNull
  public static GridviewItemAppOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the new view is added to root only when root
    // is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridviewItemAppOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridviewItemAppOtherBinding>inflateInternal(inflater, R.layout.gridview_item_app_other, root, attachToRoot, component);
  }

  @NonNull
  public static GridviewItemAppOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridviewItemAppOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view comes back with no parent, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<GridviewItemAppOtherBinding>inflateInternal(inflater, R.layout.gridview_item_app_other, null, false, component);
  }

  public static GridviewItemAppOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridviewItemAppOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this fixed layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (GridviewItemAppOtherBinding)bind(component, view, R.layout.gridview_item_app_other);
  }
}
