/*
 * Binds the dialog_autoclean_settime layout to two NumberPickers, two start-time text views, two
 * action text views and a title under a RelativeLayout root. Both inflate overloads end in bind,
 * which finds the seven children in declaration order and either builds the binding or throws a
 * NullPointerException with the resource name of the first one absent. A constructed binding
 * therefore always holds seven non-null views, and getRoot hands back the RelativeLayout bind was
 * given.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class DialogAutocleanSettimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker actScheduleNumberOne;

  @NonNull
  public final NumberPicker actScheduleNumberTwo;

  @NonNull
  public final TextViewCustomMedium actScheduleStartTimeFirstAuto;

  @NonNull
  public final TextViewCustomMedium actScheduleStartTimeSecondAuto;

  @NonNull
  public final TextViewCustomBold btnCancel;

  @NonNull
  public final TextViewCustomBold btnOke;

  @NonNull
  public final TextViewCustomBold dialogAutoCleanTitleDialog;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private DialogAutocleanSettimeBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker actScheduleNumberOne, @NonNull NumberPicker actScheduleNumberTwo,
      @NonNull TextViewCustomMedium actScheduleStartTimeFirstAuto,
      @NonNull TextViewCustomMedium actScheduleStartTimeSecondAuto,
      @NonNull TextViewCustomBold btnCancel, @NonNull TextViewCustomBold btnOke,
      @NonNull TextViewCustomBold dialogAutoCleanTitleDialog) {
    this.rootView = rootView;
    this.actScheduleNumberOne = actScheduleNumberOne;
    this.actScheduleNumberTwo = actScheduleNumberTwo;
    this.actScheduleStartTimeFirstAuto = actScheduleStartTimeFirstAuto;
    this.actScheduleStartTimeSecondAuto = actScheduleStartTimeSecondAuto;
    this.btnCancel = btnCancel;
    this.btnOke = btnOke;
    this.dialogAutoCleanTitleDialog = dialogAutoCleanTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutocleanSettimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutocleanSettimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the value returned is the inflated
    // RelativeLayout rather than the parent; attaching, if asked for, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_autoclean_settime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutocleanSettimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null exits this block before the return, and id still holds the id
    // of that lookup for the message below.
    missingId: {
      id = R.id.actSchedule_NumberOne;
      NumberPicker actScheduleNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (actScheduleNumberOne == null) {
        break missingId;
      }

      id = R.id.actSchedule_numberTwo;
      NumberPicker actScheduleNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (actScheduleNumberTwo == null) {
        break missingId;
      }

      id = R.id.actSchedule_startTimeFirstAuto;
      // The result is cast to TextViewCustomMedium by the assignment, so a plain TextView under
      // this id throws a ClassCastException rather than being reported as missing.
      TextViewCustomMedium actScheduleStartTimeFirstAuto = ViewBindings.findChildViewById(rootView, id);
      if (actScheduleStartTimeFirstAuto == null) {
        break missingId;
      }

      id = R.id.actSchedule_startTimeSecondAuto;
      TextViewCustomMedium actScheduleStartTimeSecondAuto = ViewBindings.findChildViewById(rootView, id);
      if (actScheduleStartTimeSecondAuto == null) {
        break missingId;
      }

      // btn_cancel is bound as a RelativeLayout in the power-save dialog binding; here it must be
      // a TextViewCustomBold, because the type checked is whatever this binding declares, not what
      // the id is used for elsewhere.
      id = R.id.btn_cancel;
      TextViewCustomBold btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_oke;
      TextViewCustomBold btnOke = ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.dialogAutoClean_TitleDialog;
      TextViewCustomBold dialogAutoCleanTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutoCleanTitleDialog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws a ClassCastException even
      // though every child was found.
      return new DialogAutocleanSettimeBinding((RelativeLayout) rootView, actScheduleNumberOne,
          actScheduleNumberTwo, actScheduleStartTimeFirstAuto, actScheduleStartTimeSecondAuto,
          btnCancel, btnOke, dialogAutoCleanTitleDialog);
    }
    // Only the first missing view of the seven is named; later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
