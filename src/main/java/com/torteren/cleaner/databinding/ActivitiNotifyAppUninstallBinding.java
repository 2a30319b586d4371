/*
 * Keeps typed references to the views of the app-uninstall notification layout. inflate builds the
 * layout and passes its root to bind, which checks four child ids in order and stops at the first
 * one it cannot find. On success, a private constructor stores the root and the four views; on
 * failure, a NullPointerException carries that id's resource name.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ActivitiNotifyAppUninstallBinding implements ViewBinding {

  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with the same appInstallNotify_im_iconApp id that the install notification layout
   * uses for its icon.
   */
  @NonNull
  public final ImageView appInstallNotifyImIconApp;

  @NonNull
  public final TextView appUninstallNotifyTvClean;

  @NonNull
  public final TextView appUninstallNotifyTvContent;

  @NonNull
  public final RelativeLayout notificationSmallContent;

  /**
   * Only bind calls this, and only with all four views found, which is why each parameter is
   * marked non-null.
   */
  private ActivitiNotifyAppUninstallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appInstallNotifyImIconApp,
      @NonNull TextView appUninstallNotifyTvClean, @NonNull TextView appUninstallNotifyTvContent,
      @NonNull RelativeLayout notificationSmallContent) {
    this.rootView = rootView;
    this.appInstallNotifyImIconApp = appInstallNotifyImIconApp;
    this.appUninstallNotifyTvClean = appUninstallNotifyTvClean;
    this.appUninstallNotifyTvContent = appUninstallNotifyTvContent;
    this.notificationSmallContent = notificationSmallContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiNotifyAppUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiNotifyAppUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the root itself. When attachToParent is true,
    // parent.addView attaches it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activiti_notify_app_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiNotifyAppUninstallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appInstallNotify_im_iconApp;
      // The id variable is set before each search. After a break it still holds the id that
      // failed, and the code after the block reads it.
      ImageView appInstallNotifyImIconApp = ViewBindings.findChildViewById(rootView, id);
      if (appInstallNotifyImIconApp == null) {
        break missingId;
      }

      id = R.id.appUninstallNotify_tv_clean;
      TextView appUninstallNotifyTvClean = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallNotifyTvClean == null) {
        break missingId;
      }

      id = R.id.appUninstallNotify_tv_content;
      TextView appUninstallNotifyTvContent = ViewBindings.findChildViewById(rootView, id);
      if (appUninstallNotifyTvContent == null) {
        break missingId;
      }

      id = R.id.notificationSmall_Content;
      RelativeLayout notificationSmallContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallContent == null) {
        break missingId;
      }

      // Only reached after the four null checks pass. The cast throws a ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivitiNotifyAppUninstallBinding((RelativeLayout) rootView,
          appInstallNotifyImIconApp, appUninstallNotifyTvClean, appUninstallNotifyTvContent,
          notificationSmallContent);
    }
    // getResourceName gives the full name of the missing id, such as one ending in
    // id/appUninstallNotify_tv_content, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
