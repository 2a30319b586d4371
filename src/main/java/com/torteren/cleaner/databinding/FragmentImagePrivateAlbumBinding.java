/*
 * Abstract data binding for the private image album layout, holding five views: a RecyclerView,
 * two floating action buttons, a Lottie animation view and a LinearLayout. The constructor stores
 * them once in final fields. The inflate and bind overloads resolve to ViewDataBinding helpers
 * with R.layout.fragment_image_private_album, using DataBindingUtil's default component when none
 * is given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torteren.cleaner.R;

public abstract class FragmentImagePrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actImageAlbumPrivateRcv;

  @NonNull
  public final FloatingActionButton actTabImageCamera;

  @NonNull
  public final LottieAnimationView actTabImageGoogleProgress;

  @NonNull
  public final LinearLayout actTabImageNotFileEmpty;

  @NonNull
  public final FloatingActionButton actTabImageSellectGallery;

  /**
   * The view references are final and set once here; the subclass passes a local field count of 0
   * because nothing in this layout is observed.
   */
  protected FragmentImagePrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actImageAlbumPrivateRcv,
      FloatingActionButton actTabImageCamera, LottieAnimationView actTabImageGoogleProgress,
      LinearLayout actTabImageNotFileEmpty, FloatingActionButton actTabImageSellectGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actImageAlbumPrivateRcv = actImageAlbumPrivateRcv;
    this.actTabImageCamera = actTabImageCamera;
    this.actTabImageGoogleProgress = actTabImageGoogleProgress;
    this.actTabImageNotFileEmpty = actTabImageNotFileEmpty;
    this.actTabImageSellectGallery = actTabImageSellectGallery;
  }

  @NonNull
  public static FragmentImagePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the binding class registered for it; when
    // attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentImagePrivateAlbumBinding>inflateInternal(inflater, R.layout.fragment_image_private_album, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes aren't resolved against a parent, and the
    // view is not attached.
    return ViewDataBinding.<FragmentImagePrivateAlbumBinding>inflateInternal(inflater, R.layout.fragment_image_private_album, null, false, component);
  }

  public static FragmentImagePrivateAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePrivateAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_image_private_album; the cast assumes the view
    // came from that layout.
    return (FragmentImagePrivateAlbumBinding)bind(component, view, R.layout.fragment_image_private_album);
  }
}
