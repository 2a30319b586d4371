/*
 * Binds the dialog_confirm_private_album layout to cancel and confirm texts (TextViewCustomBold)
 * and describe and title texts (TextViewCustomMedium), with a LinearLayout root. The inflate
 * overloads inflate without attaching, attach by hand if requested, and delegate to bind. bind
 * resolves the four ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. The layout resource comes from
 * com.torteren.cleaner.R, while every child id comes from another R class.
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

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class DialogConfirmPrivateAlbumBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns. bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomBold dialogConfirmAlbumCancel;

  @NonNull
  public final TextViewCustomBold dialogConfirmAlbumConfirm;

  @NonNull
  public final TextViewCustomMedium dialogConfirmAlbumDescribe;

  @NonNull
  public final TextViewCustomMedium dialogConfirmAlbumTitle;

  /**
   * Only bind calls this constructor, after all four views were found, so every public field is
   * non-null.
   */
  private DialogConfirmPrivateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomBold dialogConfirmAlbumCancel,
      @NonNull TextViewCustomBold dialogConfirmAlbumConfirm,
      @NonNull TextViewCustomMedium dialogConfirmAlbumDescribe,
      @NonNull TextViewCustomMedium dialogConfirmAlbumTitle) {
    this.rootView = rootView;
    this.dialogConfirmAlbumCancel = dialogConfirmAlbumCancel;
    this.dialogConfirmAlbumConfirm = dialogConfirmAlbumConfirm;
    this.dialogConfirmAlbumDescribe = dialogConfirmAlbumDescribe;
    this.dialogConfirmAlbumTitle = dialogConfirmAlbumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only gets parent for layout params. Attaching happens separately below and
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_private_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPrivateAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the failing id. If cancel is present but
    // confirm is not, the message names dialogConfirmAlbum_confirm, and no later ids are checked.
    missingId: {
      // These ids come from the com.ralrobex.junk.phone.booster.smart.master R class.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogConfirmAlbum_cancel;
      TextViewCustomBold dialogConfirmAlbumCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmAlbumCancel == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogConfirmAlbum_confirm;
      TextViewCustomBold dialogConfirmAlbumConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmAlbumConfirm == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogConfirmAlbum_describe;
      TextViewCustomMedium dialogConfirmAlbumDescribe = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmAlbumDescribe == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dialogConfirmAlbum_title;
      TextViewCustomMedium dialogConfirmAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmAlbumTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the view is not a LinearLayout.
      return new DialogConfirmPrivateAlbumBinding((LinearLayout) rootView, dialogConfirmAlbumCancel,
          dialogConfirmAlbumConfirm, dialogConfirmAlbumDescribe, dialogConfirmAlbumTitle);
    }
    // This line is reached only through a break. The resource name of the failing id is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
