/*
 * Declares the view fields of the Selmevio result screen and the static ways to get an instance of
 * it from that layout. The inflate overloads funnel into ViewDataBinding.inflateInternal and the
 * bind overloads into ViewDataBinding.bind, both keyed on R.layout.activity_result_selmevio, and
 * the object that comes back is cast to this type. The constructor only stores the views it is
 * given. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

/**
 * Generated base for activity_result_selmevio; the Impl subclass supplies the views in the
 * constructor's parameter order.
 */
public abstract class ActivityResultSelmevioBinding extends ViewDataBinding {
  /**
   * Binding of the toolbar include rather than a plain view; the subclass watches it as observed
   * field 0.
   */
  @NonNull
  public final LayoutToolbarBinding actHeaderDuplicate;

  @NonNull
  public final View actResultSelmeVioNativeBanner;

  @NonNull
  public final ImageView resultScreenAnimateDone;

  @NonNull
  public final ConstraintLayout resultScreenAnimateload;

  @NonNull
  public final ConstraintLayout resultScreenContainer;

  @NonNull
  public final LinearLayout resultScreenCtSelmeVio;

  /**
   * Binding of the included suggestion card; the views inside the card are reached through its own
   * fields.
   */
  @NonNull
  public final ItemSuggestOptimizeDeepBinding resultScreenSelmevio;

  @NonNull
  public final ImageView resultScreenImvOptimized;

  @NonNull
  public final LinearLayout resultScreenLlBgText;

  @NonNull
  public final ConstraintLayout resultScreenLlBgTextAfter;

  @NonNull
  public final LinearLayout resultScreenLnDescribeApp;

  @NonNull
  public final TextView resultScreenTvDes;

  @NonNull
  public final TextView resultScreenTvDes1;

  @NonNull
  public final TextView resultScreenTvStatus1;

  @NonNull
  public final TextView resultScreenTvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-field slots to allocate; the other
   * arguments are stored unchanged in the fields of the same names.
   */
  protected ActivityResultSelmevioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding actHeaderDuplicate, View actResultSelmeVioNativeBanner,
      ImageView resultScreenAnimateDone, ConstraintLayout resultScreenAnimateload,
      ConstraintLayout resultScreenContainer, LinearLayout resultScreenCtSelmeVio,
      ItemSuggestOptimizeDeepBinding resultScreenSelmevio, ImageView resultScreenImvOptimized,
      LinearLayout resultScreenLlBgText, ConstraintLayout resultScreenLlBgTextAfter,
      LinearLayout resultScreenLnDescribeApp, TextView resultScreenTvDes,
      TextView resultScreenTvDes1, TextView resultScreenTvStatus1, TextView resultScreenTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actHeaderDuplicate = actHeaderDuplicate;
    this.actResultSelmeVioNativeBanner = actResultSelmeVioNativeBanner;
    this.resultScreenAnimateDone = resultScreenAnimateDone;
    this.resultScreenAnimateload = resultScreenAnimateload;
    this.resultScreenContainer = resultScreenContainer;
    this.resultScreenCtSelmeVio = resultScreenCtSelmeVio;
    this.resultScreenSelmevio = resultScreenSelmevio;
    this.resultScreenImvOptimized = resultScreenImvOptimized;
    this.resultScreenLlBgText = resultScreenLlBgText;
    this.resultScreenLlBgTextAfter = resultScreenLlBgTextAfter;
    this.resultScreenLnDescribeApp = resultScreenLnDescribeApp;
    this.resultScreenTvDes = resultScreenTvDes;
    this.resultScreenTvDes1 = resultScreenTvDes1;
    this.resultScreenTvStatus1 = resultScreenTvStatus1;
    this.resultScreenTvTitle = resultScreenTvTitle;
  }

  @NonNull
  public static ActivityResultSelmevioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResultSelmevioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultSelmevioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; the type argument only fixes the
    // return type.
    return ViewDataBinding.<ActivityResultSelmevioBinding>inflateInternal(inflater, R.layout.activity_result_selmevio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResultSelmevioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityResultSelmevioBinding>inflateInternal(inflater, R.layout.activity_result_selmevio, null, false, component);
  }

  /**
   * The view must be the root of activity_result_selmevio; a root from another layout fails the
   * cast in the overload below.
   */
  public static ActivityResultSelmevioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultSelmevioBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivityResultSelmevioBinding)bind(component, view, R.layout.activity_result_selmevio);
  }
}
