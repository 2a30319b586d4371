/*
 * Binds the dialog_compression_dialog layout, a ConstraintLayout root, to typed fields. The fields
 * cover a chooser container, four level rows with their images and descriptions, apply and cancel
 * texts, and two titles. As with the other bindings, the inflate overloads inflate the layout and
 * delegate to bind. bind resolves seventeen child ids one after another and stops at the first
 * miss. The root view is stored twice: once as rootView and once as thankYouLayoutPadding, because
 * that id belongs to the root element rather than to a child.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class DialogCompressionDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout that getRoot returns. It is the same object as thankYouLayoutPadding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout container that bind requires to exist under the root.
   */
  @NonNull
  public final RelativeLayout compressChooseLevel;

  /**
   * The level fields come in matching sets of three named with Low, Medium, Hight and VeryHight: a
   * LinearLayout row, an ImageView and a TextViewCustomMedium description. Code that handles one
   * level usually touches all three.
   */
  @NonNull
  public final TextViewCustomMedium compressDesHight;

  @NonNull
  public final TextViewCustomMedium compressDesLow;

  @NonNull
  public final TextViewCustomMedium compressDesMedium;

  @NonNull
  public final TextViewCustomMedium compressDesVeryHight;

  /**
   * Apply and cancel are TextViewCustomBold views, not buttons. Any click handling is attached to
   * these text views by whoever holds the binding.
   */
  @NonNull
  public final TextViewCustomBold compressImageApply;

  @NonNull
  public final TextViewCustomBold compressImageCancel;

  @NonNull
  public final ImageView compressImageHight;

  @NonNull
  public final ImageView compressImageMedium;

  @NonNull
  public final ImageView compressImageVeryHight;

  /**
   * Named with a lowercase "low", unlike its siblings. The field name follows the layout id
   * compress_Imagelow as it stands.
   */
  @NonNull
  public final ImageView compressImagelow;

  @NonNull
  public final LinearLayout compressLevelHight;

  @NonNull
  public final LinearLayout compressLevelLow;

  @NonNull
  public final LinearLayout compressLevelMedium;

  @NonNull
  public final LinearLayout compressLevelVeryHight;

  @NonNull
  public final TextViewCustomBold dialogCompressImageTitle;

  @NonNull
  public final TextViewCustomMedium dialogCompressImageTitleLevel;

  /**
   * Points to the root view itself, not to a child. Changing it also means changing rootView,
   * since both hold the same object.
   */
  @NonNull
  public final ConstraintLayout thankYouLayoutPadding;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so no field is
   * ever null.
   */
  private DialogCompressionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout compressChooseLevel,
      @NonNull TextViewCustomMedium compressDesHight,
      @NonNull TextViewCustomMedium compressDesLow,
      @NonNull TextViewCustomMedium compressDesMedium,
      @NonNull TextViewCustomMedium compressDesVeryHight,
      @NonNull TextViewCustomBold compressImageApply,
      @NonNull TextViewCustomBold compressImageCancel, @NonNull ImageView compressImageHight,
      @NonNull ImageView compressImageMedium, @NonNull ImageView compressImageVeryHight,
      @NonNull ImageView compressImagelow, @NonNull LinearLayout compressLevelHight,
      @NonNull LinearLayout compressLevelLow, @NonNull LinearLayout compressLevelMedium,
      @NonNull LinearLayout compressLevelVeryHight,
      @NonNull TextViewCustomBold dialogCompressImageTitle,
      @NonNull TextViewCustomMedium dialogCompressImageTitleLevel,
      @NonNull ConstraintLayout thankYouLayoutPadding) {
    this.rootView = rootView;
    this.compressChooseLevel = compressChooseLevel;
    this.compressDesHight = compressDesHight;
    this.compressDesLow = compressDesLow;
    this.compressDesMedium = compressDesMedium;
    this.compressDesVeryHight = compressDesVeryHight;
    this.compressImageApply = compressImageApply;
    this.compressImageCancel = compressImageCancel;
    this.compressImageHight = compressImageHight;
    this.compressImageMedium = compressImageMedium;
    this.compressImageVeryHight = compressImageVeryHight;
    this.compressImagelow = compressImagelow;
    this.compressLevelHight = compressLevelHight;
    this.compressLevelLow = compressLevelLow;
    this.compressLevelMedium = compressLevelMedium;
    this.compressLevelVeryHight = compressLevelVeryHight;
    this.dialogCompressImageTitle = dialogCompressImageTitle;
    this.dialogCompressImageTitleLevel = dialogCompressImageTitleLevel;
    this.thankYouLayoutPadding = thankYouLayoutPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompressionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompressionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this point. Attaching happens separately and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_compression_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompressionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, and the first null breaks out with id still set. If both
    // compress_DesLow and compress_Imagelow are missing, for example, only compress_DesLow is
    // named in the exception.
    missingId: {
      id = R.id.compress_choose_level;
      RelativeLayout compressChooseLevel = ViewBindings.findChildViewById(rootView, id);
      if (compressChooseLevel == null) {
        break missingId;
      }

      id = R.id.compress_DesHight;
      TextViewCustomMedium compressDesHight = ViewBindings.findChildViewById(rootView, id);
      if (compressDesHight == null) {
        break missingId;
      }

      id = R.id.compress_DesLow;
      TextViewCustomMedium compressDesLow = ViewBindings.findChildViewById(rootView, id);
      if (compressDesLow == null) {
        break missingId;
      }

      id = R.id.compress_DesMedium;
      TextViewCustomMedium compressDesMedium = ViewBindings.findChildViewById(rootView, id);
      if (compressDesMedium == null) {
        break missingId;
      }

      id = R.id.compress_DesVeryHight;
      TextViewCustomMedium compressDesVeryHight = ViewBindings.findChildViewById(rootView, id);
      if (compressDesVeryHight == null) {
        break missingId;
      }

      id = R.id.compress_ImageApply;
      TextViewCustomBold compressImageApply = ViewBindings.findChildViewById(rootView, id);
      if (compressImageApply == null) {
        break missingId;
      }

      id = R.id.compress_ImageCancel;
      TextViewCustomBold compressImageCancel = ViewBindings.findChildViewById(rootView, id);
      if (compressImageCancel == null) {
        break missingId;
      }

      id = R.id.compress_ImageHight;
      ImageView compressImageHight = ViewBindings.findChildViewById(rootView, id);
      if (compressImageHight == null) {
        break missingId;
      }

      id = R.id.compress_ImageMedium;
      ImageView compressImageMedium = ViewBindings.findChildViewById(rootView, id);
      if (compressImageMedium == null) {
        break missingId;
      }

      id = R.id.compress_ImageVeryHight;
      ImageView compressImageVeryHight = ViewBindings.findChildViewById(rootView, id);
      if (compressImageVeryHight == null) {
        break missingId;
      }

      id = R.id.compress_Imagelow;
      ImageView compressImagelow = ViewBindings.findChildViewById(rootView, id);
      if (compressImagelow == null) {
        break missingId;
      }

      id = R.id.compress_levelHight;
      LinearLayout compressLevelHight = ViewBindings.findChildViewById(rootView, id);
      if (compressLevelHight == null) {
        break missingId;
      }

      id = R.id.compress_levelLow;
      LinearLayout compressLevelLow = ViewBindings.findChildViewById(rootView, id);
      if (compressLevelLow == null) {
        break missingId;
      }

      id = R.id.compress_levelMedium;
      LinearLayout compressLevelMedium = ViewBindings.findChildViewById(rootView, id);
      if (compressLevelMedium == null) {
        break missingId;
      }

      id = R.id.compress_levelVeryHight;
      LinearLayout compressLevelVeryHight = ViewBindings.findChildViewById(rootView, id);
      if (compressLevelVeryHight == null) {
        break missingId;
      }

      id = R.id.dialogCompressImage_title;
      TextViewCustomBold dialogCompressImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCompressImageTitle == null) {
        break missingId;
      }

      // This is the last child lookup. Passing it means all seventeen required children exist
      // somewhere under rootView.
      id = R.id.dialogCompressImage_titleLevel;
      TextViewCustomMedium dialogCompressImageTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCompressImageTitleLevel == null) {
        break missingId;
      }

      // No lookup is needed here because this id sits on the root element. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout thankYouLayoutPadding = (ConstraintLayout) rootView;

      // The same cast is applied again for the rootView field, so both references end up holding
      // one object.
      return new DialogCompressionDialogBinding((ConstraintLayout) rootView, compressChooseLevel,
          compressDesHight, compressDesLow, compressDesMedium, compressDesVeryHight,
          compressImageApply, compressImageCancel, compressImageHight, compressImageMedium,
          compressImageVeryHight, compressImagelow, compressLevelHight, compressLevelLow,
          compressLevelMedium, compressLevelVeryHight, dialogCompressImageTitle,
          dialogCompressImageTitleLevel, thankYouLayoutPadding);
    }
    // This line runs only after a break. The resource name of the failing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
