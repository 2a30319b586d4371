/*
 * View binding for the activiti_app_install2 layout that needs no data-binding runtime. Its root
 * LinearLayout is also exposed as actListAppvirutHeader. inflate inflates without attaching, adds
 * the tree to the parent only on request, and then hands it to bind. bind resolves twelve child
 * views by id and builds the binding only when all of them are found, so every public field is
 * non-null. getRoot returns the same root.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.cleaner.R;

public final class ActivitiAppInstall2Binding implements ViewBinding {
  /**
   * This holds the same object as actListAppvirutHeader, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actListAppvirutHeader;

  @NonNull
  public final LottieAnimationView avScan;

  @NonNull
  public final ImageView imIconApp;

  @NonNull
  public final ImageView imIconApp2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llScan;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPkgName;

  @NonNull
  public final TextView tvVirusName;

  @NonNull
  public final TextView useNow;

  /**
   * Private, so bind is the only way to create an instance, and it always passes fully resolved
   * views.
   */
  private ActivitiAppInstall2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actListAppvirutHeader, @NonNull LottieAnimationView avScan,
      @NonNull ImageView imIconApp, @NonNull ImageView imIconApp2, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llScan, @NonNull LinearLayout llTitle, @NonNull TextView tvAppname,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvPkgName,
      @NonNull TextView tvVirusName, @NonNull TextView useNow) {
    this.rootView = rootView;
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.avScan = avScan;
    this.imIconApp = imIconApp;
    this.imIconApp2 = imIconApp2;
    this.llContent = llContent;
    this.llScan = llScan;
    this.llTitle = llTitle;
    this.tvAppname = tvAppname;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvPkgName = tvPkgName;
    this.tvVirusName = tvVirusName;
    this.useNow = useNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiAppInstall2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied, and the caller must add getRoot() to
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiAppInstall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the tree is added manually below. An attachToParent of
    // true requires a non-null parent, because parent.addView is called directly.
    View root = inflater.inflate(R.layout.activiti_app_install2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiAppInstall2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each break jumps past the return to the throw at the end, while id still holds the id of the
    // lookup that returned null.
    missingId: {
      // The root itself serves as the header. If rootView is not a LinearLayout, this cast throws
      // ClassCastException before any lookup.
      LinearLayout actListAppvirutHeader = (LinearLayout) rootView;

      id = R.id.av_scan;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      LottieAnimationView avScan = ViewBindings.findChildViewById(rootView, id);
      if (avScan == null) {
        break missingId;
      }

      id = R.id.im_iconApp;
      ImageView imIconApp = ViewBindings.findChildViewById(rootView, id);
      if (imIconApp == null) {
        break missingId;
      }

      id = R.id.im_iconApp2;
      ImageView imIconApp2 = ViewBindings.findChildViewById(rootView, id);
      if (imIconApp2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      RelativeLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pkg_name;
      TextView tvPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkgName == null) {
        break missingId;
      }

      id = R.id.tv_virus_name;
      TextView tvVirusName = ViewBindings.findChildViewById(rootView, id);
      if (tvVirusName == null) {
        break missingId;
      }

      id = R.id.use_now;
      TextView useNow = ViewBindings.findChildViewById(rootView, id);
      if (useNow == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so no argument here is null.
      return new ActivitiAppInstall2Binding((LinearLayout) rootView, actListAppvirutHeader, avScan,
          imIconApp, imIconApp2, llContent, llScan, llTitle, tvAppname, tvContent, tvOk, tvPkgName,
          tvVirusName, useNow);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if tv_ok
    // were not found, the message would end in "<package>:id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
