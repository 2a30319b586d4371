/*
 * Holds references to the views of a permission-detail layout whose root is a SingleTouchLayout,
 * including an included toolbar and a scroll view, a list, images and text views. inflate builds
 * the tree and hands it to bind. bind resolves nineteen required children one by one, turns the
 * toolbar include into a LayoutToolbarBinding, and passes everything to the private constructor in
 * a fixed argument order. Any absent id ends bind at once with a NullPointerException that names
 * the first missing resource in lookup order. The result is a holder of final public fields plus
 * getRoot; it keeps no other state and does no work after construction.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;
import com.torteren.cleaner.utils.widget.SingleTouchLayout;

/**
 * The nineteen public fields mirror the views that bind resolves; getRoot returns the root view.
 */
public final class ActivityDangerousPermissionDetailBinding implements ViewBinding {
  @NonNull
  private final SingleTouchLayout rootView;

  /**
   * Typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View actDangerousDetailPerBanner;

  @NonNull
  public final TextViewCustomBold dangerousPerDetailBtnDetail;

  @NonNull
  public final CardView dangerousPerDetailCardIcon;

  /**
   * Wraps the included toolbar rather than being a view itself; its own root and children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding dangerousPerDetailHeader;

  @NonNull
  public final ImageView dangerousPerDetailImgDanger;

  @NonNull
  public final ImageView dangerousPerDetailImgNormal;

  @NonNull
  public final ImageView dangerousPerDetailIvPic;

  @NonNull
  public final NestedScrollView dangerousPerDetailNsv;

  @NonNull
  public final RecyclerView dangerousPerDetailRecyclerview;

  @NonNull
  public final RelativeLayout dangerousPerDetailRl2;

  @NonNull
  public final RelativeLayout dangerousPerDetailRlSecond;

  @NonNull
  public final RelativeLayout dangerousPerDetailRlSeeDetail;

  @NonNull
  public final RelativeLayout dangerousPerDetailRlTop;

  @NonNull
  public final TextViewCustomBold dangerousPerDetailTvApkName;

  @NonNull
  public final TextViewCustomMedium dangerousPerDetailTvApkSize;

  /**
   * The only text field typed as the platform TextView; the others are typed as TextViewCustomBold
   * or TextViewCustomMedium.
   */
  @NonNull
  public final TextView dangerousPerDetailTvCount;

  @NonNull
  public final TextViewCustomMedium dangerousPerDetailTvNormalCount;

  @NonNull
  public final TextViewCustomBold dangerousPerDetailTvNormalTitle;

  @NonNull
  public final TextViewCustomBold dangerousPerDetailTvTop;

  /**
   * Parameter order must match the argument order in bind exactly; swapping two arguments of the
   * same type, such as two ImageViews or RelativeLayouts, still compiles but binds the wrong
   * views.
   */
  private ActivityDangerousPermissionDetailBinding(@NonNull SingleTouchLayout rootView,
      @NonNull View actDangerousDetailPerBanner,
      @NonNull TextViewCustomBold dangerousPerDetailBtnDetail,
      @NonNull CardView dangerousPerDetailCardIcon,
      @NonNull LayoutToolbarBinding dangerousPerDetailHeader,
      @NonNull ImageView dangerousPerDetailImgDanger, @NonNull ImageView dangerousPerDetailImgNormal,
      @NonNull ImageView dangerousPerDetailIvPic, @NonNull NestedScrollView dangerousPerDetailNsv,
      @NonNull RecyclerView dangerousPerDetailRecyclerview,
      @NonNull RelativeLayout dangerousPerDetailRl2,
      @NonNull RelativeLayout dangerousPerDetailRlSecond,
      @NonNull RelativeLayout dangerousPerDetailRlSeeDetail,
      @NonNull RelativeLayout dangerousPerDetailRlTop,
      @NonNull TextViewCustomBold dangerousPerDetailTvApkName,
      @NonNull TextViewCustomMedium dangerousPerDetailTvApkSize,
      @NonNull TextView dangerousPerDetailTvCount,
      @NonNull TextViewCustomMedium dangerousPerDetailTvNormalCount,
      @NonNull TextViewCustomBold dangerousPerDetailTvNormalTitle,
      @NonNull TextViewCustomBold dangerousPerDetailTvTop) {
    this.rootView = rootView;
    this.actDangerousDetailPerBanner = actDangerousDetailPerBanner;
    this.dangerousPerDetailBtnDetail = dangerousPerDetailBtnDetail;
    this.dangerousPerDetailCardIcon = dangerousPerDetailCardIcon;
    this.dangerousPerDetailHeader = dangerousPerDetailHeader;
    this.dangerousPerDetailImgDanger = dangerousPerDetailImgDanger;
    this.dangerousPerDetailImgNormal = dangerousPerDetailImgNormal;
    this.dangerousPerDetailIvPic = dangerousPerDetailIvPic;
    this.dangerousPerDetailNsv = dangerousPerDetailNsv;
    this.dangerousPerDetailRecyclerview = dangerousPerDetailRecyclerview;
    this.dangerousPerDetailRl2 = dangerousPerDetailRl2;
    this.dangerousPerDetailRlSecond = dangerousPerDetailRlSecond;
    this.dangerousPerDetailRlSeeDetail = dangerousPerDetailRlSeeDetail;
    this.dangerousPerDetailRlTop = dangerousPerDetailRlTop;
    this.dangerousPerDetailTvApkName = dangerousPerDetailTvApkName;
    this.dangerousPerDetailTvApkSize = dangerousPerDetailTvApkSize;
    this.dangerousPerDetailTvCount = dangerousPerDetailTvCount;
    this.dangerousPerDetailTvNormalCount = dangerousPerDetailTvNormalCount;
    this.dangerousPerDetailTvNormalTitle = dangerousPerDetailTvNormalTitle;
    this.dangerousPerDetailTvTop = dangerousPerDetailTvTop;
  }

