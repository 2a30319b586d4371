/*
 * Turns the item_suggest_optimize_deep layout into a holder of typed references to its views, so
 * callers reach each child through a final field instead of repeated lookups. Both inflate
 * overloads end in bind, which can also be used on a view tree inflated elsewhere. bind resolves
 * each required child id in a fixed order and builds the holder only when all of them are found;
 * the first absent id aborts with a NullPointerException naming that id. The root must be a
 * LinearLayout, and each id must map to a view of its field's declared class.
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

/**
 * Instances come only from bind, which calls the private constructor after every lookup has
 * returned non-null, so each public field stays non-null for the life of the object.
 */
public final class ItemSuggestOptimizeDeepBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to LinearLayout, and getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSgOpButtonBoost;

  @NonNull
  public final TextView itemSgOpButtonCoolDown;

  @NonNull
  public final LinearLayout itemSgOpDesCoolDown;

  @NonNull
  public final TextView itemSgOpDescibePowerSave;

  @NonNull
  public final ImageView itemSgOpImgCpuCooler;

  @NonNull
  public final ImageView itemSgOpImgEvreLin;

  @NonNull
  public final ImageView itemSgOpImgPowerSaving;

  @NonNull
  public final LinearLayout itemSgOpLnInfornameBoosters;

  @NonNull
  public final LinearLayout itemSgOpLnOptimize;

  @NonNull
  public final TextView itemSgOpOptimize;

  @NonNull
  public final RelativeLayout itemSgOpRltEvreLin;

  @NonNull
  public final RelativeLayout itemSgOpRltPhoneCoolDown;

  @NonNull
  public final RelativeLayout itemSgOpRltPhoneOptimize;

  @NonNull
  public final TextView itemSgOpTitlePhoneOptimize;

  @NonNull
  public final TextView itemSgOpTxtTitleBooster;

  @NonNull
  public final TextView itemSgOpTxtTitlePowerSave;

  /**
   * Stores the references exactly as passed, with no checks of its own; the null and type checks
   * all happen in bind before this runs.
   */
  private ItemSuggestOptimizeDeepBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSgOpButtonBoost, @NonNull TextView itemSgOpButtonCoolDown,
      @NonNull LinearLayout itemSgOpDesCoolDown, @NonNull TextView itemSgOpDescibePowerSave,
      @NonNull ImageView itemSgOpImgCpuCooler, @NonNull ImageView itemSgOpImgEvreLin,
      @NonNull ImageView itemSgOpImgPowerSaving, @NonNull LinearLayout itemSgOpLnInfornameBoosters,
      @NonNull LinearLayout itemSgOpLnOptimize, @NonNull TextView itemSgOpOptimize,
      @NonNull RelativeLayout itemSgOpRltEvreLin,
      @NonNull RelativeLayout itemSgOpRltPhoneCoolDown,
      @NonNull RelativeLayout itemSgOpRltPhoneOptimize, @NonNull TextView itemSgOpTitlePhoneOptimize,
      @NonNull TextView itemSgOpTxtTitleBooster, @NonNull TextView itemSgOpTxtTitlePowerSave) {
    this.rootView = rootView;
    this.itemSgOpButtonBoost = itemSgOpButtonBoost;
    this.itemSgOpButtonCoolDown = itemSgOpButtonCoolDown;
    this.itemSgOpDesCoolDown = itemSgOpDesCoolDown;
    this.itemSgOpDescibePowerSave = itemSgOpDescibePowerSave;
    this.itemSgOpImgCpuCooler = itemSgOpImgCpuCooler;
    this.itemSgOpImgEvreLin = itemSgOpImgEvreLin;
    this.itemSgOpImgPowerSaving = itemSgOpImgPowerSaving;
    this.itemSgOpLnInfornameBoosters = itemSgOpLnInfornameBoosters;
    this.itemSgOpLnOptimize = itemSgOpLnOptimize;
    this.itemSgOpOptimize = itemSgOpOptimize;
    this.itemSgOpRltEvreLin = itemSgOpRltEvreLin;
    this.itemSgOpRltPhoneCoolDown = itemSgOpRltPhoneCoolDown;
    this.itemSgOpRltPhoneOptimize = itemSgOpRltPhoneOptimize;
    this.itemSgOpTitlePhoneOptimize = itemSgOpTitlePhoneOptimize;
    this.itemSgOpTxtTitleBooster = itemSgOpTxtTitleBooster;
    this.itemSgOpTxtTitlePowerSave = itemSgOpTxtTitlePowerSave;
  }

  /**
   * Narrows the interface's return type to LinearLayout, so callers can use layout-specific
   * members without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so LayoutInflater creates no container layout params for
   * the root; the caller must add the returned root to a view itself.
   */
  @NonNull
  public static ItemSuggestOptimizeDeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemSuggestOptimizeDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are created for that container, but attachment
    // is always false here. Attaching is left to addView below so that the view handed to bind is
    // the layout root; when LayoutInflater attaches by itself it returns the parent instead.
    View root = inflater.inflate(R.layout.item_suggest_optimize_deep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestOptimizeDeepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so only the first missing view in this
    // order is reported and later ids are not checked. For example, if only itemSgOp_img_EvreLin
    // is absent, the five lookups before it succeed, the break leaves id at
    // R.id.itemSgOp_img_EvreLin, and the exception names that entry.
    missingId: {
      id = R.id.itemSgOp_ButtonBoost;
      // The generic result is cast to TextView at this assignment. A view with this id but of
      // another class fails with ClassCastException, not at the null check.
      TextView itemSgOpButtonBoost = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonBoost == null) {
        break missingId;
      }

      id = R.id.itemSgOpButtonCoolDown;
      TextView itemSgOpButtonCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpButtonCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_des_cool_down;
      LinearLayout itemSgOpDesCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDesCoolDown == null) {
        break missingId;
      }

      id = R.id.itemSgOp_descibe_powerSave;
      TextView itemSgOpDescibePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpDescibePowerSave == null) {
        break missingId;
      }

      id = R.id.itemSgOp_img_cpu_cooler;
      ImageView itemSgOpImgCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpImgCpuCooler == null) {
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
      TextView itemSgOpOptimize = ViewBindings.findChildViewById(rootView, id);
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
      TextView itemSgOpTxtTitleBooster = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitleBooster == null) {
        break missingId;
      }

      id = R.id.itemSgOp_txt_titlePowerSave;
      TextView itemSgOpTxtTitlePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (itemSgOpTxtTitlePowerSave == null) {
        break missingId;
      }

      // Reached only when every lookup above is non-null. The cast throws ClassCastException if
      // the root of the tree is not a LinearLayout.
      return new ItemSuggestOptimizeDeepBinding((LinearLayout) rootView, itemSgOpButtonBoost,
          itemSgOpButtonCoolDown, itemSgOpDesCoolDown, itemSgOpDescibePowerSave, itemSgOpImgCpuCooler,
          itemSgOpImgEvreLin, itemSgOpImgPowerSaving, itemSgOpLnInfornameBoosters,
          itemSgOpLnOptimize, itemSgOpOptimize, itemSgOpRltEvreLin, itemSgOpRltPhoneCoolDown,
          itemSgOpRltPhoneOptimize, itemSgOpTitlePhoneOptimize, itemSgOpTxtTitleBooster,
          itemSgOpTxtTitlePowerSave);
    }
    // getResourceName returns the full package:type/entry form, so the message shows which layout
    // id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
