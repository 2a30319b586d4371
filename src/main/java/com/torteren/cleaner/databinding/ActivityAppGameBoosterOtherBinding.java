/*
 * Declares the views of the secondary app and game booster screen as typed fields for the data
 * binding library, along with static factories for creating the binding. The inflate overloads
 * call inflateInternal with activity_app_game_booster_other, and the bind overloads look up the
 * binding for that layout id on an existing view. The library's concrete subclass fills the fields
 * through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public abstract class ActivityAppGameBoosterOtherBinding extends ViewDataBinding {

  /**
   * Held as a plain View, so this banner slot offers no widget-specific methods.
   */
  @NonNull
  public final View actAppGameOtherNativeBanner;

  /**
   * Binding object of the included layout_toolbar, through which its views are reached.
   */
  @NonNull
  public final LayoutToolbarBinding appGameOtherHeader;

  @NonNull
  public final RecyclerView appManagerRcv;

  @NonNull
  public final LottieAnimationView appPowerProgress1;

  @NonNull
  public final TextViewCustomBold managerBtnappGameOther;

  /**
   * Forwards the component, the root and the observed-field count to ViewDataBinding, then stores
   * the five references.
   */
  protected ActivityAppGameBoosterOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actAppGameOtherNativeBanner,
      LayoutToolbarBinding appGameOtherHeader, RecyclerView appManagerRcv,
      LottieAnimationView appPowerProgress1, TextViewCustomBold managerBtnappGameOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAppGameOtherNativeBanner = actAppGameOtherNativeBanner;
    this.appGameOtherHeader = appGameOtherHeader;
    this.appManagerRcv = appManagerRcv;
    this.appPowerProgress1 = appPowerProgress1;
    this.managerBtnappGameOther = managerBtnappGameOther;
  }

  @NonNull
  public static ActivityAppGameBoosterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * with only 3 params whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityAppGameBoosterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, creates the binding through the library's mapper, and
    // attaches the view to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityAppGameBoosterOtherBinding>inflateInternal(inflater, R.layout.activity_app_game_booster_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppGameBoosterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the caller must attach getRoot() somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other {@link #inflate(LayoutInflater)}
   * with only one param whenever possible.
   */
  @Deprecated
  @NonNull
  public static ActivityAppGameBoosterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false are fixed here; the component is passed through as given.
    return ViewDataBinding.<ActivityAppGameBoosterOtherBinding>inflateInternal(inflater, R.layout.activity_app_game_booster_other, null, false, component);
  }

  public static ActivityAppGameBoosterOtherBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use the other {@link #bind(View)} whenever possible.
   */
  @Deprecated
  public static ActivityAppGameBoosterOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id; the cast narrows it
    // to this screen's type.
    return (ActivityAppGameBoosterOtherBinding)bind(component, view, R.layout.activity_app_game_booster_other);
  }
}
