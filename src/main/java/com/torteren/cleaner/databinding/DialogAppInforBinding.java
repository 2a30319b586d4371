/*
 * Binds the dialog_app_infor layout to eleven typed fields under a LinearLayout root: two images,
 * a list view and eight text views. Both inflate overloads end in bind, and callers that hold an
 * inflated root can call bind themselves. bind resolves the children in the order the fields are
 * declared and stops at the first missing one, throwing a NullPointerException with that view's
 * resource name. A constructed instance therefore never has a null view field, and getRoot returns
 * the same LinearLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.cleaner.R;

/**
 * Every view field is final and set once in the constructor, so the views an instance holds cannot
 * change after bind returns.
 */
public final class DialogAppInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogAppInfoImDangerous;

  /**
   * The icon view's type comes from the makeramen rounded-image library, not the platform.
   */
  @NonNull
  public final RoundedImageView dialogAppInfoImIconApp;

  @NonNull
  public final RecyclerView dialogAppInfoRcvPermission;

  @NonNull
  public final TextView dialogAppInfoTvAppname;

  @NonNull
  public final TextView dialogAppInfoTvCancel;

  @NonNull
  public final TextView dialogAppInfoTvDate;

  @NonNull
  public final TextView dialogAppInfoTvRequestPermission;

  @NonNull
  public final TextView dialogAppInfoTvSize;

  @NonNull
  public final TextView dialogAppInfoTvUninstall;

  @NonNull
  public final TextView dialogAppInfoTvVersion;

  @NonNull
  public final TextView dialogAppInfoTvVersionTitle;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * every argument first.
   */
  private DialogAppInforBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogAppInfoImDangerous,
      @NonNull RoundedImageView dialogAppInfoImIconApp,
      @NonNull RecyclerView dialogAppInfoRcvPermission, @NonNull TextView dialogAppInfoTvAppname,
      @NonNull TextView dialogAppInfoTvCancel, @NonNull TextView dialogAppInfoTvDate,
      @NonNull TextView dialogAppInfoTvRequestPermission, @NonNull TextView dialogAppInfoTvSize,
      @NonNull TextView dialogAppInfoTvUninstall, @NonNull TextView dialogAppInfoTvVersion,
      @NonNull TextView dialogAppInfoTvVersionTitle) {
    this.rootView = rootView;
    this.dialogAppInfoImDangerous = dialogAppInfoImDangerous;
    this.dialogAppInfoImIconApp = dialogAppInfoImIconApp;
    this.dialogAppInfoRcvPermission = dialogAppInfoRcvPermission;
    this.dialogAppInfoTvAppname = dialogAppInfoTvAppname;
    this.dialogAppInfoTvCancel = dialogAppInfoTvCancel;
    this.dialogAppInfoTvDate = dialogAppInfoTvDate;
    this.dialogAppInfoTvRequestPermission = dialogAppInfoTvRequestPermission;
    this.dialogAppInfoTvSize = dialogAppInfoTvSize;
    this.dialogAppInfoTvUninstall = dialogAppInfoTvUninstall;
    this.dialogAppInfoTvVersion = dialogAppInfoTvVersion;
    this.dialogAppInfoTvVersionTitle = dialogAppInfoTvVersionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; equivalent to calling the three-argument overload with a null
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off at inflate time, so the value returned is the inflated LinearLayout
    // itself rather than the parent. A caller-requested attach is done afterwards with addView,
    // which needs a non-null parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_app_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppInforBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the eleven lookups below assigns id before searching, so a break from any of them
    // leaves id naming exactly that view.
    missingId: {
      id = R.id.dialogAppInfo_im_dangerous;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView dialogAppInfoImDangerous = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoImDangerous == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAppInfo_im_iconApp;
      // Assigning the result to RoundedImageView is a cast, so a plain ImageView under this id
      // throws a ClassCastException instead of taking the missing-view path.
      RoundedImageView dialogAppInfoImIconApp = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoImIconApp == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAppInfo_rcv_permission;
      RecyclerView dialogAppInfoRcvPermission = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoRcvPermission == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAppInfo_tv_appname;
      TextView dialogAppInfoTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvAppname == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAppInfo_tv_cancel;
      TextView dialogAppInfoTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAppInfo_tv_date;
      TextView dialogAppInfoTvDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvDate == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_request_permission;
      TextView dialogAppInfoTvRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvRequestPermission == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAppInfo_tv_size;
      TextView dialogAppInfoTvSize = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvSize == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAppInfo_tv_uninstall;
      TextView dialogAppInfoTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvUninstall == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogAppInfo_tv_version;
      TextView dialogAppInfoTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvVersion == null) {
        break missingId;
      }

      id = R.id.dialogAppInfo_tv_version_title;
      TextView dialogAppInfoTvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppInfoTvVersionTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all children
      // have already been found.
      return new DialogAppInforBinding((LinearLayout) rootView, dialogAppInfoImDangerous,
          dialogAppInfoImIconApp, dialogAppInfoRcvPermission, dialogAppInfoTvAppname,
          dialogAppInfoTvCancel, dialogAppInfoTvDate, dialogAppInfoTvRequestPermission,
          dialogAppInfoTvSize, dialogAppInfoTvUninstall, dialogAppInfoTvVersion,
          dialogAppInfoTvVersionTitle);
    }
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
