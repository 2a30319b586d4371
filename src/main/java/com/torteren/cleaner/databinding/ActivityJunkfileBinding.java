/*
 * Declares typed handles to the views of the activity_junkfile layout, plus the static entry
 * points that create a binding for it. Each inflate overload and bind passes
 * R.layout.activity_junkfile to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Where no
 * component is given, DataBindingUtil.getDefaultComponent() is filled in.
 * ActivityJunkfileBindingImpl resolves each view and hands it to the protected constructor, which
 * stores it in a final field. The included header is exposed as a nested
 * BaseHeaderLayoutOptimizeBinding rather than a raw view, so its own views are reached through
 * junkFileHeader.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;
import com.torteren.cleaner.widget.AnimatedExpandableListView;
import com.torteren.cleaner.widget.CleanJunkFileView;
import com.torteren.cleaner.widget.RotateLoading;

/**
 * Abstract so that only a subclass that can resolve the views can construct it. Callers hold this
 * type and reach views through the public final fields below, which are fixed once the constructor
 * returns.
 */
public abstract class ActivityJunkfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox ckHeaderRam;

  @NonNull
  public final LottieAnimationView junkFileAvProgress;

  @NonNull
  public final View junkFileBanner;

  @NonNull
  public final TextViewCustomBold junkFileBtnCleanUp;

  @NonNull
  public final RelativeLayout junkFileCheckRam;

  @NonNull
  public final CleanJunkFileView junkFileCleanJunkFileView;

  @NonNull
  public final LinearLayout junkFileContainerMain;

  @NonNull
  public final ConstraintLayout junkFileContentHeader;

  @NonNull
  public final RelativeLayout junkFileContentRam;

  @NonNull
  public final TextViewCustomMedium junkFileDesRam;

  /**
   * Unlike the other fields, this holds a nested binding for the included header layout, not a
   * View. The subclass forwards invalidation, pending-binding checks and lifecycle calls to it.
   */
  @NonNull
  public final BaseHeaderLayoutOptimizeBinding junkFileHeader;

  @NonNull
  public final ImageView junkFileImgTotalRam;

  @NonNull
  public final TextViewCustomBold junkFileItemFileCheck;

  @NonNull
  public final LinearLayout junkFileLayoutData;

  @NonNull
  public final RelativeLayout junkFileLayoutDataFile;

  @NonNull
  public final AnimatedExpandableListView junkFileRecyclerView;

  @NonNull
  public final RelativeLayout junkFileRltDes;

  /**
   * There are five separate RotateLoading fields, one per indicator, so code that starts or stops
   * them must address each one by name; nothing here groups them.
   */
  @NonNull
  public final RotateLoading junkFileRotateloadingAdvertisements;

  @NonNull
  public final RotateLoading junkFileRotateloadingApks;

  @NonNull
  public final RotateLoading junkFileRotateloadingCache;

  @NonNull
  public final RotateLoading junkFileRotateloadingDownload;

  @NonNull
  public final RotateLoading junkFileRotateloadingLargeFiles;

  @NonNull
  public final TextViewCustomBold junkFileTitleRam;

  @NonNull
  public final TextView junkFileTvNoJunk;

  @NonNull
  public final TextViewCustomMedium junkFileTvPkgName;

  @NonNull
  public final TextViewCustomBold junkFileTvTotalCache;

  @NonNull
  public final TextViewCustomMedium junkFileTvType;

  @NonNull
  public final LinearLayout junkFileTyepHeader;

  @NonNull
  public final LinearLayout junkFileViewLoading;

  @NonNull
  public final RelativeLayout junkfileMain;

  @NonNull
  public final TextViewCustomMedium tvSizeRam;

  /**
   * Parameters are positional and many share a type, such as the five RotateLoading and several
   * LinearLayout and RelativeLayout arguments. Swapping two of the same type would still compile
   * but would wire the wrong view to a field. _localFieldCount sizes the base class's table of
   * observed fields; the subclass passes 1.
   */
  protected ActivityJunkfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox ckHeaderRam, LottieAnimationView junkFileAvProgress, View junkFileBanner,
      TextViewCustomBold junkFileBtnCleanUp, RelativeLayout junkFileCheckRam,
      CleanJunkFileView junkFileCleanJunkFileView, LinearLayout junkFileContainerMain,
      ConstraintLayout junkFileContentHeader, RelativeLayout junkFileContentRam,
      TextViewCustomMedium junkFileDesRam, BaseHeaderLayoutOptimizeBinding junkFileHeader,
      ImageView junkFileImgTotalRam, TextViewCustomBold junkFileItemFileCheck,
      LinearLayout junkFileLayoutData, RelativeLayout junkFileLayoutDataFile,
      AnimatedExpandableListView junkFileRecyclerView, RelativeLayout junkFileRltDes,
      RotateLoading junkFileRotateloadingAdvertisements, RotateLoading junkFileRotateloadingApks,
      RotateLoading junkFileRotateloadingCache, RotateLoading junkFileRotateloadingDownload,
      RotateLoading junkFileRotateloadingLargeFiles, TextViewCustomBold junkFileTitleRam,
      TextView junkFileTvNoJunk, TextViewCustomMedium junkFileTvPkgName,
      TextViewCustomBold junkFileTvTotalCache, TextViewCustomMedium junkFileTvType,
      LinearLayout junkFileTyepHeader, LinearLayout junkFileViewLoading,
      RelativeLayout junkfileMain, TextViewCustomMedium tvSizeRam) {
    // Must come first, as Java requires; the base records the root view and the observed-field
    // count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckHeaderRam = ckHeaderRam;
    this.junkFileAvProgress = junkFileAvProgress;
    this.junkFileBanner = junkFileBanner;
    this.junkFileBtnCleanUp = junkFileBtnCleanUp;
    this.junkFileCheckRam = junkFileCheckRam;
    this.junkFileCleanJunkFileView = junkFileCleanJunkFileView;
    this.junkFileContainerMain = junkFileContainerMain;
    this.junkFileContentHeader = junkFileContentHeader;
    this.junkFileContentRam = junkFileContentRam;
    this.junkFileDesRam = junkFileDesRam;
    this.junkFileHeader = junkFileHeader;
    this.junkFileImgTotalRam = junkFileImgTotalRam;
    this.junkFileItemFileCheck = junkFileItemFileCheck;
    this.junkFileLayoutData = junkFileLayoutData;
    this.junkFileLayoutDataFile = junkFileLayoutDataFile;
    this.junkFileRecyclerView = junkFileRecyclerView;
    this.junkFileRltDes = junkFileRltDes;
    this.junkFileRotateloadingAdvertisements = junkFileRotateloadingAdvertisements;
    this.junkFileRotateloadingApks = junkFileRotateloadingApks;
    this.junkFileRotateloadingCache = junkFileRotateloadingCache;
    this.junkFileRotateloadingDownload = junkFileRotateloadingDownload;
    this.junkFileRotateloadingLargeFiles = junkFileRotateloadingLargeFiles;
    this.junkFileTitleRam = junkFileTitleRam;
    this.junkFileTvNoJunk = junkFileTvNoJunk;
    this.junkFileTvPkgName = junkFileTvPkgName;
    this.junkFileTvTotalCache = junkFileTvTotalCache;
    this.junkFileTvType = junkFileTvType;
    this.junkFileTyepHeader = junkFileTyepHeader;
    this.junkFileViewLoading = junkFileViewLoading;
    this.junkfileMain = junkfileMain;
    this.tvSizeRam = tvSizeRam;
  }

  /**
   * Supplies the default component so callers need not. As with LayoutInflater, attachToRoot true
   * adds the inflated tree under root, while false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityJunkfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJunkfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding library creates the binding for the inflated root; component may be null.
    return ViewDataBinding.<ActivityJunkfileBinding>inflateInternal(inflater, R.layout.activity_junkfile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent-derived layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityJunkfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJunkfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJunkfileBinding>inflateInternal(inflater, R.layout.activity_junkfile, null, false, component);
  }

  /**
   * Binds views already inflated from activity_junkfile, such as an activity's content view,
   * instead of inflating a new tree.
   */
  public static ActivityJunkfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityJunkfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind build the binding for activity_junkfile over the
    // existing views; the cast narrows its general ViewDataBinding result to this class.
    return (ActivityJunkfileBinding)bind(component, view, R.layout.activity_junkfile);
  }
}
