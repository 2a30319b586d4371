/*
 * Declares the typed view fields of the private-album tab screen for the data binding library,
 * plus the static entry points that create or attach such a binding. Every inflate goes through
 * inflateInternal with the activity_alltab_private_album layout, and every bind through
 * ViewDataBinding.bind with that layout id. The subclass the library creates fills the fields in
 * its constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * and otherwise match the deprecated ones that take the component as Object.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.torteren.cleaner.R;

public abstract class ActivityAlltabPrivateAlbumBinding extends ViewDataBinding {

  /**
   * Binding of the included toolbar layout, not a View; the header's own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutToolbarPrivateAlbumBinding actTabAlbumHeader;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on this banner slot.
   */
  @NonNull
  public final View actTabAlbumPickImgBanner;

  @NonNull
  public final LottieAnimationView actTabAlbumProgress;

  @NonNull
  public final TabLayout actTabAlbumTabLayout;

  @NonNull
  public final ViewPager2 actTabAlbumViewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes to
   * ViewDataBinding together with the component and the root.
   */
  protected ActivityAlltabPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarPrivateAlbumBinding actTabAlbumHeader,
      View actTabAlbumPickImgBanner, LottieAnimationView actTabAlbumProgress,
      TabLayout actTabAlbumTabLayout, ViewPager2 actTabAlbumViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actTabAlbumHeader = actTabAlbumHeader;
    this.actTabAlbumPickImgBanner = actTabAlbumPickImgBanner;
    this.actTabAlbumProgress = actTabAlbumProgress;
    this.actTabAlbumTabLayout = actTabAlbumTabLayout;
    this.actTabAlbumViewPager = actTabAlbumViewPager;
  }

  @NonNull
  public static ActivityAlltabPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * with only 3 params whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityAlltabPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the library's generated
    // mapper. With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<ActivityAlltabPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_alltab_private_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlltabPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller has to place getRoot() in
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other {@link #inflate(LayoutInflater)}
   * with only one param whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityAlltabPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and attach false; the layout id is the same one every other entry
    // point uses.
    return ViewDataBinding.<ActivityAlltabPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_alltab_private_album, null, false, component);
  }

  public static ActivityAlltabPrivateAlbumBinding bind(@NonNull View view) {
    // Takes a view that was inflated elsewhere instead of creating one. The lookup is keyed by
    // this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other {@link #bind(View)} whenever possible.
   */
  @Deprecated
  public static ActivityAlltabPrivateAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (ActivityAlltabPrivateAlbumBinding)bind(component, view, R.layout.activity_alltab_private_album);
  }
}
