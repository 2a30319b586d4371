/*
 * Wraps the fragment_list_app_virus layout in an object with typed references to its included
 * toolbar, app list, skip-all text, title and total-issues text. inflate creates the tree and
 * hands it to bind. bind resolves each id in turn and returns a complete instance, or throws
 * naming the first id it could not find. Fields are final, so a binding never exists with a view
 * missing.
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

public final class FragmentListAppVirusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding actListAppvirutHeader;

  @NonNull
  public final RecyclerView rcvApp;

  @NonNull
  public final TextView tvSkipAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIssuesVirut;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentListAppVirusBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding actListAppvirutHeader, @NonNull RecyclerView rcvApp,
      @NonNull TextView tvSkipAll, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalIssuesVirut) {
    this.rootView = rootView;
    this.actListAppvirutHeader = actListAppvirutHeader;
    this.rcvApp = rcvApp;
    this.tvSkipAll = tvSkipAll;
    this.tvTitle = tvTitle;
    this.tvTotalIssuesVirut = tvTotalIssuesVirut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListAppVirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached during inflation; when attachToParent is true the view is added
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static FragmentListAppVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_app_virus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAppVirusBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was missing.
    missingId: {
      id = com.ralrobex.junk.phone.booster.smart.master.R.id.actListAppvirut_header;
      View actListAppvirutHeader = ViewBindings.findChildViewById(rootView, id);
      if (actListAppvirutHeader == null) {
        break missingId;
      }
      // Binding the header before the remaining lookups means a problem inside the toolbar layout
      // surfaces before the list and text views are checked.
      LayoutToolbarBinding binding_actListAppvirutHeader = LayoutToolbarBinding.bind(actListAppvirutHeader);

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.rcv_app;
      RecyclerView rcvApp = ViewBindings.findChildViewById(rootView, id);
      if (rcvApp == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.tv_skip_all;
      TextView tvSkipAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipAll == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.ralrobex.junk.phone.booster.smart.master.R.id.tv_total_issuesVirut;
      TextView tvTotalIssuesVirut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIssuesVirut == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; the argument order must match the
      // constructor's parameters.
      return new FragmentListAppVirusBinding((LinearLayout) rootView, binding_actListAppvirutHeader,
          rcvApp, tvSkipAll, tvTitle, tvTotalIssuesVirut);
    }
    // Produces a readable package:type/name for the missing id, so the NullPointerException says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
