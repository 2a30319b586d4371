/*
 * Binds the scan screen layout by looking up its required children by id, with no data-binding
 * expressions. bind checks each child in a fixed order. It wraps the included header with
 * BaseHeaderLayoutBinding.bind and reuses the root itself as the main ConstraintLayout field. If a
 * lookup fails, a labeled block breaks out with the failing id still held, and a
 * NullPointerException is thrown that names that resource. inflate always inflates without
 * attaching and then attaches by hand, so both paths end in bind.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public final class LayoutScanCleanAppOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseHeaderLayoutBinding actCleanAppOtherHeader;

  @NonNull
  public final LottieAnimationView boosterAvCleanFileSplash;

  /**
   * This is the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final ConstraintLayout phoneBoostKillLlMain;

  @NonNull
  public final TextViewCustomBold phoneBoostKillTvAnimateDoneContent;

  private LayoutScanCleanAppOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseHeaderLayoutBinding actCleanAppOtherHeader,
      @NonNull LottieAnimationView boosterAvCleanFileSplash,
      @NonNull ConstraintLayout phoneBoostKillLlMain,
      @NonNull TextViewCustomBold phoneBoostKillTvAnimateDoneContent) {
    this.rootView = rootView;
    this.actCleanAppOtherHeader = actCleanAppOtherHeader;
    this.boosterAvCleanFileSplash = boosterAvCleanFileSplash;
    this.phoneBoostKillLlMain = phoneBoostKillLlMain;
    this.phoneBoostKillTvAnimateDoneContent = phoneBoostKillTvAnimateDoneContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanCleanAppOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result has to be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanCleanAppOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from the parent
    // without adding the view yet; if attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_scan_clean_app_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanCleanAppOtherBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error message after the block names the view that was
    // missing.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actCleanAppOther_header;
      View actCleanAppOtherHeader = ViewBindings.findChildViewById(rootView, id);
      if (actCleanAppOtherHeader == null) {
        break missingId;
      }
      // The include is bound as its own header binding, so its inner views are checked by that
      // class.
      BaseHeaderLayoutBinding binding_actCleanAppOtherHeader = BaseHeaderLayoutBinding.bind(actCleanAppOtherHeader);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.booster_avCleanFileSplash;
      LottieAnimationView boosterAvCleanFileSplash = ViewBindings.findChildViewById(rootView, id);
      if (boosterAvCleanFileSplash == null) {
        break missingId;
      }

      // There is no lookup here, because the root is the main layout; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout phoneBoostKillLlMain = (ConstraintLayout) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.phoneBoostKill_tvAnimateDoneContent;
      TextViewCustomBold phoneBoostKillTvAnimateDoneContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneBoostKillTvAnimateDoneContent == null) {
        break missingId;
      }

      return new LayoutScanCleanAppOtherBinding((ConstraintLayout) rootView,
          binding_actCleanAppOtherHeader, boosterAvCleanFileSplash, phoneBoostKillLlMain,
          phoneBoostKillTvAnimateDoneContent);
    }
    // Only reached through a break, and getResourceName turns the int id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
