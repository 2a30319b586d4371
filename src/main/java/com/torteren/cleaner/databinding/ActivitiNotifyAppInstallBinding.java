/*
 * Holds typed references to the views of the app-install notification layout, so callers need no
 * repeated id lookups. inflate creates the layout and hands its root to bind. bind looks up four
 * child views in a fixed order and either builds the binding or throws an exception naming the
 * first view it could not find. Because instances come only from bind, every field is non-null.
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

public final class ActivitiNotifyAppInstallBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the given view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appInstallNotifyImIconApp;

  @NonNull
  public final TextView appInstallNotifyTvClean;

  @NonNull
  public final TextView appInstallNotifyTvDetekt;

  @NonNull
  public final RelativeLayout notificationSmallContent;

  /**
   * Private, so the only way to get an instance is through bind, after all four lookups have
   * succeeded.
   */
  private ActivitiNotifyAppInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appInstallNotifyImIconApp, @NonNull TextView appInstallNotifyTvClean,
      @NonNull TextView appInstallNotifyTvDetekt,
      @NonNull RelativeLayout notificationSmallContent) {
    this.rootView = rootView;
    this.appInstallNotifyImIconApp = appInstallNotifyImIconApp;
    this.appInstallNotifyTvClean = appInstallNotifyTvClean;
    this.appInstallNotifyTvDetekt = appInstallNotifyTvDetekt;
    this.notificationSmallContent = notificationSmallContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiNotifyAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiNotifyAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; parent is passed only so the root gets layout params
    // suited to it. The root is then added by hand when requested. attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activiti_notify_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiNotifyAppInstallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appInstallNotify_im_iconApp;
      // Each step first stores the id, then searches below rootView. The checks stop at the first
      // null, so the order decides which view gets reported.
      ImageView appInstallNotifyImIconApp = ViewBindings.findChildViewById(rootView, id);
      if (appInstallNotifyImIconApp == null) {
        break missingId;
      }

      id = R.id.appInstallNotify_tv_clean;
      TextView appInstallNotifyTvClean = ViewBindings.findChildViewById(rootView, id);
      if (appInstallNotifyTvClean == null) {
        break missingId;
      }

      id = R.id.appInstallNotify_tv_detekt;
      TextView appInstallNotifyTvDetekt = ViewBindings.findChildViewById(rootView, id);
      if (appInstallNotifyTvDetekt == null) {
        break missingId;
      }

      id = R.id.notificationSmall_Content;
      RelativeLayout notificationSmallContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new ActivitiNotifyAppInstallBinding((RelativeLayout) rootView,
          appInstallNotifyImIconApp, appInstallNotifyTvClean, appInstallNotifyTvDetekt,
          notificationSmallContent);
    }
    // Turns the numeric id into its resource name, so the message names the view. For example,
    // when the clean button is absent, the name ends in id/appInstallNotify_tv_clean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
