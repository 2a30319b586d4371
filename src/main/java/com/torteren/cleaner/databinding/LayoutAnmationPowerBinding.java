/*
 * Holds typed references to the views of the layout_anmation_power layout, so callers do not
 * repeat id lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds each required child by id, wraps the header child in its own BaseHeaderLayoutBinding and
 * builds the instance through the private constructor, which sets every final field once. A
 * missing child makes bind throw rather than return a partial object. The root must be a
 * ConstraintLayout, and llMain is that same root object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public final class LayoutAnmationPowerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that llMain holds, because bind passes the root in
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding, not a View; callers reach the header's
   * children through it.
   */
  @NonNull
  public final BaseHeaderLayoutBinding actPowerSaveHeader;

  @NonNull
  public final RoundedImageView imIconApp;

  @NonNull
  public final RelativeLayout layoutAnimContainer;

  @NonNull
  public final LottieAnimationView llAnimnOptimizeBatteryDone;

  @NonNull
  public final LottieAnimationView llAnmationScanBatteryInfor;

  @NonNull
  public final LottieAnimationView llAnmationScanPower;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextViewCustomBold tvContent;

  @NonNull
  public final TextViewCustomBold tvContentDone;

  private LayoutAnmationPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseHeaderLayoutBinding actPowerSaveHeader, @NonNull RoundedImageView imIconApp,
      @NonNull RelativeLayout layoutAnimContainer,
      @NonNull LottieAnimationView llAnimnOptimizeBatteryDone,
      @NonNull LottieAnimationView llAnmationScanBatteryInfor,
      @NonNull LottieAnimationView llAnmationScanPower, @NonNull ConstraintLayout llMain,
      @NonNull TextViewCustomBold tvContent, @NonNull TextViewCustomBold tvContentDone) {
    this.rootView = rootView;
    this.actPowerSaveHeader = actPowerSaveHeader;
    this.imIconApp = imIconApp;
    this.layoutAnimContainer = layoutAnimContainer;
    this.llAnimnOptimizeBatteryDone = llAnimnOptimizeBatteryDone;
    this.llAnmationScanBatteryInfor = llAnmationScanBatteryInfor;
    this.llAnmationScanPower = llAnmationScanPower;
    this.llMain = llMain;
    this.tvContent = tvContent;
    this.tvContentDone = tvContentDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnmationPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the XML root's layout parameters
    // against, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnmationPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters suited to that
    // parent without adding the view; the optional add happens on the next lines instead.
    View root = inflater.inflate(R.layout.layout_anmation_power, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnmationPowerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block.
    int id;
    missingId: {
      id = R.id.actPowerSave_header;
      View actPowerSaveHeader = ViewBindings.findChildViewById(rootView, id);
      if (actPowerSaveHeader == null) {
        break missingId;
      }
      // The found view is handed straight to BaseHeaderLayoutBinding.bind, so the header's own
      // required children are checked there before the lookups below run.
      BaseHeaderLayoutBinding binding_actPowerSaveHeader = BaseHeaderLayoutBinding.bind(actPowerSaveHeader);

      id = R.id.im_iconApp;
      RoundedImageView imIconApp = ViewBindings.findChildViewById(rootView, id);
      if (imIconApp == null) {
        break missingId;
      }

      id = R.id.layout_anim_container;
      RelativeLayout layoutAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimContainer == null) {
        break missingId;
      }

      id = R.id.ll_animnOptimizeBatteryDone;
      LottieAnimationView llAnimnOptimizeBatteryDone = ViewBindings.findChildViewById(rootView, id);
      if (llAnimnOptimizeBatteryDone == null) {
        break missingId;
      }

      id = R.id.ll_anmationScanBatteryInfor;
      LottieAnimationView llAnmationScanBatteryInfor = ViewBindings.findChildViewById(rootView, id);
      if (llAnmationScanBatteryInfor == null) {
        break missingId;
      }

      id = R.id.ll_anmation_scan_power;
      LottieAnimationView llAnmationScanPower = ViewBindings.findChildViewById(rootView, id);
      if (llAnmationScanPower == null) {
        break missingId;
      }

      // llMain is not looked up by id; it is the root itself. The cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextViewCustomBold tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_done;
      TextViewCustomBold tvContentDone = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDone == null) {
        break missingId;
      }

      return new LayoutAnmationPowerBinding((ConstraintLayout) rootView, binding_actPowerSaveHeader,
          imIconApp, layoutAnimContainer, llAnimnOptimizeBatteryDone, llAnmationScanBatteryInfor,
          llAnmationScanPower, llMain, tvContent, tvContentDone);
    }
    // id still holds the value assigned just before the failed lookup. For example, if tv_content
    // is absent, the message reads "Missing required view with ID: <package>:id/tv_content"; an id
    // unknown to the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
