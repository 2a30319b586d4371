/*
 * Declares the typed view fields of the album detail layout. It also provides static entry points
 * that inflate fragment_detail_file_images_album or bind a view that is already inflated. Each
 * factory ends in the base class's inflateInternal or bind, with that layout id, and casts the
 * result to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public abstract class FragmentDetailFileImagesAlbumBinding extends ViewDataBinding {

  @NonNull
  public final TextViewCustomBold actDetailFileAlbumLock;
  @NonNull
  public final View actSellectImageAdsBanner;
  @NonNull
  public final LinearLayout actDetailFileAlbumNotFileDataEmpty;
  @NonNull
  public final LottieAnimationView actCompressImgGoogleProgress;
  @NonNull
  public final RecyclerView actDetailFileAlbumRcv;
  @NonNull
  public final ConstraintLayout actDetailFileAlbumRcyFrame;

  public final LayoutToolbarCompressimgBinding actDetailFileAlbumHeader;

  /**
   * Parameters arrive in this order, not in field order. The last one is typed only as View, so
   * any view compiles in that position, and a caller must keep the order exact.
   */
  protected FragmentDetailFileImagesAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView actCompressImgGoogleProgress,
      LayoutToolbarCompressimgBinding actDetailFileAlbumHeader,
      TextViewCustomBold actDetailFileAlbumLock, LinearLayout actDetailFileAlbumNotFileDataEmpty,
      RecyclerView actDetailFileAlbumRcv, ConstraintLayout actDetailFileAlbumRcyFrame,
      View actSellectImageAdsBanner) {
    // The local field count tells the base class how many observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actCompressImgGoogleProgress = actCompressImgGoogleProgress;
    this.actDetailFileAlbumHeader = actDetailFileAlbumHeader;
    this.actDetailFileAlbumLock = actDetailFileAlbumLock;
    this.actDetailFileAlbumNotFileDataEmpty = actDetailFileAlbumNotFileDataEmpty;
    this.actDetailFileAlbumRcv = actDetailFileAlbumRcv;
    this.actDetailFileAlbumRcyFrame = actDetailFileAlbumRcyFrame;
    this.actSellectImageAdsBanner = actSellectImageAdsBanner;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentDetailFileImagesAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component as a plain Object and passes it straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailFileImagesAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDetailFileImagesAlbumBinding)inflateInternal(inflater, com.torteren.cleaner.R.layout.fragment_detail_file_images_album, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragmentDetailFileImagesAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailFileImagesAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDetailFileImagesAlbumBinding)inflateInternal(inflater, com.torteren.cleaner.R.layout.fragment_detail_file_images_album, null, false, component);
  }

  /**
   * The view is expected to be the root of fragment_detail_file_images_album, because that layout
   * id selects this binding type.
   */
  @NonNull
  public static FragmentDetailFileImagesAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailFileImagesAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id to this type.
    return (FragmentDetailFileImagesAlbumBinding)bind(component, view, com.torteren.cleaner.R.layout.fragment_detail_file_images_album);
  }
}
