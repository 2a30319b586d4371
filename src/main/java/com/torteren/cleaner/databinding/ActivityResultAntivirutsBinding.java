/*
 * Declares typed references for R.layout.activity_result_antiviruts and static factories to
 * inflate or bind that layout. Most fields are views, but the toolbar header and the clean
 * suggestion are nested bindings whose own views are reached through those objects. Fields are
 * final and set once from constructor arguments that a subclass supplies. The factories without a
 * component use DataBindingUtil.getDefaultComponent and funnel into inflateInternal or bind for
 * this layout id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

public abstract class ActivityResultAntivirutsBinding extends ViewDataBinding {
  /**
   * An included layout's binding rather than a view; its views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding actHeaderresultScreenAntivirut;

  @NonNull
  public final LottieAnimationView resultAntivirutAnimDone;

  /**
   * Also a nested binding, so code sets its contents through its own fields.
   */
  @NonNull
  public final ItemSuggestOptimizePhoneBinding resultAntivirutClean;

  /**
   * Typed as plain View, so the layout can place any view class at this id without changing this
   * type.
   */
  @NonNull
  public final View resultScreenAntivirutCleanNativeBanner;

  /**
   * The only Button among these fields; the other clickable areas are layouts, a card or images.
   */
  @NonNull
  public final Button resultScreenAntivirutSuggestButton;

  @NonNull
  public final ImageView resultScreenAntivirutsanimateDone;

  @NonNull
  public final ConstraintLayout resultScreenAntivirutscontainer;

  @NonNull
  public final ConstraintLayout resultScreenAntivirutslnDescribeApp;

  @NonNull
  public final LinearLayout resultScreenAntivirutslnTitle;

  @NonNull
  public final TextView resultScreenAntivirutstvDes;

  @NonNull
  public final TextView resultScreenAntivirutstvDesDangerList;

  /**
   * A RelativeLayout, unlike the other containers, which are ConstraintLayout or LinearLayout.
   */
  @NonNull
  public final RelativeLayout resultScreenCtBgFeature;

  @NonNull
  public final NestedScrollView resultScreenSrcDetailInfor;

  @NonNull
  public final TextView resultScreenSuggestDes;

  @NonNull
  public final CardView resultScreenSuggestFunction;

  @NonNull
  public final ImageView resultScreenSuggestIcon;

  @NonNull
  public final TextView resultScreenSuggestTitle;

  /**
   * Parameters follow the field names in sorted order. Several TextView and ImageView parameters
   * share a type, so a swapped argument still compiles but wires the wrong view.
   */
  protected ActivityResultAntivirutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding actHeaderresultScreenAntivirut,
      LottieAnimationView resultAntivirutAnimDone, ItemSuggestOptimizePhoneBinding resultAntivirutClean,
      View resultScreenAntivirutCleanNativeBanner, Button resultScreenAntivirutSuggestButton,
      ImageView resultScreenAntivirutsanimateDone,
      ConstraintLayout resultScreenAntivirutscontainer,
      ConstraintLayout resultScreenAntivirutslnDescribeApp, LinearLayout resultScreenAntivirutslnTitle,
      TextView resultScreenAntivirutstvDes, TextView resultScreenAntivirutstvDesDangerList,
      RelativeLayout resultScreenCtBgFeature, NestedScrollView resultScreenSrcDetailInfor,
      TextView resultScreenSuggestDes, CardView resultScreenSuggestFunction,
      ImageView resultScreenSuggestIcon, TextView resultScreenSuggestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actHeaderresultScreenAntivirut = actHeaderresultScreenAntivirut;
    this.resultAntivirutAnimDone = resultAntivirutAnimDone;
    this.resultAntivirutClean = resultAntivirutClean;
    this.resultScreenAntivirutCleanNativeBanner = resultScreenAntivirutCleanNativeBanner;
    this.resultScreenAntivirutSuggestButton = resultScreenAntivirutSuggestButton;
    this.resultScreenAntivirutsanimateDone = resultScreenAntivirutsanimateDone;
    this.resultScreenAntivirutscontainer = resultScreenAntivirutscontainer;
    this.resultScreenAntivirutslnDescribeApp = resultScreenAntivirutslnDescribeApp;
    this.resultScreenAntivirutslnTitle = resultScreenAntivirutslnTitle;
    this.resultScreenAntivirutstvDes = resultScreenAntivirutstvDes;
    this.resultScreenAntivirutstvDesDangerList = resultScreenAntivirutstvDesDangerList;
    this.resultScreenCtBgFeature = resultScreenCtBgFeature;
    this.resultScreenSrcDetailInfor = resultScreenSrcDetailInfor;
    this.resultScreenSuggestDes = resultScreenSuggestDes;
    this.resultScreenSuggestFunction = resultScreenSuggestFunction;
    this.resultScreenSuggestIcon = resultScreenSuggestIcon;
    this.resultScreenSuggestTitle = resultScreenSuggestTitle;
  }

  @NonNull
  public static ActivityResultAntivirutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and parent layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultAntivirutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_result_antiviruts and returns its binding; the
    // generic type holds only if that layout's binding class is this type.
    return ViewDataBinding.<ActivityResultAntivirutsBinding>inflateInternal(inflater, R.layout.activity_result_antiviruts, null, false, component);
  }

  @NonNull
  public static ActivityResultAntivirutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultAntivirutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root, and the returned binding still
    // belongs to the inflated layout.
    return ViewDataBinding.<ActivityResultAntivirutsBinding>inflateInternal(inflater, R.layout.activity_result_antiviruts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultAntivirutsBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_result_antiviruts layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultAntivirutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (ActivityResultAntivirutsBinding)bind(component, view, R.layout.activity_result_antiviruts);
  }
}
