/*
 * Holds typed references to the views of the item_suggest_optimize_phone layout, which callers
 * reach through public final fields. It follows the same lookup scheme as the deep variant, with
 * four extra junk-file views, and types most text views as the project's TextViewCustomBold or
 * TextViewCustomMedium classes. Both inflate overloads inflate the layout and pass its root to
 * bind. bind either returns a holder with every field set or throws a NullPointerException naming
 * the first id it could not find.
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

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

/**
 * Objects are built only at the end of bind, after all twenty child lookups have produced non-null
 * views. The fields therefore never hold null, and they cannot be reassigned.
 */
public final class ItemSuggestOptimizePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextViewCustomBold, so the view with this id in the phone layout must be an instance
   * of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextViewCustomBold itemSgOpButtonBoost;

  @NonNull
  public final TextViewCustomBold itemSgOpButtonCoolDown;

  @NonNull
  public final TextViewCustomBold itemSgOpButtonCpuJunkFile;

  @NonNull
  public final LinearLayout itemSgOpDesCoolDown;

  @NonNull
  public final LinearLayout itemSgOpDesJunkFile;

  /**
   * The only field typed as TextViewCustomMedium, so the layout must use that class for this id.
   */
  @NonNull
  public final TextViewCustomMedium itemSgOpDescibePowerSave;

  @NonNull
  public final ImageView itemSgOpImgCpuCooler;

  @NonNull
  public final ImageView itemSgOpImgCpuJunkFile;

  @NonNull
  public final ImageView itemSgOpImgEvreLin;

  @NonNull
  public final ImageView itemSgOpImgPowerSaving;

  @NonNull
  public final LinearLayout itemSgOpLnInfornameBoosters;

  @NonNull
  public final LinearLayout itemSgOpLnOptimize;

  @NonNull
  public final TextViewCustomBold itemSgOpOptimize;

  @NonNull
  public final RelativeLayout itemSgOpRltEvreLin;

  @NonNull
  public final RelativeLayout itemSgOpRltPhoneCoolDown;

  @NonNull
  public final RelativeLayout itemSgOpRltPhoneJunkFiles;

  @NonNull
  public final RelativeLayout itemSgOpRltPhoneOptimize;

  /**
   * Declared as a plain TextView, unlike the bold-typed titles next to it, so only TextView
   * members are available on it without a cast.
   */
  @NonNull
  public final TextView itemSgOpTitlePhoneOptimize;

  @NonNull
  public final TextViewCustomBold itemSgOpTxtTitleBooster;

  @NonNull
  public final TextViewCustomBold itemSgOpTxtTitlePowerSave;

  /**
   * Copies each argument into its field unchanged. Validation is left entirely to bind, which is
   * the only caller.
   */
  private ItemSuggestOptimizePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomBold itemSgOpButtonBoost,
      @NonNull TextViewCustomBold itemSgOpButtonCoolDown,
      @NonNull TextViewCustomBold itemSgOpButtonCpuJunkFile,
      @NonNull LinearLayout itemSgOpDesCoolDown, @NonNull LinearLayout itemSgOpDesJunkFile,
      @NonNull TextViewCustomMedium itemSgOpDescibePowerSave,
      @NonNull ImageView itemSgOpImgCpuCooler, @NonNull ImageView itemSgOpImgCpuJunkFile,
      @NonNull ImageView itemSgOpImgEvreLin, @NonNull ImageView itemSgOpImgPowerSaving,
      @NonNull LinearLayout itemSgOpLnInfornameBoosters,
      @NonNull LinearLayout itemSgOpLnOptimize, @NonNull TextViewCustomBold itemSgOpOptimize,
      @NonNull RelativeLayout itemSgOpRltEvreLin,
      @NonNull RelativeLayout itemSgOpRltPhoneCoolDown,
      @NonNull RelativeLayout itemSgOpRltPhoneJunkFiles,
      @NonNull RelativeLayout itemSgOpRltPhoneOptimize, @NonNull TextView itemSgOpTitlePhoneOptimize,
      @NonNull TextViewCustomBold itemSgOpTxtTitleBooster,
      @NonNull TextViewCustomBold itemSgOpTxtTitlePowerSave) {
    this.rootView = rootView;
    this.itemSgOpButtonBoost = itemSgOpButtonBoost;
    this.itemSgOpButtonCoolDown = itemSgOpButtonCoolDown;
    this.itemSgOpButtonCpuJunkFile = itemSgOpButtonCpuJunkFile;
    this.itemSgOpDesCoolDown = itemSgOpDesCoolDown;
    this.itemSgOpDesJunkFile = itemSgOpDesJunkFile;
    this.itemSgOpDescibePowerSave = itemSgOpDescibePowerSave;
    this.itemSgOpImgCpuCooler = itemSgOpImgCpuCooler;
    this.itemSgOpImgCpuJunkFile = itemSgOpImgCpuJunkFile;
    this.itemSgOpImgEvreLin = itemSgOpImgEvreLin;
    this.itemSgOpImgPowerSaving = itemSgOpImgPowerSaving;
    this.itemSgOpLnInfornameBoosters = itemSgOpLnInfornameBoosters;
    this.itemSgOpLnOptimize = itemSgOpLnOptimize;
    this.itemSgOpOptimize = itemSgOpOptimize;
    this.itemSgOpRltEvreLin = itemSgOpRltEvreLin;
    this.itemSgOpRltPhoneCoolDown = itemSgOpRltPhoneCoolDown;
    this.itemSgOpRltPhoneJunkFiles = itemSgOpRltPhoneJunkFiles;
    this.itemSgOpRltPhoneOptimize = itemSgOpRltPhoneOptimize;
    this.itemSgOpTitlePhoneOptimize = itemSgOpTitlePhoneOptimize;
    this.itemSgOpTxtTitleBooster = itemSgOpTxtTitleBooster;
    this.itemSgOpTxtTitlePowerSave = itemSgOpTxtTitlePowerSave;
  }

  /**
   * Returns the LinearLayout that bind cast, so the caller gets the layout root with its concrete
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attachment; the caller must add the returned root to a
   * parent itself.
   */
  @NonNull
  public static ItemSuggestOptimizePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestOptimizePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is passed as false so the
    // inflater returns the layout root itself and not the parent it would return after attaching.
    View root = inflater.inflate(R.layout.item_suggest_optimize_phone, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so attaching before binding does not change which views are
    // found.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout holding every required id, including one
   * not produced by the inflate methods.
   */
  @NonNull
  public static ItemSuggestOptimizePhoneBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the value set by the failing lookup survives the break
    // and can be reported.
    int id;
    // Lookups run top to bottom, and each null breaks out at once. If both itemSgOp_des_junkFile
    // and itemSgOp_rlt_phoneJunkFiles are missing, id is left at R.id.itemSgOp_des_junkFile, the
    // fifth lookup, and the second absence is never seen.
    missingId: {
      id = R.id.itemSgOp_ButtonBoost;
      // The cast to TextViewCustomBold happens at this assignment, so a view of a different class
      // under this id throws ClassCastException before the null check.
      TextViewCustomBold itemSgOpButtonBoost = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonBoost == null) {
        break missingId;
      }

      id = R.id.itemSgOpButtonCoolDown;
      TextViewCustomBold itemSgOpButtonCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonCoolDown == null) {
        break missingId;
      }

      // This is the first of the junk-file lookups. A layout that lacks these views cannot be
      // bound by this class even if every other id is present.
      id = R.id.itemSgOp_buttonCpuJunkFile;
      TextViewCustomBold itemSgOpButtonCpuJunkFile = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonCpuJunkFile == null) {
        break missingId;
      }

      id = R.id.itemSgOp_des_cool_down;
      LinearLayout itemSgOpDesCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDesCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_des_junkFile;
      LinearLayout itemSgOpDesJunkFile = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDesJunkFile == null) {
        break missingId;
      }

      id = R.id.itemSgOp_descibe_powerSave;
      TextViewCustomMedium itemSgOpDescibePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDescibePowerSave == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_cpu_cooler;
      ImageView itemSgOpImgCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgCpuCooler == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_cpuJunkFile;
      ImageView itemSgOpImgCpuJunkFile = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgCpuJunkFile == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_EvreLin;
      ImageView itemSgOpImgEvreLin = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgEvreLin == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_powerSaving;
      ImageView itemSgOpImgPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgPowerSaving == null) {
        break missingId;
      }

      id = R.id.itemSgOp_ln_inforname_boosters;
      LinearLayout itemSgOpLnInfornameBoosters = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpLnInfornameBoosters == null) {
        break missingId;
      }

      id = R.id.itemSgOp_ln_optimize;
      LinearLayout itemSgOpLnOptimize = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpLnOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOpOptimize;
      TextViewCustomBold itemSgOpOptimize = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_evreLin;
      RelativeLayout itemSgOpRltEvreLin = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltEvreLin == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneCoolDown;
      RelativeLayout itemSgOpRltPhoneCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneJunkFiles;
      RelativeLayout itemSgOpRltPhoneJunkFiles = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneJunkFiles == null) {
        break missingId;
      }

      id = R.id.itemSgOp_rlt_phoneOptimize;
      RelativeLayout itemSgOpRltPhoneOptimize = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpRltPhoneOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOp_title_PhoneOptimize;
      TextView itemSgOpTitlePhoneOptimize = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTitlePhoneOptimize == null) {
        break missingId;
      }

      id = R.id.itemSgOp_txt_titleBooster;
      TextViewCustomBold itemSgOpTxtTitleBooster = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitleBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_txt_titlePowerSave;
      TextViewCustomBold itemSgOpTxtTitlePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitlePowerSave == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast requires the root itself to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ItemSuggestOptimizePhoneBinding((LinearLayout) rootView, itemSgOpButtonBoost,
          itemSgOpButtonCoolDown, itemSgOpButtonCpuJunkFile, itemSgOpDesCoolDown,
          itemSgOpDesJunkFile, itemSgOpDescibePowerSave, itemSgOpImgCpuCooler,
          itemSgOpImgCpuJunkFile, itemSgOpImgEvreLin, itemSgOpImgPowerSaving,
          itemSgOpLnInfornameBoosters, itemSgOpLnOptimize, itemSgOpOptimize,
          itemSgOpRltEvreLin, itemSgOpRltPhoneCoolDown, itemSgOpRltPhoneJunkFiles,
          itemSgOpRltPhoneOptimize, itemSgOpTitlePhoneOptimize, itemSgOpTxtTitleBooster,
          itemSgOpTxtTitlePowerSave);
    }
    // Converts the numeric id left by the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
