/*
 * Binds the views of the activity_duplicate_main layout to typed, non-null fields, so callers can
 * reach each view without calling findViewById. The static inflate methods build the view tree
 * from that layout and return a binding. The bind methods attach a binding to a view that was
 * already inflated from the layout. Every route ends in the ViewDataBinding base class, which
 * creates the concrete subclass and hands its constructor the resolved views. The toolbar section
 * arrives as a nested LayoutToolbarBinding rather than as a view, so it keeps its own binding
 * state inside this one.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * This class is abstract, so it cannot be created with new; callers get an instance from the
 * static factories below. Treat the fields as fixed references into one view tree, because they
 * are final and assigned once.
 */
public abstract class ActivityDuplicateMainBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustomBold actDupicateTxtTotalSize;

  /**
   * This is one of five RelativeLayout fields, each tied to its own id in the layout. Because they
   * share a type, mixing two of them up compiles without error and acts on the wrong section.
   */
  @NonNull
  public final RelativeLayout actDuplicateAudio;

  @NonNull
  public final RelativeLayout actDuplicateDocs;

  @NonNull
  public final RelativeLayout actDuplicateImage;

  @NonNull
  public final RelativeLayout actDuplicateOtherFile;

  @NonNull
  public final RelativeLayout actDuplicateVideos;

  @NonNull
  public final LinearLayout actFrameDuplicate;

  /**
   * This field holds the nested binding for the included toolbar layout, not a view. Reach its
   * widgets through its own fields. Its pending work runs as part of this binding's
   * executeBindings.
   */
  @NonNull
  public final LayoutToolbarBinding actHeaderMainDuplicate;

  /**
   * The field is typed only as View, so any widget-specific call needs a cast to the actual class
   * the layout uses.
   */
  @NonNull
  public final View actMainDuplicateNativeAds;

  @NonNull
  public final LinearLayout itemSgOpLnInfornameBoosters;

  @NonNull
  public final ImageView mainDupAudioDupAudio;

  @NonNull
  public final TextViewCustomBold mainDupAudioDupContainer;

  @NonNull
  public final ImageView mainDupAudioDupDoc;

  @NonNull
  public final LinearLayout mainDupAudioDupInforName;

  @NonNull
  public final TextViewCustomBold mainDupAudioDupNoJunk;

  @NonNull
  public final ImageView mainDupAudioDupOtherFile;

  @NonNull
  public final TextViewCustomBold mainDupDocDupContainer;

  @NonNull
  public final TextViewCustomBold mainDupDocDupNoJunk;

  @NonNull
  public final LinearLayout mainDupDocsDupInforName;

  @NonNull
  public final ImageView mainDupImage;

  @NonNull
  public final TextViewCustomBold mainDupImageDupContainer;

  @NonNull
  public final TextViewCustomBold mainDupImageDupNoJunk;

  @NonNull
  public final LinearLayout mainDupInfornameImage;

  /**
   * This is one of five TextViewCustomMedium fields with "Size" in the name. Each is a distinct
   * non-null view, so each must be updated on its own.
   */
  @NonNull
  public final TextViewCustomMedium mainDupInfornameSizeAudios;

  @NonNull
  public final TextViewCustomMedium mainDupInfornameSizeDocsFile;

  @NonNull
  public final TextViewCustomMedium mainDupInfornameSizeImg;

  @NonNull
  public final TextViewCustomMedium mainDupInfornameSizeOtherFile;

  @NonNull
  public final TextViewCustomMedium mainDupInfornameSizeVideos;

  @NonNull
  public final ImageView mainDupInfornameVideo;

  @NonNull
  public final LinearLayout mainDupLayoutPadding;

  @NonNull
  public final TextViewCustomBold mainDupOtherDupContainer;

  @NonNull
  public final LinearLayout mainDupOtherFileDupInforName;

  @NonNull
  public final TextViewCustomBold mainDupOtherFileDupNoJunk;

  /**
   * This field holds the Lottie animation view. The ConstraintLayout stored next to it is a
   * separate field, so the two can be shown, hidden or changed independently.
   */
  @NonNull
  public final LottieAnimationView mainDupScanScanAnimation;

  @NonNull
  public final ConstraintLayout mainDupScanScanAnimationContainer;

  @NonNull
  public final TextViewCustomBold mainDupVideoDupContainer;

  @NonNull
  public final TextViewCustomBold mainDupVideoDupNoJunk;

  @NonNull
  public final ConstraintLayout phoneBoostTvContentTop;

  @NonNull
  public final TextViewCustomMedium phoneBoostTvTypeOne;

  @NonNull
  public final TextViewCustomMedium phoneBoostTvTypeTwo;

  /**
   * The constructor only stores the views it is given, and the caller resolves them from the
   * inflated tree. The argument order must match the parameter order exactly: many parameters
   * share a type, so a swap still compiles but points fields at the wrong views. _localFieldCount
   * tells the base class how many observable fields to track; the subclass passes 1 for the
   * toolbar binding.
   */
  protected ActivityDuplicateMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustomBold actDupicateTxtTotalSize, RelativeLayout actDuplicateAudio,
      RelativeLayout actDuplicateDocs, RelativeLayout actDuplicateImage,
      RelativeLayout actDuplicateOtherFile, RelativeLayout actDuplicateVideos,
      LinearLayout actFrameDuplicate, LayoutToolbarBinding actHeaderMainDuplicate,
      View actMainDuplicateNativeAds, LinearLayout itemSgOpLnInfornameBoosters,
      ImageView mainDupAudioDupAudio, TextViewCustomBold mainDupAudioDupContainer,
      ImageView mainDupAudioDupDoc, LinearLayout mainDupAudioDupInforName,
      TextViewCustomBold mainDupAudioDupNoJunk, ImageView mainDupAudioDupOtherFile,
      TextViewCustomBold mainDupDocDupContainer, TextViewCustomBold mainDupDocDupNoJunk,
      LinearLayout mainDupDocsDupInforName, ImageView mainDupImage,
      TextViewCustomBold mainDupImageDupContainer, TextViewCustomBold mainDupImageDupNoJunk,
      LinearLayout mainDupInfornameImage, TextViewCustomMedium mainDupInfornameSizeAudios,
      TextViewCustomMedium mainDupInfornameSizeDocsFile,
      TextViewCustomMedium mainDupInfornameSizeImg,
      TextViewCustomMedium mainDupInfornameSizeOtherFile,
      TextViewCustomMedium mainDupInfornameSizeVideos, ImageView mainDupInfornameVideo,
      LinearLayout mainDupLayoutPadding, TextViewCustomBold mainDupOtherDupContainer,
      LinearLayout mainDupOtherFileDupInforName, TextViewCustomBold mainDupOtherFileDupNoJunk,
      LottieAnimationView mainDupScanScanAnimation,
      ConstraintLayout mainDupScanScanAnimationContainer,
      TextViewCustomBold mainDupVideoDupContainer, TextViewCustomBold mainDupVideoDupNoJunk,
      ConstraintLayout phoneBoostTvContentTop, TextViewCustomMedium phoneBoostTvTypeOne,
      TextViewCustomMedium phoneBoostTvTypeTwo) {
    // Java requires this call first. It records the root view, the binding component and the
    // number of observer slots given by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.actDupicateTxtTotalSize = actDupicateTxtTotalSize;
    this.actDuplicateAudio = actDuplicateAudio;
    this.actDuplicateDocs = actDuplicateDocs;
    this.actDuplicateImage = actDuplicateImage;
    this.actDuplicateOtherFile = actDuplicateOtherFile;
    this.actDuplicateVideos = actDuplicateVideos;
    this.actFrameDuplicate = actFrameDuplicate;
    this.actHeaderMainDuplicate = actHeaderMainDuplicate;
    this.actMainDuplicateNativeAds = actMainDuplicateNativeAds;
    this.itemSgOpLnInfornameBoosters = itemSgOpLnInfornameBoosters;
    this.mainDupAudioDupAudio = mainDupAudioDupAudio;
    this.mainDupAudioDupContainer = mainDupAudioDupContainer;
    this.mainDupAudioDupDoc = mainDupAudioDupDoc;
    this.mainDupAudioDupInforName = mainDupAudioDupInforName;
    this.mainDupAudioDupNoJunk = mainDupAudioDupNoJunk;
    this.mainDupAudioDupOtherFile = mainDupAudioDupOtherFile;
    this.mainDupDocDupContainer = mainDupDocDupContainer;
    this.mainDupDocDupNoJunk = mainDupDocDupNoJunk;
    this.mainDupDocsDupInforName = mainDupDocsDupInforName;
    this.mainDupImage = mainDupImage;
    this.mainDupImageDupContainer = mainDupImageDupContainer;
    this.mainDupImageDupNoJunk = mainDupImageDupNoJunk;
    this.mainDupInfornameImage = mainDupInfornameImage;
    this.mainDupInfornameSizeAudios = mainDupInfornameSizeAudios;
    this.mainDupInfornameSizeDocsFile = mainDupInfornameSizeDocsFile;
    this.mainDupInfornameSizeImg = mainDupInfornameSizeImg;
    this.mainDupInfornameSizeOtherFile = mainDupInfornameSizeOtherFile;
    this.mainDupInfornameSizeVideos = mainDupInfornameSizeVideos;
    this.mainDupInfornameVideo = mainDupInfornameVideo;
    this.mainDupLayoutPadding = mainDupLayoutPadding;
    this.mainDupOtherDupContainer = mainDupOtherDupContainer;
    this.mainDupOtherFileDupInforName = mainDupOtherFileDupInforName;
    this.mainDupOtherFileDupNoJunk = mainDupOtherFileDupNoJunk;
    this.mainDupScanScanAnimation = mainDupScanScanAnimation;
    this.mainDupScanScanAnimationContainer = mainDupScanScanAnimationContainer;
    this.mainDupVideoDupContainer = mainDupVideoDupContainer;
    this.mainDupVideoDupNoJunk = mainDupVideoDupNoJunk;
    this.phoneBoostTvContentTop = phoneBoostTvContentTop;
    this.phoneBoostTvTypeOne = phoneBoostTvTypeOne;
    this.phoneBoostTvTypeTwo = phoneBoostTvTypeTwo;
  }

  /**
   * This overload uses the app-wide default component from DataBindingUtil. It is meant for
   * callers that have a parent ViewGroup.
   */
  @NonNull
  public static ActivityDuplicateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation follows LayoutInflater rules. With attachToRoot true and a root given, the new tree
   * is added to root; with false, root only supplies layout parameters. The three-argument
   * overload routes through this one despite the deprecation, so a change here affects both.
   */
  @Deprecated
  @NonNull
  public static ActivityDuplicateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDuplicateMainBinding>inflateInternal(inflater, R.layout.activity_duplicate_main, root, attachToRoot, component);
  }

  /**
   * This overload is for callers with no parent. The root view gets no layout parameters from a
   * parent until something attaches it.
   */
  @NonNull
  public static ActivityDuplicateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDuplicateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree is never attached here. The caller must add the
    // returned root, reached through getRoot(), itself.
    return ViewDataBinding.<ActivityDuplicateMainBinding>inflateInternal(inflater, R.layout.activity_duplicate_main, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_duplicate_main, using the default
   * component.
   */
  @NonNull
  public static ActivityDuplicateMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDuplicateMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id. The view must come from
    // activity_duplicate_main for this cast to match the returned type.
    return (ActivityDuplicateMainBinding)bind(component, view, R.layout.activity_duplicate_main);
  }
}
