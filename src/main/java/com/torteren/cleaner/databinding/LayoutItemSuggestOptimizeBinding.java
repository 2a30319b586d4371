/*
 * Holds typed references to the views of the layout_item_suggest_optimize layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads end in bind. bind resolves
 * seventeen child views by id and only then calls the private constructor, so a returned instance
 * has every field filled. The root is the layout's LinearLayout, returned by getRoot. If any child
 * is missing, bind throws instead of returning a partial object.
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

public final class LayoutItemSuggestOptimizeBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is private and reached only through getRoot, while the
   * child views below are public final fields set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnOptimize;

  @NonNull
  public final LinearLayout btnOptimizePowerSave;

  @NonNull
  public final LinearLayout btnOptimzeBoosterPhone;

  @NonNull
  public final LinearLayout btnOptimzeCooldown;

  @NonNull
  public final RelativeLayout btnViewImage;

  @NonNull
  public final TextView descibePowerSave;

  @NonNull
  public final ImageView imgCpuCooler;

  @NonNull
  public final ImageView imgEvreLin;

  @NonNull
  public final ImageView imgPowerSaving;

  @NonNull
  public final LinearLayout lnInfornameBoosters;

  @NonNull
  public final LinearLayout lnOptimize;

  @NonNull
  public final TextView titlePhoneOptimize;

  @NonNull
  public final TextView txtButtonBoost;

  @NonNull
  public final TextView txtOptimize;

  @NonNull
  public final TextView txtTiteCoolDown;

  @NonNull
  public final TextView txtTitleBooster;

  @NonNull
  public final TextView txtTitlePowerSave;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null; the constructor itself only stores the references.
   */
  private LayoutItemSuggestOptimizeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnOptimize, @NonNull LinearLayout btnOptimizePowerSave,
      @NonNull LinearLayout btnOptimzeBoosterPhone, @NonNull LinearLayout btnOptimzeCooldown,
      @NonNull RelativeLayout btnViewImage, @NonNull TextView descibePowerSave,
      @NonNull ImageView imgCpuCooler, @NonNull ImageView imgEvreLin,
      @NonNull ImageView imgPowerSaving, @NonNull LinearLayout lnInfornameBoosters,
      @NonNull LinearLayout lnOptimize, @NonNull TextView titlePhoneOptimize,
      @NonNull TextView txtButtonBoost, @NonNull TextView txtOptimize,
      @NonNull TextView txtTiteCoolDown, @NonNull TextView txtTitleBooster,
      @NonNull TextView txtTitlePowerSave) {
    this.rootView = rootView;
    this.btnOptimize = btnOptimize;
    this.btnOptimizePowerSave = btnOptimizePowerSave;
    this.btnOptimzeBoosterPhone = btnOptimzeBoosterPhone;
    this.btnOptimzeCooldown = btnOptimzeCooldown;
    this.btnViewImage = btnViewImage;
    this.descibePowerSave = descibePowerSave;
    this.imgCpuCooler = imgCpuCooler;
    this.imgEvreLin = imgEvreLin;
    this.imgPowerSaving = imgPowerSaving;
    this.lnInfornameBoosters = lnInfornameBoosters;
    this.lnOptimize = lnOptimize;
    this.titlePhoneOptimize = titlePhoneOptimize;
    this.txtButtonBoost = txtButtonBoost;
    this.txtOptimize = txtOptimize;
    this.txtTiteCoolDown = txtTiteCoolDown;
    this.txtTitleBooster = txtTitleBooster;
    this.txtTitlePowerSave = txtTitlePowerSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, which is the view to place in a window or
    // container.
    return rootView;
  }

  @NonNull
  public static LayoutItemSuggestOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSuggestOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params that suit the
    // parent without adding the view yet; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_item_suggest_optimize, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSuggestOptimizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so when a break leaves this
    // block, id still holds the view that was not found. The lookups run in a fixed order and stop
    // at the first miss.
    missingId: {
      id = R.id.btnOptimize;
      RelativeLayout btnOptimize = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimize == null) {
        break missingId;
      }

      id = R.id.btn_optimizePowerSave;
      LinearLayout btnOptimizePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimizePowerSave == null) {
        break missingId;
      }

      id = R.id.btn_optimzeBoosterPhone;
      LinearLayout btnOptimzeBoosterPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimzeBoosterPhone == null) {
        break missingId;
      }

      id = R.id.btn_optimzeCooldown;
      LinearLayout btnOptimzeCooldown = ViewBindings.findChildViewById(rootView, id);
      if (btnOptimzeCooldown == null) {
        break missingId;
      }

      id = R.id.btn_view_image;
      RelativeLayout btnViewImage = ViewBindings.findChildViewById(rootView, id);
      if (btnViewImage == null) {
        break missingId;
      }

      id = R.id.descibe_powerSave;
      TextView descibePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (descibePowerSave == null) {
        break missingId;
      }

      id = R.id.img_cpu_cooler;
      ImageView imgCpuCooler = ViewBindings.findChildViewById(rootView, id);
      if (imgCpuCooler == null) {
        break missingId;
      }

      id = R.id.img_EvreLin;
      ImageView imgEvreLin = ViewBindings.findChildViewById(rootView, id);
      if (imgEvreLin == null) {
        break missingId;
      }

      id = R.id.img_powerSaving;
      ImageView imgPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerSaving == null) {
        break missingId;
      }

      id = R.id.lnInfornameBoosters;
      LinearLayout lnInfornameBoosters = ViewBindings.findChildViewById(rootView, id);
      if (lnInfornameBoosters == null) {
        break missingId;
      }

      id = R.id.ln_optimize;
      LinearLayout lnOptimize = ViewBindings.findChildViewById(rootView, id);
      if (lnOptimize == null) {
        break missingId;
      }

      id = R.id.title_PhoneOptimize;
      TextView titlePhoneOptimize = ViewBindings.findChildViewById(rootView, id);
      if (titlePhoneOptimize == null) {
        break missingId;
      }

      id = R.id.txt_buttonBoost;
      TextView txtButtonBoost = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonBoost == null) {
        break missingId;
      }

      id = R.id.txt_optimize;
      TextView txtOptimize = ViewBindings.findChildViewById(rootView, id);
      if (txtOptimize == null) {
        break missingId;
      }

      id = R.id.txt_titeCoolDown;
      TextView txtTiteCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (txtTiteCoolDown == null) {
        break missingId;
      }

      id = R.id.txt_titleBooster;
      TextView txtTitleBooster = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBooster == null) {
        break missingId;
      }

      id = R.id.txt_titlePowerSave;
      TextView txtTitlePowerSave = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePowerSave == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutItemSuggestOptimizeBinding((LinearLayout) rootView, btnOptimize,
          btnOptimizePowerSave, btnOptimzeBoosterPhone, btnOptimzeCooldown, btnViewImage,
          descibePowerSave, imgCpuCooler, imgEvreLin, imgPowerSaving, lnInfornameBoosters,
          lnOptimize, titlePhoneOptimize, txtButtonBoost, txtOptimize, txtTiteCoolDown,
          txtTitleBooster, txtTitlePowerSave);
    }
    // Turns the failed id into its full resource name in package:type/entry form. For example, if
    // the first four views are found but btn_view_image is not, id equals R.id.btn_view_image and
    // the message ends in id/btn_view_image.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception surfaces the bad layout at bind time rather than leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