  @Override
  @NonNull
  public SingleTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerousPermissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither given container
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerousPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation, so bind always receives the layout's own root;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_dangerous_permission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerousPermissionDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported
    int id;
    // The lookups run in field order and the first miss breaks out. Example: if both img_danger
    // and rl_top are missing, img_danger is checked first, so it is the one reported.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actDangerousDetailPer_Banner;
      // findChildViewById searches the whole subtree under rootView, so these views may be nested
      // at any depth, not only direct children.
      View actDangerousDetailPerBanner = ViewBindings.findChildViewById(rootView, id);
      if (actDangerousDetailPerBanner == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPerDetail_btnDetail;
      // A view with this id but of a class that is not TextViewCustomBold fails with
      // ClassCastException at this assignment, not with the missing-id exception.
      TextViewCustomBold dangerousPerDetailBtnDetail = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailBtnDetail == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_cardIcon;
      CardView dangerousPerDetailCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailCardIcon == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPerDetail_header;
      // The include's root is looked up first so a missing include is reported with the include's
      // id. Only a missing view inside the toolbar layout makes LayoutToolbarBinding.bind report
      // that inner id instead.
      View _dangerousPerDetail_header = ViewBindings.findChildViewById(rootView, id);
      if (_dangerousPerDetail_header == null) {
        break missingId;
      }
      // The toolbar binding is built here, before the remaining lookups, so a failure inside it is
      // reported ahead of any view checked later.
      LayoutToolbarBinding dangerousPerDetailHeader = LayoutToolbarBinding.bind(_dangerousPerDetail_header);

      id = R.id.dangerousPerDetail_img_danger;
      ImageView dangerousPerDetailImgDanger = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailImgDanger == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_img_normal;
      ImageView dangerousPerDetailImgNormal = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailImgNormal == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPerDetail_iv_pic;
      ImageView dangerousPerDetailIvPic = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailIvPic == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_nsv;
      // With several lookups left after this one, a layout missing any of the views below it still
      // throws, even though the scroll view itself was found.
      NestedScrollView dangerousPerDetailNsv = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailNsv == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPerDetail_recyclerview;
      RecyclerView dangerousPerDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRecyclerview == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPerDetail_rl_2;
      RelativeLayout dangerousPerDetailRl2 = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRl2 == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_rl_second;
      RelativeLayout dangerousPerDetailRlSecond = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRlSecond == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_rl_seeDetail;
      RelativeLayout dangerousPerDetailRlSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRlSeeDetail == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_rl_top;
      RelativeLayout dangerousPerDetailRlTop = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailRlTop == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPerDetail_tv_apk_name;
      TextViewCustomBold dangerousPerDetailTvApkName = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvApkName == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPerDetail_tv_apk_size;
      TextViewCustomMedium dangerousPerDetailTvApkSize = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvApkSize == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPerDetail_tv_count;
      // Resolved as the platform TextView, matching the field type; if its variable type here were
      // changed, the field and constructor parameter would have to change with it.
      TextView dangerousPerDetailTvCount = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvCount == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.dangerousPerDetail_tv_normalCount;
      TextViewCustomMedium dangerousPerDetailTvNormalCount = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvNormalCount == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_tv_normalTitle;
      TextViewCustomBold dangerousPerDetailTvNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvNormalTitle == null) {
        break missingId;
      }

      id = R.id.dangerousPerDetail_tv_top;
      TextViewCustomBold dangerousPerDetailTvTop = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerDetailTvTop == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. Exactly one binding holds these views
      // per bind call, and calling bind again on the same root creates a second holder over the
      // same views.
      return new ActivityDangerousPermissionDetailBinding((SingleTouchLayout) rootView,
          actDangerousDetailPerBanner, dangerousPerDetailBtnDetail, dangerousPerDetailCardIcon,
          dangerousPerDetailHeader, dangerousPerDetailImgDanger, dangerousPerDetailImgNormal,
          dangerousPerDetailIvPic, dangerousPerDetailNsv, dangerousPerDetailRecyclerview,
          dangerousPerDetailRl2, dangerousPerDetailRlSecond, dangerousPerDetailRlSeeDetail,
          dangerousPerDetailRlTop, dangerousPerDetailTvApkName, dangerousPerDetailTvApkSize,
          dangerousPerDetailTvCount, dangerousPerDetailTvNormalCount, dangerousPerDetailTvNormalTitle,
          dangerousPerDetailTvTop);
    }
    // getResourceName turns the id into its full resource name for the message; it runs only on
    // the failure path after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
