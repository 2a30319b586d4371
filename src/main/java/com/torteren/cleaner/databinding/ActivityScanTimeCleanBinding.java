/*
 * Gives typed access to the views of the activity_scan_time_clean layout. The inflate overloads
 * create the tree and hand its root to bind, which also accepts a root inflated elsewhere. bind
 * resolves twenty-six required children in a fixed order, among them four parallel groups (cpu,
 * junk, phone and pin), each made of a container, an icon, a title and a value view. The binding
 * is built only when every lookup succeeds; the first missing view ends the search and is named in
 * an unchecked exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;

public final class ActivityScanTimeCleanBinding implements ViewBinding {
  /**
   * Unlike the child fields, this is not found by id: it is the view given to bind, cast to
   * ConstraintLayout only after all lookups, so a root of another type still has every child
   * searched before the ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three appInstall fields come from ids spelled appInstall__icon, appInstall_ll_title and
   * appInstall_tv_cancel; the field names drop the underscores, so search the layout by the id
   * spelling.
   */
  @NonNull
  public final ImageView appInstallIcon;

  @NonNull
  public final RelativeLayout appInstallLlTitle;

  @NonNull
  public final TextViewCustomBold appInstallTvCancel;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * First of the four container, icon, title and value groups; each group's fields appear together
   * and in the same order in the field list, the constructor and bind.
   */
  @NonNull
  public final ConstraintLayout scanTimeCleanCpuContainer;

  @NonNull
  public final ImageView scanTimeCleanCpuIcon;

  @NonNull
  public final TextView scanTimeCleanCpuTitle;

  @NonNull
  public final TextView scanTimeCleanCpuValue;

  @NonNull
  public final ImageView scanTimeCleanIcClose;

  @NonNull
  public final ImageView scanTimeCleanImageCenter;

  @NonNull
  public final ConstraintLayout scanTimeCleanJunkContainer;

  @NonNull
  public final ImageView scanTimeCleanJunkIcon;

  @NonNull
  public final TextView scanTimeCleanJunkTitle;

  @NonNull
  public final TextView scanTimeCleanJunkValue;

  @NonNull
  public final LinearLayout scanTimeCleanLlControl;

  @NonNull
  public final ConstraintLayout scanTimeCleanPhoneContainer;

  @NonNull
  public final ImageView scanTimeCleanPhoneIcon;

  @NonNull
  public final TextView scanTimeCleanPhoneTitle;

  @NonNull
  public final TextView scanTimeCleanPhoneValue;

  @NonNull
  public final ConstraintLayout scanTimeCleanPinContainer;

  @NonNull
  public final ImageView scanTimeCleanPinIcon;

  @NonNull
  public final TextView scanTimeCleanPinTitle;

  @NonNull
  public final TextView scanTimeCleanPinValue;

  @NonNull
  public final ConstraintLayout scanTimeCleanTopCl;

  @NonNull
  public final TextViewCustomBold scanTimeCleanTvClean;

  @NonNull
  public final TextViewCustomMedium scanTimeCleanTvDetekt;

  /**
   * Private, so instances come only from bind after every view has been found. Many neighbouring
   * parameters share a type, for example the eight TextView title and value fields or the five
   * ConstraintLayout containers including topCl, so a swapped argument compiles and silently binds
   * the wrong view.
   */
  private ActivityScanTimeCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appInstallIcon, @NonNull RelativeLayout appInstallLlTitle,
      @NonNull TextViewCustomBold appInstallTvCancel, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout scanTimeCleanCpuContainer, @NonNull ImageView scanTimeCleanCpuIcon,
      @NonNull TextView scanTimeCleanCpuTitle, @NonNull TextView scanTimeCleanCpuValue,
      @NonNull ImageView scanTimeCleanIcClose, @NonNull ImageView scanTimeCleanImageCenter,
      @NonNull ConstraintLayout scanTimeCleanJunkContainer, @NonNull ImageView scanTimeCleanJunkIcon,
      @NonNull TextView scanTimeCleanJunkTitle, @NonNull TextView scanTimeCleanJunkValue,
      @NonNull LinearLayout scanTimeCleanLlControl,
      @NonNull ConstraintLayout scanTimeCleanPhoneContainer,
      @NonNull ImageView scanTimeCleanPhoneIcon, @NonNull TextView scanTimeCleanPhoneTitle,
      @NonNull TextView scanTimeCleanPhoneValue, @NonNull ConstraintLayout scanTimeCleanPinContainer,
      @NonNull ImageView scanTimeCleanPinIcon, @NonNull TextView scanTimeCleanPinTitle,
      @NonNull TextView scanTimeCleanPinValue, @NonNull ConstraintLayout scanTimeCleanTopCl,
      @NonNull TextViewCustomBold scanTimeCleanTvClean,
      @NonNull TextViewCustomMedium scanTimeCleanTvDetekt) {
    this.rootView = rootView;
    this.appInstallIcon = appInstallIcon;
    this.appInstallLlTitle = appInstallLlTitle;
    this.appInstallTvCancel = appInstallTvCancel;
    this.linearLayout2 = linearLayout2;
    this.scanTimeCleanCpuContainer = scanTimeCleanCpuContainer;
    this.scanTimeCleanCpuIcon = scanTimeCleanCpuIcon;
    this.scanTimeCleanCpuTitle = scanTimeCleanCpuTitle;
    this.scanTimeCleanCpuValue = scanTimeCleanCpuValue;
    this.scanTimeCleanIcClose = scanTimeCleanIcClose;
    this.scanTimeCleanImageCenter = scanTimeCleanImageCenter;
    this.scanTimeCleanJunkContainer = scanTimeCleanJunkContainer;
    this.scanTimeCleanJunkIcon = scanTimeCleanJunkIcon;
    this.scanTimeCleanJunkTitle = scanTimeCleanJunkTitle;
    this.scanTimeCleanJunkValue = scanTimeCleanJunkValue;
    this.scanTimeCleanLlControl = scanTimeCleanLlControl;
    this.scanTimeCleanPhoneContainer = scanTimeCleanPhoneContainer;
    this.scanTimeCleanPhoneIcon = scanTimeCleanPhoneIcon;
    this.scanTimeCleanPhoneTitle = scanTimeCleanPhoneTitle;
    this.scanTimeCleanPhoneValue = scanTimeCleanPhoneValue;
    this.scanTimeCleanPinContainer = scanTimeCleanPinContainer;
    this.scanTimeCleanPinIcon = scanTimeCleanPinIcon;
    this.scanTimeCleanPinTitle = scanTimeCleanPinTitle;
    this.scanTimeCleanPinValue = scanTimeCleanPinValue;
    this.scanTimeCleanTopCl = scanTimeCleanTopCl;
    this.scanTimeCleanTvClean = scanTimeCleanTvClean;
    this.scanTimeCleanTvDetekt = scanTimeCleanTvDetekt;
  }

  /**
   * Returns the same object bind received, not a copy or a newly inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no layout params from a container and the caller
   * decides where to place it.
   */
  @NonNull
  public static ActivityScanTimeCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanTimeCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true the inflater would return parent, and bind
    // would then search parent instead of the layout's own root; passing parent still lets it
    // generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_scan_time_clean, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup depends only on rootView, so the order matters solely for which view is named when
   * several are missing. If topCl and tv_clean were both absent, the message names
   * scanTimeClean_topCl since its lookup comes first.
   */
  @NonNull
  public static ActivityScanTimeCleanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break leaves the labeled block with id set to the failing lookup and skips the return,
    // so control reaches the error path only on a miss.
    missingId: {
      id = R.id.appInstall__icon;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id; a match of a different class fails with ClassCastException on this assignment rather
      // than returning null.
      ImageView appInstallIcon = ViewBindings.findChildViewById(rootView, id);
      if (appInstallIcon == null) {
        break missingId;
      }

      id = R.id.appInstall_ll_title;
      RelativeLayout appInstallLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (appInstallLlTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.appInstall_tv_cancel;
      TextViewCustomBold appInstallTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (appInstallTvCancel == null) {
        break missingId;
      }

      // linearLayout2 is required like every other view, so deleting it from the layout makes bind
      // throw at this step.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cpu group is checked as container, icon, title and value in turn; junk, phone and pin
      // repeat the same four steps below.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_cpuContainer;
      ConstraintLayout scanTimeCleanCpuContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanCpuContainer == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_cpuIcon;
      ImageView scanTimeCleanCpuIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanCpuIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_cpuTitle;
      TextView scanTimeCleanCpuTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanCpuTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_cpuValue;
      TextView scanTimeCleanCpuValue = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanCpuValue == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_icClose;
      ImageView scanTimeCleanIcClose = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanIcClose == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_imageCenter;
      ImageView scanTimeCleanImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanImageCenter == null) {
        break missingId;
      }

      // Junk group, with the same four-step pattern; a miss here is reported only when all ten
      // earlier lookups succeeded.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_junkContainer;
      ConstraintLayout scanTimeCleanJunkContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanJunkContainer == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_junkIcon;
      ImageView scanTimeCleanJunkIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanJunkIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_junkTitle;
      TextView scanTimeCleanJunkTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanJunkTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_junkValue;
      TextView scanTimeCleanJunkValue = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanJunkValue == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_llControl;
      LinearLayout scanTimeCleanLlControl = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanLlControl == null) {
        break missingId;
      }

      // Phone group; reaching this point means all fifteen earlier views exist.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_phoneContainer;
      ConstraintLayout scanTimeCleanPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPhoneContainer == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_phoneIcon;
      ImageView scanTimeCleanPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPhoneIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_phoneTitle;
      TextView scanTimeCleanPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPhoneTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_phoneValue;
      TextView scanTimeCleanPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPhoneValue == null) {
        break missingId;
      }

      // Pin group, the last of the four; its value view is the twenty-third lookup.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_pinContainer;
      ConstraintLayout scanTimeCleanPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPinContainer == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_pinIcon;
      ImageView scanTimeCleanPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPinIcon == null) {
        break missingId;
      }

      id = R.id.scanTimeClean_pinTitle;
      TextView scanTimeCleanPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPinTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_pinValue;
      TextView scanTimeCleanPinValue = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanPinValue == null) {
        break missingId;
      }

      // The last three lookups, topCl, tv_clean and tv_detekt, sit outside the four groups.
      id = R.id.scanTimeClean_topCl;
      ConstraintLayout scanTimeCleanTopCl = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanTopCl == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_tv_clean;
      TextViewCustomBold scanTimeCleanTvClean = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanTvClean == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.scanTimeClean_tv_detekt;
      TextViewCustomMedium scanTimeCleanTvDetekt = ViewBindings.findChildViewById(rootView, id);
      if (scanTimeCleanTvDetekt == null) {
        break missingId;
      }

      // rootView is cast only here, after every child has been found; the argument order must
      // match the constructor's parameter list exactly.
      return new ActivityScanTimeCleanBinding((ConstraintLayout) rootView, appInstallIcon,
          appInstallLlTitle, appInstallTvCancel, linearLayout2, scanTimeCleanCpuContainer,
          scanTimeCleanCpuIcon, scanTimeCleanCpuTitle, scanTimeCleanCpuValue, scanTimeCleanIcClose,
          scanTimeCleanImageCenter, scanTimeCleanJunkContainer, scanTimeCleanJunkIcon,
          scanTimeCleanJunkTitle, scanTimeCleanJunkValue, scanTimeCleanLlControl,
          scanTimeCleanPhoneContainer, scanTimeCleanPhoneIcon, scanTimeCleanPhoneTitle,
          scanTimeCleanPhoneValue, scanTimeCleanPinContainer, scanTimeCleanPinIcon,
          scanTimeCleanPinTitle, scanTimeCleanPinValue, scanTimeCleanTopCl, scanTimeCleanTvClean,
          scanTimeCleanTvDetekt);
    }
    // getResourceName turns the failing id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and propagates out of both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
