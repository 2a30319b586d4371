/*
 * Exposes the views of the activity_viewer_image layout as public final fields: a nested binding
 * for the included private-album toolbar, one ImageView and four LinearLayouts. Callers get an
 * instance only through the static inflate and bind factories. Each factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_viewer_image. The
 * concrete subclass finds the views and hands them to the protected constructor, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public abstract class ActivityViewerImageBinding extends ViewDataBinding {
  /**
   * This field holds a binding object for the included toolbar layout rather than a View, so the
   * toolbar's own views are reached through this field's fields.
   */
  @NonNull
  public final LayoutToolbarPrivateAlbumBinding actViewerImageHeader;

  @NonNull
  public final LinearLayout actiViewerBottomNav;

  @NonNull
  public final ImageView actiViewerImageDetail;

  @NonNull
  public final LinearLayout actiViewerImageDetailDelete;

  @NonNull
  public final LinearLayout actiViewerImageDetailMove;

  @NonNull
  public final LinearLayout actiViewerImageDetailShareFile;

  /**
   * The constructor is protected so that only a subclass that has already located each view can
   * build an instance. _localFieldCount tells the base class how many observed fields, such as the
   * nested binding, it must track.
   */
  protected ActivityViewerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarPrivateAlbumBinding actViewerImageHeader, LinearLayout actiViewerBottomNav,
      ImageView actiViewerImageDetail, LinearLayout actiViewerImageDetailDelete,
      LinearLayout actiViewerImageDetailMove, LinearLayout actiViewerImageDetailShareFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actViewerImageHeader = actViewerImageHeader;
    this.actiViewerBottomNav = actiViewerBottomNav;
    this.actiViewerImageDetail = actiViewerImageDetail;
    this.actiViewerImageDetailDelete = actiViewerImageDetailDelete;
    this.actiViewerImageDetailMove = actiViewerImageDetailMove;
    this.actiViewerImageDetailShareFile = actiViewerImageDetailShareFile;
  }

  @NonNull
  public static ActivityViewerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewerImageBinding>inflateInternal(inflater, R.layout.activity_viewer_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityViewerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewerImageBinding>inflateInternal(inflater, R.layout.activity_viewer_image, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from activity_viewer_image instead of
   * inflating a new one.
   */
  public static ActivityViewerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewerImageBinding)bind(component, view, R.layout.activity_viewer_image);
  }
}
