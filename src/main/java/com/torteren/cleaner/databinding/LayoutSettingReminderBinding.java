/*
 * Holds typed references to the views of layout_setting_reminder: its LinearLayout root, the
 * llJunkReminder row, the tvTimeJunkRemind text and five SwitchCompat toggles. inflate never
 * attaches during inflation and passes the root to bind. bind finds each child by id and builds
 * the binding only when all seven exist. The first missing id ends the search and is reported by
 * its resource name, so a layout that drops or renames a view fails at bind time with a message
 * naming it.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

/**
 * View binding for layout_setting_reminder.
 */
public final class LayoutSettingReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view is non-null by construction: bind throws rather than build a binding with a
   * view missing.
   */
  @NonNull
  public final LinearLayout llJunkReminder;

  @NonNull
  public final SwitchCompat swBatterySave;

  @NonNull
  public final SwitchCompat swCpuCooler;

  @NonNull
  public final SwitchCompat swInstallScan;

  @NonNull
  public final SwitchCompat swPhoneBoost;

  @NonNull
  public final SwitchCompat swUninstallScan;

  @NonNull
  public final TextView tvTimeJunkRemind;

  private LayoutSettingReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJunkReminder, @NonNull SwitchCompat swBatterySave,
      @NonNull SwitchCompat swCpuCooler, @NonNull SwitchCompat swInstallScan,
      @NonNull SwitchCompat swPhoneBoost, @NonNull SwitchCompat swUninstallScan,
      @NonNull TextView tvTimeJunkRemind) {
    this.rootView = rootView;
    this.llJunkReminder = llJunkReminder;
    this.swBatterySave = swBatterySave;
    this.swCpuCooler = swCpuCooler;
    this.swInstallScan = swInstallScan;
    this.swPhoneBoost = swPhoneBoost;
    this.swUninstallScan = swUninstallScan;
    this.tvTimeJunkRemind = tvTimeJunkRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view handed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.layout_setting_reminder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingReminderBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it still names the view that was not
    // found.
    int id;
    // A labeled block: any break skips the constructor and falls through to the error below, and
    // completing the block always returns.
    missingId: {
      id = R.id.llJunkReminder;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id.
      LinearLayout llJunkReminder = ViewBindings.findChildViewById(rootView, id);
      if (llJunkReminder == null) {
        break missingId;
      }

      id = R.id.tvTimeJunkRemind;
      TextView tvTimeJunkRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeJunkRemind == null) {
        break missingId;
      }

      // Lookups run in a different order from the constructor arguments, and only the first
      // missing id in this sequence is reported.
      id = R.id.swUninstallScan;
      SwitchCompat swUninstallScan = ViewBindings.findChildViewById(rootView, id);
      if (swUninstallScan == null) {
        break missingId;
      }

      id = R.id.swInstallScan;
      SwitchCompat swInstallScan = ViewBindings.findChildViewById(rootView, id);
      if (swInstallScan == null) {
        break missingId;
      }

      id = R.id.swPhoneBoost;
      SwitchCompat swPhoneBoost = ViewBindings.findChildViewById(rootView, id);
      if (swPhoneBoost == null) {
        break missingId;
      }

      id = R.id.swCpuCooler;
      SwitchCompat swCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (swCpuCooler == null) {
        break missingId;
      }

      id = R.id.swBatterySave;
      SwitchCompat swBatterySave = ViewBindings.findChildViewById(rootView, id);
      if (swBatterySave == null) {
        break missingId;
      }

      // All seven views are non-null here; the root cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutSettingReminderBinding((LinearLayout) rootView, llJunkReminder,
          swBatterySave, swCpuCooler, swInstallScan, swPhoneBoost, swUninstallScan,
          tvTimeJunkRemind);
    }
    // getResourceName gives the package:id/entry form, so a missing swCpuCooler yields a message
    // ending in id/swCpuCooler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
