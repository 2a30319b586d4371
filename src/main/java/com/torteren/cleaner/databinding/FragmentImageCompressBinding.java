/*
 * Abstract data binding for the image compress fragment layout that exposes each view as a public
 * final field and the included toolbar as a nested LayoutToolbarBinding. The fields are set once
 * by the constructor, which a concrete subclass calls with views taken from the inflated tree. The
 * static inflate and bind overloads without a component fall through to the ones that take one,
 * passing DataBindingUtil's default component. Those in turn hand off to ViewDataBinding, which
 * inflates or binds R.layout.fragment_image_compress and creates the matching subclass.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.selmevio.utilts.CompressImageAnimView;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public abstract class FragmentImageCompressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actCompressDataMB;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View actCompressImageNativeAds;

  @NonNull
  public final LinearLayout actCompressTitleSize;

  @NonNull
  public final TextViewCustomBold actualSize;

  @NonNull
  public final AppCompatCheckBox compressCheckKeepPhoto;

  @NonNull
  public final TextViewCustomBold compressDesLevelQuality;

  @NonNull
  public final ConstraintLayout compressFrameCompress;

  @NonNull
  public final TextViewCustomBold compressImage;

  @NonNull
  public final LinearLayout compressImageFrameMain;

  /**
   * Nested binding for the included toolbar; the implementation observes it as local field 0.
   */
  @NonNull
  public final LayoutToolbarBinding compressImageHeader;

  @NonNull
  public final CompressImageAnimView compressImageOptimizeImg;

  @NonNull
  public final RecyclerView compressRcyImage;

  @NonNull
  public final TextViewCustomBold compressTxtLevelQuality;

  @NonNull
  public final TextViewCustomBold compressedSize;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; all view fields are
   * final, so these references never change after construction.
   */
  protected FragmentImageCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actCompressDataMB, View actCompressImageNativeAds, LinearLayout actCompressTitleSize,
      TextViewCustomBold actualSize, AppCompatCheckBox compressCheckKeepPhoto,
      TextViewCustomBold compressDesLevelQuality, ConstraintLayout compressFrameCompress,
      TextViewCustomBold compressImage, LinearLayout compressImageFrameMain,
      LayoutToolbarBinding compressImageHeader, CompressImageAnimView compressImageOptimizeImg,
      RecyclerView compressRcyImage, TextViewCustomBold compressTxtLevelQuality,
      TextViewCustomBold compressedSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCompressDataMB = actCompressDataMB;
    this.actCompressImageNativeAds = actCompressImageNativeAds;
    this.actCompressTitleSize = actCompressTitleSize;
    this.actualSize = actualSize;
    this.compressCheckKeepPhoto = compressCheckKeepPhoto;
    this.compressDesLevelQuality = compressDesLevelQuality;
    this.compressFrameCompress = compressFrameCompress;
    this.compressImage = compressImage;
    this.compressImageFrameMain = compressImageFrameMain;
    this.compressImageHeader = compressImageHeader;
    this.compressImageOptimizeImg = compressImageOptimizeImg;
    this.compressRcyImage = compressRcyImage;
    this.compressTxtLevelQuality = compressTxtLevelQuality;
    this.compressedSize = compressedSize;
  }

  @NonNull
  public static FragmentImageCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class registered for it; when
    // attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentImageCompressBinding>inflateInternal(inflater, R.layout.fragment_image_compress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout attributes aren't resolved against any parent.
    return ViewDataBinding.<FragmentImageCompressBinding>inflateInternal(inflater, R.layout.fragment_image_compress, null, false, component);
  }

  public static FragmentImageCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_image_compress; the cast assumes the view came
    // from that layout.
    return (FragmentImageCompressBinding)bind(component, view, R.layout.fragment_image_compress);
  }
}
