/*
 * Binds the item_virus layout to typed fields, so callers reach its icon, its container and its
 * five text views without looking up IDs again. Either inflate overload builds the tree from
 * R.layout.item_virus and hands its root to bind. bind finds each required child by ID in a fixed
 * order and builds the instance only when all seven have been found. A missing child stops binding
 * with a NullPointerException that names its ID, so the layout and this class have to change
 * together.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.cleaner.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemVirusBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to CardView only after every lookup
   * succeeds, so a root of another type fails with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView itVirusImIconApp;

  @NonNull
  public final RelativeLayout itVirusLlVirus;

  @NonNull
  public final TextView itVirusTvAppname;

  @NonNull
  public final TextView itVirusTvIgnore;

  @NonNull
  public final TextView itVirusTvPkgname;

  @NonNull
  public final TextView itVirusTvUninstall;

  @NonNull
  public final TextView itVirusTvVirusName;

  /**
   * Private, so an instance exists only after bind has found every view and none of them is null.
   */
  private ItemVirusBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView itVirusImIconApp, @NonNull RelativeLayout itVirusLlVirus,
      @NonNull TextView itVirusTvAppname, @NonNull TextView itVirusTvIgnore,
      @NonNull TextView itVirusTvPkgname, @NonNull TextView itVirusTvUninstall,
      @NonNull TextView itVirusTvVirusName) {
    this.rootView = rootView;
    this.itVirusImIconApp = itVirusImIconApp;
    this.itVirusLlVirus = itVirusLlVirus;
    this.itVirusTvAppname = itVirusTvAppname;
    this.itVirusTvIgnore = itVirusTvIgnore;
    this.itVirusTvPkgname = itVirusTvPkgname;
    this.itVirusTvUninstall = itVirusTvUninstall;
    this.itVirusTvVirusName = itVirusTvVirusName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build layout parameters for the
    // root, while the attaching itself is left to the next step.
    View root = inflater.inflate(R.layout.item_virus, parent, false);
    // When true, the root is added as parent's last child before binding, so the views are already
    // in place when bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirusBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block skips the
    // return and leaves id holding the ID of the first view that was not found.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itVirus_im_iconApp;
      RoundedImageView itVirusImIconApp = ViewBindings.findChildViewById(rootView, id);
      if (itVirusImIconApp == null) {
        break missingId;
      }

      // This ID comes from the app's R class rather than the one used for the other views; both
      // must resolve to IDs present in the inflated layout.
      id = R.id.itVirus_ll_virus;
      RelativeLayout itVirusLlVirus = ViewBindings.findChildViewById(rootView, id);
      if (itVirusLlVirus == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itVirus_tv_appname;
      TextView itVirusTvAppname = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvAppname == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itVirus_tv_ignore;
      TextView itVirusTvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvIgnore == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itVirus_tv_pkgname;
      TextView itVirusTvPkgname = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvPkgname == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itVirus_tv_uninstall;
      TextView itVirusTvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvUninstall == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itVirus_tv_virus_name;
      TextView itVirusTvVirusName = ViewBindings.findChildViewById(rootView, id);
      if (itVirusTvVirusName == null) {
        break missingId;
      }

      return new ItemVirusBinding((CardView) rootView, itVirusImIconApp, itVirusLlVirus,
          itVirusTvAppname, itVirusTvIgnore, itVirusTvPkgname, itVirusTvUninstall,
          itVirusTvVirusName);
    }
    // Reached only through a break. getResourceName expands the numeric ID into its
    // package:type/entry name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
