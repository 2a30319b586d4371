/*
 * Binds the layout_animation_scanwifi layout in the same way as the list variant. The
 * ConstraintLayout root doubles as junkCleanLlMain, and bind requires one descendant Lottie view
 * with id scanWifi_cleanAnim. It throws a NullPointerException naming that id when the view is
 * absent.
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

public final class LayoutAnimationScanwifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind assigns the cast root here, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout junkCleanLlMain;

  @NonNull
  public final LottieAnimationView scanWifiCleanAnim;

  private LayoutAnimationScanwifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout junkCleanLlMain,
      @NonNull LottieAnimationView scanWifiCleanAnim) {
    this.rootView = rootView;
    this.junkCleanLlMain = junkCleanLlMain;
    this.scanWifiCleanAnim = scanWifiCleanAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimationScanwifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationScanwifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately below when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_animation_scanwifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationScanwifiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      ConstraintLayout junkCleanLlMain = (ConstraintLayout) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanWifi_cleanAnim;
      // Returns null when no descendant carries the id, which sends control to the error path.
      LottieAnimationView scanWifiCleanAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanWifiCleanAnim == null) {
        break missingId;
      }

      // Reached only when the Lottie view was found, so neither field is ever null.
      return new LayoutAnimationScanwifiBinding((ConstraintLayout) rootView, junkCleanLlMain,
          scanWifiCleanAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
