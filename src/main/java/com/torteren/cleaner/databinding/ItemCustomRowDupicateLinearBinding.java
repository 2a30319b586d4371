/*
 * Wraps the layout item_custom_row_dupicate_linear, a RelativeLayout list row with a checkbox,
 * date, image container, image, name, path, play icon and size, in typed final fields. Both
 * inflate overloads end in bind, which looks up eight children by id, uses the root as rlCard, and
 * calls the constructor only when every lookup succeeds. Ids are drawn from three R classes, this
 * module's and two others. The binding keeps these references for its lifetime and exposes the row
 * through getRoot.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ItemCustomRowDupicateLinearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checked;

  /**
   * Typed TextViewCustomMedium, as is size, while name is TextViewCustomBold. The layout's view
   * classes must match these types or bind throws ClassCastException.
   */
  @NonNull
  public final TextViewCustomMedium dateFile;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageLinear;

  @NonNull
  public final TextViewCustomBold name;

  @NonNull
  public final TextView path;

  @NonNull
  public final ImageView play;

  /**
   * Refers to the root RelativeLayout, so it and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextViewCustomMedium size;

  private ItemCustomRowDupicateLinearBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checked, @NonNull TextViewCustomMedium dateFile,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView imageLinear,
      @NonNull TextViewCustomBold name, @NonNull TextView path, @NonNull ImageView play,
      @NonNull RelativeLayout rlCard, @NonNull TextViewCustomMedium size) {
    this.rootView = rootView;
    this.checked = checked;
    this.dateFile = dateFile;
    this.imageLayout = imageLayout;
    this.imageLinear = imageLinear;
    this.name = name;
    this.path = path;
    this.play = play;
    this.rlCard = rlCard;
    this.size = size;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomRowDupicateLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomRowDupicateLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. A true value with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_custom_row_dupicate_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomRowDupicateLinearBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declared-field order, and id is always set before its lookup, so the first
      // failure is the one reported.
      id = com.bytedance.R.id.checked;
      AppCompatCheckBox checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.date_file;
      TextViewCustomMedium dateFile = ViewBindings.findChildViewById(rootView, id);
      if (dateFile == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // This id and those for name and size come from a different R class than the date, path and
      // play ids. Each must still resolve to a child in this layout.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.image_linear;
      ImageView imageLinear = ViewBindings.findChildViewById(rootView, id);
      if (imageLinear == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.name;
      TextViewCustomBold name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // findChildViewById only checks descendants, so the root is taken by cast instead. id is
      // unchanged here, and a later size failure still names size.
      RelativeLayout rlCard = (RelativeLayout) rootView;

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.size;
      TextViewCustomMedium size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      return new ItemCustomRowDupicateLinearBinding((RelativeLayout) rootView, checked, dateFile,
          imageLayout, imageLinear, name, path, play, rlCard, size);
    }
    // For example, a row whose path view is missing passes five lookups, then reports a name
    // ending in id/path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
