/*
 * Declares typed fields for the views of the game boost layout and the static ways to create them.
 * The inflate overloads inflate R.layout.activity_game_boost through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Both hand back
 * a generated subclass that fills all 16 final fields once in the constructor. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.circularpercentageview.PercentageViewCircle;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.widget.circularprogressindicator.CircularProgressIndicator;

/**
 * Abstract: instances come only from inflate or bind.
 */
public abstract class ActivityGameBoostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gameBoostAnalysticPercent;

  /**
   * A SwitchCompat from AppCompat; its checked state is read and set through the usual
   * CompoundButton methods.
   */
  @NonNull
  public final SwitchCompat gameBoostCbHideNotification;

  @NonNull
  public final ImageView gameBoostImIconApp;

  @NonNull
  public final ImageView gameBoostImRocketBoost;

  @NonNull
  public final RelativeLayout gameBoostLayoutDistub;

  /**
   * Binding of an included toolbar layout rather than a view; reach its views through its own
   * fields.
   */
  @NonNull
  public final LayoutToolbarBinding gameBoostLayoutHeader;

  @NonNull
  public final RelativeLayout gameBoostLlAnimationBoostGame;

  /**
   * Typed as plain View, so without a cast the field gives access only to View methods.
   */
  @NonNull
  public final View gameBoostNativeBanner;

  /**
   * Project widget PercentageViewCircle, imported from the project's utils package.
   */
  @NonNull
  public final PercentageViewCircle gameBoostPercentageView;

  /**
   * Imported from the project's own widget package, not from a library.
   */
  @NonNull
  public final CircularProgressIndicator gameBoostPrgRamUsed;

  /**
   * A LinearLayout; the RecyclerView is gameBoostRcvGameBoost below.
   */
  @NonNull
  public final LinearLayout gameBoostRcvData;

  @NonNull
  public final RecyclerView gameBoostRcvGameBoost;

  @NonNull
  public final TextViewCustomBold gameBoostTvCreateShortcut;

  @NonNull
  public final TextViewCustomBold gameBoostTvDistub;

  @NonNull
  public final TextViewCustomBold gameBoostTvNumberApp;

  /**
   * Plain View; a cast needs the concrete type from the layout.
   */
  @NonNull
  public final View gameBoostViewCheckbox;

  /**
   * Stores each argument unchanged. The order must match exactly, because many parameters share a
   * type (three TextViewCustomBold, two ImageView, two RelativeLayout, two View), and a swap would
   * still compile.
   */
  protected ActivityGameBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gameBoostAnalysticPercent, SwitchCompat gameBoostCbHideNotification,
      ImageView gameBoostImIconApp, ImageView gameBoostImRocketBoost,
      RelativeLayout gameBoostLayoutDistub, LayoutToolbarBinding gameBoostLayoutHeader,
      RelativeLayout gameBoostLlAnimationBoostGame, View gameBoostNativeBanner,
      PercentageViewCircle gameBoostPercentageView,
      CircularProgressIndicator gameBoostPrgRamUsed, LinearLayout gameBoostRcvData,
      RecyclerView gameBoostRcvGameBoost, TextViewCustomBold gameBoostTvCreateShortcut,
      TextViewCustomBold gameBoostTvDistub, TextViewCustomBold gameBoostTvNumberApp,
      View gameBoostViewCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBoostAnalysticPercent = gameBoostAnalysticPercent;
    this.gameBoostCbHideNotification = gameBoostCbHideNotification;
    this.gameBoostImIconApp = gameBoostImIconApp;
    this.gameBoostImRocketBoost = gameBoostImRocketBoost;
    this.gameBoostLayoutDistub = gameBoostLayoutDistub;
    this.gameBoostLayoutHeader = gameBoostLayoutHeader;
    this.gameBoostLlAnimationBoostGame = gameBoostLlAnimationBoostGame;
    this.gameBoostNativeBanner = gameBoostNativeBanner;
    this.gameBoostPercentageView = gameBoostPercentageView;
    this.gameBoostPrgRamUsed = gameBoostPrgRamUsed;
    this.gameBoostRcvData = gameBoostRcvData;
    this.gameBoostRcvGameBoost = gameBoostRcvGameBoost;
    this.gameBoostTvCreateShortcut = gameBoostTvCreateShortcut;
    this.gameBoostTvDistub = gameBoostTvDistub;
    this.gameBoostTvNumberApp = gameBoostTvNumberApp;
    this.gameBoostViewCheckbox = gameBoostViewCheckbox;
  }

  @NonNull
  public static ActivityGameBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object; the layout id fixes which binding class inflateInternal
    // returns.
    return ViewDataBinding.<ActivityGameBoostBinding>inflateInternal(inflater, R.layout.activity_game_boost, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so layout parameters from a container are not
    // applied.
    return ViewDataBinding.<ActivityGameBoostBinding>inflateInternal(inflater, R.layout.activity_game_boost, null, false, component);
  }

  public static ActivityGameBoostBinding bind(@NonNull View view) {
    // For a view already inflated from activity_game_boost.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBoostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only for views of that layout.
    return (ActivityGameBoostBinding)bind(component, view, R.layout.activity_game_boost);
  }
}
