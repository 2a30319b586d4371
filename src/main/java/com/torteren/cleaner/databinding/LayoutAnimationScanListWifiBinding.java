/*
 * Binds the layout_animation_scan_list_wifi layout, whose ConstraintLayout root holds one required
 * Lottie view. Either inflate overload inflates the layout and hands the root to bind. bind finds
 * scanWifi_cleanAnim under the root and throws, naming that id, if it is absent.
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

public final class LayoutAnimationScanListWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView, taken by casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout junkCleanLlMain;

  @NonNull
  public final LottieAnimationView scanWifiCleanAnim;

  private LayoutAnimationScanListWifiBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutAnimationScanListWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimationScanListWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_animation_scan_list_wifi, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly; the
      // inflate call itself never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimationScanListWifiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout junkCleanLlMain = (ConstraintLayout) rootView;

      // This is the only lookup, so a missing-view error from this binding always names
      // scanWifi_cleanAnim.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanWifi_cleanAnim;
      LottieAnimationView scanWifiCleanAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanWifiCleanAnim == null) {
        break missingId;
      }

      return new LayoutAnimationScanListWifiBinding((ConstraintLayout) rootView, junkCleanLlMain,
          scanWifiCleanAnim);
    }
    // getResourceName converts the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
