/*
 * Wraps a RelativeLayout inflated from item_permission_normal and exposes eighteen typed child
 * views: six app icons, six cards, four text views, a header and a view-now area. The one-argument
 * inflate passes a null parent to the three-argument inflate, which inflates the layout and hands
 * its root to bind. bind resolves every child by id in a fixed order, icons first, then cards,
 * text views, header and view-now. It reaches the private constructor only after all eighteen
 * lookups return non-null views, so a built instance has every field set. A failed lookup leaves
 * the block early and ends in a NullPointerException naming that id.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemPermissionNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Icons 1 to 6 are bound from itemPermission_app1 to itemPermission_app6 in that order, so each
   * number in a field name follows the number in its id.
   */
  @NonNull
  public final ImageView itemPermissionApp1;

  @NonNull
  public final ImageView itemPermissionApp2;

  @NonNull
  public final ImageView itemPermissionApp3;

  @NonNull
  public final ImageView itemPermissionApp4;

  @NonNull
  public final ImageView itemPermissionApp5;

  @NonNull
  public final ImageView itemPermissionApp6;

  /**
   * Cards 1 to 6 are bound from itemPermission_cardApp1 to itemPermission_cardApp6, and their
   * lookups start only after all six icons were found.
   */
  @NonNull
  public final CardView itemPermissionCardApp1;

  @NonNull
  public final CardView itemPermissionCardApp2;

  @NonNull
  public final CardView itemPermissionCardApp3;

  @NonNull
  public final CardView itemPermissionCardApp4;

  @NonNull
  public final CardView itemPermissionCardApp5;

  @NonNull
  public final CardView itemPermissionCardApp6;

  /**
   * Bound from itemPermissionMoreApp, the one id in this class written without an underscore after
   * itemPermission.
   */
  @NonNull
  public final TextViewCustomMedium itemPermissionMoreApp;

  @NonNull
  public final TextViewCustomBold itemPermissionTvAppMore;

  @NonNull
  public final TextViewCustomBold itemPermissionTvTitle;

  @NonNull
  public final TextViewCustomBold itemPermissionViewMoreApp;

  /**
   * The Prmission spelling follows the ids itemPrmissionHeader and itemPrmission_viewNow that bind
   * looks up, so callers must use these names as spelled.
   */
  @NonNull
  public final RelativeLayout itemPrmissionHeader;

  @NonNull
  public final ConstraintLayout itemPrmissionViewNow;

  /**
   * Private, so instances come only from bind. Arguments are positional and of repeated types, for
   * example six ImageViews in a row, so swapping two in bind's final call would compile and
   * silently bind the wrong views.
   */
  private ItemPermissionNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPermissionApp1, @NonNull ImageView itemPermissionApp2,
      @NonNull ImageView itemPermissionApp3, @NonNull ImageView itemPermissionApp4,
      @NonNull ImageView itemPermissionApp5, @NonNull ImageView itemPermissionApp6,
      @NonNull CardView itemPermissionCardApp1, @NonNull CardView itemPermissionCardApp2,
      @NonNull CardView itemPermissionCardApp3, @NonNull CardView itemPermissionCardApp4,
      @NonNull CardView itemPermissionCardApp5, @NonNull CardView itemPermissionCardApp6,
      @NonNull TextViewCustomMedium itemPermissionMoreApp,
      @NonNull TextViewCustomBold itemPermissionTvAppMore,
      @NonNull TextViewCustomBold itemPermissionTvTitle,
      @NonNull TextViewCustomBold itemPermissionViewMoreApp,
      @NonNull RelativeLayout itemPrmissionHeader,
      @NonNull ConstraintLayout itemPrmissionViewNow) {
    this.rootView = rootView;
    this.itemPermissionApp1 = itemPermissionApp1;
    this.itemPermissionApp2 = itemPermissionApp2;
    this.itemPermissionApp3 = itemPermissionApp3;
    this.itemPermissionApp4 = itemPermissionApp4;
    this.itemPermissionApp5 = itemPermissionApp5;
    this.itemPermissionApp6 = itemPermissionApp6;
    this.itemPermissionCardApp1 = itemPermissionCardApp1;
    this.itemPermissionCardApp2 = itemPermissionCardApp2;
    this.itemPermissionCardApp3 = itemPermissionCardApp3;
    this.itemPermissionCardApp4 = itemPermissionCardApp4;
    this.itemPermissionCardApp5 = itemPermissionCardApp5;
    this.itemPermissionCardApp6 = itemPermissionCardApp6;
    this.itemPermissionMoreApp = itemPermissionMoreApp;
    this.itemPermissionTvAppMore = itemPermissionTvAppMore;
    this.itemPermissionTvTitle = itemPermissionTvTitle;
    this.itemPermissionViewMoreApp = itemPermissionViewMoreApp;
    this.itemPrmissionHeader = itemPrmissionHeader;
    this.itemPrmissionViewNow = itemPrmissionViewNow;
  }

  /**
   * Returns the RelativeLayout that bind received and cast, which is the inflated root whenever
   * the object came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that it returns the new root instead of the parent, while a
   * given parent still provides layout params; the root is added by hand only when attachToParent
   * is true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemPermissionNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and the first failure wins: if both itemPermission_app3 and
   * itemPermission_cardApp2 are absent, the exception names app3, because it is checked earlier.
   */
  @NonNull
  public static ItemPermissionNormalBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view that could not be found.
    int id;
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_app1;
      ImageView itemPermissionApp1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp1 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_app2;
      ImageView itemPermissionApp2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp2 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_app3;
      ImageView itemPermissionApp3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp3 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_app4;
      ImageView itemPermissionApp4 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp4 == null) {
        break missingId;
      }

      // The fifth icon is the last one resolved through the other package's R class before the
      // app6 lookup switches to the local R class.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_app5;
      ImageView itemPermissionApp5 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp5 == null) {
        break missingId;
      }

      // This id and the header and view-now ids come from the com.torteren.cleaner R class, while the
      // others come from a different package's R class; both must resolve to ids inside this
      // layout for the lookup to succeed.
      id = R.id.itemPermission_app6;
      ImageView itemPermissionApp6 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionApp6 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_cardApp1;
      CardView itemPermissionCardApp1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp1 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_cardApp2;
      CardView itemPermissionCardApp2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp2 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_cardApp3;
      CardView itemPermissionCardApp3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp3 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_cardApp4;
      CardView itemPermissionCardApp4 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp4 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_cardApp5;
      CardView itemPermissionCardApp5 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp5 == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_cardApp6;
      CardView itemPermissionCardApp6 = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionCardApp6 == null) {
        break missingId;
      }

      // The four text lookups follow the cards; one uses TextViewCustomMedium and three use
      // TextViewCustomBold, and each found view must be of the declared type.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermissionMoreApp;
      TextViewCustomMedium itemPermissionMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionMoreApp == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_tvAppMore;
      TextViewCustomBold itemPermissionTvAppMore = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionTvAppMore == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_tv_title;
      TextViewCustomBold itemPermissionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionTvTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemPermission_ViewMoreApp;
      TextViewCustomBold itemPermissionViewMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionViewMoreApp == null) {
        break missingId;
      }

      id = R.id.itemPrmissionHeader;
      RelativeLayout itemPrmissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemPrmissionHeader == null) {
        break missingId;
      }

      id = R.id.itemPrmission_viewNow;
      ConstraintLayout itemPrmissionViewNow = ViewBindings.findChildViewById(rootView, id);
      if (itemPrmissionViewNow == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the root passed to bind
      // to be a RelativeLayout.
      return new ItemPermissionNormalBinding((RelativeLayout) rootView, itemPermissionApp1,
          itemPermissionApp2, itemPermissionApp3, itemPermissionApp4, itemPermissionApp5,
          itemPermissionApp6, itemPermissionCardApp1, itemPermissionCardApp2, itemPermissionCardApp3,
          itemPermissionCardApp4, itemPermissionCardApp5, itemPermissionCardApp6,
          itemPermissionMoreApp, itemPermissionTvAppMore, itemPermissionTvTitle,
          itemPermissionViewMoreApp, itemPrmissionHeader, itemPrmissionViewNow);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
