/*
 * Binds the views of the activity_easy_lockscreen layout to typed, non-null fields. These include
 * ten Buttons lbtn0 to lbtn9, a separate lbtnDelete layout, six ImageViews actLocKDot1 to
 * actLocKDot6 and a nested toolbar binding. Its static inflate and bind methods all end in
 * ViewDataBinding, which builds the concrete subclass and passes the resolved views to the
 * protected constructor.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteren.cleaner.R;

public abstract class ActivityEasyLockscreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acOpenLockAlbumLockPass;

  @NonNull
  public final ImageView acOpenLockAlbumStepOpen;

  @NonNull
  public final TextView acOpenLockAlbumTitleSet;

  /**
   * This field holds the nested binding for the included toolbar layout, not a view. Reach its
   * widgets through its own fields.
   */
  @NonNull
  public final LayoutToolbarLockAlbumBinding actEasyLockHeader;

  /**
   * actLocKDot1 to actLocKDot6 are six separate ImageView fields, not an array. Code that updates
   * them in a loop must collect them itself.
   */
  @NonNull
  public final ImageView actLocKDot1;

  @NonNull
  public final ImageView actLocKDot2;

  @NonNull
  public final ImageView actLocKDot3;

  @NonNull
  public final ImageView actLocKDot4;

  @NonNull
  public final ImageView actLocKDot5;

  @NonNull
  public final ImageView actLocKDot6;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView forgotPassTextview2;

  @NonNull
  public final LinearLayout inputPasswordLayout;

  /**
   * lbtn0 to lbtn9 are ten separate Button fields, and this class offers no collection of them.
   * Any per-button handling has to name each field.
   */
  @NonNull
  public final Button lbtn0;

  @NonNull
  public final Button lbtn1;

  @NonNull
  public final Button lbtn2;

  @NonNull
  public final Button lbtn3;

  @NonNull
  public final Button lbtn4;

  @NonNull
  public final Button lbtn5;

  @NonNull
  public final Button lbtn6;

  @NonNull
  public final Button lbtn7;

  @NonNull
  public final Button lbtn8;

  @NonNull
  public final Button lbtn9;

  /**
   * Unlike lbtn0 to lbtn9, this field is a LinearLayout, not a Button. Casting it to Button fails.
   */
  @NonNull
  public final LinearLayout lbtnDelete;

  @NonNull
  public final LinearLayout numberPadLayout;

  /**
   * Stores the views in the order given. Many parameters share a type such as ImageView or Button,
   * so a swapped argument compiles and binds the wrong view.
   */
  protected ActivityEasyLockscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acOpenLockAlbumLockPass, ImageView acOpenLockAlbumStepOpen,
      TextView acOpenLockAlbumTitleSet, LayoutToolbarLockAlbumBinding actEasyLockHeader,
      ImageView actLocKDot1, ImageView actLocKDot2, ImageView actLocKDot3, ImageView actLocKDot4,
      ImageView actLocKDot5, ImageView actLocKDot6, ConstraintLayout backgroundLayout,
      TextView dotText, TextView forgotPassTextview2, LinearLayout inputPasswordLayout, Button lbtn0,
      Button lbtn1, Button lbtn2, Button lbtn3, Button lbtn4, Button lbtn5, Button lbtn6,
      Button lbtn7, Button lbtn8, Button lbtn9, LinearLayout lbtnDelete,
      LinearLayout numberPadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acOpenLockAlbumLockPass = acOpenLockAlbumLockPass;
    this.acOpenLockAlbumStepOpen = acOpenLockAlbumStepOpen;
    this.acOpenLockAlbumTitleSet = acOpenLockAlbumTitleSet;
    this.actEasyLockHeader = actEasyLockHeader;
    this.actLocKDot1 = actLocKDot1;
    this.actLocKDot2 = actLocKDot2;
    this.actLocKDot3 = actLocKDot3;
    this.actLocKDot4 = actLocKDot4;
    this.actLocKDot5 = actLocKDot5;
    this.actLocKDot6 = actLocKDot6;
    this.backgroundLayout = backgroundLayout;
    this.dotText = dotText;
    this.forgotPassTextview2 = forgotPassTextview2;
    this.inputPasswordLayout = inputPasswordLayout;
    this.lbtn0 = lbtn0;
    this.lbtn1 = lbtn1;
    this.lbtn2 = lbtn2;
    this.lbtn3 = lbtn3;
    this.lbtn4 = lbtn4;
    this.lbtn5 = lbtn5;
    this.lbtn6 = lbtn6;
    this.lbtn7 = lbtn7;
    this.lbtn8 = lbtn8;
    this.lbtn9 = lbtn9;
    this.lbtnDelete = lbtnDelete;
    this.numberPadLayout = numberPadLayout;
  }

  /**
   * Uses the default component, for callers that have a parent ViewGroup.
   */
  @NonNull
  public static ActivityEasyLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_easy_lockscreen under LayoutInflater rules: the tree is added to root only
   * when attachToRoot is true and root is given.
   */
  @Deprecated
  @NonNull
  public static ActivityEasyLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEasyLockscreenBinding>inflateInternal(inflater, R.layout.activity_easy_lockscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEasyLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEasyLockscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the tree unattached, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivityEasyLockscreenBinding>inflateInternal(inflater, R.layout.activity_easy_lockscreen, null, false, component);
  }

  @NonNull
  public static ActivityEasyLockscreenBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_easy_lockscreen, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEasyLockscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_easy_lockscreen for this cast to match the type returned by
    // the base lookup.
    return (ActivityEasyLockscreenBinding)bind(component, view, R.layout.activity_easy_lockscreen);
  }
}
