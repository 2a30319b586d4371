/*
 * Inflates or wraps the layout_notification_manager layout and resolves eighteen views below its
 * LinearLayout root into typed final fields. inflate delegates to bind, which looks each ID up in
 * a fixed order. bind stops at the first absent ID and throws an exception that names it, and only
 * when all eighteen are present does it call the private constructor. A returned instance never
 * holds a null view, and because the fields are final, they keep pointing at the same views for
 * its whole lifetime.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class LayoutNotificationManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notifyIcClean;

  @NonNull
  public final LinearLayout notifyMnBattery;

  @NonNull
  public final ImageView notifyMnIconBattery;

  @NonNull
  public final ImageView notifyMnIconBatteryInfo;

  @NonNull
  public final LinearLayout notifyMnLlBoost;

  @NonNull
  public final LinearLayout notifyMnLlCleanup;

  @NonNull
  public final TextView notifyMnLlCleanupText;

  @NonNull
  public final LinearLayout notifyMnLlCooldown;

  /**
   * The view with this ID must be an ImageView or a subclass, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView notifyMnPbBoostWhite;

  @NonNull
  public final TextView notifyMnTvBattery;

  @NonNull
  public final TextView notifyMnTvBoost;

  @NonNull
  public final TextView notifyMnTvCoolDown;

  @NonNull
  public final TextView notifyMnTvProgressBoost;

  @NonNull
  public final TextView notifyTemPeratureCpu;

  @NonNull
  public final TextView notifyTemPeratureCpuUnit;

  @NonNull
  public final TextView notifyValueClean;

  @NonNull
  public final ImageView notifyWarningBattery;

  @NonNull
  public final LinearLayout rltCoolDown;

  /**
   * Parameter order must match the argument order in bind's single call. Many parameters share a
   * type, so a swap would still compile but bind views to the wrong fields.
   */
  private LayoutNotificationManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notifyIcClean, @NonNull LinearLayout notifyMnBattery,
      @NonNull ImageView notifyMnIconBattery, @NonNull ImageView notifyMnIconBatteryInfo,
      @NonNull LinearLayout notifyMnLlBoost, @NonNull LinearLayout notifyMnLlCleanup,
      @NonNull TextView notifyMnLlCleanupText, @NonNull LinearLayout notifyMnLlCooldown,
      @NonNull ImageView notifyMnPbBoostWhite, @NonNull TextView notifyMnTvBattery,
      @NonNull TextView notifyMnTvBoost, @NonNull TextView notifyMnTvCoolDown,
      @NonNull TextView notifyMnTvProgressBoost, @NonNull TextView notifyTemPeratureCpu,
      @NonNull TextView notifyTemPeratureCpuUnit, @NonNull TextView notifyValueClean,
      @NonNull ImageView notifyWarningBattery, @NonNull LinearLayout rltCoolDown) {
    this.rootView = rootView;
    this.notifyIcClean = notifyIcClean;
    this.notifyMnBattery = notifyMnBattery;
    this.notifyMnIconBattery = notifyMnIconBattery;
    this.notifyMnIconBatteryInfo = notifyMnIconBatteryInfo;
    this.notifyMnLlBoost = notifyMnLlBoost;
    this.notifyMnLlCleanup = notifyMnLlCleanup;
    this.notifyMnLlCleanupText = notifyMnLlCleanupText;
    this.notifyMnLlCooldown = notifyMnLlCooldown;
    this.notifyMnPbBoostWhite = notifyMnPbBoostWhite;
    this.notifyMnTvBattery = notifyMnTvBattery;
    this.notifyMnTvBoost = notifyMnTvBoost;
    this.notifyMnTvCoolDown = notifyMnTvCoolDown;
    this.notifyMnTvProgressBoost = notifyMnTvProgressBoost;
    this.notifyTemPeratureCpu = notifyTemPeratureCpu;
    this.notifyTemPeratureCpuUnit = notifyTemPeratureCpuUnit;
    this.notifyValueClean = notifyValueClean;
    this.notifyWarningBattery = notifyWarningBattery;
    this.rltCoolDown = rltCoolDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent supplies LayoutParams, while adding the view is left
    // to the next step so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.layout_notification_manager, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationManagerBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error after a break names the failing ID. For example, with
    // notifyMn_tvBoost missing, ten lookups succeed, the eleventh breaks, and the message names
    // notifyMn_tvBoost.
    int id;
    missingId: {
      id = R.id.notify_icClean;
      // Each result is cast to the declared type on assignment, so a view with the right ID but a
      // different class throws ClassCastException instead of breaking out.
      ImageView notifyIcClean = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcClean == null) {
        break missingId;
      }

      id = R.id.notifyMn_battery;
      LinearLayout notifyMnBattery = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnBattery == null) {
        break missingId;
      }

      id = R.id.notifyMn_iconBattery;
      ImageView notifyMnIconBattery = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnIconBattery == null) {
        break missingId;
      }

      id = R.id.notifyMn_iconBatteryInfo;
      ImageView notifyMnIconBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnIconBatteryInfo == null) {
        break missingId;
      }

      id = R.id.notifyMn_ll_boost;
      LinearLayout notifyMnLlBoost = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnLlBoost == null) {
        break missingId;
      }

      id = R.id.notifyMn_ll_cleanup;
      LinearLayout notifyMnLlCleanup = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnLlCleanup == null) {
        break missingId;
      }

      id = R.id.notifyMn_ll_cleanupText;
      TextView notifyMnLlCleanupText = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnLlCleanupText == null) {
        break missingId;
      }

      id = R.id.notifyMn_ll_cooldown;
      LinearLayout notifyMnLlCooldown = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnLlCooldown == null) {
        break missingId;
      }

      id = R.id.notifyMn_pbBoostWhite;
      ImageView notifyMnPbBoostWhite = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnPbBoostWhite == null) {
        break missingId;
      }

      id = R.id.notifyMn_tvBattery;
      TextView notifyMnTvBattery = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnTvBattery == null) {
        break missingId;
      }

      id = R.id.notifyMn_tvBoost;
      TextView notifyMnTvBoost = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnTvBoost == null) {
        break missingId;
      }

      id = R.id.notifyMn_tvCoolDown;
      TextView notifyMnTvCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnTvCoolDown == null) {
        break missingId;
      }

      id = R.id.notifyMn_tvProgressBoost;
      TextView notifyMnTvProgressBoost = ViewBindings.findChildViewById(rootView, id);
      if (notifyMnTvProgressBoost == null) {
        break missingId;
      }

      id = R.id.notify_temPeratureCpu;
      TextView notifyTemPeratureCpu = ViewBindings.findChildViewById(rootView, id);
      if (notifyTemPeratureCpu == null) {
        break missingId;
      }

      id = R.id.notify_temPeratureCpuUnit;
      TextView notifyTemPeratureCpuUnit = ViewBindings.findChildViewById(rootView, id);
      if (notifyTemPeratureCpuUnit == null) {
        break missingId;
      }

      id = R.id.notify_valueClean;
      TextView notifyValueClean = ViewBindings.findChildViewById(rootView, id);
      if (notifyValueClean == null) {
        break missingId;
      }

      id = R.id.notify_warningBattery;
      ImageView notifyWarningBattery = ViewBindings.findChildViewById(rootView, id);
      if (notifyWarningBattery == null) {
        break missingId;
      }

      // Checks stop at the first absence, so when several IDs are missing, only the earliest in
      // this order is reported, and later ones such as this one are never examined.
      id = R.id.rlt_cool_down;
      LinearLayout rltCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (rltCoolDown == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; casting the root to
      // LinearLayout throws ClassCastException for any other root type.
      return new LayoutNotificationManagerBinding((LinearLayout) rootView, notifyIcClean,
          notifyMnBattery, notifyMnIconBattery, notifyMnIconBatteryInfo, notifyMnLlBoost,
          notifyMnLlCleanup, notifyMnLlCleanupText, notifyMnLlCooldown, notifyMnPbBoostWhite,
          notifyMnTvBattery, notifyMnTvBoost, notifyMnTvCoolDown, notifyMnTvProgressBoost,
          notifyTemPeratureCpu, notifyTemPeratureCpuUnit, notifyValueClean, notifyWarningBattery,
          rltCoolDown);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
