/*
 * Binds the notification settings layout by looking up three required children of its LinearLayout
 * root: an ignore-list container, a switch and a text view. Both inflate overloads funnel into
 * bind after inflating without attaching. bind checks the ids in order, and the first one not
 * found breaks out of the labeled block. The remembered id then becomes the resource name in a
 * NullPointerException, so a layout missing any of these views fails at bind time instead of on
 * later use.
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

public final class LayoutSettingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIgnoreList;

  @NonNull
  public final SwitchCompat swProtectionRealTime;

  @NonNull
  public final TextView tvContent;

  private LayoutSettingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIgnoreList, @NonNull SwitchCompat swProtectionRealTime,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llIgnoreList = llIgnoreList;
    this.swProtectionRealTime = swProtectionRealTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and a failure skips all later ones, so the error names only the first
    // absent view.
    missingId: {
      id = R.id.ll_ignore_list;
      LinearLayout llIgnoreList = ViewBindings.findChildViewById(rootView, id);
      if (llIgnoreList == null) {
        break missingId;
      }

      id = R.id.sw_protection_real_time;
      SwitchCompat swProtectionRealTime = ViewBindings.findChildViewById(rootView, id);
      if (swProtectionRealTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout top element; any other root type throws
      // ClassCastException.
      return new LayoutSettingNotificationBinding((LinearLayout) rootView, llIgnoreList,
          swProtectionRealTime, tvContent);
    }
    // The int id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
