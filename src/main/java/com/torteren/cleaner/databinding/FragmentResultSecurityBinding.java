/*
 * Holds typed, final references to the views of the fragment_result_security layout, plus static
 * factories that inflate the layout or attach to an existing view from it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass assigns all
 * nineteen fields once in the protected constructor. Two fields are bindings for included layouts,
 * and the rest are views of assorted widget types.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Abstract, so a subclass supplies the slot lookup and rebinding. Code outside subclasses gets
 * instances through the inflate and bind factories.
 */
public abstract class FragmentResultSecurityBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so code that needs a concrete widget must cast it.
   */
  @NonNull
  public final View actResuiltSecurityNativeAds;

  @NonNull
  public final RelativeLayout resultScreenCtBgFeature;

  /**
   * A Lottie animation view. Starting, stopping and hiding it are left to the code that holds this
   * binding.
   */
  @NonNull
  public final LottieAnimationView resultScreenSecurityAnimateLoadFirst;

  /**
   * Filled from slot 0 of the subclass's lookup array, the same slot that holds the header
   * include. It is therefore the root container of the layout.
   */
  @NonNull
  public final ConstraintLayout resultScreenSecurityContainer;

  /**
   * A binding for the included base_header_layout, not a view. The subclass registers it as a
   * contained binding, so invalidation reaches it.
   */
  @NonNull
  public final BaseHeaderLayoutBinding resultScreenSecurityHeader;

  @NonNull
  public final TextViewCustomBold resultScreenSecurityIgnoreTitle;

  @NonNull
  public final LinearLayout resultScreenSecurityLnDescribeApp;

  /**
   * A binding wrapped around a plain view by the subclass. It is not a registered include, so it
   * is not observed for changes.
   */
  @NonNull
  public final ItemSuggestOptimizePhoneBinding resultScreenSecurityLnFrameSuggestOptimize;

  @NonNull
  public final LinearLayout resultScreenSecurityLnScanDataReal;

  /**
   * A NestedScrollView, so content placed inside it scrolls vertically as one child tree.
   */
  @NonNull
  public final NestedScrollView resultScreenSecuritySrcDetailInfor;

  @NonNull
  public final TextViewCustomBold resultScreenSecuritySuggestButton;

  @NonNull
  public final TextViewCustomMedium resultScreenSecuritySuggestDes;

  @NonNull
  public final ConstraintLayout resultScreenSecuritySuggestFunction;

  @NonNull
  public final ImageView resultScreenSecuritySuggestIcon;

  @NonNull
  public final TextViewCustomBold resultScreenSecuritySuggestTitle;

  @NonNull
  public final TextViewCustomBold resultScreenSecurityTvDes;

  /**
   * Declared as a plain TextView, while the neighbouring text fields use the custom text view
   * types.
   */
  @NonNull
  public final TextView resultScreenSecurityTxtDescribeCleanRam;

  @NonNull
  public final TextViewCustomBold resultScreenSecurityViewAppIgnore;

  @NonNull
  public final LinearLayout resultScreenSecurityWarniIgnore;

  /**
   * _localFieldCount sizes the base class's observed slots. The subclass passes 1, for the header
   * binding. Each argument is stored in the field of the same name right after super returns, so
   * argument order must match the subclass call exactly.
   */
  protected FragmentResultSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actResuiltSecurityNativeAds, RelativeLayout resultScreenCtBgFeature,
      LottieAnimationView resultScreenSecurityAnimateLoadFirst,
      ConstraintLayout resultScreenSecurityContainer, BaseHeaderLayoutBinding resultScreenSecurityHeader,
      TextViewCustomBold resultScreenSecurityIgnoreTitle,
      LinearLayout resultScreenSecurityLnDescribeApp,
      ItemSuggestOptimizePhoneBinding resultScreenSecurityLnFrameSuggestOptimize,
      LinearLayout resultScreenSecurityLnScanDataReal,
      NestedScrollView resultScreenSecuritySrcDetailInfor,
      TextViewCustomBold resultScreenSecuritySuggestButton,
      TextViewCustomMedium resultScreenSecuritySuggestDes,
      ConstraintLayout resultScreenSecuritySuggestFunction, ImageView resultScreenSecuritySuggestIcon,
      TextViewCustomBold resultScreenSecuritySuggestTitle, TextViewCustomBold resultScreenSecurityTvDes,
      TextView resultScreenSecurityTxtDescribeCleanRam,
      TextViewCustomBold resultScreenSecurityViewAppIgnore,
      LinearLayout resultScreenSecurityWarniIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actResuiltSecurityNativeAds = actResuiltSecurityNativeAds;
    this.resultScreenCtBgFeature = resultScreenCtBgFeature;
    this.resultScreenSecurityAnimateLoadFirst = resultScreenSecurityAnimateLoadFirst;
    this.resultScreenSecurityContainer = resultScreenSecurityContainer;
    this.resultScreenSecurityHeader = resultScreenSecurityHeader;
    this.resultScreenSecurityIgnoreTitle = resultScreenSecurityIgnoreTitle;
    this.resultScreenSecurityLnDescribeApp = resultScreenSecurityLnDescribeApp;
    this.resultScreenSecurityLnFrameSuggestOptimize = resultScreenSecurityLnFrameSuggestOptimize;
    this.resultScreenSecurityLnScanDataReal = resultScreenSecurityLnScanDataReal;
    this.resultScreenSecuritySrcDetailInfor = resultScreenSecuritySrcDetailInfor;
    this.resultScreenSecuritySuggestButton = resultScreenSecuritySuggestButton;
    this.resultScreenSecuritySuggestDes = resultScreenSecuritySuggestDes;
    this.resultScreenSecuritySuggestFunction = resultScreenSecuritySuggestFunction;
    this.resultScreenSecuritySuggestIcon = resultScreenSecuritySuggestIcon;
    this.resultScreenSecuritySuggestTitle = resultScreenSecuritySuggestTitle;
    this.resultScreenSecurityTvDes = resultScreenSecurityTvDes;
    this.resultScreenSecurityTxtDescribeCleanRam = resultScreenSecurityTxtDescribeCleanRam;
    this.resultScreenSecurityViewAppIgnore = resultScreenSecurityViewAppIgnore;
    this.resultScreenSecurityWarniIgnore = resultScreenSecurityWarniIgnore;
  }

  @NonNull
  public static FragmentResultSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, so a component set through
    // DataBindingUtil.setDefaultComponent is applied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the standard LayoutInflater rule: with attachToRoot false, root lends layout
    // parameters but does not receive the view.
    return ViewDataBinding.<FragmentResultSecurityBinding>inflateInternal(inflater, R.layout.fragment_result_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the inflated view has no parent layout parameters and must be
    // attached by the caller.
    return ViewDataBinding.<FragmentResultSecurityBinding>inflateInternal(inflater, R.layout.fragment_result_security, null, false, component);
  }

  public static FragmentResultSecurityBinding bind(@NonNull View view) {
    // Intended for a view inflated from this same layout. The default component is supplied as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding registered for
    // fragment_result_security. A view from another layout does not give this type.
    return (FragmentResultSecurityBinding)bind(component, view, R.layout.fragment_result_security);
  }
}
