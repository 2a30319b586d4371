/*
 * Exposes three views of the layout_toolbar_private_album layout as typed public fields and
 * provides static methods to inflate the layout or bind a view already built from it. Overloads
 * without a component supply DataBindingUtil's default component and forward to the
 * component-taking forms. Those forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_toolbar_private_album. The protected constructor lets only a subclass, which has
 * found the views, create instances.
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
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

/**
 * Binding base for layout_toolbar_private_album; the subclass fills each field from the inflated views.
 */
public abstract class LayoutToolbarPrivateAlbumBinding extends ViewDataBinding {
  /**
   * An ImageView here, matching the menu field of layout_toolbar rather than the checkbox of
   * layout_toolbar_compressimg.
   */
  @NonNull
  public final ImageView idMenuToolbar;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final TextViewCustomBold tvToolbar;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the views in
   * the order received.
   */
  protected LayoutToolbarPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView idMenuToolbar, ImageView imBackToolbar,
      TextViewCustomBold tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idMenuToolbar = idMenuToolbar;
    this.imBackToolbar = imBackToolbar;
    this.tvToolbar = tvToolbar;
  }

  @NonNull
  public static LayoutToolbarPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarPrivateAlbumBinding>inflateInternal(inflater, R.layout.layout_toolbar_private_album, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and reaches the overload that inflates with a null parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarPrivateAlbumBinding>inflateInternal(inflater, R.layout.layout_toolbar_private_album, null, false, component);
  }

  public static LayoutToolbarPrivateAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarPrivateAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarPrivateAlbumBinding)bind(component, view, R.layout.layout_toolbar_private_album);
  }
}
