/*
 * Finds and holds the views of the activity_dangerous_permission_first_detail layout as plain view
 * binding with no observable state. inflate inflates the layout unattached, optionally adds it to
 * a parent, and then calls bind. bind looks up each required child by id and throws, naming the
 * id's resource, if one is absent. The toolbar include is wrapped in its own LayoutToolbarBinding,
 * so callers reach its views through dangerousPerFirstDetailHeader.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomMedium;
import com.torteren.cleaner.utils.widget.SingleTouchLayout;

public final class ActivityDangerousPermissionFirstDetailBinding implements ViewBinding {
  @NonNull
  private final SingleTouchLayout rootView;

  @NonNull
  public final View actDangerousDetaiBanner;

  @NonNull
  public final LayoutToolbarBinding dangerousPerFirstDetailHeader;

  @NonNull
  public final RecyclerView dangerousPerFirstDetailRcv;

  @NonNull
  public final TextView dangerousPerFirstDetailTvCount;

  @NonNull
  public final TextViewCustomMedium dangerousPerFirstDetailTvDes;

  @NonNull
  public final TextViewCustomMedium dangerousPerFirstDetailTvTitle;

  /**
   * Reached only through bind, which has already checked that every argument is non-null.
   */
  private ActivityDangerousPermissionFirstDetailBinding(@NonNull SingleTouchLayout rootView,
      @NonNull View actDangerousDetaiBanner,
      @NonNull LayoutToolbarBinding dangerousPerFirstDetailHeader,
      @NonNull RecyclerView dangerousPerFirstDetailRcv,
      @NonNull TextView dangerousPerFirstDetailTvCount,
      @NonNull TextViewCustomMedium dangerousPerFirstDetailTvDes,
      @NonNull TextViewCustomMedium dangerousPerFirstDetailTvTitle) {
    this.rootView = rootView;
    this.actDangerousDetaiBanner = actDangerousDetaiBanner;
    this.dangerousPerFirstDetailHeader = dangerousPerFirstDetailHeader;
    this.dangerousPerFirstDetailRcv = dangerousPerFirstDetailRcv;
    this.dangerousPerFirstDetailTvCount = dangerousPerFirstDetailTvCount;
    this.dangerousPerFirstDetailTvDes = dangerousPerFirstDetailTvDes;
    this.dangerousPerFirstDetailTvTitle = dangerousPerFirstDetailTvTitle;
  }

  @Override
  @NonNull
  public SingleTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangerousPermissionFirstDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangerousPermissionFirstDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for LayoutParams and returns the layout's
    // own root, not parent. That root is what bind needs. Attaching happens on the next step, so
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_dangerous_permission_first_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangerousPermissionFirstDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view,
    // and the code after the block reports that id. The lookups search the descendants of
    // rootView, not rootView itself.
    missingId: {
      id = R.id.actDangerousDetai_Banner;
      View actDangerousDetaiBanner = ViewBindings.findChildViewById(rootView, id);
      if (actDangerousDetaiBanner == null) {
        break missingId;
      }

      id = R.id.dangerousPerFirstDetail_header;
      View dangerousPerFirstDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerFirstDetailHeader == null) {
        break missingId;
      }
      // The include's root view is wrapped here, so the toolbar's children are reached through
      // that binding rather than through fields of this class.
      LayoutToolbarBinding binding_dangerousPerFirstDetailHeader = LayoutToolbarBinding.bind(dangerousPerFirstDetailHeader);

      id = R.id.dangerousPerFirstDetail_rcv;
      RecyclerView dangerousPerFirstDetailRcv = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerFirstDetailRcv == null) {
        break missingId;
      }

      id = R.id.dangerousPerFirstDetail_tv_count;
      TextView dangerousPerFirstDetailTvCount = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerFirstDetailTvCount == null) {
        break missingId;
      }

      id = R.id.dangerousPerFirstDetail_tv_des;
      TextViewCustomMedium dangerousPerFirstDetailTvDes = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerFirstDetailTvDes == null) {
        break missingId;
      }

      id = R.id.dangerousPerFirstDetail_tv_title;
      TextViewCustomMedium dangerousPerFirstDetailTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dangerousPerFirstDetailTvTitle == null) {
        break missingId;
      }

      // rootView must be a SingleTouchLayout, the layout's root type, or this cast throws
      // ClassCastException.
      return new ActivityDangerousPermissionFirstDetailBinding((SingleTouchLayout) rootView,
          actDangerousDetaiBanner, binding_dangerousPerFirstDetailHeader,
          dangerousPerFirstDetailRcv, dangerousPerFirstDetailTvCount, dangerousPerFirstDetailTvDes,
          dangerousPerFirstDetailTvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
