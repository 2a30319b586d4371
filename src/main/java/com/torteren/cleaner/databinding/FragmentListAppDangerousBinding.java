/*
 * Wraps the fragment_list_app_dangerous layout in an object holding typed references to its list,
 * title text, included toolbar, skip-all text and total-issues text. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * either returns a fully populated instance or throws on the first view it cannot find. Every
 * field is final and set once, so an instance only exists when all five views were present.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

/**
 * The constructor is private, so bind is the only way an instance is created.
 */
public final class FragmentListAppDangerousBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actDamgerVirutAppRcy;

  @NonNull
  public final TextView actDamgerVirutAppTvtitle;

  /**
   * Holds a nested binding for the included toolbar layout, not the raw header view.
   */
  @NonNull
  public final LayoutToolbarBinding actListAppvirutDangerHeader;

  @NonNull
  public final TextView tvSkipAll;

  @NonNull
  public final TextView tvTotalIssues;

  private FragmentListAppDangerousBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actDamgerVirutAppRcy, @NonNull TextView actDamgerVirutAppTvtitle,
      @NonNull LayoutToolbarBinding actListAppvirutDangerHeader, @NonNull TextView tvSkipAll,
      @NonNull TextView tvTotalIssues) {
    this.rootView = rootView;
    this.actDamgerVirutAppRcy = actDamgerVirutAppRcy;
    this.actDamgerVirutAppTvtitle = actDamgerVirutAppTvtitle;
    this.actListAppvirutDangerHeader = actListAppvirutDangerHeader;
    this.tvSkipAll = tvSkipAll;
    this.tvTotalIssues = tvTotalIssues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is neither attached nor sized against any
   * container.
   */
  @NonNull
  public static FragmentListAppDangerousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself, so bind receives the
   * layout's own root rather than the parent; attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static FragmentListAppDangerousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_app_dangerous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAppDangerousBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view,
    // which skips the return and reaches the throw.
    missingId: {
      // Most ids come from the com.ralrobex.junk.phone.booster.smart.master R class, not
      // com.torteren.cleaner.R, so the two id sets must agree for lookups to succeed.
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actDamgerVirutApp_rcy;
      RecyclerView actDamgerVirutAppRcy = ViewBindings.findChildViewById(rootView, id);
      if (actDamgerVirutAppRcy == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actDamgerVirutApp_Tvtitle;
      TextView actDamgerVirutAppTvtitle = ViewBindings.findChildViewById(rootView, id);
      if (actDamgerVirutAppTvtitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actListAppvirutDanger_header;
      View actListAppvirutDangerHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutDangerHeader == null) {
        break missingId;
      }
      // The header is found as a plain View and then wrapped by LayoutToolbarBinding.bind, so the
      // field type differs from the looked-up type.
      LayoutToolbarBinding binding_actListAppvirutDangerHeader = LayoutToolbarBinding.bind(actListAppvirutDangerHeader);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.tv_skip_all;
      TextView tvSkipAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAll == null) {
        break missingId;
      }

      // This one id is taken from com.torteren.cleaner.R, unlike the others in this method.
      id = R.id.tv_total_issues;
      TextView tvTotalIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIssues == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentListAppDangerousBinding((LinearLayout) rootView, actDamgerVirutAppRcy,
          actDamgerVirutAppTvtitle, binding_actListAppvirutDangerHeader, tvSkipAll,
          tvTotalIssues);
    }
    // getResourceName turns the numeric id into a package:type/name string so the exception
    // message names the view, for example one ending in id/tv_skip_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
