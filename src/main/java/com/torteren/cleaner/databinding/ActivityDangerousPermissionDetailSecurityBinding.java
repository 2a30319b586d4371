/*
 * Holds typed, non-null references to the views of the
 * activity_dangerous_permission_detail_security layout and builds them through the AndroidX
 * data-binding machinery. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an already inflated root. When no binding
 * component is passed, DataBindingUtil.getDefaultComponent() is used. The class is abstract: a
 * subclass finds the views and passes them to the protected constructor, which stores each one in
 * a final field. dangerousPerDetailHeader is a nested binding for the included toolbar, not a
 * View.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.cleaner.R;
import com.torteren.cleaner.utils.customview.TextViewCustomBold;

public abstract class ActivityDangerousPermissionDetailSecurityBinding extends ViewDataBinding {
  @NonNull
  public final View actDangerDetailPerSecurityBanner;

  @NonNull
  public final TextViewCustomBold dangerousPerDetailBtnDetail;

  @NonNull
  public final CardView dangerousPerDetailCardIcon;

  /**
   * Nested binding of the included toolbar layout. Its root view and its child views are reached
   * through this object, not through a View field of this class.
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
  public final TextView dangerousPerDetailTvApkName;

  @NonNull
  public final TextView dangerousPerDetailTvApkSize;

  @NonNull
  public final TextView dangerousPerDetailTvCount;

  @NonNull
  public final TextView dangerousPerDetailTvNormalCount;

  @NonNull
  public final TextView dangerousPerDetailTvNormalTitle;

  @NonNull
  public final TextView dangerousPerDetailTvTop;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields the subclass
   * tracks. The subclass in this package passes 1, which is the included toolbar binding. Each
   * view argument is stored exactly as given, so callers must supply non-null views of the
   * declared types.
   */
  protected ActivityDangerousPermissionDetailSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actDangerDetailPerSecurityBanner,
      TextViewCustomBold dangerousPerDetailBtnDetail, CardView dangerousPerDetailCardIcon,
      LayoutToolbarBinding dangerousPerDetailHeader, ImageView dangerousPerDetailImgDanger,
      ImageView dangerousPerDetailImgNormal, ImageView dangerousPerDetailIvPic,
      NestedScrollView dangerousPerDetailNsv, RecyclerView dangerousPerDetailRecyclerview,
      RelativeLayout dangerousPerDetailRl2, RelativeLayout dangerousPerDetailRlSecond,
      RelativeLayout dangerousPerDetailRlSeeDetail, RelativeLayout dangerousPerDetailRlTop,
      TextView dangerousPerDetailTvApkName, TextView dangerousPerDetailTvApkSize,
      TextView dangerousPerDetailTvCount, TextView dangerousPerDetailTvNormalCount,
      TextView dangerousPerDetailTvNormalTitle, TextView dangerousPerDetailTvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDangerDetailPerSecurityBanner = actDangerDetailPerSecurityBanner;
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

  /**
   * With attachToRoot false, root only supplies LayoutParams for the inflated root. With true, the
   * inflated tree is added to root, and root must then be non-null.
   */
  @NonNull
  public static ActivityDangerousPermissionDetailSecurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDangerousPermissionDetailSecurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id through the data-binding mapper, which returns the
    // subclass instance mapped to this layout. The component is handed to that binding.
    return ViewDataBinding.<ActivityDangerousPermissionDetailSecurityBinding>inflateInternal(inflater, R.layout.activity_dangerous_permission_detail_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDangerousPermissionDetailSecurityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and its layout_* attributes have no
    // parent to build LayoutParams from until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDangerousPermissionDetailSecurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDangerousPermissionDetailSecurityBinding>inflateInternal(inflater, R.layout.activity_dangerous_permission_detail_security, null, false, component);
  }

  /**
   * Binds to a view that is already the root of this layout, such as one set with setContentView,
   * using the default component.
   */
  public static ActivityDangerousPermissionDetailSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDangerousPermissionDetailSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the mapper maps this layout id to a subclass of this type. The view
    // passed in must be the root of activity_dangerous_permission_detail_security.
    return (ActivityDangerousPermissionDetailSecurityBinding)bind(component, view, R.layout.activity_dangerous_permission_detail_security);
  }
}
