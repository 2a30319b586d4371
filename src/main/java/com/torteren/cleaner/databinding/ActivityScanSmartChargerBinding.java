/*
 * Gives typed access to the views of the activity_scan_smart_charger layout. Both inflate
 * overloads create the view tree and pass its root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up twelve required children in a fixed order and builds the
 * binding only when all are found, reusing the root itself as layoutNotiCharge. The first lookup
 * that fails stops the search and raises an unchecked exception naming that view's id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ActivityScanSmartChargerBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconScanSmartCharge;

  /**
   * Not looked up by id: bind stores the root here, so this field and getRoot refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutNotiCharge;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar scanSmartChargeAnimateView;

  @NonNull
  public final ImageView scanSmartChargeClose;

  @NonNull
  public final ImageView scanSmartChargeImgTop;

  @NonNull
  public final LinearLayout scanSmartChargeLlTitle;

  @NonNull
  public final TextViewCustomBold scanSmartChargeTvCancel;

  @NonNull
  public final TextViewCustomBold scanSmartChargeTvClean;

  @NonNull
  public final TextViewCustomMedium scanSmartChargeTvDetekt;

  @NonNull
  public final TextView scanSmartChargeTvSuggest;

  @NonNull
  public final RelativeLayout scanSmartChargeViewResult;

  @NonNull
  public final ConstraintLayout scanSmartChargeViewScan;

  private ActivityScanSmartChargerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconScanSmartCharge, @NonNull ConstraintLayout layoutNotiCharge,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar scanSmartChargeAnimateView,
      @NonNull ImageView scanSmartChargeClose, @NonNull ImageView scanSmartChargeImgTop,
      @NonNull LinearLayout scanSmartChargeLlTitle,
      @NonNull TextViewCustomBold scanSmartChargeTvCancel,
      @NonNull TextViewCustomBold scanSmartChargeTvClean,
      @NonNull TextViewCustomMedium scanSmartChargeTvDetekt,
      @NonNull TextView scanSmartChargeTvSuggest, @NonNull RelativeLayout scanSmartChargeViewResult,
      @NonNull ConstraintLayout scanSmartChargeViewScan) {
    this.rootView = rootView;
    this.iconScanSmartCharge = iconScanSmartCharge;
    this.layoutNotiCharge = layoutNotiCharge;
    this.linearLayout2 = linearLayout2;
    this.scanSmartChargeAnimateView = scanSmartChargeAnimateView;
    this.scanSmartChargeClose = scanSmartChargeClose;
    this.scanSmartChargeImgTop = scanSmartChargeImgTop;
    this.scanSmartChargeLlTitle = scanSmartChargeLlTitle;
    this.scanSmartChargeTvCancel = scanSmartChargeTvCancel;
    this.scanSmartChargeTvClean = scanSmartChargeTvClean;
    this.scanSmartChargeTvDetekt = scanSmartChargeTvDetekt;
    this.scanSmartChargeTvSuggest = scanSmartChargeTvSuggest;
    this.scanSmartChargeViewResult = scanSmartChargeViewResult;
    this.scanSmartChargeViewScan = scanSmartChargeViewScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityScanSmartChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanSmartChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of parent,
    // which is the view bind must search; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_scan_smart_charger, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Only the first missing view is reported, even if later ones are absent too. For example, with
   * both the close icon and the result view missing, the message names scanSmartCharge_close
   * because its lookup comes earlier.
   */
  @NonNull
  public static ActivityScanSmartChargerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_ScanSmartCharge;
      // findChildViewById searches below rootView and returns null when no descendant has the id;
      // a view found with another type fails with ClassCastException on this assignment.
      ImageView iconScanSmartCharge = ViewBindings.findChildViewById(rootView, id);
      if (iconScanSmartCharge == null) {
        break missingId;
      }

      // This cast runs after only the first lookup, so a root that is not a ConstraintLayout
      // throws here even when every later child exists.
      ConstraintLayout layoutNotiCharge = (ConstraintLayout) rootView;

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanSmartCharge_animateView;
      ProgressBar scanSmartChargeAnimateView = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeAnimateView == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanSmartCharge_close;
      ImageView scanSmartChargeClose = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeClose == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_imgTop;
      ImageView scanSmartChargeImgTop = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeImgTop == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_ll_title;
      LinearLayout scanSmartChargeLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeLlTitle == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_tv_cancel;
      TextViewCustomBold scanSmartChargeTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanSmartCharge_tv_clean;
      TextViewCustomBold scanSmartChargeTvClean = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeTvClean == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_tv_detekt;
      TextViewCustomMedium scanSmartChargeTvDetekt = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeTvDetekt == null) {
        break missingId;
      }

      id = R.id.scanSmartCharge_tv_suggest;
      TextView scanSmartChargeTvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeTvSuggest == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanSmartCharge_viewResult;
      RelativeLayout scanSmartChargeViewResult = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeViewResult == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanSmartCharge_viewScan;
      ConstraintLayout scanSmartChargeViewScan = ViewBindings.findChildViewById(rootView, id);
      if (scanSmartChargeViewScan == null) {
        break missingId;
      }

      // Several neighbouring parameters share a type, such as the two TextViewCustomBold views, so
      // the argument order must follow the constructor exactly; a swap would still compile and
      // bind the wrong view.
      return new ActivityScanSmartChargerBinding((ConstraintLayout) rootView, iconScanSmartCharge,
          layoutNotiCharge, linearLayout2, scanSmartChargeAnimateView, scanSmartChargeClose,
          scanSmartChargeImgTop, scanSmartChargeLlTitle, scanSmartChargeTvCancel,
          scanSmartChargeTvClean, scanSmartChargeTvDetekt, scanSmartChargeTvSuggest,
          scanSmartChargeViewResult, scanSmartChargeViewScan);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
