/*
 * Binds the pin-recharger animation layout, whose top view is a LinearLayout, to typed fields.
 * inflate expands the layout and calls bind. bind looks up five child ids in order, takes llMain
 * from the root itself, and builds the binding. The first id not found ends the lookup with a
 * NullPointerException naming that id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

/**
 * rootView and llMain end up as the same LinearLayout object, so getRoot() and llMain are
 * interchangeable.
 */
public final class LayoutAnimationPinRechargerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animPinChargeTvContent;

  @NonNull
  public final LottieAnimationView llAnmationDone;

  @NonNull
  public final LottieAnimationView llAnmationStart1;

  @NonNull
  public final LottieAnimationView llAnmationStart2;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ConstraintLayout pinRechargeLayoutAnimate;

  private LayoutAnimationPinRechargerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView animPinChargeTvContent, @NonNull LottieAnimationView llAnmationDone,
      @NonNull LottieAnimationView llAnmationStart1, @NonNull LottieAnimationView llAnmationStart2,
      @NonNull LinearLayout llMain, @NonNull ConstraintLayout pinRechargeLayoutAnimate) {
    this.rootView = rootView;
    this.animPinChargeTvContent = animPinChargeTvContent;
    this.llAnmationDone = llAnmationDone;
    this.llAnmationStart1 = llAnmationStart1;
    this.llAnmationStart2 = llAnmationStart2;
    this.llMain = llMain;
    this.pinRechargeLayoutAnimate = pinRechargeLayoutAnimate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationPinRechargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView. The root is
   * attached before bind checks its children.
   */
  @NonNull
  public static LayoutAnimationPinRechargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_animation_pin_recharger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four views are looked up before llMain and one after it. Any missing view ends the block with
   * id set to that view's id.
   */
  @NonNull
  public static LayoutAnimationPinRechargerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.animPinCharge_tv_content;
      TextView animPinChargeTvContent = ViewBindings.findChildViewById(rootView, id);
      if (animPinChargeTvContent == null) {
        break missingId;
      }

      id = R.id.ll_anmation_done;
      LottieAnimationView llAnmationDone = ViewBindings.findChildViewById(rootView, id);
      if (llAnmationDone == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.ll_anmation_start_1;
      LottieAnimationView llAnmationStart1 = ViewBindings.findChildViewById(rootView, id);
      if (llAnmationStart1 == null) {
        break missingId;
      }

      id = R.id.ll_anmation_start_2;
      LottieAnimationView llAnmationStart2 = ViewBindings.findChildViewById(rootView, id);
      if (llAnmationStart2 == null) {
        break missingId;
      }

      // llMain is not looked up by id; it is the root cast to LinearLayout. This cast throws
      // ClassCastException if the inflated root is of another class.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.pinRecharge_layout_animate;
      ConstraintLayout pinRechargeLayoutAnimate = ViewBindings.findChildViewById(rootView, id);
      if (pinRechargeLayoutAnimate == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts give the same object.
      return new LayoutAnimationPinRechargerBinding((LinearLayout) rootView, animPinChargeTvContent,
          llAnmationDone, llAnmationStart1, llAnmationStart2, llMain, pinRechargeLayoutAnimate);
    }
    // Reached only through a break, so id is the first id whose lookup returned null. Its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
