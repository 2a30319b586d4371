/*
 * Gives typed access to an intro screen's title text view and done text view, which sit under a
 * ConstraintLayout root. The inflate overloads load R.layout.layout_intro_description and pass the
 * root to bind. bind checks the two ids in turn and throws naming the first one that is missing.
 */
package com.torteren.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torteren.cleaner.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private.
 */
public final class LayoutIntroDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDone;

  @NonNull
  public final TextView textViewDescriptionTitle;

  private LayoutIntroDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDone, @NonNull TextView textViewDescriptionTitle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.textViewDescriptionTitle = textViewDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; if attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_intro_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroDescriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept in id.
    int id;
    missingId: {
      id = R.id.button_done;
      // The lookup searches beneath rootView, so the root's own id is never matched.
      TextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.textView_description_title;
      TextView textViewDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutIntroDescriptionBinding((ConstraintLayout) rootView, buttonDone,
          textViewDescriptionTitle);
    }
    // If button_done is found but textView_description_title is not, id holds the latter and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
