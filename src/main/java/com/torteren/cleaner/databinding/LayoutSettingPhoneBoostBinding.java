/*
 * Binds the phone-boost settings layout by resolving seven required children of its LinearLayout
 * root: two switches, three row containers and two text views. The inflate overloads inflate
 * without attaching, attach manually when asked, and hand the root to bind. bind looks up each id
 * in a fixed sequence and assigns it to id before each lookup. The first missing view ends the
 * labeled block, and a NullPointerException names that resource. Only when all seven are found
 * does it build the binding, so every public field is non-null on a returned instance.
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

public final class LayoutSettingPhoneBoostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat fmSettingSwAutoOpenApp;

  @NonNull
  public final LinearLayout llAppProtected;

  @NonNull
  public final LinearLayout llCreateShortcut;

  @NonNull
  public final LinearLayout llDissturb;

  @NonNull
  public final SwitchCompat swNotificaitonToggle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeDnd;

  private LayoutSettingPhoneBoostBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat fmSettingSwAutoOpenApp, @NonNull LinearLayout llAppProtected,
      @NonNull LinearLayout llCreateShortcut, @NonNull LinearLayout llDissturb,
      @NonNull SwitchCompat swNotificaitonToggle, @NonNull TextView tvContent,
      @NonNull TextView tvTimeDnd) {
    this.rootView = rootView;
    this.fmSettingSwAutoOpenApp = fmSettingSwAutoOpenApp;
    this.llAppProtected = llAppProtected;
    this.llCreateShortcut = llCreateShortcut;
    this.llDissturb = llDissturb;
    this.swNotificaitonToggle = swNotificaitonToggle;
    this.tvContent = tvContent;
    this.tvTimeDnd = tvTimeDnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingPhoneBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view that the caller has to place in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingPhoneBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters only; attaching happens on the next line, and a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_setting_phone_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingPhoneBoostBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which becomes the error subject when the block is
    // left early.
    int id;
    // Seven lookups in order; for example, if the third id is missing, the first two succeed, the
    // third breaks out, and the message names the third id.
    missingId: {
      id = R.id.fmSetting_swAutoOpenApp;
      SwitchCompat fmSettingSwAutoOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (fmSettingSwAutoOpenApp == null) {
        break missingId;
      }

      id = R.id.ll_app_protected;
      LinearLayout llAppProtected = ViewBindings.findChildViewById(rootView, id);
      if (llAppProtected == null) {
        break missingId;
      }

      id = R.id.ll_create_shortcut;
      LinearLayout llCreateShortcut = ViewBindings.findChildViewById(rootView, id);
      if (llCreateShortcut == null) {
        break missingId;
      }

      id = R.id.ll_dissturb;
      LinearLayout llDissturb = ViewBindings.findChildViewById(rootView, id);
      if (llDissturb == null) {
        break missingId;
      }

      id = R.id.sw_notificaiton_toggle;
      SwitchCompat swNotificaitonToggle = ViewBindings.findChildViewById(rootView, id);
      if (swNotificaitonToggle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_dnd;
      TextView tvTimeDnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDnd == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout top element and throws ClassCastException otherwise;
      // the argument order must match the private constructor.
      return new LayoutSettingPhoneBoostBinding((LinearLayout) rootView, fmSettingSwAutoOpenApp,
          llAppProtected, llCreateShortcut, llDissturb, swNotificaitonToggle, tvContent, tvTimeDnd);
    }
    // Reached only after a break, so id always refers to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
