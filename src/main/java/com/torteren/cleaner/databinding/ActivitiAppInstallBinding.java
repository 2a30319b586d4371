/*
 * Holds typed references to the views of the activiti_app_install layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * eight required children by id in a fixed order and creates the holder only when every one is
 * found. At the first missing child it stops and throws a NullPointerException naming that id, so
 * a returned instance never holds a null view.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ActivitiAppInstallBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout there; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appInstallIcon;

  @NonNull
  public final ImageView appInstallImIconApp;

  @NonNull
  public final RelativeLayout appInstallLlTitle;

  @NonNull
  public final ImageView appInstallSetting;

  @NonNull
  public final TextViewCustomBold appInstallTvCancel;

  @NonNull
  public final TextViewCustomBold appInstallTvClean;

  @NonNull
  public final TextViewCustomMedium appInstallTvDetekt;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivitiAppInstallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appInstallIcon, @NonNull ImageView appInstallImIconApp,
      @NonNull RelativeLayout appInstallLlTitle, @NonNull ImageView appInstallSetting,
      @NonNull TextViewCustomBold appInstallTvCancel,
      @NonNull TextViewCustomBold appInstallTvClean,
      @NonNull TextViewCustomMedium appInstallTvDetekt, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.appInstallIcon = appInstallIcon;
    this.appInstallImIconApp = appInstallImIconApp;
    this.appInstallLlTitle = appInstallLlTitle;
    this.appInstallSetting = appInstallSetting;
    this.appInstallTvCancel = appInstallTvCancel;
    this.appInstallTvClean = appInstallTvClean;
    this.appInstallTvDetekt = appInstallTvDetekt;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater use the parent's layout
    // parameters without adding the view. The add is then done by hand only when attachToParent is
    // true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activiti_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiAppInstallBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break leaves this block and skips the return, falling through to the throw below.
    missingId: {
      // Lookups search beneath rootView. If appInstall__icon is absent, the block breaks here and
      // the remaining seven ids are never tried.
      id = com.torteren.cleaner.R.id.appInstall__icon;
      ImageView appInstallIcon = ViewBindings.findChildViewById(rootView, id);
      if (appInstallIcon == null) {
        break missingId;
      }

      id = com.torteren.cleaner.R.id.appInstall_im_iconApp;
      ImageView appInstallImIconApp = ViewBindings.findChildViewById(rootView, id);
      if (appInstallImIconApp == null) {
        break missingId;
      }

      id = com.torteren.cleaner.R.id.appInstall_ll_title;
      RelativeLayout appInstallLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (appInstallLlTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appInstall_setting;
      ImageView appInstallSetting = ViewBindings.findChildViewById(rootView, id);
      if (appInstallSetting == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appInstall_tv_cancel;
      TextViewCustomBold appInstallTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appInstall_tv_clean;
      TextViewCustomBold appInstallTvClean = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTvClean == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appInstall_tv_detekt;
      TextViewCustomMedium appInstallTvDetekt = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTvDetekt == null) {
        break missingId;
      }

      id = com.torteren.cleaner.R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivitiAppInstallBinding((LinearLayout) rootView, appInstallIcon,
          appInstallImIconApp, appInstallLlTitle, appInstallSetting, appInstallTvCancel,
          appInstallTvClean, appInstallTvDetekt, linearLayout2);
    }
    // getResourceName turns the int id into its full "package:id/name" form for the message; for
    // example, it ends in "id/linearLayout2" when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
