/*
 * Binds the activiti_app_uninstall layout, rooted at a LinearLayout, to seven required child views
 * exposed as public fields. inflate creates the tree and delegates to bind, which resolves the
 * children one at a time. bind either returns a fully populated holder or throws a
 * NullPointerException carrying the name of the first id it could not find. Fields are final and
 * set once in the private constructor, so a binding stays tied to the one tree it was built from.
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

public final class ActivitiAppUninstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appUninstallIcon;

  @NonNull
  public final LinearLayout appUninstallLlContent;

  @NonNull
  public final RelativeLayout appUninstallLlTitle;

  @NonNull
  public final ImageView appUninstallSetting;

  @NonNull
  public final TextViewCustomBold appUninstallTvCancel;

  @NonNull
  public final TextViewCustomBold appUninstallTvClean;

  @NonNull
  public final TextViewCustomMedium appUninstallTvContent;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private ActivitiAppUninstallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appUninstallIcon, @NonNull LinearLayout appUninstallLlContent,
      @NonNull RelativeLayout appUninstallLlTitle, @NonNull ImageView appUninstallSetting,
      @NonNull TextViewCustomBold appUninstallTvCancel,
      @NonNull TextViewCustomBold appUninstallTvClean,
      @NonNull TextViewCustomMedium appUninstallTvContent) {
    this.rootView = rootView;
    this.appUninstallIcon = appUninstallIcon;
    this.appUninstallLlContent = appUninstallLlContent;
    this.appUninstallLlTitle = appUninstallLlTitle;
    this.appUninstallSetting = appUninstallSetting;
    this.appUninstallTvCancel = appUninstallTvCancel;
    this.appUninstallTvClean = appUninstallTvClean;
    this.appUninstallTvContent = appUninstallTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiAppUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiAppUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is a separate addView call, so bind
    // receives the same root either way.
    View root = inflater.inflate(R.layout.activiti_app_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the freshly inflated root even when that root was also added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitiAppUninstallBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can report which one failed.
    int id;
    // A break jumps past the return below straight to building the error message.
    missingId: {
      id = com.torteren.cleaner.R.id.appUninstall_icon;
      ImageView appUninstallIcon = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallIcon == null) {
        break missingId;
      }

      // If appUninstall_icon was found but appUninstall_ll_content is not, id still holds
      // appUninstall_ll_content's value when the block exits, and that name appears in the
      // exception.
      id = com.torteren.cleaner.R.id.appUninstall_ll_content;
      LinearLayout appUninstallLlContent = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallLlContent == null) {
        break missingId;
      }

      id = com.torteren.cleaner.R.id.appUninstall_ll_title;
      RelativeLayout appUninstallLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallLlTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appUninstall_setting;
      ImageView appUninstallSetting = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallSetting == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appUninstall_tv_cancel;
      TextViewCustomBold appUninstallTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appUninstall_tv_clean;
      TextViewCustomBold appUninstallTvClean = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallTvClean == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appUninstall_tv_content;
      TextViewCustomMedium appUninstallTvContent = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallTvContent == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of another type ends in ClassCastException rather
      // than the missing-view error.
      return new ActivitiAppUninstallBinding((LinearLayout) rootView, appUninstallIcon,
          appUninstallLlContent, appUninstallLlTitle, appUninstallSetting, appUninstallTvCancel,
          appUninstallTvClean, appUninstallTvContent);
    }
    // getResourceName throws Resources.NotFoundException itself if the id is not known to the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
