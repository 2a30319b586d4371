/*
 * Binds the dialog_delete_private_album layout to typed fields: a RelativeLayout root, two
 * LinearLayouts, and two TextViews for a title and content. The inflate overloads inflate the
 * layout and pass it to bind. bind finds the four children by id in a fixed order, and it throws a
 * NullPointerException naming the first one that is absent.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class DialogDeletePrivateAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so the view under btn_cancel must be a LinearLayout or a subclass,
   * or bind fails on the cast.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnOke;

  @NonNull
  public final TextView dialogAutoCleanTitleDialog;

  @NonNull
  public final TextView edtInputContent;

  /**
   * Only bind calls this, and only after all four lookups have returned non-null views.
   */
  private DialogDeletePrivateAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnOke,
      @NonNull TextView dialogAutoCleanTitleDialog, @NonNull TextView edtInputContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOke = btnOke;
    this.dialogAutoCleanTitleDialog = dialogAutoCleanTitleDialog;
    this.edtInputContent = edtInputContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the return value is the layout's own root. When
    // attachToParent is true, it is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_private_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePrivateAlbumBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the exception after a break names the missing view, for example
    // btn_oke if btn_cancel was found and btn_oke was not.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      LinearLayout btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.dialogAutoClean_TitleDialog;
      TextView dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      id = R.id.edt_input_content;
      TextView edtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edtInputContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogDeletePrivateAlbumBinding((RelativeLayout) rootView, btnCancel, btnOke,
          dialogAutoCleanTitleDialog, edtInputContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
