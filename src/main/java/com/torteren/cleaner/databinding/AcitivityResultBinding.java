/*
 * Abstract binding for the result-screen layout R.layout.acitivity_result, holding final
 * references to its views. It also holds a nested binding for the included header and an optional
 * nested binding for the suggestion frame. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal, and bind attaches to a view tree that already exists. Both
 * return a concrete subclass, which fills every field through the protected constructor. The
 * shorter overloads forward to the deprecated ones with DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public abstract class AcitivityResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultScreenAnimateDone;

  @NonNull
  public final ConstraintLayout resultScreenContainer;

  @NonNull
  public final RelativeLayout resultScreenCtBgFeature;

  @NonNull
  public final ConstraintLayout resultScreenFrOptimizeDone;

  /**
   * A nested binding rather than a plain view, so the header's own views and pending bindings are
   * reached through this object.
   */
  @NonNull
  public final BaseHeaderLayoutBinding resultScreenHeader;

  @NonNull
  public final ImageView resultScreenImvOptimized;

  @NonNull
  public final ConstraintLayout resultScreenLlBgTextAfter;

  @NonNull
  public final LinearLayout resultScreenLnDescribeApp;

  /**
   * The only field marked nullable, so any code reading it must check for null before touching the
   * views of the suggestion frame.
   */
  @Nullable
  public final ItemSuggestOptimizePhoneBinding resultScreenLnFrameSuggestOptimize;

  @NonNull
  public final LinearLayout resultScreenLnSuggestAndAds;

  /**
   * Typed as a plain View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View resultScreenNativeAds;

  @NonNull
  public final NestedScrollView resultScreenSrcDetailInfor;

  @NonNull
  public final TextViewCustomBold resultScreenSuggestButton;

  @NonNull
  public final TextViewCustomMedium resultScreenSuggestDes;

  @NonNull
  public final CardView resultScreenSuggestFunction;

  @NonNull
  public final ImageView resultScreenSuggestIcon;

  @NonNull
  public final TextViewCustomBold resultScreenSuggestTitle;

  @NonNull
  public final TextViewCustomBold resultScreenTvDes;

  @NonNull
  public final TextViewCustomBold resultScreenTvDes1;

  @NonNull
  public final TextView resultScreenTvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The view
   * arguments are stored as given, so a subclass must pass them in exactly this declared order.
   */
  protected AcitivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView resultScreenAnimateDone, ConstraintLayout resultScreenContainer,
      RelativeLayout resultScreenCtBgFeature, ConstraintLayout resultScreenFrOptimizeDone,
      BaseHeaderLayoutBinding resultScreenHeader, ImageView resultScreenImvOptimized,
      ConstraintLayout resultScreenLlBgTextAfter, LinearLayout resultScreenLnDescribeApp,
      ItemSuggestOptimizePhoneBinding resultScreenLnFrameSuggestOptimize,
      LinearLayout resultScreenLnSuggestAndAds, View resultScreenNativeAds,
      NestedScrollView resultScreenSrcDetailInfor, TextViewCustomBold resultScreenSuggestButton,
      TextViewCustomMedium resultScreenSuggestDes, CardView resultScreenSuggestFunction,
      ImageView resultScreenSuggestIcon, TextViewCustomBold resultScreenSuggestTitle,
      TextViewCustomBold resultScreenTvDes, TextViewCustomBold resultScreenTvDes1,
      TextView resultScreenTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultScreenAnimateDone = resultScreenAnimateDone;
    this.resultScreenContainer = resultScreenContainer;
    this.resultScreenCtBgFeature = resultScreenCtBgFeature;
    this.resultScreenFrOptimizeDone = resultScreenFrOptimizeDone;
    this.resultScreenHeader = resultScreenHeader;
    this.resultScreenImvOptimized = resultScreenImvOptimized;
    this.resultScreenLlBgTextAfter = resultScreenLlBgTextAfter;
    this.resultScreenLnDescribeApp = resultScreenLnDescribeApp;
    this.resultScreenLnFrameSuggestOptimize = resultScreenLnFrameSuggestOptimize;
    this.resultScreenLnSuggestAndAds = resultScreenLnSuggestAndAds;
    this.resultScreenNativeAds = resultScreenNativeAds;
    this.resultScreenSrcDetailInfor = resultScreenSrcDetailInfor;
    this.resultScreenSuggestButton = resultScreenSuggestButton;
    this.resultScreenSuggestDes = resultScreenSuggestDes;
    this.resultScreenSuggestFunction = resultScreenSuggestFunction;
    this.resultScreenSuggestIcon = resultScreenSuggestIcon;
    this.resultScreenSuggestTitle = resultScreenSuggestTitle;
    this.resultScreenTvDes = resultScreenTvDes;
    this.resultScreenTvDes1 = resultScreenTvDes1;
    this.resultScreenTvTitle = resultScreenTvTitle;
  }

  /**
   * Inflates under root, adding the new tree to it only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static AcitivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.acitivity_result and returns the binding created for the new
   * root. The component may be null.
   */
  @NonNull
  @Deprecated
  public static AcitivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcitivityResultBinding>inflateInternal(inflater, R.layout.acitivity_result, root, attachToRoot, component);
  }

  /**
   * With no parent, no layout params from a container are applied, and the caller must add
   * getRoot() to a view tree itself.
   */
  @NonNull
  public static AcitivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the inflated tree detached.
    return ViewDataBinding.<AcitivityResultBinding>inflateInternal(inflater, R.layout.acitivity_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated acitivity_result tree, because the lookup below is
   * keyed by that layout id.
   */
  public static AcitivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast back to this layout's
    // type.
    return (AcitivityResultBinding)bind(component, view, R.layout.acitivity_result);
  }
}
