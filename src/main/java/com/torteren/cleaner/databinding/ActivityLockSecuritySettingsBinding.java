/*
 * Binds the lock security settings layout, a security-question screen, to typed view references.
 * inflate builds the view tree, and bind finds each required child by id, wraps the included
 * toolbar in a LayoutToolbarBinding, and passes them all to the private constructor. Callers read
 * the public final fields and use getRoot as the content view. Lookups run in a fixed order, and
 * the first absent view aborts binding with an exception naming that view's id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ActivityLockSecuritySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actListAppvirutHeader;

  @NonNull
  public final RelativeLayout actListAppvirutViewQuestion;

  @NonNull
  public final TextViewCustomBold actLockAnswer;

  @NonNull
  public final TextViewCustomBold actLockBtnContinue;

  /**
   * Declared as plain View, so callers must cast it to use widget-specific methods.
   */
  @NonNull
  public final View actLockNativeAds;

  /**
   * The toolbar include wrapped in its own binding; its children are reached through this field
   * and are not looked up here.
   */
  @NonNull
  public final LayoutToolbarBinding actLockSecurityAsk;

  @NonNull
  public final TextViewCustomBold actLockTvSecurity;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final ImageView imBackToolbar;

  @NonNull
  public final RelativeLayout llQuestion;

  @NonNull
  public final FrameLayout mainFrameLayoutContainerSecurity;

  @NonNull
  public final TextViewCustomMedium tvQuestion;

  /**
   * Private, so instances come only from bind after every reference has been null-checked.
   */
  private ActivityLockSecuritySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actListAppvirutHeader,
      @NonNull RelativeLayout actListAppvirutViewQuestion,
      @NonNull TextViewCustomBold actLockAnswer,
      @NonNull TextViewCustomBold actLockBtnContinue, @NonNull View actLockNativeAds,
      @NonNull LayoutToolbarBinding actLockSecurityAsk,
      @NonNull TextViewCustomBold actLockTvSecurity, @NonNull EditText edtAnswer,
      @NonNull ImageView imBackToolbar, @NonNull RelativeLayout llQuestion,
      @NonNull FrameLayout mainFrameLayoutContainerSecurity,
      @NonNull TextViewCustomMedium tvQuestion) {
    this.rootView = rootView;
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.actListAppvirutViewQuestion = actListAppvirutViewQuestion;
    this.actLockAnswer = actLockAnswer;
    this.actLockBtnContinue = actLockBtnContinue;
    this.actLockNativeAds = actLockNativeAds;
    this.actLockSecurityAsk = actLockSecurityAsk;
    this.actLockTvSecurity = actLockTvSecurity;
    this.edtAnswer = edtAnswer;
    this.imBackToolbar = imBackToolbar;
    this.llQuestion = llQuestion;
    this.mainFrameLayoutContainerSecurity = mainFrameLayoutContainerSecurity;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityLockSecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so inflate returns the layout's own root for bind to cast,
    // while parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_lock_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockSecuritySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores id before searching, so breaking out leaves id on the first
    // view not found, and the views after it are never searched.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actListAppvirut_header;
      // The search runs through each child's findViewById, so it covers descendants but never
      // matches rootView itself.
      RelativeLayout actListAppvirutHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutHeader == null) {
        break missingId;
      }

      id = R.id.actListAppvirut_viewQuestion;
      RelativeLayout actListAppvirutViewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutViewQuestion == null) {
        break missingId;
      }

      id = R.id.act_lockAnswer;
      TextViewCustomBold actLockAnswer = ViewBindings.findChildViewById(rootView, id);
      if (actLockAnswer == null) {
        break missingId;
      }

      id = R.id.act_lockBtnContinue;
      TextViewCustomBold actLockBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (actLockBtnContinue == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actLock_nativeAds;
      View actLockNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (actLockNativeAds == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.act_lockSecurityAsk;
      View actLockSecurityAsk = ViewBindings.findChildViewById(rootView, id);
      if (actLockSecurityAsk == null) {
        break missingId;
      }
      // Wraps the include's root in a LayoutToolbarBinding before the remaining lookups.
      LayoutToolbarBinding binding_actLockSecurityAsk = LayoutToolbarBinding.bind(actLockSecurityAsk);

      id = R.id.act_lockTvSecurity;
      TextViewCustomBold actLockTvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (actLockTvSecurity == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.im_back_toolbar;
      ImageView imBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imBackToolbar == null) {
        break missingId;
      }

      id = R.id.ll_question;
      RelativeLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.mainFrameLayoutContainerSecurity;
      FrameLayout mainFrameLayoutContainerSecurity = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayoutContainerSecurity == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextViewCustomMedium tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a RelativeLayout; otherwise
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityLockSecuritySettingsBinding((RelativeLayout) rootView,
          actListAppvirutHeader, actListAppvirutViewQuestion, actLockAnswer, actLockBtnContinue,
          actLockNativeAds, binding_actLockSecurityAsk, actLockTvSecurity, edtAnswer, imBackToolbar,
          llQuestion, mainFrameLayoutContainerSecurity, tvQuestion);
    }
    // Reached only after a break; for example, if edt_answer is absent, id holds R.id.edt_answer
    // and the message ends with its package:id/edt_answer name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout that lacks a required view, and no partially bound
    // object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
