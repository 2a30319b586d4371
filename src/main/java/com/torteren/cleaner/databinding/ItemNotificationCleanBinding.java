/*
 * Wraps the item_notification_clean layout, a LinearLayout row, in a typed holder. inflate builds
 * the row and passes its root to bind, which looks up the app icon and the content, time and title
 * texts in that order. bind then passes all four views with the root to the private constructor.
 * The icon is a RoundedImageView from the roundedimageview library, and the three texts use the
 * app's medium custom text view, so the layout must declare exactly these types. bind either
 * returns a fully filled holder or throws, naming the first view it failed to find.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemNotificationCleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemNotifyCleanImIconApp;

  @NonNull
  public final TextViewCustomMedium itemNotifyCleanTvContent;

  @NonNull
  public final TextViewCustomMedium itemNotifyCleanTvTime;

  @NonNull
  public final TextViewCustomMedium itemNotifyCleanTvTitle;

  private ItemNotificationCleanBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemNotifyCleanImIconApp,
      @NonNull TextViewCustomMedium itemNotifyCleanTvContent,
      @NonNull TextViewCustomMedium itemNotifyCleanTvTime,
      @NonNull TextViewCustomMedium itemNotifyCleanTvTitle) {
    this.rootView = rootView;
    this.itemNotifyCleanImIconApp = itemNotifyCleanImIconApp;
    this.itemNotifyCleanTvContent = itemNotifyCleanTvContent;
    this.itemNotifyCleanTvTime = itemNotifyCleanTvTime;
    this.itemNotifyCleanTvTitle = itemNotifyCleanTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false, so the addView below is the
    // only place the row is attached.
    View root = inflater.inflate(R.layout.item_notification_clean, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCleanBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it naming the first missing view in the
    // order icon, content, time, title.
    int id;
    missingId: {
      // All ids come from com.ralrobex.junk.phone.booster.smart.master.R, so the layout's ids must
      // match that class, not the imported R.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemNotifyClean_im_iconApp;
      // The assignment casts to RoundedImageView; a plain ImageView under this id throws
      // ClassCastException instead of counting as missing.
      RoundedImageView itemNotifyCleanImIconApp = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.itemNotifyClean_im_iconApp);
      if (itemNotifyCleanImIconApp == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemNotifyClean_tv_content;
      TextViewCustomMedium itemNotifyCleanTvContent = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.itemNotifyClean_tv_content);
      if (itemNotifyCleanTvContent == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemNotifyClean_tv_time;
      TextViewCustomMedium itemNotifyCleanTvTime = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.itemNotifyClean_tv_time);
      if (itemNotifyCleanTvTime == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.itemNotifyClean_tv_title;
      TextViewCustomMedium itemNotifyCleanTvTitle = ViewBindings.findChildViewById(rootView,
          com.ralrobex.junk.phone.booster.smart.master.R.id.itemNotifyClean_tv_title);
      if (itemNotifyCleanTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemNotificationCleanBinding((LinearLayout) rootView, itemNotifyCleanImIconApp,
          itemNotifyCleanTvContent, itemNotifyCleanTvTime, itemNotifyCleanTvTitle);
    }
    // getResourceName converts the int id held at the break into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
