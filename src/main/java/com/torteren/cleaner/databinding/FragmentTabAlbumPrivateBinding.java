/*
 * Gives typed access to the fragment_tab_album_private layout's list, two text views and Lottie
 * animation view, and offers static factories to inflate that layout or wrap an inflated one. All
 * inflate overloads reach inflateInternal and the bind overloads reach ViewDataBinding.bind, with
 * each result cast to this type. The fields are set once by the protected constructor from views
 * its subclass looks up.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

/**
 * Binding base for fragment_tab_album_private; the subclass fills each field from the inflated views.
 */
public abstract class FragmentTabAlbumPrivateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView actDetailFileAlbumGoogleProgress;

  @NonNull
  public final TextView actDetailFileAlbumLockFileOther;

  @NonNull
  public final TextView actDetailFileAlbumNotFileEmpty;

  @NonNull
  public final RecyclerView rcvDetailsPrvateAlbum;

  protected FragmentTabAlbumPrivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView actDetailFileAlbumGoogleProgress,
      TextView actDetailFileAlbumLockFileOther, TextView actDetailFileAlbumNotFileEmpty,
      RecyclerView rcvDetailsPrvateAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDetailFileAlbumGoogleProgress = actDetailFileAlbumGoogleProgress;
    this.actDetailFileAlbumLockFileOther = actDetailFileAlbumLockFileOther;
    this.actDetailFileAlbumNotFileEmpty = actDetailFileAlbumNotFileEmpty;
    this.rcvDetailsPrvateAlbum = rcvDetailsPrvateAlbum;
  }

  @NonNull
  public static FragmentTabAlbumPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. With attachToRoot true the new tree is added to
    // root; with false it only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabAlbumPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is untyped here, and inflateInternal receives it as is along with the
    // layout id.
    return ViewDataBinding.<FragmentTabAlbumPrivateBinding>inflateInternal(inflater, R.layout.fragment_tab_album_private, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabAlbumPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabAlbumPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return ViewDataBinding.<FragmentTabAlbumPrivateBinding>inflateInternal(inflater, R.layout.fragment_tab_album_private, null, false, component);
  }

  public static FragmentTabAlbumPrivateBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabAlbumPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout. The cast fixes the return type to this class.
    return (FragmentTabAlbumPrivateBinding)bind(component, view, R.layout.fragment_tab_album_private);
  }
}
