/*
 * Holds typed references to the premium section of the settings screen, whose root is a
 * ConstraintLayout holding an upgrade button, two title texts and two RelativeLayouts. Both
 * inflate overloads inflate that layout and hand it to bind. bind checks each required child in
 * order and throws NullPointerException naming the first missing id. Only when every check passes
 * does it call the private constructor, which stores the views.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class LayoutPremiumSetingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomBold actSettingBtnUpgrade;

  /**
   * Filled with the root view itself rather than found by id, so it is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout commonHeaderContainer;

  @NonNull
  public final RelativeLayout headerSetingsPremium;

  /**
   * Typed RelativeLayout despite its name, so the view under img_app must be a RelativeLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgApp;

  @NonNull
  public final TextViewCustomBold txtTitlePremium;

  @NonNull
  public final TextViewCustomMedium txtTitlePremiumDes;

  private LayoutPremiumSetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomBold actSettingBtnUpgrade,
      @NonNull ConstraintLayout commonHeaderContainer,
      @NonNull RelativeLayout headerSetingsPremium, @NonNull RelativeLayout imgApp,
      @NonNull TextViewCustomBold txtTitlePremium,
      @NonNull TextViewCustomMedium txtTitlePremiumDes) {
    this.rootView = rootView;
    this.actSettingBtnUpgrade = actSettingBtnUpgrade;
    this.commonHeaderContainer = commonHeaderContainer;
    this.headerSetingsPremium = headerSetingsPremium;
    this.imgApp = imgApp;
    this.txtTitlePremium = txtTitlePremium;
    this.txtTitlePremiumDes = txtTitlePremiumDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumSetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places getRoot into a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumSetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // parameters until the addView below adds the root.
    View root = inflater.inflate(R.layout.layout_premium_setings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumSetingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actSetting_btnUpgrade;
      // The upgrade button and the two titles are typed as the app's own TextView classes, so the
      // views under these ids must be those classes or the assignment throws ClassCastException.
      TextViewCustomBold actSettingBtnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (actSettingBtnUpgrade == null) {
        break missingId;
      }

      // No lookup: the header container is the root, and the cast throws ClassCastException unless
      // rootView is a ConstraintLayout.
      ConstraintLayout commonHeaderContainer = (ConstraintLayout) rootView;

      id = R.id.headerSetings_premium;
      RelativeLayout headerSetingsPremium = ViewBindings.findChildViewById(rootView, id);
      if (headerSetingsPremium == null) {
        break missingId;
      }

      id = R.id.img_app;
      RelativeLayout imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.txt_title_premium;
      TextViewCustomBold txtTitlePremium = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePremium == null) {
        break missingId;
      }

      id = R.id.txt_title_premium_des;
      TextViewCustomMedium txtTitlePremiumDes = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePremiumDes == null) {
        break missingId;
      }

      return new LayoutPremiumSetingsBinding((ConstraintLayout) rootView, actSettingBtnUpgrade,
          commonHeaderContainer, headerSetingsPremium, imgApp, txtTitlePremium, txtTitlePremiumDes);
    }
    // Reached only through a break; for example, a missing txt_title_premium_des leaves id at
    // R.id.txt_title_premium_des, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
