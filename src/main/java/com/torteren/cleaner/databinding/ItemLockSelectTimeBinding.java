/*
 * Wraps the item_lock_select_time layout, a RelativeLayout row with a time text and a separator
 * view, in a typed holder. inflate creates it and calls bind, which finds both views and hands
 * them to the private constructor. bind throws if either view is missing.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

public final class ItemLockSelectTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View line;

  private ItemLockSelectTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTime,
      @NonNull View line) {
    this.rootView = rootView;
    this.itemTime = itemTime;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_lock_select_time, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockSelectTimeBinding bind(@NonNull View rootView) {
    // Both ids come from com.torteren.cleaner.R. item_time is checked before line, so item_time is
    // the one named when both are absent.
    int id;
    missingId: {
      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as plain View, so any widget under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ItemLockSelectTimeBinding((RelativeLayout) rootView, itemTime, line);
    }
    // Builds the error message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
